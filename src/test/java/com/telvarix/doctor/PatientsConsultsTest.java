/*
 * Robolectric tests that drive the doctor app's consult tab, patient lists, plan pages, patient
 * archive, case history and chat. They seed and inspect the tables of the inherited server object,
 * such as 'bookings', 'archives' and 'pushes'. Each test logs in, reaches a screen by clicking
 * through from another or by building it from an Intent, waits for asynchronous loads with await,
 * and then checks texts, list sizes, the intents the screen starts and the rows written back.
 * booking and booking191Copy add rows to 'bookings', so they must run before the screen that reads
 * them is built. The private helpers lay out RecyclerViews so a row's view exists before it is
 * clicked, and they find fragments and adapters by type or id.
 */
package com.telvarix.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.JsonArray;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.google.gson.JsonObject;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.mvp2.activity.comment.ImageActivity;
import com.telvarix.doctor.mvp2.activity.im.ChatActivity;
import com.telvarix.doctor.data.medical.OpenPrescriptionBean;
import com.telvarix.doctor.data.patient.ImPatientModel;
import com.telvarix.doctor.mvp2.activity.clinic.OpenPrescriptionActivity;
import com.telvarix.doctor.mvp2.activity.patient.EditPatientActivity;
import com.telvarix.doctor.mvp2.activity.patient.HospitalPlanDetailActivity;
import com.telvarix.doctor.mvp2.activity.patient.LogisticsActivity;
import com.telvarix.doctor.mvp2.dialog.SureOrCancelDialog;
import com.telvarix.doctor.mvp2.activity.patient.PatientMangerActivity;
import com.telvarix.doctor.mvp2.fragment.PatientArchivesFragment;
import com.telvarix.doctor.mvp2.activity.patient.PatientListAllActivity;
import com.telvarix.doctor.mvp2.activity.patient.PatientMouthActivity;
import com.telvarix.doctor.mvp2.fragment.HomeFragment;
import com.telvarix.doctor.data.patient.SuffererListBean;
import com.telvarix.doctor.mvp2.activity.patient.ConsultListAllActivity;
import com.telvarix.doctor.mvp2.activity.patient.PlanDetailActivity;
import com.telvarix.doctor.mvp2.activity.consult.ConsultListActivity;
import com.telvarix.doctor.mvp2.fragment.ConsultingFragment;
import com.telvarix.doctor.data.MedicallBean;
import com.telvarix.doctor.mvp.activity.DetailedDiagnoseCaseActivity;
import com.telvarix.doctor.mvp2.activity.patient.MyMedicalRecordActivity;
import com.telvarix.doctor.mvp2.activity.patient.PatientHistoryActivity;
import com.telvarix.doctor.mvp2.fragment.PatientFragment;
import com.telvarix.doctor.mvp2.fragment.PlanDetailFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Jobs C1-C8: patients, consult lists, plans, archives, diagnosis history and chat. */
public class PatientsConsultsTest extends AppTest {

