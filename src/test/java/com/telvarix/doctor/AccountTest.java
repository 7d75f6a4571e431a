/*
 * Robolectric tests that drive the registration, certification and Mine account screens through
 * their views and then check the rows the app wrote on the server's tables ("doctors",
 * "feedbacks"). Each flow taps views, waits for network work with await, and moves on by popping
 * the next started intent from the activity's shadow and building that screen with setup().
 * Started intents sit in a queue on each shadow, so every helper that reads one also removes it,
 * and the order of reads must follow the order the app started them. Pictures are small PNGs
 * written to the app cache dir. Album, crop and picker results are handed back with receiveResult.
 * Skill choices travel between screens only as EventBus messages.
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
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telvarix.doctor.data.request.RegisterRequest;
import com.telvarix.doctor.mvp.activity.ChangePsdAcitivty;
import com.telvarix.doctor.mvp.activity.LoginActivity;
import com.telvarix.doctor.mvp2.activity.CommentWebActivity;
import com.telvarix.doctor.mvp2.activity.MainActivity;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.event.MessageEvent;
import com.telvarix.doctor.mvp2.activity.account.AuthInfoActivity;
import com.telvarix.doctor.mvp2.activity.account.ChangePswActivity;
import com.telvarix.doctor.mvp2.activity.account.ChangeTelActivity;
import com.telvarix.doctor.mvp2.activity.account.DoctorInfoActivity;
import com.telvarix.doctor.mvp2.activity.account.DoctorSignActivity;
import com.telvarix.doctor.mvp2.activity.mine.ChangeInfoActivity;
import com.telvarix.doctor.mvp2.activity.mine.FeedBackActivity;
import com.telvarix.doctor.mvp2.activity.mine.SettingActivity;
import com.telvarix.zfy_common.widget.data.SkillModel;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import com.telvarix.doctor.mvp2.activity.account.ImproveInformationActivity;
import com.telvarix.doctor.mvp2.activity.account.InReviewActivity;
import com.telvarix.doctor.mvp2.activity.account.PerfectInfoTipsActivity;
import com.telvarix.doctor.mvp2.activity.account.PerfectInfoActivity;
import com.telvarix.doctor.mvp2.activity.account.PerfectInfoStepOneActivity;
import com.telvarix.doctor.mvp2.activity.account.RegisterStepOneActivity;
import com.telvarix.doctor.mvp2.activity.account.SetPswActivity;
import com.telvarix.doctor.mvp2.activity.mine.EditDoctorSkillActivity;
import com.telvarix.doctor.mvp2.dialog.SelectItemDialog;
import com.telvarix.doctor.stub.server.StubServer;
import com.telvarix.doctor.util.SJKJ;

import com.androidkun.xtablayout.XTabLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Jobs A4-A12: registration, certification, and the account screens under Mine. */
public class AccountTest extends AppTest {

    /**
     * Must differ from every seeded doctor's phone, so a4's login is sent to registration and
     * doctorByPhone later finds the row that registration created.
     */
    private static final String NEW_PHONE = "13900000009";

