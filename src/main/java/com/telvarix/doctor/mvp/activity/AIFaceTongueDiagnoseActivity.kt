/*
 * Screen that takes a face photo, a tongue photo and a tongue-base photo with the system camera,
 * shows each as a preview, then hands the data to the presenter for submission. engineCamera and
 * onActivityResult rely on the same file path, PICTURE_PATH plus name plus ".jpg": the camera
 * writes there and the preview reads from there. The submit button builds the request data, and
 * the presenter reports back through waiting, resultSuccess or errorTip. Both outcomes close the
 * screen, with result code 1000 and the parsed result, or with 4000. If the screen is opened with
 * an earlier result, it returns that result at once.
 */
package com.telvarix.doctor.mvp.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.FileProvider
import com.telvarix.doctor.R
import com.telvarix.doctor.anko.onSingleClick
import com.telvarix.doctor.app.BasePresenterActivity
import com.telvarix.doctor.app.SampleApplicationLike
import com.telvarix.doctor.data.factory.DataFactory
import com.telvarix.doctor.data.httpdata.FacialTongueData
import com.telvarix.doctor.data.httpdata.FacialTongueResult
import com.telvarix.doctor.mvp.contact.AIFaceTongueDiagnoseContact.AIFaceTongueDiagnoseView
import com.telvarix.doctor.mvp.presenterImpl.AIFaceTongueDiagnosePreImpl
import com.telvarix.doctor.util.KLog
import java.io.File
import java.io.FileInputStream

/*
 * AI面象舌诊
 * */

