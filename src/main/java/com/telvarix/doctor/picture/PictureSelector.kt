/*
 * Shows the device's images in a grid with a camera tile at position 0, lets the user toggle
 * images into a selection list, and can take a new photo. Tapping the first tile checks the camera
 * permission, asking through EasyPermissions if needed, then launches the camera with a
 * FileProvider URI to a temp file. Other taps flip the item's choose flag and add it to or remove
 * it from mTempList. After a successful capture the photo is appended, the whole list is returned
 * as JSON under KEY_SELECTED_IMAGE, and the file is registered with the media store.
 */
package com.telvarix.doctor.picture

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.FileProvider
import com.aries.library.fast.manager.GlideManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.telvarix.doctor.R
import com.telvarix.doctor.anko.bindDialog
import com.telvarix.doctor.anko.createFileWithDir
import com.telvarix.doctor.anko.screenWidth
import com.telvarix.doctor.anko.useGridLayoutManager
import com.telvarix.doctor.app.BaseActivity
import com.telvarix.doctor.data.Image
import com.telvarix.doctor.util.FileManager
import kotlinx.android.synthetic.main.activity_picture_empty.*
import org.jetbrains.anko.dip
import pub.devrel.easypermissions.EasyPermissions
import java.io.File
import java.io.FileNotFoundException

class PictureSelector : BaseActivity(), EasyPermissions.PermissionCallbacks {


    /**
     * Chosen images in the order they were chosen. addTempList removes entries by matching path.
     */
    private val mTempList = ArrayList<Image>()

    /**
     * 列数
     */
    private val NUMBER_COLUMNS = 3

    /**
     * 间隙
     */
    private val IMAGE_SPACE = 3

    private var mAdapter: ImageAdapter? = null
    /**
     * 拍摄照片文件
     */
    private var mCaptureFile: File? = null
    /**
     * Directory for temporary capture files, resolved once when the activity object is built.
     */
    private val PATH_TEMP_CAPTURE_IMAGE = FileManager.imageCacheDir().absolutePath
    /**
     * 拍照
     */
    private val REQUEST_CODE_TAKE_PICTURE = 0x100
    /**
     * 相机
     */
    private val REQUEST_PERMISSION_CAMERA = 1

    override fun getContentLayout(): Int {
        return R.layout.activity_picture_empty
    }


    override fun initView(savedInstanceState: Bundle?) {
        initView()
    }

