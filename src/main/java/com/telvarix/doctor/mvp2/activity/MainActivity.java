/*
 * Runs the app's main screen: a bottom navigation bar switching among four fragments in one
 * container, plus an in-app update flow. init restores the selected tab, starts and binds the
 * download service, asks for storage and microphone access, and after two seconds asks the
 * presenter for version info on the UI thread. setVersionInfo decides whether to show the update
 * dialog, and both the dialog and an UPDATE_APK event lead through getPermission to the bound
 * download binder. When the download finishes, its listener calls instanll. On Android O and
 * later, installing may first need the unknown-sources setting, and onActivityResult resumes from
 * there using the shared apkName and downloadUrl fields.
 */
package com.telvarix.doctor.mvp2.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.aries.library.fast.util.ToastUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.UpdateApkBean;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.event.MessageEvent;
import com.telvarix.doctor.mvp.activity.InterrogationDetailActivity;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.dialog.UpdateApkDialog;
import com.telvarix.doctor.mvp2.fragment.ConsultingFragment;
import com.telvarix.doctor.mvp2.fragment.HomeFragment;
import com.telvarix.doctor.mvp2.fragment.MedicalFragment;
import com.telvarix.doctor.mvp2.fragment.MineFragment;
import com.telvarix.doctor.mvp2.presenter.mine.UpdateApkPresenter;
import com.telvarix.doctor.mvp2.view.mine.UpdateApkView;
import com.telvarix.doctor.service.DownloadService;
import com.telvarix.doctor.util.BottomNavigationViewHelper;
import com.telvarix.doctor.util.InstallUtil;
import com.telvarix.zfy_common.widget.event.JGMessageEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * desc: 主页面
 * <p>
 */
@CreatePresenter(presenter = {UpdateApkPresenter.class})
public class MainActivity extends BaseMvpActivity implements UpdateApkView {
    // Request code that links the EasyPermissions request in getPermission to
    // onStoragePermissionGranted through @AfterPermissionGranted.
    public static final int PERMISSION_STAR_CODE = 10002;
    public static final String PERMISSION_STAR_MSG = "APP需要获取相关权限";
    // getPermission needs both storage permissions before it starts a download.
    public static final String[] PERMISSION_STAR = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    @PresenterVariable
    UpdateApkPresenter updateApkPresenter;
    @BindView(R.id.bottomNavigationView)
    BottomNavigationView bottomNavigationView;
    @BindView(R.id.view_line)
    View viewLine;
    // Starts as a plain placeholder so the first switchFragment call has something to hide; the
    // first switch replaces it with a real tab.
    private Fragment currentFragment = new Fragment();
    private HomeFragment clinicFragment = new HomeFragment();
    private ConsultingFragment patientFragment = new ConsultingFragment();
    private MedicalFragment pharmacyFragment = new MedicalFragment();
    private MineFragment mineFragment = new MineFragment();
    // The order must follow the bottom menu items, because index picks both fragments.get(index)
    // and getMenu().getItem(index).
    private List<Fragment> fragments = new ArrayList<Fragment>();
    private ServiceConnection connection;
    // Time in milliseconds of the last back press that showed the exit toast; 0 until the first
    // press.
    private long backTime;
    // Selected tab position from 0 to 3, kept across recreation through onSaveInstanceState and
    // init.
    private int index = 0;
    private static final int GET_RECODE_AUDIO = 1;
    private static String[] PERMISSION_AUDIO = {
            Manifest.permission.RECORD_AUDIO
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground posts UPDATE_INFO with an empty message, so subscribers
        // can refresh.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.TypeEvent.UPDATE_INFO, ""));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A notification intent that reaches this running activity is handled the same way init
        // handles the launch intent.
        getIntentData(intent);
    }

