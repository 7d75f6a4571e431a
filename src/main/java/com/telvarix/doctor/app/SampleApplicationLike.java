package com.telvarix.doctor.app;

import android.app.Application;
import android.text.TextUtils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.tencent.bugly.crashreport.CrashReport;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.http.APIErrorInterceptor;
import com.telvarix.doctor.http.service.UserService;
import com.telvarix.doctor.util.SJKJ;

import cn.jpush.android.api.JPushInterface;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The application: holds itself for the app-wide context and builds the backend service against
 * the base-URL setting (SJKJ.BASE_API_SERVER_URL).
 */
public class SampleApplicationLike extends Application {

    public static SampleApplicationLike sampleApplicationLike;
    public static Application instance;

    /**
     * Bugly's app id; crash reporting starts only when one is set, so no report leaves the
     * machine otherwise.
     */
    private static final String BUGLY_APP_ID = "";

    private UserService retrofitService;

    @Override
    public void onCreate() {
        super.onCreate();
        sampleApplicationLike = this;
        instance = this;
        // Push: its registration id goes with login and registration (UserManager.getRegId).
        JPushInterface.init(this);
        UserManager.Companion.setRegId(JPushInterface.getRegistrationID(this));
        EMClient.getInstance().init(this, new EMOptions());
        if (!TextUtils.isEmpty(BUGLY_APP_ID)) {
            CrashReport.initCrashReport(getApplicationContext(), BUGLY_APP_ID, false);
        }
    }

    /**
     * The backend service, built on first use: JSON through Gson, answers as RxJava 2
     * Observables, non-2xx answers reported by APIErrorInterceptor.
     */
    public synchronized UserService getRetrofitService() {
        if (retrofitService == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new APIErrorInterceptor())
                    .build();
            retrofitService = new Retrofit.Builder()
                    .baseUrl(SJKJ.INSTANCE.getBASE_API_SERVER_URL())
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(UserService.class);
        }
        return retrofitService;
    }
}