    private fun initView(){
        befourCount = intent.getIntExtra("count",0)
        // Four cells per row. The first cell is the camera placeholder that loadPictures inserts.
        recycler_view.useGridLayoutManager(4)
        mAdapter = ImageAdapter(ArrayList<Image>())
        recycler_view.adapter = mAdapter
        // Position 0 is the placeholder camera tile added in loadPictures; every other position is
        // a gallery image.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (position == 0) {
                // 检查摄像头权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // With the permission missing, the tap only starts the request. takePicture
                    // then runs from onPermissionsGranted if the user allows it.
                    if (!EasyPermissions.hasPermissions(this@PictureSelector, Manifest.permission.CAMERA)) {
                        requestPermissionCamera()
                        return@setOnItemClickListener
                    }
                }
                takePicture()
            } else {
                // The flag is flipped before addTempList runs, because addTempList reads the new
                // flag to decide between adding and removing.
                mAdapter!!.data[position].choose = !mAdapter!!.data[position].choose
                mAdapter?.notifyItemChanged(position)
                addTempList(position)
            }
        }
        loadPictures()

    }

    /**
     * Keeps mTempList in step with the item's choose flag: a chosen item is appended, and an
     * unchosen one is removed by its first path match, or nothing happens if no path matches.
     * Example: choosing positions 2 and 5, then unchoosing 2, leaves only the item at 5.
     */
    private fun addTempList(position:Int){
        if(mAdapter!!.data[position].choose){
            mTempList.add(mAdapter!!.data[position])
        }else{
            val path = mAdapter!!.data[position].path
            if(mTempList.size > 0){
                var index = -1
                for (i in 0..mTempList.size - 1) {
                    if (mTempList[i].path == path) {
                        index = i
                        break
                    }
                }
                if (index != -1) {
                    mTempList.removeAt(index)
                }
            }
        }
    }

    /**
     * Built on first use when the camera permission is permanently denied. Its positive button
     * opens this app's system settings page.
     */
    private val mDialog by bindDialog {
        positiveButton(){
            goToSettings()
        }
    }

    /**
     * 跳转到设置页
     */
    fun goToSettings() {
        // Any failure to open the settings screen is swallowed, so the tap then does nothing.
        try {
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName")))
        } catch (e: Exception) {
        }

    }


    private fun loadPictures() {
        mLoadingDialog.show()
        // The MediaStore query runs 200 ms later on the UI thread, after the loading dialog has
        // been shown, and the dialog is dismissed once the adapter has the data.
        recycler_view.postDelayed({
            val images = readFromProvider()
            // This empty Image becomes the camera tile. Both the adapter and the click handler
            // treat index 0 this way, so it must stay first.
            images.add(0, Image("", 0, 0, 0))
            mAdapter?.setNewData(images)
            mLoadingDialog.dismiss()
        }, 200)
    }

    /**
     * 读取手机图片文件
     *
     * @return 返回查询到的图片文件集合
     */
    private fun readFromProvider(): ArrayList<Image> {
        val cr = this.getContentResolver()
        val projection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            arrayOf<String>(MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_TAKEN, MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT)
        else
            arrayOf<String>(MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_TAKEN)
        // Newest images come first, sorted by date taken.
        val order = MediaStore.Images.Media.DATE_TAKEN + " DESC"
        // A null cursor ends the loop at once and yields an empty list.
        val cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, order)
        val images = ArrayList<Image>()
        while (cursor != null && cursor.moveToNext()) {
            val path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
            val time = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN))
            var width: Int
            var height: Int
            // Before JELLY_BEAN the size columns aren't queried, so only the image bounds are
            // decoded. On failure the size stays 0 by 0, and the filter then drops the image.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                width = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.WIDTH))
                height = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT))
            } else {
                width = 0
                height = 0
                try {
                    val options = BitmapFactory.Options()
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(path, options)
                    width = options.outWidth
                    height = options.outHeight
                } catch (ignored: Exception) {
                }

            }
            val image = Image(path, time, width, height)
            if (this.onImageFilter(image)) {
                images.add(image)
            }
        }
        cursor?.close()
        return images
    }

    /**
     * 图片过滤
     *
     * @param image 图片实体
     * @return 是否保留该图片，过滤掉gif和宽高均小于200的图片
     */
    protected fun onImageFilter(image: Image?): Boolean {
        // Keeps an image only if it has a path, doesn't end in the case-sensitive ".gif" suffix,
        // and has at least one side of 200 px or more. Example: 150×300 is kept, while 199×199 and
        // an unknown 0×0 are dropped.
        if (image == null || TextUtils.isEmpty(image.path))
            return false
        return if (image.path.endsWith(".gif")) {
            false
        } else image.width >= 200 || image.height >= 200
    }

    /**
     * 调用拍照
     */
    private fun takePicture() {
        // 创建拍照存储的图片文件
        try {
            // A timestamped name gives each capture its own file. The camera is launched only if
            // the file exists after createFileWithDir.
            mCaptureFile = File(PATH_TEMP_CAPTURE_IMAGE, "temp_" + System.currentTimeMillis() + ".jpeg")
            mCaptureFile!!.createFileWithDir()
            if (mCaptureFile!!.exists()) {
                // 跳转到拍照界面
                val imageUri = FileProvider.getUriForFile(this, "$packageName.fileProvider", mCaptureFile!!)
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // The camera writes into the file behind this URI, so onActivityResult reads
                // mCaptureFile rather than the returned Intent.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
                startActivityForResult(intent, REQUEST_CODE_TAKE_PICTURE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun requestPermissionCamera() {
        EasyPermissions.requestPermissions(
            this,
            getString(R.string.external_grant),
            REQUEST_PERMISSION_CAMERA,
            Manifest.permission.CAMERA
        )
    }


    private fun buildConvertView(): ImageView {
        val imageView = ImageView(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            imageView.background = getDrawable(R.drawable.selector_common_item)
        } else {
            imageView.setBackgroundResource(R.drawable.selector_common_item)
        }
        imageView.scaleType = ImageView.ScaleType.CENTER
        val mTotalPadding = dip(10)
        imageView.setPadding(mTotalPadding, mTotalPadding, mTotalPadding, mTotalPadding)

        val width = screenWidth()

        // Row height is a third of the screen width after four gaps. On a 1080 px screen where 3
        // dip is 9 px, that is (1080 − 4×9) / 3 = 348 px.
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (width - (NUMBER_COLUMNS + 1) * dip(IMAGE_SPACE)) / NUMBER_COLUMNS)
        imageView.layoutParams = params
        return imageView
    }


    /**
     * 通知相册文件变化
     */
    private fun notifyImageChanged() {
        try {
            // Copies the capture into the media store. A missing file only prints the trace, and
            // the scan broadcast below still goes out.
            MediaStore.Images.Media.insertImage(contentResolver, mCaptureFile!!.absolutePath, mCaptureFile!!.name, mCaptureFile!!.name)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        // 最后通知图库更新
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = Uri.fromFile(mCaptureFile)
        sendBroadcast(intent)
    }


    companion object {
        val KEY_SELECTED_IMAGE = "selected_image"

    }

    private fun setResultAndFinish() {
        val intent = Intent()
        // The selection is serialized with Gson so the caller can rebuild the Image list from one
        // string extra.
        intent.putExtra(KEY_SELECTED_IMAGE, Gson().toJson(mTempList))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private var befourCount = 0

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (REQUEST_CODE_TAKE_PICTURE == requestCode) {
            if(Activity.RESULT_OK == resultCode){
                if(mCaptureFile != null && mCaptureFile!!.exists()){
                    // Decoding bounds only reads the photo's width and height without loading its
                    // pixels.
                    val options = BitmapFactory.Options()
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(mCaptureFile!!.path,options)
                    val createFile = Image(mCaptureFile!!.absolutePath,mCaptureFile!!.lastModified(),
                                options.outWidth,options.outHeight,false)
                    mTempList.add(createFile)
                    // The result holds every toggled image plus the new photo. notifyImageChanged
                    // runs after finish() is requested and still uses mCaptureFile.
                    setResultAndFinish()
                    notifyImageChanged()
                }
            }
        }
    }



    private class ImageAdapter(data: ArrayList<Image>) : BaseQuickAdapter<Image, BaseViewHolder>(R.layout.empty_view_collection,data) {
        override fun convert(helper: BaseViewHolder, item: Image) {
            val image = helper.getView<ImageView>(R.id.imageView)
            val image_delete = helper.getView<ImageView>(R.id.image_delete)

            // indexOf finds the item by equality in the adapter data. Index 0 marks the camera
            // tile, which shows the camera icon instead of a file.
            val index = data.indexOf(item)
            if(item.choose){
                image_delete.setImageResource(R.mipmap.ic_picture_choose_press)
            }else{
                image_delete.setImageResource(R.mipmap.ic_picture_choose_normal)
            }
            if(index == 0){
                GlideManager.loadImg("",image,R.mipmap.camera)
            }else{
                GlideManager.loadImg(item.path,image,-1)
            }
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Only a permanent denial shows the settings dialog, and the isShowing check keeps it from
        // opening twice. An ordinary denial leaves the screen unchanged.
        if(EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            if (!mDialog.isShowing){
                mDialog.show()
            }
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        takePicture()
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding the result lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }


}
