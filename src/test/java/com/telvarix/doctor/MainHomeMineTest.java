/*
 * Exercises the main activity's tabs and the home, mine, income, card, web and service-setting
 * screens through Robolectric, asserting on displayed text, on started intents and on the doctor
 * row the server keeps. Each test logs in, seeds or edits server rows where it needs a different
 * starting state, drives views with clicks and taps, and checks either the next screen or the
 * intent a screen fired. started pulls intents from an activity's queue, receive feeds chat
 * messages into EMClient, and row finds a conversation by its last message. The update test runs a
 * local HTTP file host inside a try-finally, so the host is stopped even when an assertion fails.
 */
package com.telvarix.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.sun.net.httpserver.HttpServer;
import com.telvarix.doctor.fragment.InventedClinicFragment;
import com.telvarix.doctor.fragment.MyClinicFragment;
import com.telvarix.doctor.mvp.activity.InterrogationDetailActivity;
import com.telvarix.doctor.mvp2.activity.CommentWebActivity;
import com.telvarix.doctor.mvp2.activity.MainActivity;
import com.telvarix.doctor.mvp2.activity.account.AuthInfoActivity;
import com.telvarix.doctor.mvp2.activity.account.DoctorCardActivity;
import com.telvarix.doctor.mvp2.activity.mine.BindPharmacyActivity;
import com.telvarix.doctor.mvp2.activity.mine.HospitalFeeSettingActivity;
import com.telvarix.doctor.mvp2.activity.mine.IncomeDetailsActivity;
import com.telvarix.doctor.mvp2.activity.mine.MyIncomeActivity;
import com.telvarix.doctor.mvp2.activity.home.ServerSettingActivity;
import com.telvarix.doctor.mvp2.activity.im.ChatActivity;
import com.telvarix.doctor.mvp2.dialog.ConsultFeeSettingDialog;
import com.telvarix.doctor.mvp2.dialog.UpdateApkDialog;
import com.telvarix.doctor.mvp2.fragment.ConsultingFragment;
import com.telvarix.doctor.mvp2.fragment.HomeFragment;
import com.telvarix.doctor.mvp2.fragment.MedicalFragment;
import com.telvarix.doctor.mvp2.fragment.MineFragment;
import com.telvarix.doctor.util.InstallUtil;
import com.telvarix.zfy_common.widget.event.JGMessageEvent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/** Jobs B1-B11: the main shell, home, mine and the screens they open. */
public class MainHomeMineTest extends AppTest {

    /** The intent with which {@code from} started a screen of the given class. */
    private static Intent started(Activity from, Class<?> screen) {
        // getNextStartedActivity removes each intent it returns, so intents for other screens met
        // while waiting are dropped and a later call cannot see them.
        Intent[] i = new Intent[1];
        // Matching is on the component's class name, so intents without a component are passed
        // over.
        await(() -> (i[0] = shadowOf(from).getNextStartedActivity()) != null && i[0].getComponent() != null
                && i[0].getComponent().getClassName().equals(screen.getName()));
        return i[0];
    }

