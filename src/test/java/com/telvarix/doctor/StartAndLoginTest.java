/*
 * Drives the start and login flows through helpers inherited from AppTest, with codes issued by a
 * stub server. Each test checks which activity ends up in front, and the password test also checks
 * what UserManager has cached.
 */
package com.telvarix.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.mvp.activity.LoginActivity;
import com.telvarix.doctor.mvp2.activity.MainActivity;
import com.telvarix.doctor.mvp2.activity.account.RegisterStepOneActivity;
import com.telvarix.doctor.stub.server.StubServer;

import org.junit.Test;

/** Jobs A1-A3: the start and logging in. */
public class StartAndLoginTest extends AppTest {

    @Test
    public void a1_launcherOpensLoginThenHomeOnceLoggedIn() {
        assertTrue(launch() instanceof LoginActivity);
        assertTrue(login() instanceof MainActivity);
        // A second launch after logging in skips the login screen, so the logged-in state outlasts
        // the first launch.
        assertTrue(launch() instanceof MainActivity);
    }

    @Test
    public void a3_passwordLogin_cachesDoctorAndOpensHome() {
        Activity home = login();
        assertTrue(home instanceof MainActivity);
        assertTrue(UserManager.Companion.isLogin());
        assertEquals(PHONE, UserManager.Companion.getDoctorVo().getPhone());
    }

    @Test
    public void a2_smsCodeLogin() {
        Activity login = launch();
        type(login, R.id.tv_phone, PHONE);
        click(login, R.id.btn_countdown);
        // The code is only known once the stub server has issued one for PHONE, so the test waits
        // for it before typing it.
        await(() -> StubServer.lastCode(PHONE) != null);
        type(login, R.id.tv_code, StubServer.lastCode(PHONE));
        click(login, R.id.btn_login);
        assertTrue(next(login) instanceof MainActivity);
    }
}