    @Test
    public void a4_register_thenSetPasswordAndLogInWithIt() throws Exception {
        // Granted up front on the application shadow so the permission checks in the head-photo
        // step pass.
        grantPhotoPermissions();
        // An unknown phone on the login screen leads to registration with that phone.
        Activity login = launch();
        type(login, R.id.tv_phone, NEW_PHONE);
        ((XTabLayout) login.findViewById(R.id.tab_layout)).getTabAt(1).select();
        type(login, R.id.tv_psw, "whatever");
        click(login, R.id.btn_login);
        RegisterStepOneActivity reg = next(login);

        click(reg, R.id.bt_agree_detail);
        // Pops the next started intent, so the agreement page is consumed before the register
        // button starts another screen.
        Intent agreement = awaitStarted(reg);
        assertEquals(CommentWebActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(SJKJ.INSTANCE.getUSER_AGREEMENT_URL(), agreement.getStringExtra("url"));

        type(reg, R.id.tv_name, "新医生");
        click(reg, R.id.tv_sex);
        // Position 1 in the sex dialog is what makes req.getSex() equal "1" below.
        pick(reg, 1);
        // The name and sex are set but the region is not, so registering is refused with the
        // region toast.
        click(reg, R.id.bt_register); // no region picked yet
        assertEquals("请选择您的执业机构所在地", toast());
        click(reg, R.id.tv_area);
        Dialog area = ShadowDialog.getLatestDialog();
        // The same list is tapped twice: the first row of the province list, then the first row of
        // the city list that replaces it. The field then shows both parts joined with "-".
        clickItem(area.findViewById(R.id.recycler_view), 0); // province
        clickItem(area.findViewById(R.id.recycler_view), 0); // city
        String region = ((android.widget.TextView) reg.findViewById(R.id.tv_area)).getText().toString();
        assertTrue(region, region.contains("-"));
        type(reg, R.id.tv_hospital, "城南诊所");
        click(reg, R.id.tv_send_code);
        // The send-code request runs off the main thread; polling until StubServer has recorded a
        // code for this phone avoids typing a null code.
        await(() -> StubServer.lastCode(NEW_PHONE) != null);
        type(reg, R.id.et_code, StubServer.lastCode(NEW_PHONE));
        click(reg, R.id.bt_register);
        ImproveInformationActivity info = next(reg);
        // ImproveInformationActivity receives the registration form as the Serializable extra
        // "data". The assertions check that the phone and the sex chosen above survived the
        // hand-over.
        RegisterRequest req = (RegisterRequest) info.getIntent().getSerializableExtra("data");
        assertEquals(NEW_PHONE, req.getPhone());
        assertEquals("1", req.getSex());

        // Head photo from the album, cropped, uploaded.
        pickHead(info, "head-src.png");
        await(() -> field(info, "headUrl") != null);

        // awaitClick is used because the department, title and time lists load from the backend,
        // so the first taps may open no dialog yet.
        awaitClick(info, R.id.bt_department);
        pick(info, 0);
        awaitClick(info, R.id.bt_title);
        pick(info, 0);
        awaitClick(info, R.id.bt_time);
        pick(info, 0);

        // Skills from the skill editor come back through EventBus.
        click(info, R.id.tv_add_skill);
        // Parceled so the skill editor gets copies of the extras; the chosen skill can then only
        // reach this screen through EventBus.
        EditDoctorSkillActivity skills = nextParceled(info);
        clickItem(skills.findViewById(R.id.rv_patient_child), 0);
        // The selection was already posted when the row was tapped, so finishing the editor is all
        // that is left to do.
        skills.finish();

        click(info, R.id.bt_next_step);
        // Started in the order Main, SetPsw, PerfectInfoStepOne (the shadow hands the last one first).
        Intent step = awaitStarted(info);
        assertEquals(PerfectInfoStepOneActivity.class.getName(), step.getComponent().getClassName());
        assertEquals("ImproveInformationActivity", step.getStringExtra("fromWhere"));
        // Each getNextStartedActivity call removes the head of the queue, so these two calls
        // return SetPsw, then Main.
        assertEquals(SetPswActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        assertTrue(info.isFinishing());
        JsonObject doc = doctorByPhone(NEW_PHONE);
        assertEquals("新医生", doc.get("doctorName").getAsString());
        assertEquals("城南诊所", doc.get("practicePlace").getAsString());
        // Non-empty because one skill was picked in the editor before the next step.
        assertFalse(doc.get("areasExpertise").getAsString().isEmpty());
        assertEquals(field(info, "headUrl"), doc.get("headSculpture").getAsString());

        SetPswActivity setPsw = org.robolectric.Robolectric.buildActivity(SetPswActivity.class).setup().get();
        type(setPsw, R.id.et_paw, "abc123");
        type(setPsw, R.id.et_paw_again, "abc123");
        click(setPsw, R.id.bt_set_psw);
        await(setPsw::isFinishing);
        assertEquals("密码设置成功", toast());
        // The stored password equals the typed text exactly, which the later login with "abc123"
        // relies on.
        assertEquals("abc123", doctorByPhone(NEW_PHONE).get("password").getAsString());

        // The new doctor logs in with that password.
        com.telvarix.doctor.data.UserManager.Companion.setLogin(false);
        Activity again = launch();
        type(again, R.id.tv_phone, NEW_PHONE);
        ((XTabLayout) again.findViewById(R.id.tab_layout)).getTabAt(1).select();
        type(again, R.id.tv_psw, "abc123");
        click(again, R.id.btn_login);
        // A successful login with the password set above opens MainActivity, and the cached doctor
        // carries the new phone.
        assertTrue(next(again) instanceof MainActivity);
        assertEquals(NEW_PHONE, com.telvarix.doctor.data.UserManager.Companion.getDoctorVo().getPhone());
    }


    @Test
    public void a6_certification_fromMine_toInReview_thenAuthInfo() throws Exception {
        JsonObject seeded = doctorByPhone(PHONE);
        seeded.addProperty("STATUS", 4); // not yet certified
        Activity home = login();
        click(home, R.id.nav_main_4);
        await(() -> Integer.valueOf(4).equals(UserManager.Companion.getDoctorStatus()));
        click(home, R.id.bt_mine_pharmacy);
        PerfectInfoTipsActivity tips = next(home);
        click(tips, R.id.bt_perfect);
        PerfectInfoStepOneActivity step = next(tips);

        // ID card front and back from the album, then a signature.
        for (int id : new int[]{R.id.iv_card_front, R.id.iv_card_back}) {
            click(step, id);
            Intent pickIntent = forResult(step);
            assertEquals(Intent.ACTION_PICK, pickIntent.getAction());
            shadowOf(step).receiveResult(pickIntent, Activity.RESULT_OK, new Intent().setData(picked(png("card" + id + ".png"))));
        }
        sign(step.findViewById(R.id.view_sign));
        click(step, R.id.bt_commit);
        // open skips intents without a component, such as permission requests the commit may
        // start, and builds the first real screen.
        assertTrue(open(step) instanceof InReviewActivity);
        JsonObject d = doctorByPhone(PHONE);
        assertEquals(2, d.get("STATUS").getAsInt());
        // Every one of the three images must be stored as an uploaded path, checked here by its
        // "upload/" prefix.
        for (String k : new String[]{"cardFaceA", "cardFaceB", "signatureImg"}) {
            assertTrue(k, d.get(k).getAsString().startsWith("upload/"));
        }
        assertTrue(step.isFinishing());

        // Mine now opens the review page; once approved, the certification info.
        await(() -> Integer.valueOf(2).equals(UserManager.Companion.getDoctorStatus()));
        click(home, R.id.bt_mine_pharmacy);
        assertTrue(next(home) instanceof InReviewActivity);
        // The row is approved on the server; posting UPDATE_INFO makes the app fetch the doctor
        // again, and the await waits until the cached status is 1.
        d.addProperty("STATUS", 1);
        EventBus.getDefault().post(new MessageEvent(MessageEvent.TypeEvent.UPDATE_INFO, ""));
        await(() -> Integer.valueOf(1).equals(UserManager.Companion.getDoctorStatus()));
        click(home, R.id.bt_authentication);
        Activity auth = next(home);
        assertTrue(auth instanceof AuthInfoActivity);
        // Waits until the ID-card view holds a picture.
        awaitPicture(auth.findViewById(R.id.iv_photo_1)); // the uploaded ID card, not a blank

        // The stand-alone signature screen hands the saved drawing back as result 15 "path".
        grantPhotoPermissions();
        // Built on its own, outside the certification flow. The photo permissions granted just
        // before cover the file it saves.
        DoctorSignActivity signScreen = org.robolectric.Robolectric.buildActivity(DoctorSignActivity.class).setup().get();
        sign(signScreen.findViewById(R.id.view_path));
        click(signScreen, R.id.tv_sure);
        // The signature screen returns result code 15, and "path" names a file the drawing was
        // saved into, so its length is above 0.
        assertEquals(15, shadowOf(signScreen).getResultCode());
        assertTrue(new File(shadowOf(signScreen).getResultIntent().getStringExtra("path")).length() > 0);
    }


    @Test
    public void a6_olderCertification_basicInfoThenIdAndSignature_toInReview() throws Exception {
        // Status 4 again, as in the test above, so the older two-step certification screen starts
        // from an uncertified doctor.
        doctorByPhone(PHONE).addProperty("STATUS", 4);
        login();
        PerfectInfoActivity perfect = org.robolectric.Robolectric.buildActivity(PerfectInfoActivity.class).setup().get();
        // Step one shows the registered basics; 下一步 opens step two.
        assertEquals("姓名：张明", ((android.widget.TextView) perfect.findViewById(R.id.tv_name)).getText().toString());
        // The ID-card views are absent on step one; they only exist after bt_next shows step two.
        assertEquals(null, perfect.findViewById(R.id.iv_card_front));
        click(perfect, R.id.bt_next);
        for (int id : new int[]{R.id.iv_card_front, R.id.iv_card_back}) {
            click(perfect, id);
            shadowOf(perfect).receiveResult(forResult(perfect), Activity.RESULT_OK, new Intent().setData(picked(png("old" + id + ".png"))));
        }
        sign(perfect.findViewById(R.id.view_sign));
        click(perfect, R.id.bt_commit);
        assertTrue(open(perfect) instanceof InReviewActivity);
        assertTrue(perfect.isFinishing());
        // Asserted without await: by the time open returned InReviewActivity, the cached status
        // had already changed to 2.
        assertEquals(Integer.valueOf(2), UserManager.Companion.getDoctorStatus());
        JsonObject d = doctorByPhone(PHONE);
        assertEquals(2, d.get("STATUS").getAsInt());
        for (String k : new String[]{"cardFaceA", "cardFaceB", "signatureImg"}) {
            assertTrue(k, d.get(k).getAsString().startsWith("upload/"));
        }
    }

    @Test
    public void a7_changePasswordBySmsCode() {
        // settings() walks Mine then Settings; open then taps the change-password row and builds
        // the screen it starts.
        ChangePswActivity psw = open(settings(login()), R.id.bt_change_psw);
        click(psw, R.id.tv_send_code);
        await(() -> StubServer.lastCode(PHONE) != null);
        type(psw, R.id.et_code, StubServer.lastCode(PHONE));
        type(psw, R.id.et_psw, "654321");
        type(psw, R.id.et_psw_again, "654321");
        click(psw, R.id.tv_commit);
        await(psw::isFinishing);
        assertEquals("密码修改成功", toast());
        assertEquals("654321", doctorByPhone(PHONE).get("password").getAsString());

        // The older two-step screen, when started: phone + code, then the new password twice.
        String used = StubServer.lastCode(PHONE);
        ChangePsdAcitivty old = org.robolectric.Robolectric.buildActivity(ChangePsdAcitivty.class).setup().get();
        type(old, R.id.tv_phone, PHONE);
        click(old, R.id.btn_countdown);
        await(() -> !used.equals(StubServer.lastCode(PHONE)));
        type(old, R.id.tv_code, StubServer.lastCode(PHONE));
        click(old, R.id.btn_next);
        pause(); // the button takes one tap per 200 ms
        click(old, R.id.btn_next); // no new password typed: refused
        assertEquals("请确认密码", toast());
        pause();
        // On step two the same two view ids take the new password and its confirmation, as the
        // stored password "777777" checked below shows.
        type(old, R.id.tv_phone, "777777");
        type(old, R.id.tv_code, "777777");
        click(old, R.id.btn_next);
        await(() -> "777777".equals(doctorByPhone(PHONE).get("password").getAsString()));
        // Polled because the success toast is shown only after the request returns, which can come
        // after the password is stored.
        await(() -> "密码修改成功！".equals(toast()));
    }

    @Test
    public void a8_changeContactPhone_logsOut() {
        // The new number is also where the row is found afterwards: doctorByPhone(newPhone)
        // matches on "phone", so both "phone" and "contactsPhone" hold it.
        String newPhone = "13700000007";
        ChangeTelActivity tel = open(settings(login()), R.id.bt_change_tel);
        type(tel, R.id.et_old_phone, PHONE);
        type(tel, R.id.et_new_phone, newPhone);
        click(tel, R.id.tv_send_code);
        await(() -> StubServer.lastCode(newPhone) != null);
        type(tel, R.id.et_code, StubServer.lastCode(newPhone));
        click(tel, R.id.tv_commit);
        // After a successful change the app logs out and starts the login screen; the user state
        // is checked right after.
        assertTrue(open(tel) instanceof LoginActivity);
        assertEquals("修改成功,请重新登录", toast());
        assertFalse(UserManager.Companion.isLogin());
        assertEquals(newPhone, doctorByPhone(newPhone).get("contactsPhone").getAsString());
    }

    @Test
    public void a9_settingsLogout_clearsCacheAndOpensLogin() {
        Activity home = login();
        SettingActivity settings = settings(home);
        click(settings, R.id.bt_logout);
        // The logout row asks for confirmation in an androidx AlertDialog; the positive button
        // confirms it.
        androidx.appcompat.app.AlertDialog d = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(open(settings) instanceof LoginActivity);
        assertFalse(UserManager.Companion.isLogin());
        assertEquals(null, UserManager.Companion.getDoctorVo());
        // Logging out also clears the doctor's "online" flag to 0 on the server.
        assertEquals(0, doctorByPhone(PHONE).get("online").getAsInt());
    }


    @Test
    public void a10_editPersonalInfoAndHead() throws Exception {
        grantPhotoPermissions();
        login();
        ChangeInfoActivity info = org.robolectric.Robolectric.buildActivity(ChangeInfoActivity.class).setup().get();
        android.widget.EditText name = info.findViewById(R.id.et_name);
        // The form is filled in from the backend after setup, so the test waits for the stored
        // name before typing over it.
        await(() -> "张明".equals(name.getText().toString()));
        // A new head photo from the album, cropped.
        pickHead(info, "new-head.png");
        type(info, R.id.et_name, "张明远");
        type(info, R.id.et_doctor_describe, "擅长内科调理");
        click(info, R.id.bt_select_sex);
        pick(info, 1);
        awaitClick(info, R.id.ivv_doctor_department);
        pick(info, 1);
        click(info, R.id.bt_save);
        await(info::isFinishing);
        assertEquals("保存成功", toast());
        JsonObject d = doctorByPhone(PHONE);
        assertEquals("张明远", d.get("doctorName").getAsString());
        assertEquals("擅长内科调理", d.get("remark").getAsString());
        assertEquals("1", d.get("sex").getAsString());
        assertEquals("2", d.get("division").getAsString());
        assertEquals("中医妇科", d.get("divisionName").getAsString());
        String head = d.get("headSculpture").getAsString();
        assertTrue(head, head.startsWith("upload/"));
        // Back on the main screen (its onResume posts UPDATE_INFO), the cached head is the new one.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.TypeEvent.UPDATE_INFO, ""));
        // endsWith allows the cached head to carry a prefix in front of the uploaded path.
        await(() -> UserManager.Companion.getDoctorHead().endsWith(head));
    }

    @Test
    public void a11_editClinicProfile_fromMine() {
        Activity home = login();
        click(home, R.id.nav_main_4);
        // Status 1 is needed before the profile row is used; the Mine tab loads it from the
        // server.
        await(() -> Integer.valueOf(1).equals(UserManager.Companion.getDoctorStatus()));
        DoctorInfoActivity info = open(home, R.id.bt_person_info);
        RecyclerView tips = info.findViewById(R.id.rv_tips);
        // The seeded doctor has two skills, loaded after setup, so the test polls the adapter
        // count.
        await(() -> tips.getAdapter().getItemCount() == 2); // the stored skills
        assertEquals("失眠", ((com.telvarix.doctor.adapter.mine.SkillShowAdapter) tips.getAdapter()).getData().get(0).getBaseName());
        click(info, R.id.tv_add_skill);
        EditDoctorSkillActivity skills = nextParceled(info);
        clickItem(skills.findViewById(R.id.rv_patient_child), 2); // 咳嗽 (失眠 is already chosen)
        skills.finish();
        // Already 3 right after finish: the editor's EventBus post was delivered synchronously
        // while the row was tapped.
        assertEquals(3, tips.getAdapter().getItemCount());
        type(info, R.id.et_way, "针灸");
        type(info, R.id.et_doctor_describe, "二十年临床");
        click(info, R.id.bt_save);
        await(info::isFinishing);
        assertEquals("修改成功", toast());
        JsonObject d = doctorByPhone(PHONE);
        // The skill codes are stored comma-joined in list order: the two stored codes, 101 and
        // 102, then the added 103.
        assertEquals("101,102,103", d.get("areasExpertise").getAsString());
        assertEquals("针灸", d.get("characteristicTherapy").getAsString());
        assertEquals("二十年临床", d.get("remark").getAsString());
    }

    @Test
    public void a12_feedbackWithPhotos_fromSettings() throws Exception {
        grantPhotoPermissions();
        FeedBackActivity fb = open(settings(login()), R.id.bt_feedback);
        type(fb, R.id.et_feedback, "处方页面加载慢");
        // The add cell of the photo grid opens the picker, which hands back two files.
        RecyclerView grid = fb.findViewById(R.id.rv_photo);
        // Laying out the grid through clickItem creates the view holder at position 0, whose add
        // cell is then clicked on its own.
        clickItem(grid, 0);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_add_photo).performClick();
        Intent picker = forResult(fb);
        // The picker is asked for at most 4 photos. Two are handed back, which the counter shows
        // as "2/4".
        assertEquals(4, picker.getIntExtra("EXTRA_MAX_CHOOSE_COUNT", 0));
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(png("fb1.png").getPath());
        chosen.add(png("fb2.png").getPath());
        // The BGA photo picker's own IntentBuilder is used to build the result, so the selected
        // paths sit in the extras the picker would return.
        shadowOf(fb).receiveResult(picker, Activity.RESULT_OK,
                new BGAPhotoPickerActivity.IntentBuilder(fb).selectedPhotos(chosen).build());
        assertEquals("2/4", ((android.widget.TextView) fb.findViewById(R.id.tv_photo_num)).getText().toString());
        click(fb, R.id.tv_right);
        await(fb::isFinishing);
        assertEquals("你的反馈已经提交,感谢你的反馈！", toast());
        JsonObject row = server.table("feedbacks").get(0);
        assertEquals("处方页面加载慢", row.get("feedbackContent").getAsString());
        // The saved feedback lists both uploaded images comma-separated, so splitting on "," gives
        // 2 parts.
        assertEquals(2, row.get("feedbackImage").getAsString().split(",").length);
    }

    @Test
    public void a5_skills_atMostEight_sentBackThroughEventBus() {
        login();
        List<SkillModel> chosen = new ArrayList<>();
        // Seven skills are preselected, so one more reaches the limit of eight and a second extra
        // one is refused.
        for (int i = 0; i < 7; i++) chosen.add(new SkillModel("x" + i, "技能" + i));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditDoctorSkillActivity.class)
                .putExtra("data", (java.io.Serializable) chosen);
        EditDoctorSkillActivity skills = org.robolectric.Robolectric.buildActivity(EditDoctorSkillActivity.class, intent).setup().get();
        SkillEvents caller = new SkillEvents();
        List<SkillModel> events = caller.events;
        // Registered in try/finally because the default EventBus is shared by the whole process; a
        // leftover subscriber would keep collecting events in later tests.
        EventBus.getDefault().register(caller);
        try {
            RecyclerView children = skills.findViewById(R.id.rv_patient_child);
            clickItem(children, 0); // the 8th: added
            // Each accepted toggle posts one UPDATE_SKILL message, delivered on the posting
            // thread, so the count can be checked right after the tap.
            assertEquals(1, events.size());
            assertTrue(events.get(0).isSelect());
            clickItem(children, 1); // a 9th: refused
            assertEquals("最多添加8项", toast());
            assertEquals(1, events.size());
            clickItem(children, 0); // unselecting is always allowed
            assertEquals(2, events.size());
            assertFalse(events.get(1).isSelect());
            // Unselecting sends the same skill code with isSelect false, so the receiver can tell
            // which entry to remove.
            assertEquals(events.get(0).getBaseCodeValue(), events.get(1).getBaseCodeValue());
        } finally {
            EventBus.getDefault().unregister(caller);
        }
    }

