package com.telvarix.doctor.mvp2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.mvp.activity.LoginActivity;

/**
 * The launcher: the home screen for a doctor who has logged in, the login screen otherwise.
 */
public class LauncherActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, UserManager.Companion.isLogin() ? MainActivity.class : LoginActivity.class));
        finish();
    }
}
