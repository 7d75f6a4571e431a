package com.telvarix.doctor.mvp2.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.util.ActivityPageManager;

/**
 * Base of the mvp2 screens: sets the content view, binds ButterKnife, creates the presenters named
 * by {@code @CreatePresenter} (attached to this screen and injected into its
 * {@code @PresenterVariable} fields), then calls init and initListen. The title-bar helpers use the
 * ids iv_back, tv_title and tv_right of the screen's layout.
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends AppCompatActivity implements MvpFeedback {

    /**
     * Class name of this app's screen in the foreground, or null.
     */
    private static String foregroundActivity;

    protected Activity mContext;
    private Unbinder unbinder;
    private final PresenterStore presenters = new PresenterStore();
    private final Loading loading = new Loading();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ActivityPageManager.getInstance().addActivity(this);
        setContentView(getContentView());
        unbinder = ButterKnife.bind(this);
        presenters.create(this, BaseMvpActivity.class, this, this, savedInstanceState);
        init(savedInstanceState);
        initListen();
    }

    protected abstract int getContentView();

    public abstract void init(Bundle savedInstanceState);

    public abstract void initListen();

    @Override
    protected void onResume() {
        super.onResume();
        foregroundActivity = getClass().getName();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (getClass().getName().equals(foregroundActivity)) foregroundActivity = null;
    }

    @Override
    protected void onDestroy() {
        hideLoadingDialog();
        presenters.detach();
        if (unbinder != null) unbinder.unbind();
        super.onDestroy();
    }

    /* title bar */

    /**
     * Transparent status bar with dark icons over the white title bar.
     */
    public void initWhite() {
        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setLightMode(this);
    }

    /**
     * The back arrow closes the screen.
     */
    public void initback() {
        View back = findViewById(R.id.iv_back);
        if (back != null) back.setOnClickListener(v -> finish());
    }

    public void setTitle(String title) {
        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null) tvTitle.setText(title);
    }

    /**
     * Title, back arrow and status bar in one call.
     */
    public void setTitleAndBar(String title) {
        initWhite();
        initback();
        setTitle(title);
    }

    public void setRightText(String text, View.OnClickListener listener) {
        TextView tvRight = findViewById(R.id.tv_right);
        if (tvRight == null) return;
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(text);
        tvRight.setOnClickListener(listener);
    }

    public void setRightText(String text, int color, View.OnClickListener listener) {
        setRightText(text, listener);
        TextView tvRight = findViewById(R.id.tv_right);
        if (tvRight != null) tvRight.setTextColor(color);
    }

    /* navigation */

    public void skipAct(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void skipAct(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    public void skipActForResult(Class<?> clazz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Ends the session: the login flag is cleared and the login screen opens in a fresh task.
     */
    public void skipLogActivity() {
        UserManager.Companion.setLogin(false);
        Intent intent = new Intent();
        intent.setClassName(this, LOGIN_ACTIVITY);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * The Kotlin login screen, named rather than linked so this base has no compile-time tie to it.
     */
    static final String LOGIN_ACTIVITY = "com.telvarix.doctor.mvp.activity.LoginActivity";

    /* feedback */

    public void showLoadingDialog() {
        loading.show(this);
    }

    public void hideLoadingDialog() {
        loading.hide();
    }

    public void setRefreshTheme(SwipeRefreshLayout refreshLayout) {
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
    }

    /**
     * The adapter shows the shared empty-list view while it has no rows.
     */
    public void setEmptyView(BaseQuickAdapter adapter) {
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.item_empty_recycler, null, false));
    }

    /* doctor state */

    /**
     * True when the doctor's qualification is approved (status 1); otherwise a toast says why not.
     */
    public boolean isAuthentication() {
        return DoctorState.isAuthentication();
    }

    /**
     * State of the clinic the doctor is bound to, from the cached doctor info; -1 when none is
     * cached.
     */
    public int getBoundDoctorStatus() {
        return DoctorState.getBoundDoctorStatus();
    }

    public String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    private PackageInfo packageInfo() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * True when the screen of that class is this app's screen in the foreground.
     */
    public boolean isForeground(Context context, String className) {
        return context != null && className != null && className.equals(foregroundActivity);
    }
}