    // ------------------------------------------------------------------ helpers

    /** Stands for the screen that opened the skill editor: it collects the UPDATE_SKILL events. */
    public static class SkillEvents {
        /**
         * Filled in the order the messages arrive; tests read it by index.
         */
        final List<SkillModel> events = new ArrayList<>();

        @org.greenrobot.eventbus.Subscribe
        public void on(MessageEvent e) {
            // Only UPDATE_SKILL messages are kept; their text is JSON that Gson parses into a
            // SkillModel. Every other message type is ignored.
            if (e.getType() == MessageEvent.TypeEvent.UPDATE_SKILL) events.add(new com.google.gson.Gson().fromJson(e.getMessage(), SkillModel.class));
        }
    }

    /**
     * A linear scan of the "doctors" table that returns the first row whose "phone" matches. If no
     * row matches, the test fails with an AssertionError that names the phone.
     */
    private JsonObject doctorByPhone(String phone) {
        for (JsonObject d : server.table("doctors")) {
            if (phone.equals(d.get("phone").getAsString())) return d;
        }
        throw new AssertionError("no doctor " + phone);
    }

    private static Object field(Object o, String name) {
        try {
            // getDeclaredField looks only at the object's own runtime class, not its superclasses;
            // a missing name or a failed read becomes an AssertionError.
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void grantPhotoPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        // Once granted on the application shadow, these permissions count as granted for the rest
        // of the test.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Picks the item at position in the SelectItemDialog the activity shows. */
    private static void pick(FragmentActivity a, int position) {
        // Idled first so a dialog commit still queued on the main looper has run before the lookup
        // by tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(SelectItemDialog.TAG);
        assertNotNull("no item dialog", d);
        clickItem(d.getDialog().findViewById(R.id.rv_content), position);
        // Runs the pending dismissal right away, so the old dialog is no longer found by tag when
        // awaitClick next looks for one.
        a.getSupportFragmentManager().executePendingTransactions();
    }

    /** Lays out a list as a screen would and taps the row at position. */
    private static void clickItem(View v, int position) {
        RecyclerView rv = (RecyclerView) v;
        // Measured and laid out at 1080x1920 so the RecyclerView binds view holders. Without a
        // layout, findViewHolderForAdapterPosition returns null, and a position past the rows that
        // fit also fails with "no row".
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, h);
        h.itemView.performClick();
        // Idling runs whatever the click posted to the main looper, such as the next list or a
        // dialog dismissal, before the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks until the click opens an item dialog (the lists behind it load from the backend). */
    private static void awaitClick(FragmentActivity a, int id) {
        // Each poll taps again, so a tap made before the list loaded is simply retried. The wait
        // ends once a SelectItemDialog is attached.
        await(() -> {
            click(a, id);
            a.getSupportFragmentManager().executePendingTransactions();
            return a.getSupportFragmentManager().findFragmentByTag(SelectItemDialog.TAG) != null;
        });
    }

    /** Like next(), but the intent crosses a Parcel as it does between processes (extras are copies). */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T nextParceled(Activity from) {
        Intent i = awaitStarted(from);
        // Writing the intent to a Parcel and reading it back yields an intent whose extras are new
        // objects, not references shared with the starting screen.
        android.os.Parcel p = android.os.Parcel.obtain();
        i.writeToParcel(p, 0);
        p.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(p);
        // The Parcel is recycled only after createFromParcel has read everything from it.
        p.recycle();
        try {
            return (T) org.robolectric.Robolectric.buildActivity((Class<T>) Class.forName(copy.getComponent().getClassName()), copy).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The intent the activity started for a result (taken off both of the shadow's lists). */
    /** Taps the head photo, picks a picture (named name) from the album and hands its crop back, as the system would. */
    private static void pickHead(FragmentActivity a, String name) throws Exception {
        // Position 1 in the head dialog is the album. The activity then starts ACTION_PICK and,
        // after the reply, a crop for a result.
        click(a, R.id.iv_head);
        pick(a, 1);
        File src = png(name);
        Intent pickIntent = forResult(a);
        assertEquals(Intent.ACTION_PICK, pickIntent.getAction());
        shadowOf(a).receiveResult(pickIntent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(src)));
        Intent crop = forResult(a);
        // Copies the source picture to the file named by the crop's EXTRA_OUTPUT Uri, so the
        // activity finds a cropped image there when the crop returns RESULT_OK.
        copy(src, new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, new Intent());
    }

    private static Intent forResult(Activity a) {
        // A for-result start is also recorded as a plain started activity, so the second call
        // removes that copy. Otherwise a later awaitStarted or open would return it again.
        Intent i = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).getNextStartedActivity();
        return i;
    }

    /** Draws a stroke on a signature pad. */
    private static void sign(View pad) {
        // All four events share the down time t and are spaced 10 ms apart. The coordinates are in
        // the pad's own pixels, down at (10,10) and up at (90,40).
        long t = android.os.SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, 40, 30, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_MOVE, 80, 20, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 30, android.view.MotionEvent.ACTION_UP, 90, 40, 0));
    }

    /** Like next(), passing over the system's own intents (permission requests) the screen started. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Activity from) {
        Intent[] i = new Intent[1];
        // Each call removes an intent; ones without a component, like permission requests, are
        // dropped, and polling continues until a screen intent comes up.
        await(() -> (i[0] = shadowOf(from).getNextStartedActivity()) != null && i[0].getComponent() != null);
        try {
            // The screen is built with the popped intent itself, so it receives the extras exactly
            // as they were started.
            return (T) org.robolectric.Robolectric.buildActivity((Class<T>) Class.forName(i[0].getComponent().getClassName()), i[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Mine tab, then the settings row. */
    private SettingActivity settings(Activity home) {
        click(home, R.id.nav_main_4);
        click(home, R.id.bt_setting);
        // The settings row starts SettingActivity, which next builds and returns.
        return next(home);
    }

    /** Clicks a row that opens another screen, and opens it. */
    private <T extends Activity> T open(Activity from, int id) {
        click(from, id);
        return open(from);
    }

    private static void pause() {
        try {
            // 250 ms is longer than the 200 ms gap the older screen needs between taps.
            Thread.sleep(250);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static Intent awaitStarted(Activity a) {
        Intent[] i = new Intent[1];
        // Returns whatever intent is next in the queue, including system intents, and removes it.
        await(() -> (i[0] = shadowOf(a).getNextStartedActivity()) != null);
        return i[0];
    }

    /** A gallery item as the picker hands it back: a content Uri that reads the file. */
    private static Uri picked(File f) throws Exception {
        // The Uri is keyed by the name's hash, so "card"+id gives a different Uri for each card.
        // The content resolver shadow then serves the file's bytes when the activity opens that
        // Uri.
        Uri uri = Uri.parse("content://media/external/images/media/" + f.getName().hashCode());
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(uri, new java.io.FileInputStream(f));
        return uri;
    }

    private static File png(String name) throws Exception {
        // Written to the cache dir; a second call with the same name overwrites the file.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // An 8x8 ARGB bitmap is enough to give a valid, decodable PNG. The quality 100 has no
        // effect, since PNG is lossless.
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream o = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        return f;
    }

    private static void copy(File from, File to) throws Exception {
        // The crop output's folder may not exist yet; REPLACE_EXISTING avoids
        // FileAlreadyExistsException if the target file already exists.
        to.getParentFile().mkdirs();
        java.nio.file.Files.copy(from.toPath(), to.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    }
}