    // Asks for the microphone with request code GET_RECODE_AUDIO only when it has not been granted
    // yet.
    private void verifyAudioPermissions() {
        int audioPermission = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO);
        if (audioPermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mContext, PERMISSION_AUDIO, GET_RECODE_AUDIO);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the selected tab so init can show the same fragment after the activity is
        // recreated.
        outState.putInt("index", index);
    }

    // Opens a detail screen only when the extras hold a serialized JGMessageEvent under "data";
    // missing extras, a missing key, or a null event or type end here with no action.
    private void getIntentData(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        if (extras.containsKey("data")) {
            JGMessageEvent event = (JGMessageEvent) extras.getSerializable("data");
            if (event == null || event.getType() == null) {
                return;
            }
            switch (event.getType()) {
                case INQUIRY_DETAIL:
                    // The push payload's bookingFormId is passed on as the extra named
                    // booking_from_id.
                    final String BookingFormId = event.getMap().get("bookingFormId");
                    Intent intent1 = new Intent(mContext, InterrogationDetailActivity.class);
                    intent1.putExtra("booking_from_id", BookingFormId);
                    startActivity(intent1);
                    break;
            }
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // index stays 0 on a fresh start, or takes the tab saved before recreation.
        if (null != savedInstanceState) {
            index = savedInstanceState.getInt("index");
        }
        fragments.add(clinicFragment);
        fragments.add(patientFragment);
        fragments.add(pharmacyFragment);
        fragments.add(mineFragment);
        EventBus.getDefault().register(this);
        getIntentData(getIntent());
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setLightMode(this);
        bottomNavigationView.setItemIconTintList(null);
        BottomNavigationViewHelper.setImageSize(bottomNavigationView, 60, 60);
        // The fragment is shown before the matching menu item is marked; for example, a saved
        // index of 2 shows MedicalFragment and selects the third item.
        switchFragment(fragments.get(index));
        bottomNavigationView.setSelectedItemId(bottomNavigationView.getMenu().getItem(index).getItemId());
        // Because the service is started as well as bound, it keeps running after unbindService in
        // onDestroy until it is stopped.
        final Intent intent = new Intent(this, DownloadService.class);
        startService(intent);
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                // downloadBinder stays null until this callback runs, and getPermission uses it to
                // start downloads.
                downloadBinder = (DownloadService.DownloadBinder) iBinder;
                // When a download completes, instanll receives whatever apkName holds at that
                // moment.
                downloadBinder.getService().setOnCompleteListen(() -> instanll(apkName)
                );

            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {

            }
        };
        bindService(intent, connection, BIND_AUTO_CREATE);
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
        verifyAudioPermissions();

        // The background thread only adds a two-second delay; the version request itself is posted
        // back to the UI thread.
        new Thread(() -> {
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // on the main thread: the request map SJKJ.hashMap is shared with the screens' requests
            runOnUiThread(() -> updateApkPresenter.getUpdateApkInfo(getVersionName(), String.valueOf(getVersionCode())));
            Log.e("wxk", index + "====1");
        }).start();

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unbindService(connection);
    }

    @Override
    public void initListen() {
        // Tabs 2 and 3 switch only when isAuthentication() returns true, but index is updated and
        // the selection is accepted either way.
        bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.nav_main_1:
                    switchFragment(clinicFragment);
                    StatusBarUtil.setLightMode(mContext);
                    index = 0;
                    return true;
                case R.id.nav_main_2:
                    if (isAuthentication()) {
                        switchFragment(patientFragment);
                        StatusBarUtil.setLightMode(mContext);
                    }
                    index = 1;
                    return true;
                case R.id.nav_main_3:
                    if (isAuthentication()) {
                        switchFragment(pharmacyFragment);
                        StatusBarUtil.setLightMode(mContext);
                    }
                    index = 2;
                    return true;
                case R.id.nav_main_4:
                    switchFragment(mineFragment);
                    StatusBarUtil.setLightMode(mContext);
                    index = 3;
                    return true;
            }
            // Returning false for an unknown item leaves the current selection unchanged.
            return false;
        });

    }

    /**
     * 切换fragment
     *
     * @param fragment
     */
    private void switchFragment(Fragment fragment) {

        // A fragment is added to R.id.mainview the first time and only shown after that, so each
        // tab keeps its view while hidden. commitAllowingStateLoss lets a switch go through even
        // after state has been saved. Any exception shows a toast instead of propagating.
        try {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            if (!fragment.isAdded()) {
                ft.hide(currentFragment).add(R.id.mainview, fragment).commitAllowingStateLoss();

            } else {

                ft.hide(currentFragment).show(fragment).commitAllowingStateLoss();
            }
            // currentFragment must be updated here so the next switch hides this fragment.
            currentFragment = fragment;

        } catch (Exception e) {
            ToastUtil.show("切换页面出错" + e.getMessage());
        }
    }

    @SuppressLint("ShowToast")
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Two back presses within 2000 ms move the task to the background instead of finishing the
        // activity. For example, a press at 10000 shows the toast, a press at 11500 is 1500 apart
        // and moves the task back, and a press at 12500 would be 2500 apart and show the toast
        // again.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - backTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                backTime = System.currentTimeMillis();
            } else {
                moveTaskToBack(true);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setMessageEvent(MessageEvent event) {
        // Only UPDATE_APK is handled; its message is the JSON form of an UpdateApkBean.
        switch (event.getType()) {
            case UPDATE_APK:
                String message = event.getMessage();
                UpdateApkBean updateApkBean = new Gson().fromJson(message, UpdateApkBean.class);
                // The dots are removed from the version name, so "2.1.0" gives "210doctor.apk".
                apkName = updateApkBean.getVersionName().replace(".", "") + "doctor.apk";
                getPermission(updateApkBean.getDownloadUrl(), apkName);
                break;
        }
    }

    DownloadService.DownloadBinder downloadBinder;
    String apkName;

    String downloadUrl;

    // Retries using the downloadUrl and apkName fields that getPermission stored before it asked
    // for permission.
    @AfterPermissionGranted(PERMISSION_STAR_CODE)
    private void onStoragePermissionGranted() {
        getPermission(downloadUrl, apkName);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions runs onStoragePermissionGranted once PERMISSION_STAR_CODE is granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 权限申请
     */
    private void getPermission(String downloadUrl, String apkName) {
        Log.e("wxk", apkName);
        // These are stored so the permission callback, the download-complete listener and
        // onActivityResult can use them later.
        this.apkName = apkName;
        this.downloadUrl = downloadUrl;
        if (EasyPermissions.hasPermissions(this, PERMISSION_STAR)) {
            // This relies on the service connection, because downloadBinder is assigned in
            // onServiceConnected.
            downloadBinder.startDownload(downloadUrl, apkName);
        } else {
            EasyPermissions.requestPermissions(this, PERMISSION_STAR_MSG, PERMISSION_STAR_CODE, PERMISSION_STAR);
        }
    }

    // From Android O onward, installing needs this app to be allowed to install packages. If it is
    // not, the unknown-sources settings page opens with request code 996, and onActivityResult
    // retries when the user returns.
    final void instanll(final String apkPath) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (b) {
                InstallUtil.install(mContext, apkPath);
            } else {
                // The "package:" URI points the settings page at this app's own entry.
                Uri packageURI = Uri.parse("package:" + getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                startActivityForResult(intent, 996);
            }
        } else {
            InstallUtil.install(mContext, apkPath);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the user returns from settings, installation goes ahead with apkName if the
        // permission is now on; otherwise a toast reports that it was refused.
        if (requestCode == 996 && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            if (getPackageManager().canRequestPackageInstalls()) {
                InstallUtil.install(mContext, apkName);
            } else {
                showToast("您拒绝了安装app的权限");
            }

        }

    }

    /*
     * 校验更新提醒版本库
     * */
    @Override
    public void setVersionInfo(UpdateApkBean updateApkBean) {
        // Only a version code higher than the installed one prompts. Type 3 updates prompt once
        // per stored entry: with a saved version 12 of type 3, a new version 12 of type 3 is
        // skipped, while a new version 13 shows the dialog.
        if (updateApkBean.getVersionCode() > getVersionCode()) {
            if (updateApkBean.getUpdateType() == 3) {
                UpdateApkBean saveUpdate = UserManager.Companion.getUpdateInfo();
                if (saveUpdate == null || updateApkBean.getVersionCode() > saveUpdate.getVersionCode()
                        || saveUpdate.getUpdateType() != updateApkBean.getUpdateType()) {
                    updateApk(updateApkBean);
                }
            } else {
                updateApk(updateApkBean);
            }
        }
    }

    private void updateApk(UpdateApkBean updateApkBean) {
        // The dialog appears only while this activity is in front. Saving the info in UserManager
        // is what lets setVersionInfo skip a repeat of the same type-3 prompt.
        if (isForeground(mContext, MainActivity.class.getName())) {
            UserManager.Companion.setUpdateInfo(updateApkBean);
            UpdateApkDialog.newInstance(updateApkBean).setOnUpdateListen(() -> {
                // Builds the file name the same way setMessageEvent does, so later install calls
                // use the name of the file being downloaded.
                apkName = updateApkBean.getVersionName().replace(".", "") + "doctor.apk";
                Log.e("wxk", apkName);
                getPermission(updateApkBean.getDownloadUrl(), apkName);
            }).show(getSupportFragmentManager(), UpdateApkDialog.TAG);
        }
    }
}
