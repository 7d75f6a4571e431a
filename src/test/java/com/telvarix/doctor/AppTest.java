package com.telvarix.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvarix.doctor.cache.SimpleCache;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.data.patient.ImPatientModel;
import com.telvarix.doctor.data.request.RegisterationRequest;
import com.telvarix.doctor.mvp2.activity.LauncherActivity;
import com.telvarix.doctor.mvp2.activity.MainActivity;
import com.telvarix.doctor.service.DownloadService;
import com.telvarix.doctor.stub.server.StubServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The host's part for the job tests: a fresh backend stand-in per test (the app's base-URL
 * setting points at it), the launcher, opening the screen an activity started, and waiting for
 * answers, which arrive on RxJava's io threads and are handed to the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** The seeded doctor (stubs/server/resources/seed.json). */
    protected static final String PHONE = "13800000001";
    protected static final String PASSWORD = "123456";

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("telvarix.server", server.baseUrl());
        SimpleCache.Companion.clear(); // a new install: nobody logged in
        // A new process: FileProvider keeps its roots (an earlier test's folders) in a static map.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // ... and a new event bus: no screen of an earlier test is still subscribed to it.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // The system's part of bindService: MainActivity binds the update DownloadService.
        Application app = RuntimeEnvironment.getApplication();
        // The user has granted what the manifest asks for, as on a set-up phone.
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadService.class),
                Robolectric.setupService(DownloadService.class).onBind(null));
    }

    @After
    public void stopServer() throws InterruptedException {
        // MainActivity's version check sleeps 2 s on a thread of its own: it is woken to run now,
        // in this test's app, and not in the next test's.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            for (StackTraceElement frame : t.getStackTrace()) {
                if (frame.getClassName().equals(MainActivity.class.getName())) {
                    t.interrupt();
                    t.join(5_000);
                    break;
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        System.clearProperty("telvarix.server");
    }

    /** Runs the main looper until the condition holds. */
    protected static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the app from its launcher and returns the screen that it opened. */
    protected Activity launch() {
        return next(Robolectric.buildActivity(LauncherActivity.class).setup().get());
    }

    /** Waits for the screen that {@code from} starts next, and opens it as the system would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Activity from) {
        Intent[] intent = new Intent[1];
        await(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        try {
            Class<T> type = (Class<T>) Class.forName(intent[0].getComponent().getClassName());
            return Robolectric.buildActivity(type, intent[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs the seeded doctor in with phone and password from the launcher; returns the home screen once it has loaded. */
    protected Activity login() {
        Activity login = launch();
        type(login, R.id.tv_phone, PHONE);
        shadowOf(Looper.getMainLooper()).idle(); // the screen's own tab selections first
        ((XTabLayout) login.findViewById(R.id.tab_layout)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        type(login, R.id.tv_psw, PASSWORD);
        click(login, R.id.btn_login);
        Activity home = next(login);
        // the home screen's header: the doctor's info, which the prescription screens read, has come
        await(() -> UserManager.Companion.getDoctorInfo() != null);
        return home;
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull(v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The text of the first view with the id inside the given one (e.g. a list's row), once the screen is idle. */
    protected static String text(View root, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits for a picture from the network in the image view (a bitmap: the placeholders are shapes). */
    protected static void awaitPicture(ImageView v) {
        await(() -> v.getDrawable() instanceof BitmapDrawable);
    }

    protected static void tap(View v) {
        assertNotNull(v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragment MainActivity shows. */
    protected static Fragment shown(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.mainview && !f.isHidden()) return f;
        }
        return null;
    }

    /** Opens a screen that nothing in the app starts, with the extras it reads. */
    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The seeded doctor as the backend stand-in stores it. */
    protected JsonObject doctorRow() {
        return server.table("doctors").get(0);
    }

    /** What another party (the patient's side) sends to the backend stand-in; returns its answer. */
    protected JsonObject post(String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
            JsonObject answer = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
            assertEquals("10000", answer.get("code").getAsString());
            return answer;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The seeded patient 李华 as a chat hands her on. */
    protected static ImPatientModel patient() {
        ImPatientModel p = new ImPatientModel();
        p.setSuffererArchivesId("4001");
        p.setSuffererId("3001");
        p.setName("李华");
        p.setSex(1);
        p.setAge(34);
        p.setAgeUnit("岁");
        p.setStatus(1);
        p.setIMDefaultAccount("s1");
        return p;
    }

    /** A registration as SiteRegistrationActivity hands it on: the stored booking and the patient. */
    protected static RegisterationRequest registration() {
        RegisterationRequest r = new RegisterationRequest();
        r.setBookingFormId("191");
        RegisterationRequest.SuffererVOBean vo = new RegisterationRequest.SuffererVOBean();
        vo.setSuffererId("3001");
        vo.setSuffererName("李华");
        vo.setSex("1");
        vo.setAge("34");
        vo.setPhone("13900000001");
        vo.setAddress("北京市-北京市-东城区-安定门东大街2号$李华$13900000001");
        r.setSuffererVO(vo);
        return r;
    }
}