    @Test
    public void b1_tabsNeedCertification_updateDownloadsAndInstalls_pushOpensInquiry() throws Exception {
        // With STATUS 2 the second tab is refused with a toast and home stays shown.
        doctorRow().addProperty("STATUS", 2);
        MainActivity main = (MainActivity) login();
        assertTrue(shown(main) instanceof HomeFragment);
        click(main, R.id.nav_main_2);
        assertEquals("资质审核中，请耐心等待", toast());
        assertTrue(shown(main) instanceof HomeFragment);
        // The mine tab opens even in that state.
        click(main, R.id.nav_main_4);
        assertTrue(shown(main) instanceof MineFragment);

        // certified now; a newer version is published, its package on a file host
        doctorRow().addProperty("STATUS", 1);
        // The package body is a short fixed text, so the downloaded file can be compared with it
        // exactly.
        byte[] apk = "package 1.1.0".getBytes();
        // Port 0 asks the system for a free port, which is read back when the download URL is
        // built.
        HttpServer files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The handler declares the body length, writes the bytes and closes the exchange to end
        // the response.
        files.createContext("/doctor.apk", ex -> {
            ex.sendResponseHeaders(200, apk.length);
            ex.getResponseBody().write(apk);
            ex.close();
        });
        files.start();
        try {
            JsonObject v = new JsonObject();
            v.addProperty("versionName", "1.1.0");
            // This version row, whose download URL points at the local host, is what makes the
            // update dialog appear after the next launch.
            v.addProperty("versionCode", 2);
            v.addProperty("updateType", 1);
            v.addProperty("downloadUrl", "http://127.0.0.1:" + files.getAddress().getPort() + "/doctor.apk");
            server.table("appVersions").add(v);
            Application app = RuntimeEnvironment.getApplication();
            // Storage permissions and the package-install permission are granted up front, so the
            // download and install steps do not stop at a request.
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
            // the device's shared storage, where the public Download folder lies
            ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());

            // A fresh launch picks up the changed status and the published version.
            MainActivity again = (MainActivity) launch();
            View home = shown(again).getView();
            // Once certified data has loaded, home shows the clinic name in its status field.
            await(() -> text(home, R.id.tv_doctor_status).equals("城东中医诊所"));
            click(again, R.id.nav_main_2);
            assertTrue(shown(again) instanceof ConsultingFragment);
            click(again, R.id.nav_main_3);
            assertTrue(shown(again) instanceof MedicalFragment);

            DialogFragment[] dialog = new DialogFragment[1];
            // The dialog is looked up by its tag until it has been added.
            await(() -> (dialog[0] = (DialogFragment) again.getSupportFragmentManager().findFragmentByTag(UpdateApkDialog.TAG)) != null);
            View d = dialog[0].getDialog().findViewById(R.id.tv_sure);
            // The content text names the new version.
            assertTrue(text(dialog[0].getDialog().getWindow().getDecorView(), R.id.tv_content).contains("1.1.0"));
            d.performClick();
            // The download is expected at the path InstallUtil gives for 110doctor.apk.
            File file = InstallUtil.getApkFile("110doctor.apk");
            Intent[] install = new Intent[1];
            // The install request is an ACTION_VIEW intent, and waiting for it also waits out the
            // download.
            await(() -> (install[0] = shadowOf(again).getNextStartedActivity()) != null && Intent.ACTION_VIEW.equals(install[0].getAction()));
            assertEquals("application/vnd.android.package-archive", install[0].getType());
            // The file holds exactly the bytes served, so it came from the local host.
            assertEquals("package 1.1.0", new String(Files.readAllBytes(file.toPath())));
        } finally {
            // A zero delay stops the server at once, and the finally block runs it even on
            // failure.
            files.stop(0);
        }