class AIFaceTongueDiagnoseActivity :BasePresenterActivity<AIFaceTongueDiagnoseView,AIFaceTongueDiagnosePreImpl>(),
                AIFaceTongueDiagnoseView, View.OnClickListener {

    companion object {
        val KEY_FACIAL_TONGUE_RESULT = "facial_tongue_result"              //显示结果时，intent传递解析的数据key
        /**
         * Computed once, when the companion object is first used. The trailing slash lets file
         * names be appended directly, giving paths such as "<cache>/ai/faceImg.jpg".
         */
        val PICTURE_PATH = SampleApplicationLike.instance.externalCacheDir.absolutePath+"/ai/"
        val PICTURE_NAME_FACE = "faceImg"
        val PICTURE_NAME_TONGUE = "tongueImg"
        val PICTURE_NAME_TONGUE_BASE = "tongueBaseImg"
        /**
         * These request codes come back in onActivityResult and decide which file is read and
         * which preview is filled.
         */
        val REQUEST_CODE_TAKE_FACE_PICTURE = 1           //拍脸部照片
        val REQUEST_CODE_TAKE_TONGUE_PICTURE = 2       //拍舌部照片
        val REQUEST_CODE_TAKE_TONGUE_BASE_PICTURE = 3  //拍舌底照片

        /**
         * Result codes the caller receives when this screen finishes.
         */
        val RESULT_CODE_AIFT_SUCCESS = 1000  //跳转成功
        val RESULT_CODE_AIFT_FATAL = 4000    //解析异常了

    }

    private var mFacialTongueResult: FacialTongueResult? = null

    override fun getContentLayout(): Int = R.layout.activity_ai_facetonguediagnose

    private var mRequestCode : String? = null

    override fun presenterView(): AIFaceTongueDiagnoseView? = this

    @SuppressLint("UseRequireInsteadOfGet")
    override fun initView(savedInstanceState: Bundle?) {

        setTitle(R.string.ai_face_tongue_bar_title)
        //是否打开查看之前的诊断
        val facialTongueResult = intent.getParcelableExtra<FacialTongueResult>(KEY_FACIAL_TONGUE_RESULT)
        // resultSuccess calls finish(), but finish() does not return from this method, so the
        // button setup and the photo deletion below still run.
        if(facialTongueResult != null){
            resultSuccess(facialTongueResult)
        }

        //提交
       findViewById<Button>(R.id.btn_click_report).onSingleClick(this)
        //上传照片
       findViewById<Button>(R.id.btn_report_face_photo).onSingleClick(this)
       findViewById<Button>(R.id.btn_report_tongue_photo).onSingleClick(this)
       findViewById<Button>(R.id.btn_report_tongue_base_photo).onSingleClick(this)

        //清除本地的照片
        val pictureFolder = File(PICTURE_PATH)
        // Removes the files at the top level of the folder each time the screen opens, so photos
        // from an earlier visit are not counted as already taken.
        if(pictureFolder.exists()) {
            pictureFolder.listFiles()!!.forEach(File::delete)
        }
    }

    /**
     * Hides the photo panel and starts the loading animation while the submission is in progress.
     */
    override fun waiting() {
        findViewById<RelativeLayout>(R.id.rlayout_request_photo_paper).visibility = View.GONE
        startWaitAnim()
    }

    //清除动画
    fun clearWaitAnim(){
        findViewById<ImageView>(R.id.img_loading_progress).visibility = View.GONE
        findViewById<TextView>(R.id.txt_loading).visibility = View.GONE
        findViewById<ImageView>(R.id.img_loading_progress).clearAnimation()
    }

    //显示动画
    fun startWaitAnim(){
        findViewById<ImageView>(R.id.img_loading_progress).visibility = View.VISIBLE
        findViewById<TextView>(R.id.txt_loading).visibility = View.VISIBLE
        //获取动画
        val operatingAnim = AnimationUtils.loadAnimation(this, R.anim.scal_waiting)
        findViewById<ImageView>(R.id.img_loading_progress).startAnimation(operatingAnim)
    }

    /**
     * Keeps the result, resets the loading UI, then returns the result to the caller under
     * KEY_FACIAL_TONGUE_RESULT with code 1000 and closes the screen.
     */
    override fun resultSuccess(result: FacialTongueResult) {
        mFacialTongueResult = result
        //取消spinner
        findViewById<RelativeLayout>(R.id.rlayout_request_photo_paper).visibility = View.GONE
        clearWaitAnim()

        //通知结果
        var intent = Intent()
        intent.putExtra(KEY_FACIAL_TONGUE_RESULT,result)

        setResult(RESULT_CODE_AIFT_SUCCESS,intent)
        finish()
    }

    override fun errorTip(msg: String?, code: Int) {

        // The caller gets back the intent that launched this screen, with code 4000; msg and code
        // are not passed on.
        setResult(RESULT_CODE_AIFT_FATAL,getIntent())
        finish()
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btn_click_report -> {

                //调用AI提交接口, 需先拍三张照片
                val params: FacialTongueData = DataFactory.createFacialTongueData(intent.getStringExtra("bookingFormId"))
                if(params.faceImg == null){
                    toastMsg("请拍张脸部照片")
                    return
                }
                if(params.tongueBaseImg == null){
                    toastMsg("请拍张舌底照片")
                    return
                }
                if(params.tongueImg == null){
                    toastMsg("请拍张舌部照片")
                    return
                }

                // If mPresenter is null, nothing is submitted.
                mPresenter?.reportFaceTongue(params)
            }
            // Each photo button pairs its own request code with its own file name.
            R.id.btn_report_face_photo -> engineCamera(REQUEST_CODE_TAKE_FACE_PICTURE, PICTURE_NAME_FACE)
            R.id.btn_report_tongue_photo -> engineCamera(REQUEST_CODE_TAKE_TONGUE_PICTURE, PICTURE_NAME_TONGUE)
            R.id.btn_report_tongue_base_photo ->  engineCamera(REQUEST_CODE_TAKE_TONGUE_BASE_PICTURE, PICTURE_NAME_TONGUE_BASE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        KLog.d("onActivityResult requestCode=" + requestCode + ";  resultCode = " + resultCode)

        // resultCode is not checked. A preview is shown whenever the expected file exists at the
        // path.
        if(requestCode == REQUEST_CODE_TAKE_FACE_PICTURE){
            val f = File(PICTURE_PATH+PICTURE_NAME_FACE+".jpg")

            if(!f.exists()){
                return
            }

            val iStream = FileInputStream(f)
            // use closes the stream after decoding. decodeStream returns null for data it cannot
            // decode.
            val bmp = iStream.use { BitmapFactory.decodeStream(it) }

            // The capture button is replaced by the preview, so that button cannot retake the
            // photo during this visit.
            findViewById<Button>(R.id.btn_report_face_photo).visibility = View.GONE
            findViewById<ImageView>(R.id.img_face_picture).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.img_face_picture).setImageBitmap(bmp)
        }else if(requestCode == REQUEST_CODE_TAKE_TONGUE_PICTURE){
            val f = File(PICTURE_PATH+PICTURE_NAME_TONGUE+".jpg")

            if(!f.exists()){
                return
            }

            val iStream = FileInputStream(f)
            val bmp = iStream.use { BitmapFactory.decodeStream(it) }
            findViewById<Button>(R.id.btn_report_tongue_photo).visibility = View.GONE
            findViewById<ImageView>(R.id.img_tongue_picture).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.img_tongue_picture).setImageBitmap(bmp)
        }else if(requestCode == REQUEST_CODE_TAKE_TONGUE_BASE_PICTURE){
            val f = File(PICTURE_PATH+PICTURE_NAME_TONGUE_BASE+".jpg")

            if(!f.exists()){
                return
            }

            val iStream = FileInputStream(f)
            val bmp = iStream.use { BitmapFactory.decodeStream(it) }
            findViewById<Button>(R.id.btn_report_tongue_base_photo).visibility = View.GONE
            findViewById<ImageView>(R.id.img_tongue_base_picture).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.img_tongue_base_picture).setImageBitmap(bmp)
        }
    }

    fun engineCamera(requestCode: Int,pictureName: String){
        // With EXTRA_OUTPUT set, the system camera writes the full image to the given URI instead
        // of returning only a thumbnail.
        val intent = Intent("android.media.action.IMAGE_CAPTURE")
        val f = File(PICTURE_PATH+pictureName+".jpg")

        // mkdir creates only the final directory level. If that fails, the failure is logged and
        // the camera is not launched.
        if(!f.parentFile.exists()) {
            if(!f.parentFile.mkdir()){
                KLog.d("创建"+PICTURE_PATH+"路径失败！！")
                return
            }
        }

        // The authority packageName+".fileProvider" must match a FileProvider that the app
        // declares, or getUriForFile throws.
        val imgUri = FileProvider.getUriForFile(this,packageName+".fileProvider",f)
        intent.putExtra(MediaStore.EXTRA_OUTPUT,imgUri)

        intent.putExtra("android.intent.extras.CAMERA_FACING",1)

        // The request code sent here comes back in onActivityResult and selects which file is
        // read.
        startActivityForResult(intent,requestCode)
    }
}