    @Test
    public void c1_consultTab_showsTodayCountsAndPatients_tileOpensCategory() {
        Activity home = login();
        click(home, R.id.nav_main_2);
        Fragment tab = fragment(home, ConsultingFragment.class);
        // The adapter is fetched once and its data is polled afterwards, so the same instance must
        // stay attached to rv_patient while the tab loads.
        BaseQuickAdapter<?, ?> rows = adapter(tab.getView(), R.id.rv_patient);
        // The seeded doctor is bound to a clinic, so the list is "my patients" of the first tab (sufferType 2).
        await(() -> rows.getData().size() == 1);
        // tv_count shows 3 while the list holds one row, so this counter does not come from the
        // list's size.
        TextView count = tab.getView().findViewById(R.id.tv_count);
        assertEquals("3人", count.getText().toString());
        // This test adds no booking, so only seeded data counts here, and today's total is zero.
        assertEquals("今日共0人", ((TextView) tab.getView().findViewById(R.id.tv_bug_count)).getText().toString());
        // The purchase tile is clicked on the fragment's view; the start it causes is read from
        // the hosting activity's shadow.
        tab.getView().findViewById(R.id.ll_purchase).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ConsultListActivity.class.getName(), next.getComponent().getClassName());
        // A missing type extra would read as the default -1 and fail here, so the page must
        // receive the int 2.
        assertEquals(2, next.getIntExtra("type", -1));
    }

    @Test
    public void c2_dueToday_thenAllDaysWithSearch_rowOpensPlan() {
        // Created at the current time, so this booking is counted both today and among all days.
        booking("801", "4002", System.currentTimeMillis());
        booking("802", "4003", 1704067200000L); // due since long ago: in "all", not in "today"
        Activity home = login();
        click(home, R.id.nav_main_2);
        fragment(home, ConsultingFragment.class).getView().findViewById(R.id.ll_purchase).performClick();
        Activity today = next(home);
        BaseQuickAdapter<?, ?> rows = adapter(today, R.id.rv_patient);
        await(() -> rows.getData().size() == 1);
        // The today page shows its own count, 1, next to the total still waiting across all days,
        // 2, which includes the older booking.
        assertEquals("共1人", text(today, R.id.tv_num_today));
        assertEquals("全部待购药（2）", text(today, R.id.tv_num));
        // rl_all opens the full list from the today page; next returns that started screen.
        click(today, R.id.rl_all);
        Activity all = next(today);
        assertTrue(all instanceof ConsultListAllActivity);
        BaseQuickAdapter<?, ?> allRows = adapter(all, R.id.rv_patient);
        await(() -> allRows.getData().size() == 2);
        // Typing filters the list that is already loaded, so the wait is for the size to drop from
        // 2 to 1.
        type(all, R.id.et_search, "赵");
        await(() -> allRows.getData().size() == 1);
        assertEquals("赵敏", ((SuffererListBean) allRows.getData().get(0)).getSuffererName());
        // clickRow idles the looper after the click, so the plan intent is already queued when it
        // is read.
        clickRow(all, R.id.rv_patient, 0);
        Intent plan = shadowOf(all).getNextStartedActivity();
        assertEquals(PlanDetailActivity.class.getName(), plan.getComponent().getClassName());
        // The only row left after the search is archive 4003's, so the plan opened is booking 802,
        // the one dated long ago.
        assertEquals("802", plan.getStringExtra("id"));
    }

    @Test
    public void c3_patientsByGroupWithTotal_thenSearchAll_rowOpensChat() {
        Activity home = login();
        Fragment homeTab = fragment(home, HomeFragment.class);
        // The total tile is clicked only after the doctor info is held by UserManager.
        await(() -> UserManager.Companion.getDoctorInfo() != null);
        homeTab.getView().findViewById(R.id.ll_total).performClick();
        Activity group = next(home);
        assertTrue(group instanceof PatientMouthActivity);
        BaseQuickAdapter<?, ?> rows = adapter(group, R.id.rv_patient);
        // Each tab shows one patient type, and tv_all shows that tab's total rather than a sum
        // over all tabs.
        await(() -> rows.getData().size() == 1); // sufferType 2: 王强
        assertEquals("全部患者（1）", text(group, R.id.tv_all));
        ((XTabLayout) group.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Selecting the second tab reloads the same adapter, and the header total follows it, from
        // 1 to 2.
        await(() -> rows.getData().size() == 2);
        assertEquals("全部患者（2）", text(group, R.id.tv_all));
        // bt_all opens the full patient list, which starts on the first tab again.
        click(group, R.id.bt_all);
        Activity all = next(group);
        assertTrue(all instanceof PatientListAllActivity);
        BaseQuickAdapter<?, ?> allRows = adapter(all, R.id.rv_patient);
        await(() -> allRows.getData().size() == 1);
        ((XTabLayout) all.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The full list also switches type by tab; the search below runs within the second tab's
        // two patients.
        await(() -> allRows.getData().size() == 2);
        type(all, R.id.et_search, "赵");
        await(() -> allRows.getData().size() == 1);
        clickRow(all, R.id.rv_patient, 0);
        Intent chat = shadowOf(all).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is keyed by the row's IM account and archive id; these are the same two extras
        // that chat() puts when it opens a chat directly.
        assertEquals("s3", chat.getStringExtra("userId"));
        assertEquals("4003", chat.getStringExtra("suffererArchivesId"));
    }

    @Test
    public void c6_archiveFromChat_editHabitAndEightPhotos_thenViewPhotoFullScreen() throws Exception {
        login();
        Activity chat = chat("s2", "4002");
        // The title click is made only after this button shows, so the archive tap below acts on
        // loaded data.
        await(() -> chat.findViewById(R.id.bt_give_time).getVisibility() == View.VISIBLE); // archive loaded
        click(chat, R.id.tv_chat_title);
        Activity manager = next(chat);
        assertTrue(manager instanceof PatientMangerActivity);
        Fragment archives = fragment(manager, PatientArchivesFragment.class);
        await(() -> "王强".equals(((TextView) archives.getView().findViewById(R.id.tv_patient_name)).getText().toString()));
        assertEquals("吸烟", ((TextView) archives.getView().findViewById(R.id.tv_habit)).getText().toString());

        // The edit screen is started for result, so its intent comes from
        // getNextStartedActivityForResult.
        archives.getView().findViewById(R.id.bt_edit_patient).performClick();
        Intent editIntent = shadowOf(manager).getNextStartedActivityForResult().intent;
        // The edit activity is built by hand from the captured intent; later the same intent
        // carries its result code back to the manager.
        Activity edit = Robolectric.buildActivity(EditPatientActivity.class, editIntent).setup().get();
        type(edit, R.id.et_patient_habit, "戒烟");
        // Both permissions are granted before the add cell is tapped, so the tap starts the photo
        // picker for result.
        shadowOf(edit.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Row 0 of the photo list holds the add cell while no photo is chosen.
        rowView(edit, R.id.rv_photo, 0).findViewById(R.id.ll_add_photo).performClick();
        Intent picker = shadowOf(edit).getNextStartedActivityForResult().intent;
        ArrayList<String> photos = new ArrayList<>();
        // Eight small temporary files whose first byte differs, so each photo's content is
        // distinct.
        for (int i = 0; i < 8; i++) {
            File f = File.createTempFile("photo" + i, ".jpg");
            Files.write(f.toPath(), new byte[]{(byte) i, 1, 2, 3});
            photos.add(f.getPath());
        }
        // The picker's answer is the list of file paths under EXTRA_SELECTED_PHOTOS, delivered as
        // RESULT_OK to the picker's request.
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("EXTRA_SELECTED_PHOTOS", photos));
        click(edit, R.id.bt_save);
        await(edit::isFinishing);
        // 19 is the code the edit screen finishes with after a successful save; the manager
        // receives it below.
        assertEquals(19, shadowOf(edit).getResultCode());
        JsonObject stored = archive("4002");
        assertEquals("戒烟", stored.get("habit").getAsString());
        // imgUrl joins the photo entries with '$', so splitting on the escaped '$' yields one
        // entry per photo.
        assertEquals(8, stored.get("imgUrl").getAsString().split("\\$").length); // the 8th photo kept

        // Handing result 19 back to the manager makes the archives fragment show the edited data;
        // the waits below check its image list and habit.
        shadowOf(manager).receiveResult(editIntent, 19, new Intent());
        BaseQuickAdapter<?, ?> images = adapter(archives.getView(), R.id.rv_image);
        await(() -> images.getData().size() == 8);
        assertEquals("戒烟", ((TextView) archives.getView().findViewById(R.id.tv_habit)).getText().toString());
        // Position 7 is the last of the eight images, so the viewer opens on page 8 of 8.
        rowView(manager, R.id.rv_image, 7).performClick();
        Activity viewer = next(manager);
        assertTrue(viewer instanceof ImageActivity);
        assertEquals("8/8", text(viewer, R.id.tv_page));
    }

    @Test
    public void c4_planDetail_stepsFeesLogistics_prescribeAgain_voidUnpaid() {
        login();
        // booking191Copy returns the very object it put into the table, so the trace and address
        // set below are part of what the server holds.
        JsonObject shipped = booking191Copy("803", 7); // 配送中, with the courier's trace
        // Four trace entries, newest first, with the same time on each; the plan page shows three
        // of them and the logistics page shows all four.
        JsonArray trace = new JsonArray();
        for (String step : new String[]{"派送中", "到达北京东城营业部", "运输中", "仁和中药房已发货"}) {
            JsonObject e = new JsonObject();
            e.addProperty("remark", step);
            e.addProperty("accept_totaltime", "2025-01-02 08:00:00");
            trace.add(e);
        }
        shipped.add("logistics", trace);
        shipped.addProperty("suffererAddressId", "5001");
        // The plan is built only after the stored copy is complete, since it loads the booking
        // when it starts.
        Activity plan = plan("803");
        BaseQuickAdapter<?, ?> drugs = adapter(plan, R.id.tv_prescription);
        await(() -> drugs.getData().size() == 1);
        assertEquals("李华的代煎方案", text(plan, R.id.tv_patient_title));
        assertEquals("¥20", text(plan, R.id.tv_diagnose_fee));
        assertEquals("¥22.4 ¥65.4", text(plan, R.id.tv_drugs_fee) + " " + text(plan, R.id.tv_total_fee)); // 7 doses of 3.2; + handling 21, service 2, diagnosis 20
        // Row 2 of the step list is the shipped step and is drawn white because status 7 has
        // reached it.
        assertEquals(Color.WHITE, ((TextView) rowView(plan, R.id.rv_step, 2).findViewById(R.id.tv_step)).getCurrentTextColor()); // 已发货 reached
        assertTrue(Color.WHITE != ((TextView) rowView(plan, R.id.rv_step, 3).findViewById(R.id.tv_step)).getCurrentTextColor()); // 已收货 not yet
        assertEquals(3, adapter(plan, R.id.rv_delivery).getData().size()); // the latest three of the trace
        // A plan already shipping hides the void button; the unpaid copy below shows it.
        assertEquals(View.GONE, plan.findViewById(R.id.bt_cancel_order).getVisibility());
        click(plan, R.id.bt_delivery_detail);
        Activity full = next(plan);
        assertTrue(full instanceof LogisticsActivity);
        // The full logistics page gets the whole trace, unlike the three rows on the plan page.
        assertEquals(4, adapter(full, R.id.rv_delivery).getData().size());
        click(plan, R.id.tv_open_again);
        // started skips queued intents without a component, so a permission request cannot be
        // mistaken for the prescribing screen.
        Intent again = started(plan);
        assertEquals(OpenPrescriptionActivity.class.getName(), again.getComponent().getClassName());
        // Prescribing again sends the plan itself, keyed by booking id 803, and the patient model
        // of the seeded archive 4001.
        assertEquals("803", ((OpenPrescriptionBean) again.getSerializableExtra("data")).getBookingFormId());
        assertEquals("4001", ((ImPatientModel) again.getSerializableExtra("patient")).getSuffererArchivesId());

        // Status 0 is the unpaid state in which the plan page offers to void it.
        JsonObject unpaid = booking191Copy("802", 0);
        Activity open = plan("802");
        await(() -> adapter(open, R.id.tv_prescription).getData().size() == 1);
        assertEquals(View.VISIBLE, open.findViewById(R.id.bt_cancel_order).getVisibility());
        click(open, R.id.bt_cancel_order);
        // The confirm dialog is found by its tag in the activity's fragment manager.
        SureOrCancelDialog confirm = (SureOrCancelDialog) ((FragmentActivity) open).getSupportFragmentManager().findFragmentByTag(SureOrCancelDialog.TAG);
        confirm.getDialog().findViewById(R.id.tv_sure).performClick();
        await(() -> open.findViewById(R.id.iv_cancel_tips).getVisibility() == View.VISIBLE);
        // Voiding writes -2 into the stored booking; the test sees it through the object that
        // booking191Copy returned.
        assertEquals(-2, unpaid.get("orderStatus").getAsInt());
        assertEquals(View.GONE, open.findViewById(R.id.bt_cancel_order).getVisibility());
    }

    @Test
    public void c4_planPage_voidsTheShownPlan_prescribesAgain() {
        login();
        // A separate unpaid copy, 802, so voiding here never touches the seeded plan.
        JsonObject unpaid = booking191Copy("802", 0);
        Activity plan = plan("802");
        await(() -> adapter(plan, R.id.tv_prescription).getData().size() == 1);
        click(plan, R.id.tv_open_again);
        // The bean the plan page sends for prescribing again is used to build the fragment, so
        // both show the same plan.
        OpenPrescriptionBean bean = (OpenPrescriptionBean) started(plan).getSerializableExtra("data");
        // Nothing in the app creates the page; it is shown here in a bare host.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its view exists for the lookup that
        // follows.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, PlanDetailFragment.newInstance(bean, 0)).commitNow();
        View page = fragment(host, PlanDetailFragment.class).getView();
        assertEquals("李华的代煎方案", text(page, R.id.tv_patient_title));
        // tap comes from the base class and acts on a view of the fragment, not on the host
        // activity.
        tap(page.findViewById(R.id.bt_cancel_order));
        SureOrCancelDialog confirm = (SureOrCancelDialog) host.getSupportFragmentManager().findFragmentByTag(SureOrCancelDialog.TAG);
        confirm.getDialog().findViewById(R.id.tv_sure).performClick();
        // The wait is on the stored status, since this page's only visible effect is checked
        // through the server.
        await(() -> unpaid.get("orderStatus").getAsInt() == -2);
        tap(page.findViewById(R.id.tv_open_again));
        // The prescribing intent is started by the bare host activity that holds the fragment.
        Intent again = started(host);
        assertEquals(OpenPrescriptionActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("802", ((OpenPrescriptionBean) again.getSerializableExtra("data")).getBookingFormId());
    }

    @Test
    public void c5_hospitalPlan_showsPrescription_represcribeKeepsDayCount() {
        login();
        // The copy is changed in place after being stored, and the activity reads it when built.
        booking191Copy("807", 8).addProperty("regSource", 1); // herbs: the card names the handling (assets/handType.json)
        Activity herbs = Robolectric.buildActivity(HospitalPlanDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HospitalPlanDetailActivity.class).putExtra("id", "807")).setup().get();
        // rv_prescription holds the prescription card at position 0 and the plan's treatment card
        // below it.
        await(() -> adapter(herbs, R.id.rv_prescription).getData().size() == 1);
        assertEquals("代煎", text(rowView(herbs, R.id.rv_prescription, 0), R.id.tv_drugs_type));
        assertEquals("总计 ¥43.4", text(rowView(herbs, R.id.rv_prescription, 0), R.id.tv_prescription_total)); // drugs 22.4 + handling 21
        assertEquals("艾灸", text(rowView(herbs, R.id.rv_prescription, 1), R.id.tv_physical_name)); // the plan's treatment, below it
        JsonObject booked = booking191Copy("804", 8);
        booked.addProperty("regSource", 1);
        // Day counts are stored as strings, while the bean sent for prescribing again reads them
        // as numbers.
        booked.addProperty("dayNumberCount", "2");
        booked.addProperty("dayNumberTimes", "3");
        booked.addProperty("prescriptionType", 2); // pills: counts are the prescription's
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HospitalPlanDetailActivity.class).putExtra("id", "804");
        Activity plan = Robolectric.buildActivity(HospitalPlanDetailActivity.class, intent).setup().get();
        BaseQuickAdapter<?, ?> prescriptions = adapter(plan, R.id.rv_prescription);
        await(() -> prescriptions.getData().size() == 1);
        // The prescribe-again action sits on the card row, not on the page, so it is reached
        // through rowView.
        rowView(plan, R.id.rv_prescription, 0).findViewById(R.id.tv_open_again).performClick();
        Intent again = started(plan);
        assertEquals(OpenPrescriptionActivity.class.getName(), again.getComponent().getClassName());
        OpenPrescriptionBean data = (OpenPrescriptionBean) again.getSerializableExtra("data");
        // The three drugs of the seeded plan are carried over.
        assertEquals(3, data.getDrugList().size());
        // Count 7 is the seeded plan's number of doses, the same 7 from which c4 derives its drug
        // fee.
        assertEquals(7.0, data.getCount(), 0);
        assertEquals(2.0, data.getDayNumberCount(), 0); // a second setCount used to leave it unset
        assertEquals("4001", ((ImPatientModel) again.getSerializableExtra("patient")).getSuffererArchivesId());
    }

    @Test
    public void c7_patientList_tapOpensHistory_caseOpensDetail_myCasesSearch() {
        booking("805", "4002", System.currentTimeMillis()); // 王强's case: not in 李华's history
        // Login comes after the booking is stored, so the lists load it.
        login();
        // Nothing in the app shows PatientFragment; it is shown here in a bare host.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow makes the fragment's view exist at once; the adapter lookup still goes through
        // the waiting fragment helper.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PatientFragment()).commitNow();
        BaseQuickAdapter<?, ?> patients = adapter(fragment(host, PatientFragment.class).getView(), R.id.rv_patient_list);
        // Three patients are listed before any search.
        await(() -> patients.getData().size() == 3);
        type(host, R.id.et_search, "李");
        await(() -> patients.getData().size() == 1);
        assertEquals("李华", ((SuffererListBean) patients.getData().get(0)).getSuffererName());
        clickRow(host, R.id.rv_patient_list, 0);
        Activity history = next(host);
        assertTrue(history instanceof PatientHistoryActivity);
        BaseQuickAdapter<?, ?> cases = adapter(history, R.id.rv_history_way);
        await(() -> cases.getData().size() == 1);
        // Only seeded booking 191 belongs to the patient found by the search; booking 805 was made
        // for archive 4002.
        assertEquals("191", ((MedicallBean) cases.getData().get(0)).getBookingFormId());
        type(history, R.id.et_search, "2024"); // searched by year or diagnosis
        // A year that matches no case empties the list, and a matching one brings the single case
        // back.
        await(() -> cases.getData().isEmpty());
        type(history, R.id.et_search, "2025");
        await(() -> cases.getData().size() == 1);
        // clickRow lays out the list first, since a case row has no view until layout.
        clickRow(history, R.id.rv_history_way, 0);
        Activity detail = next(history);
        assertTrue(detail instanceof DetailedDiagnoseCaseActivity);
        // The detail page loads asynchronously, so the wait is for the name it fills in.
        await(() -> "李华".equals(text(detail, R.id.txt_name)));

        // My cases: every patient's, searched by name or phone (nothing starts it; opened as declared).
        Activity mine = Robolectric.buildActivity(MyMedicalRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyMedicalRecordActivity.class)).setup().get();
        // This screen is built directly with a bare intent and no extras.
        BaseQuickAdapter<?, ?> all = adapter(mine, R.id.rv_history_way);
        // Both bookings are listed here, the seeded one and 805, across all patients.
        await(() -> all.getData().size() == 2);
        // A phone number is an accepted search key, and it leaves only the case whose archive has
        // that number.
        type(mine, R.id.et_search, "13900000002");
        await(() -> all.getData().size() == 1);
        clickRow(mine, R.id.rv_history_way, 0);
        Intent open = shadowOf(mine).getNextStartedActivity();
        assertEquals(DetailedDiagnoseCaseActivity.class.getName(), open.getComponent().getClassName());
        // The case detail is keyed by the booking id, carried in the diagnose_case_data extra.
        assertEquals("805", open.getStringExtra("diagnose_case_data"));
    }

    @Test
    public void c8_chat_showsSendsAndReceives_giveTimeAndEndConsult() {
        login();
        // The message is injected only once the IM client reports a current user, which the login
        // sets up.
        await(() -> EMClient.getInstance().getCurrentUser() != null);
        // The message arrives before the chat is opened, so the chat must load it from the stored
        // conversation.
        EMClient.getInstance().chatManager().receiveMessage(fromPatient("s2", "4002", "医生您好"));
        Activity chat = chat("s2", "4002");
        BaseQuickAdapter<?, ?> messages = adapter(chat, R.id.rv_chat_message);
        // No wait is needed here: the message stored before the chat opened is in the list once
        // setup returns.
        assertEquals(1, messages.getData().size());
        type(chat, R.id.et_chat_message, "请按时服药");
        click(chat, R.id.bt_send);
        // Sending adds the row at once, and the text is also stored as the conversation's latest
        // message.
        assertEquals(2, messages.getData().size());
        List<EMMessage> stored = EMClient.getInstance().chatManager().getConversation("s2").getAllMessages();
        assertEquals("请按时服药", ((EMTextMessageBody) stored.get(stored.size() - 1).getBody()).getMessage());
        EMClient.getInstance().chatManager().receiveMessage(fromPatient("s2", "4002", "好的"));
        // A message that arrives while the chat is open is added asynchronously, hence the wait
        // for the third row.
        await(() -> messages.getData().size() == 3);

        // The gift button shows only after the archive has loaded, so the click waits for it.
        await(() -> chat.findViewById(R.id.bt_give_time).getVisibility() == View.VISIBLE);
        click(chat, R.id.bt_give_time);
        await(() -> "赠送成功".equals(toast()));
        // giftConsults counts the consults given to the archive, 1 after a single tap.
        assertEquals(1, archive("4002").get("giftConsults").getAsInt());
        await(() -> server.table("pushes").size() == 1); // the patient is told outside the app too
        click(chat, R.id.bt_over_consult);
        await(() -> "本次问诊已结束".equals(toast()));
        // Ending the consult sets the archive status to 0.
        assertEquals(0, archive("4002").get("status").getAsInt());
        assertEquals(5, messages.getData().size()); // plus the gift and end notices
    }

    // ---------------------------------------------------------------- helpers

    /** A text message from a patient's IM account about one archive. */
    private static EMMessage fromPatient(String account, String archiveId, String text) {
        // A receive-type text message from the given account, whose suffererArchivesId attribute
        // ties it to one archive, stamped with the current time.
        EMMessage m = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        m.setFrom(account);
        m.addBody(new EMTextMessageBody(text));
        m.setAttribute("suffererArchivesId", archiveId);
        m.setMsgTime(System.currentTimeMillis());
        return m;
    }

    /** Opens a plan's detail by its booking form id, as the lists do. */
    private Activity plan(String id) {
        // The detail page is built directly from an intent whose id extra is the booking form id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlanDetailActivity.class).putExtra("id", id);
        return Robolectric.buildActivity(PlanDetailActivity.class, intent).setup().get();
    }

    /** Stores a copy of the seeded plan under a new id with another order status. */
    private JsonObject booking191Copy(String id, int orderStatus) {
        // deepCopy of the first stored booking, so changes to the copy leave the original
        // untouched.
        JsonObject b = server.table("bookings").get(0).deepCopy();
        // Both ids take the new value, so lookups by booking form id and by order id find the
        // copy.
        b.addProperty("bookingFormId", id);
        b.addProperty("orderId", id);
        b.addProperty("orderStatus", orderStatus);
        // The copy itself is stored and returned, so later changes by either the test or the
        // server show on both sides.
        server.table("bookings").add(b);
        return b;
    }

    /** Waits for the screen that {@code from} starts next (not a permission request), and returns its intent. */
    private static Intent started(Activity from) {
        // A one-element array lets the lambda keep the intent it polled; each poll takes the next
        // queued intent, so any without a component is dropped and the wait goes on.
        Intent[] intent = new Intent[1];
        await(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null && intent[0].getComponent() != null);
        return intent[0];
    }

    /** Opens the chat as the patient lists do. */
    private Activity chat(String userId, String archiveId) {
        // The same two extras as the patient lists put, the IM account and the archive id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("userId", userId).putExtra("suffererArchivesId", archiveId);
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    /**
     * Returns the archives row with the given id; get() throws NoSuchElementException when none
     * matches, which fails the test.
     */
    private JsonObject archive(String id) {
        return server.table("archives").stream()
                .filter(a -> a.get("suffererArchivesId").getAsString().equals(id)).findFirst().get();
    }

    /** Stores an unpaid plan of an archive of the seeded doctor, made at {@code created}. */
    private void booking(String id, String archiveId, long created) {
        // The archive must exist, since its patient id is copied into the new plan.
        JsonObject archive = archive(archiveId);
        JsonObject b = new JsonObject();
        b.addProperty("bookingFormId", id);
        b.addProperty("orderId", id);
        b.addProperty("doctorId", "1001");
        b.addProperty("suffererId", archive.get("suffererId").getAsString());
        b.addProperty("suffererArchivesId", archiveId);
        // orderStatus 0 makes the plan unpaid and createDate decides whether it counts as today's.
        b.addProperty("regSource", 2);
        b.addProperty("orderStatus", 0);
        b.addProperty("createDate", created);
        b.addProperty("medicalDiagnosisName", "咳嗽");
        // The drug list is a deep copy of the first booking's, so the new plan has the same drugs
        // without sharing JSON objects with it.
        b.add("drugList", server.table("bookings").get(0).getAsJsonArray("drugList").deepCopy());
        server.table("bookings").add(b);
    }

    /** Clicks the row at a data position of the list, as a tap would. */
    private static void clickRow(Activity a, int listId, int position) {
        // The click can post work, such as starting a screen or applying a filter, which idling
        // the main looper then runs.
        rowView(a, listId, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The laid-out view of the row at a data position of the list. */
    private static View rowView(Activity a, int listId, int position) {
        RecyclerView list = a.findViewById(listId);
        // Measuring and laying out at 8000 by 8000 pixels makes the list bind rows, so without
        // this step findViewHolderForAdapterPosition finds no holder for them.
        list.measure(View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 8000, 8000);
        // Adapter positions count header views first, so data position 0 with one header is
        // adapter position 1.
        int header = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount();
        // A row beyond the 8000-pixel area has no holder, and reading itemView then throws.
        return list.findViewHolderForAdapterPosition(position + header).itemView;
    }

    /**
     * Polls until a fragment of the type has a view; when several match, the last one in the
     * manager's list is returned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(Activity host, Class<T> type) {
        Object[] found = new Object[1];
        await(() -> {
            for (Fragment f : ((FragmentActivity) host).getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) found[0] = f;
            }
            return found[0] != null;
        });
        return (T) found[0];
    }

    /**
     * The view must hold a RecyclerView with that id whose adapter is a BaseQuickAdapter;
     * otherwise the cast fails.
     */
    private static BaseQuickAdapter<?, ?> adapter(View root, int id) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(id)).getAdapter();
    }

    private static BaseQuickAdapter<?, ?> adapter(Activity a, int id) {
        // Searching from the decor view finds lists anywhere in the window, including inside
        // fragments.
        return adapter(a.getWindow().getDecorView(), id);
    }
}