        // a push about an inquiry opens its detail
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("data", new JGMessageEvent("zfcloud://Interrogation?bookingFormId=191"));
        // The push event goes in the data extra; building MainActivity with it makes the activity
        // start the inquiry detail.
        Activity fromPush = Robolectric.buildActivity(MainActivity.class, push).setup().get();
        Intent detail = started(fromPush, InterrogationDetailActivity.class);
        // The booking id from the push address's query arrives as text under the booking_from_id
        // extra.
        assertEquals("191", detail.getStringExtra("booking_from_id"));
    }

    private static void receive(String from, String archive, String text) {
        // Builds an incoming text message from the given sender; the archive id and display name
        // travel as message attributes.
        EMMessage m = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        m.setFrom(from);
        m.addBody(new EMTextMessageBody(text));
        m.setAttribute("suffererArchivesId", archive);
        m.setAttribute("user_name", "李华");
        // Passing the message to the chat manager delivers it the way a live message would arrive.
        EMClient.getInstance().chatManager().receiveMessage(m);
    }

    /** The conversation row whose last message reads text. */
    private static View row(RecyclerView list, String text) {
        // A 4000-pixel layout lets every row bind, and attached children are then matched by the
        // text of their last message.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            TextView content = v.findViewById(R.id.tv_msg_content);
            if (content != null && content.getText().toString().equals(text)) return v;
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void b2_homeHeaderCountsAndChatsPerArchive() {
        MainActivity main = (MainActivity) login();
        View home = shown(main).getView();
        await(() -> text(home, R.id.tv_doctor_name).equals("您好！张明医生"));
        // Header counts for the seeded data: 3 in total, 0 waiting, 1 complete.
        assertEquals("3", text(home, R.id.tv_total));
        assertEquals("0", text(home, R.id.tv_waiting)); // plans to pay (待购药): none; the seeded plan is paid
        assertEquals("1", text(home, R.id.tv_complete));

        // Three messages from one sender: two under archive 4001, one under 4005.
        receive("s1", "4001", "医生您好");
        receive("s1", "4001", "还是睡不着");
        receive("s1", "4005", "孩子发烧了");
        RecyclerView list = home.findViewById(R.id.rv_msg);
        // Rows are per archive, not per sender, so two rows follow the header: 1 + 2 = 3.
        await(() -> list.getAdapter().getItemCount() == 3); // header + two archives
        View first = row(list, "孩子发烧了");
        assertEquals("李华", text(first, R.id.tv_msg_name));
        // The unread badge reads 1 for archive 4005.
        assertEquals("1", text(first, R.id.tv_num));
        View second = row(list, "还是睡不着");
        // Archive 4001 shows 2, and its last message is the second one sent.
        assertEquals("2", text(second, R.id.tv_num));

        second.performClick();
        ChatActivity chat = next(main);
        // The chat opens for the sender and the archive of the tapped row.
        assertEquals("s1", chat.getIntent().getStringExtra("userId"));
        assertEquals("4001", chat.getIntent().getStringExtra("suffererArchivesId"));
        // The sender's conversation still has one unread: 3 received minus the 2 from archive 4001
        // that opening that chat marked read.
        assertEquals(1, EMClient.getInstance().chatManager().getConversation("s1").getUnreadMsgCount());

        home.findViewById(R.id.bt_server_setting).performClick();
        // The settings button is checked only by the intent it fires.
        started(main, ServerSettingActivity.class);
    }
    @Test
    public void b4_mineShowsStatusAndOpensItsPages() {
        MainActivity main = (MainActivity) login();
        click(main, R.id.nav_main_4);
        View mine = shown(main).getView();
        // The certified label means the doctor's data has loaded.
        await(() -> text(mine, R.id.tv_authentication_status).equals("已认证"));
        assertEquals("张明", text(mine, R.id.tv_doctor_name));
        // For a certified doctor, the income entry is visible.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.bt_income).getVisibility());
        tap(mine.findViewById(R.id.bt_authentication));
        // Each tap is checked before the next, since started consumes the intents it passes over.
        started(main, AuthInfoActivity.class);
        tap(mine.findViewById(R.id.bt_mine_pharmacy));
        started(main, BindPharmacyActivity.class);
        tap(mine.findViewById(R.id.bt_income));
        started(main, MyIncomeActivity.class);
        tap(mine.findViewById(R.id.bt_explain));
        // The guide opens as a web page whose url extra ends in the course page path.
        assertTrue(started(main, CommentWebActivity.class).getStringExtra("url").endsWith("page/course.html"));
    }

    @Test
    public void b4_clinicScreensShowTheirEntries() {
        // Nothing in the app creates these two screens; each is shown here in a bare host.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The two arrays pair up by index: the first screen lists 7 entries, the second 4.
        Fragment[] screens = {new InventedClinicFragment(), new MyClinicFragment()};
        int[] entries = {7, 4};
        for (int i = 0; i < screens.length; i++) {
            // commitNow attaches the fragment at once, so its view exists for the lookup below;
            // both screens share the content container, and each is read through its own view.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screens[i]).commitNow();
            RecyclerView list = screens[i].requireView().findViewById(R.id.rv_function);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 4000);
            // After a tall layout every entry is an attached child, so the child count equals the
            // entry count.
            assertEquals(entries[i], list.getChildCount());
            assertEquals("移动问诊", text(list.getChildAt(0), R.id.txt_function));
            // Each list starts and ends with the same two entries; index entries[i] - 1 is the
            // last one.
            assertEquals("设置", text(list.getChildAt(entries[i] - 1), R.id.txt_function));
        }
    }

    @Test
    public void b5_incomeShowsCardAndMonths_unbindStoresBlankCard() {
        // A bound card is seeded before login so that the income page shows it.
        doctorRow().addProperty("bankName", "招商银行");
        doctorRow().addProperty("bankAccount", "6225880000001234");
        MainActivity main = (MainActivity) login();
        click(main, R.id.nav_main_4);
        View mine = shown(main).getView();
        await(() -> text(mine, R.id.tv_authentication_status).equals("已认证"));
        tap(mine.findViewById(R.id.bt_income));
        MyIncomeActivity income = next(main);
        // The card label masks the account to its last four digits: 6225880000001234 gives
        // ****1234.
        await(() -> text(income.getWindow().getDecorView(), R.id.tv_bank_name).equals("招商银行(****1234)"));
        RecyclerView list = income.findViewById(R.id.rv_income);
        // The adapter holds one month of income.
        await(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1); // one month
        await(() -> !text(income.getWindow().getDecorView(), R.id.tv_income_all).isEmpty());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // The month row sits at position 1, not 0, because one item comes before the data rows in
        // this adapter.
        View month = list.getLayoutManager().findViewByPosition(1);
        tap(month.findViewById(R.id.bt_income));
        Intent details = started(income, IncomeDetailsActivity.class);
        // The month's detail screen is asked for income type 1 with a non-empty month value.
        assertEquals(1, details.getIntExtra("income_type", -1));
        assertFalse(details.getStringExtra("income_time").isEmpty());
        // The detail screen is built from the exact intent the income page fired.
        RecyclerView fees = Robolectric.buildActivity(IncomeDetailsActivity.class, details).setup().get().findViewById(R.id.rv_list);
        // That month lists one entry, the consult fee, labelled with the patient's name.
        await(() -> ((BaseQuickAdapter<?, ?>) fees.getAdapter()).getData().size() == 1); // the consult fee alone
        fees.measure(0, 0);
        fees.layout(0, 0, 1080, 4000);
        assertEquals("李华-咨询服务费", text(fees.getLayoutManager().findViewByPosition(0), R.id.tv_title));

        tap(income.findViewById(R.id.tv_unbind));
        // Unbinding stores an empty account in the doctor row instead of removing the field, and
        // the page shows the add-card button again.
        await(() -> doctorRow().get("bankAccount").getAsString().isEmpty());
        await(() -> income.findViewById(R.id.bt_add_card).getVisibility() == View.VISIBLE);
    }
    @Test
    public void b3_doctorCardShowsShareInfoAndSavesThePicture() {
        login();
        // Write-storage permission is granted before the card opens, so saving does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DoctorCardActivity card = Robolectric.buildActivity(DoctorCardActivity.class).setup().get();
        await(() -> text(card.getWindow().getDecorView(), R.id.tv_doctor_name).equals("张明"));
        assertEquals("主治医师", text(card.getWindow().getDecorView(), R.id.tv_doctor_job));
        assertTrue(text(card.getWindow().getDecorView(), R.id.tv_tips).startsWith("此二维码将于20"));
        awaitPicture(card.findViewById(R.id.iv_code)); // the invite QR code, from the address createQR answers
        // The save is confirmed only through the toast.
        click(card, R.id.bt_save);
        await(() -> "已保存到相册".equals(toast()));
    }

    @Test
    public void b10_webPageShowsTheAddressItIsGiven() {
        // The address is built from the server's base URL, and the web view must load it
        // unchanged.
        String url = server.baseUrl() + "page/agreement.html";
        CommentWebActivity web = Robolectric.buildActivity(CommentWebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommentWebActivity.class).putExtra("url", url)).setup().get();
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
    @Test
    public void b9_serviceSettingsSaveFeeAndSwitch() {
        MainActivity main = (MainActivity) login();
        View home = shown(main).getView();
        // The greeting means the home data, and with it the settings button, is ready.
        await(() -> text(home, R.id.tv_doctor_name).equals("您好！张明医生"));
        tap(home.findViewById(R.id.bt_server_setting));
        Activity settings = next(main);
        click(settings, R.id.bt_fee_setting);
        HospitalFeeSettingActivity fee = next(settings);
        // The stored consult fee shows as ¥20 before editing.
        assertTrue(text(fee.getWindow().getDecorView(), R.id.tv_fee_hospital).startsWith("¥20"));
        click(fee, R.id.set_fee);
        // Read without waiting: the dialog must already be present when the click returns.
        DialogFragment dialog = (DialogFragment) fee.getSupportFragmentManager().findFragmentByTag(ConsultFeeSettingDialog.TAG);
        View dv = dialog.getDialog().getWindow().getDecorView();
        ((TextView) dv.findViewById(R.id.et_content)).setText("35");
        // The fee field was set directly; confirming shows the new fee on the page before anything
        // is saved.
        tap(dv.findViewById(R.id.tv_sure));
        assertEquals("¥35", text(fee.getWindow().getDecorView(), R.id.tv_fee_hospital));
        ((android.widget.Switch) fee.findViewById(R.id.switch2)).setChecked(false);
        // With the switch turned off, saving stores both the fee and the off state.
        click(fee, R.id.bt_save);
        await(() -> "修改成功".equals(toast()));
        // After the save, the doctor row holds the fee as 35.0 and the switch as 0.
        assertEquals(35.0, doctorRow().get("diagnosis").getAsDouble(), 0.001);
        assertEquals(0, doctorRow().get("diagnosisOn").getAsInt());
    }
}
