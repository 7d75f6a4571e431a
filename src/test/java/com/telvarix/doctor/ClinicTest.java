package com.telvarix.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.telvarix.doctor.data.AddressBean;
import com.telvarix.doctor.data.MedPreBean;
import com.telvarix.doctor.data.MedicallBean;
import com.telvarix.doctor.data.ClinicOperateBean;
import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.data.PatientBean;
import com.telvarix.doctor.data.PharmacyListData;
import com.telvarix.doctor.data.medical.OpenPrescriptionBean;
import com.telvarix.doctor.mvp2.activity.clinic.MedicineDetailListActivity;
import com.telvarix.doctor.mvp2.dialog.SelectPrescriptionDialog;
import com.telvarix.doctor.data.request.RegisterationRequest;
import com.telvarix.doctor.mvp2.activity.clinic.AddAddressActivity;
import com.telvarix.doctor.mvp2.activity.clinic.AddressListActivity;
import com.telvarix.doctor.data.patient.ImPatientModel;
import com.telvarix.doctor.mvp.activity.InquiryPaperListActivity;
import com.telvarix.doctor.mvp2.activity.clinic.EvolutionHistoryActivity;
import com.telvarix.doctor.mvp2.activity.clinic.EvolutionWayActivity;
import com.telvarix.doctor.mvp.activity.InterrogationDetailActivity;
import com.telvarix.doctor.mvp2.activity.clinic.InterrogationActivity;
import com.telvarix.doctor.mvp2.activity.clinic.InterrogationSelectActivity;
import com.telvarix.doctor.mvp2.activity.clinic.MedicineListActivity;
import com.telvarix.doctor.mvp2.activity.clinic.OpenPrescriptionActivity;
import com.telvarix.doctor.mvp2.activity.clinic.QuickSettingActivity;
import com.telvarix.doctor.mvp2.activity.medical.CommonlyUsedActivity;
import com.telvarix.doctor.mvp2.activity.clinic.SearchDrugsActivity;
import com.telvarix.doctor.mvp2.activity.clinic.SmartDiagnosisActivity;
import com.telvarix.doctor.mvp2.activity.pharmacy.BuyDrugsActivity;
import com.telvarix.doctor.mvp2.activity.clinic.SmartListActivity;
import com.telvarix.doctor.mvp2.activity.clinic.SmartListDetailActivity;
import com.telvarix.doctor.mvp2.activity.clinic.PatientListActivity;
import com.telvarix.doctor.mvp2.activity.clinic.SiteRegistrationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Jobs D1-D10: the walk-in clinic flows. */
public class ClinicTest extends AppTest {

    @Test
    public void d1_registerWalkInPatient_pickedFromPastPatients() {
        // Every test starts logged in as the seeded doctor, and login() returns only once the
        // doctor's info has arrived, which the clinic screens read.
        login();
        // The registration form is built directly with no extras instead of being reached through
        // the home screen.
        Activity site = open(SiteRegistrationActivity.class, new Intent());
        click(site, R.id.bt_select_personal);
        // go() infers the screen type from the assignment, so if a different screen was started
        // the test fails here with a ClassCastException.
        PatientListActivity list = go(site);
        RecyclerView rv = list.findViewById(R.id.rv_patient_list);
        // The wait is for more than one row so that the single row after the search proves the
        // search narrowed the list, and not that the list only ever held one patient.
        await(() -> rv.getAdapter().getItemCount() > 1);
        type(list, R.id.et_search, "李华");
        await(() -> rv.getAdapter().getItemCount() == 1);
        // With no child id, clickRow taps the whole row, which picks the patient.
        clickRow(rv, 0);
        // Waits for the patient list to finish, then feeds its result into the form, the same way
        // the system would call onActivityResult.
        Intent back = backTo(site, list);
        PatientBean picked = (PatientBean) back.getSerializableExtra("data");
        assertEquals("李华", picked.getSuffererName());
        // the search fills in the rest of the form, with the patient's stored address
        await(() -> "34".equals(text(site, R.id.et_patient_age)));
        assertEquals("河北", text(site, R.id.et_native));
        // The age is changed from the stored 34 to 35 so that the last assertion can show the
        // commit also updated the stored patient.
        type(site, R.id.et_patient_age, "35");
        click(site, R.id.bt_site_commit);
        InterrogationSelectActivity select = go(site);
        RegisterationRequest req = (RegisterationRequest) select.getIntent().getSerializableExtra("data");
        assertNotNull(req.getBookingFormId());
        // get() on the empty Optional throws if no stored booking has the id, which fails the
        // test.
        JsonObject booking = server.table("bookings").stream()
                .filter(b -> req.getBookingFormId().equals(b.get("bookingFormId").getAsString())).findFirst().get();
        assertEquals("3001", booking.get("suffererId").getAsString());
        // Reads the first patients row as 李华 (3001), whose age the commit sent as 35.
        assertEquals("35", server.table("patients").get(0).get("age").getAsString());
    }

    @Test
    public void d2_savedAddresses_addEditPickAndOneOff() {
        login();
        // The controller is kept so that the list can later be paused and resumed, which makes it
        // fetch its addresses again.
        ActivityController<AddressListActivity> ctl = Robolectric.buildActivity(AddressListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressListActivity.class).putExtra("userId", "3001")).setup();
        AddressListActivity list = ctl.get();
        RecyclerView rv = list.findViewById(R.id.rv_address_list);
        // The seeded patient 3001 starts with exactly one saved address.
        await(() -> rv.getAdapter().getItemCount() == 1);
        // add: the region comes from the picker
        click(list, R.id.bt_add_address);
        AddAddressActivity add = go(list);
        type(add, R.id.et_consignee_name, "李华");
        type(add, R.id.et_consignee_tel, "13900000009");
        type(add, R.id.et_consignee_address_detail, "和平里1号");
        // Saving before any region is picked is refused with the toast, and nothing is stored.
        click(add, R.id.bt_save_address);
        assertEquals("请完善收货信息", toast());
        // Rows 0, 0 and 1 of the province, city and district levels give 北京市-北京市-西城区, as the next
        // line checks.
        pickRegion(add, 0, 0, 1);
        assertEquals("北京市-北京市-西城区", text(add, R.id.tv_consignee_address));
        click(add, R.id.bt_save_address);
        // The form finishes itself only after the backend has accepted the save.
        await(add::isFinishing);
        assertEquals("添加成功", toast());
        // The new address is row 1 after the seeded one, stored as the region and the detail
        // joined by "-".
        assertEquals("北京市-北京市-西城区-和平里1号", server.table("addresses").get(1).get("suffererAddress").getAsString());
        // Cycling through pause and resume is what makes the list load again and show the second
        // address.
        ctl.pause().resume();
        await(() -> rv.getAdapter().getItemCount() == 2);
        // edit the new one
        clickRow(rv, 1, R.id.tv_address_edit);
        AddAddressActivity edit = go(list);
        assertEquals("13900000009", text(edit, R.id.et_consignee_tel));
        type(edit, R.id.et_consignee_address_detail, "和平里2号");
        click(edit, R.id.bt_save_address);
        await(edit::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals("北京市-北京市-西城区-和平里2号", server.table("addresses").get(1).get("suffererAddress").getAsString());
        // pick one: result 4 with the address
        ctl.pause().resume();
        // Waits until the reloaded row shows the edited detail, so that the picked address below
        // carries the edit; the adapter is cast to BaseQuickAdapter to read its item.
        await(() -> ((AddressBean) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getItem(1)).getSuffererAddress().endsWith("2号"));
        clickRow(rv, 1);
        await(list::isFinishing);
        assertEquals(4, shadowOf(list).getResultCode());
        // The picked address comes back as a Serializable AddressBean under "address".
        assertEquals("北京市-北京市-西城区-和平里2号",
                ((AddressBean) shadowOf(list).getResultIntent().getSerializableExtra("address")).getSuffererAddress());

        // one-off address for a new walk-in patient: result 5, shown on the form
        Activity site = open(SiteRegistrationActivity.class, new Intent());
        click(site, R.id.iv_select_address);
        AddAddressActivity once = go(site);
        type(once, R.id.et_consignee_name, "赵六");
        type(once, R.id.et_consignee_tel, "13900000010");
        type(once, R.id.et_consignee_address_detail, "南京路1号");
        // Rows 1, 0 and 0 give 上海市-上海市-黄浦区.
        pickRegion(once, 1, 0, 0);
        click(once, R.id.bt_save_address);
        Intent back = backTo(site, once);
        // The one-off address is handed back as address, name and phone joined by "$", the same
        // shape as the address in AppTest's registration().
        assertEquals("上海市-上海市-黄浦区-南京路1号$赵六$13900000010", back.getStringExtra("addressInfo"));
        // The form shows only the part before the first "$".
        assertEquals("上海市-上海市-黄浦区-南京路1号", text(site, R.id.tv_consignee_detail));
        // Still two rows: the one-off address went back to the form without being saved.
        assertEquals(2, server.table("addresses").size());
    }

    @Test
    public void d3_choosePath_inquiryFormsOrPrescriptionWays_withThePatient() {
        login();
        // registration() carries booking 191 and patient 3001 李华.
        Activity select = open(InterrogationSelectActivity.class, new Intent().putExtra("data", registration()));
        assertEquals("李华", text(select, R.id.tv_patient_name));
        click(select, R.id.ll_interrogation);
        // The inquiry-form path goes to the older InquiryPaperListActivity, so the result is kept
        // as a plain Activity and its type is checked.
        Activity forms = go(select);
        assertTrue(forms instanceof InquiryPaperListActivity);
        // The choice screen stays usable after starting a screen; go() takes started intents in
        // order, so this picks up the second start.
        click(select, R.id.ll_on_line);
        EvolutionWayActivity way = go(select);
        // "from" is 1 when the way screen is reached from this choice screen; the default of 0
        // would show it missing.
        assertEquals(1, way.getIntent().getIntExtra("from", 0));
        // Parallel arrays: way button i must open screen i.
        int[] ways = {R.id.evolution_way_1, R.id.evolution_way_2, R.id.evolution_way_3};
        Class<?>[] screens = {SmartListActivity.class, MedicineListActivity.class, EvolutionHistoryActivity.class};
        for (int i = 0; i < ways.length; i++) {
            click(way, ways[i]);
            // All three starts come from the same way screen, and go() consumes each one, so every
            // pass sees only the start of its own click.
            Activity next = go(way);
            assertEquals(screens[i], next.getClass());
            // Each way passes the patient, as an ImPatientModel, and the registration under "data"
            // on to the next screen.
            assertEquals("李华", ((ImPatientModel) next.getIntent().getSerializableExtra("patient")).getName());
            assertNotNull(next.getIntent().getSerializableExtra("data"));
        }
        // blank prescription: the patient's fields are filled in and locked
        click(way, R.id.evolution_way_4);
        OpenPrescriptionActivity open = go(way);
        assertEquals("李华", text(open, R.id.et_patient_name));
        assertEquals("34", text(open, R.id.et_patient_age));
        // The registration's sex "1" is shown as 女.
        assertEquals("女", text(open, R.id.tv_sex));
    }

    @Test
    public void d4_tcmLibrary_prescriptionFromTheLibrary() {
        login();
        // The way screen is built directly with from=1 and the registration, as the choice screen
        // would start it.
        Activity way = open(EvolutionWayActivity.class, new Intent().putExtra("from", 1).putExtra("data", registration()));
        click(way, R.id.evolution_way_2);
        MedicineListActivity lib = go(way);
        RecyclerView groups = lib.findViewById(R.id.rv_medicine_history);
        // The seeded library has two groups.
        await(() -> groups.getAdapter().getItemCount() == 2);
        clickRow(groups, 0);
        MedicineDetailListActivity detail = go(lib);
        RecyclerView syndromes = detail.findViewById(R.id.rv_lib_detail);
        // Read at once with no wait: the one syndrome of the group is already there when the
        // detail screen is set up.
        assertEquals(1, syndromes.getAdapter().getItemCount());
        // Only the row's top area, rl_top_click, opens the prescription choice.
        clickRow(syndromes, 0, R.id.rl_top_click);
        // The dialog is a fragment found by its tag, and is waited for because it is shown after
        // an answer arrives.
        SelectPrescriptionDialog dialog = awaitDialog(detail, SelectPrescriptionDialog.TAG);
        // The dialog's views live in its Dialog window, not in the activity, hence getDialog().
        RecyclerView choices = dialog.getDialog().findViewById(R.id.rv_drugs);
        assertEquals(1, choices.getAdapter().getItemCount());
        // Picking a prescription starts the prescription screen from the dialog's host activity.
        clickRow(choices, 0, R.id.bt_select);
        OpenPrescriptionActivity open = go(detail);
        MedPreBean medical = (MedPreBean) open.getIntent().getSerializableExtra("medical");
        // The library prescription goes on under "medical", and the syndrome and complaint fill
        // the form.
        assertEquals("归脾汤加减", medical.getPrescriptionName());
        assertEquals("李华", text(open, R.id.et_patient_name));
        assertEquals("心脾两虚证", text(open, R.id.et_disease));
        assertEquals("失眠", text(open, R.id.et_disease_detail));
    }

    @Test
    public void d5_smartDiagnosis_complaintSymptomsRulePrescription() {
        login();
        Activity way = open(EvolutionWayActivity.class, new Intent().putExtra("from", 1).putExtra("data", registration()));
        click(way, R.id.evolution_way_1);
        SmartListActivity systems = go(way);
        RecyclerView rv = systems.findViewById(R.id.rv_medicine_history);
        // The seeded symptom systems number two.
        await(() -> rv.getAdapter().getItemCount() == 2);
        clickRow(rv, 0);
        SmartListDetailActivity detail = go(systems);
        ViewGroup complaints = detail.findViewById(R.id.flow_child);
        // Four complaint chips for the first system.
        await(() -> complaints.getChildCount() == 4);
        // Tapping a chip's ll_content selects it; here only the first complaint is picked.
        complaints.getChildAt(0).findViewById(R.id.ll_content).performClick();
        RecyclerView groups = detail.findViewById(R.id.rv_select);
        await(() -> groups.getAdapter().getItemCount() == 1);
        // Next before any symptom group is picked is refused with the toast.
        click(detail, R.id.bt_next);
        assertEquals("请选择症状组", toast());
        clickRow(groups, 0);
        // The symptom chips live in the group row's own flow_child, not in the screen's complaint
        // flow.
        ViewGroup symptoms = groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.flow_child);
        symptoms.getChildAt(1).findViewById(R.id.ll_content).performClick(); // 多梦
        click(detail, R.id.bt_next);
        SmartDiagnosisActivity diagnosis = go(detail);
        RecyclerView rules = diagnosis.findViewById(R.id.rv_diagnosis);
        assertEquals(1, rules.getAdapter().getItemCount());
        clickRow(rules, 0);
        SelectPrescriptionDialog dialog = awaitDialog(diagnosis, SelectPrescriptionDialog.TAG);
        // The rule's single prescription is chosen with its bt_select button.
        clickRow(dialog.getDialog().findViewById(R.id.rv_drugs), 0, R.id.bt_select);
        OpenPrescriptionActivity open = go(diagnosis);
        assertEquals("归脾汤加减", ((MedPreBean) open.getIntent().getSerializableExtra("medical")).getPrescriptionName());
        assertEquals("李华", text(open, R.id.et_patient_name));
        assertEquals("心脾两虚证", text(open, R.id.et_disease));
        assertEquals("失眠", text(open, R.id.et_disease_detail));
    }

    @Test
    public void d5_complaintLimit_atMostThree() {
        login();
        // The symptom system is built with Gson from the same fields the system list hands on, id
        // 141 for 睡眠系统.
        Intent intent = new Intent().putExtra("data", new com.google.gson.Gson().fromJson(
                "{\"symptomSystemId\":\"141\",\"systemName\":\"睡眠系统\"}", MedicallBean.class));
        SmartListDetailActivity detail = open(SmartListDetailActivity.class, intent);
        ViewGroup complaints = detail.findViewById(R.id.flow_child);
        await(() -> complaints.getChildCount() == 4);
        // Tapping all four: the first three are selected, and the fourth is refused with the
        // toast.
        for (int i = 0; i < 4; i++) complaints.getChildAt(i).findViewById(R.id.ll_content).performClick();
        assertEquals("最多选择三项", toast());
        assertTrue(complaints.getChildAt(2).findViewById(R.id.tv_content).isSelected());
        assertTrue(!complaints.getChildAt(3).findViewById(R.id.tv_content).isSelected());
        // freeing one place lets another in
        complaints.getChildAt(0).findViewById(R.id.ll_content).performClick();
        complaints.getChildAt(3).findViewById(R.id.ll_content).performClick();
        assertTrue(!complaints.getChildAt(0).findViewById(R.id.tv_content).isSelected());
        assertTrue(complaints.getChildAt(3).findViewById(R.id.tv_content).isSelected());
        // none picked: no Next
        for (int i = 1; i < 4; i++) complaints.getChildAt(i).findViewById(R.id.ll_content).performClick();
        assertEquals(View.GONE, detail.findViewById(R.id.bt_next).getVisibility());
    }

    @Test
    public void d6_reusePastCase() {
        login();
        Activity way = open(EvolutionWayActivity.class, new Intent().putExtra("from", 1).putExtra("data", registration()));
        click(way, R.id.evolution_way_3);
        EvolutionHistoryActivity history = go(way);
        RecyclerView rv = history.findViewById(R.id.rv_history_way);
        // The past cases list must load before the search is typed, so the narrowing below is
        // shown against real rows.
        await(() -> rv.getAdapter().getItemCount() > 0);
        // Searching by syndrome leaves exactly one past case.
        type(history, R.id.et_search, "心脾两虚");
        await(() -> rv.getAdapter().getItemCount() == 1);
        clickRow(rv, 0);
        OpenPrescriptionActivity open = go(history);
        // The reused case goes on as an OpenPrescriptionBean under "data", with its drugs.
        OpenPrescriptionBean data = (OpenPrescriptionBean) open.getIntent().getSerializableExtra("data");
        assertTrue(data.getDrugList().size() > 0);
        // The history screen closes itself when it opens the prescription.
        assertTrue(history.isFinishing());
        assertEquals("李华", text(open, R.id.et_patient_name));
        assertEquals("心脾两虚证", text(open, R.id.et_disease));
        assertEquals("失眠", text(open, R.id.et_disease_detail));
    }

    @Test
    public void d7_unseenConsultationForms() {
        login();
        // a walk-in patient registered and answered a consultation form; nothing prescribed yet
        String booking = post("rest/appDiagnoseService/appDiagnoseService/app/addBookForm",
                "{\"doctorId\":\"1001\",\"regSource\":3,\"regType\":1,\"suffererVO\":{\"suffererId\":\"3002\"}}")
                .getAsJsonObject("data").get("bookingFormId").getAsString();
        // Attaches an answered consultation form to that booking, again as the patient's side
        // would.
        post("rest/appSufferer/appSuffererService/app/appAddDiagnosisSufferer", "{\"bookingFormId\":\"" + booking
                + "\",\"diagnosisSuffererList\":[{\"subjectContent\":\"疼痛性质？\",\"diagnosisSuffererType\":\"1\","
                + "\"diagnosisAnswerList\":[{\"answerContent\":\"胀痛\"}]}]}");
        Activity forms = open(InterrogationActivity.class, new Intent());
        RecyclerView rv = forms.findViewById(R.id.rv_search);
        // Exactly one unseen form: the one just posted.
        await(() -> rv.getAdapter().getItemCount() == 1);
        type(forms, R.id.et_search, "李华");
        // Searching 李华 finds nothing, because the form belongs to patient 3002; searching 王强 finds
        // it.
        await(() -> rv.getAdapter().getItemCount() == 0);
        type(forms, R.id.et_search, "王强");
        await(() -> rv.getAdapter().getItemCount() == 1);
        clickRow(rv, 0);
        Activity detail = go(forms);
        assertTrue(detail instanceof InterrogationDetailActivity);
        // The detail screen receives the booking id under KEY_BOOKING_FROM_ID.
        assertEquals(booking, detail.getIntent().getStringExtra(InterrogationActivity.KEY_BOOKING_FROM_ID));
    }

    @Test
    public void d9_homeShortcutPicker() {
        Activity home = login();
        RecyclerView messages = home.findViewById(R.id.rv_msg);
        // The home screen's message list is given an exact size and laid out before the shortcut
        // button is used.
        layOut(messages);
        home.findViewById(R.id.bt_quick_setting).performClick();
        QuickSettingActivity picker = go(home);
        // Confirming with nothing chosen is refused with the toast.
        click(picker, R.id.bt_sure);
        assertEquals("请选择快捷方式", toast());
        // Row 0 of the operation list is 我的常用方.
        clickRow(picker.findViewById(R.id.rv_clinic_operate), 0);
        click(picker, R.id.bt_sure);
        ClinicOperateBean picked = (ClinicOperateBean) backTo(home, picker).getSerializableExtra("data");
        assertEquals("我的常用方", picked.getOpetateName());
        assertEquals("我的常用方", text(home, R.id.tv_quick_setting));
        // The choice is also stored in UserManager, which a new start reads back.
        assertEquals(9, UserManager.Companion.getQuickSetting());
        // a new start shows the kept shortcut, and a tap opens its screen
        Activity again = launch();
        assertEquals("我的常用方", text(again, R.id.tv_quick_setting));
        // A tap on the shortcut now opens the screen of the kept shortcut instead of the picker.
        again.findViewById(R.id.bt_quick_setting).performClick();
        assertTrue(go(again) instanceof CommonlyUsedActivity);
    }

    @Test
    public void d10_searchPharmacyDrugs_fromBuyDrugs() {
        login();
        // the pharmacy as the pharmacy list hands it on
        PharmacyListData pharmacy = new com.google.gson.Gson().fromJson(
                "{\"tisanesCenterId\":\"61\",\"tisanesCenterName\":\"仁和中药房\"}", PharmacyListData.class);
        // Opening the buy screen with a pharmacy starts the drug search by itself, so go() is
        // called without any click.
        Activity buy = open(BuyDrugsActivity.class, new Intent().putExtra("tisanesCenter", pharmacy));
        SearchDrugsActivity search = go(buy);
        // The pharmacy's tisanesCenterId goes on as the string extra pharmacy_id.
        assertEquals("61", search.getIntent().getStringExtra("pharmacy_id"));
        RecyclerView found = search.findViewById(R.id.rv_drugs);
        type(search, R.id.et_search, "黄芪");
        // Searching 黄芪 in that pharmacy finds one drug.
        await(() -> found.getAdapter().getItemCount() == 1);
        clickRow(found, 0);
        Intent back = backTo(buy, search);
        assertEquals("黄芪", ((DrugsBean) back.getSerializableExtra("data")).getDrugName());
        RecyclerView cart = buy.findViewById(R.id.rv_drugs);
        // The picked drug becomes the one row of the buy screen's cart.
        assertEquals(1, cart.getAdapter().getItemCount());
    }

    // ---------------------------------------------------------------- helpers

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T awaitDialog(FragmentActivity host, String tag) {
        // Waits for the fragment to be added, then looks it up again; the unchecked cast is
        // checked against the caller's type.
        await(() -> host.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (T) host.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Opens the region picker of the address form and taps province, city and district rows. */
    private static void pickRegion(Activity form, int... rows) {
        // The click opens the region picker as a plain Dialog, found as the latest one shown.
        click(form, R.id.rl_select_address);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The picker's list comes from the common module, so its id is from that module's R.
        RecyclerView rv = dialog.findViewById(com.telvarix.zfy_common.R.id.recycler_view);
        // Each tap moves the picker one level down; after the district level the dialog closes
        // itself, as the assertion checks.
        for (int row : rows) clickRow(rv, row);
        assertTrue(!dialog.isShowing());
    }

    /** Like next(), passing over system intents (the permission requests of the home screen). */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T go(Activity from) {
        // A one-element array lets the lambda hand the found intent out.
        Intent[] intent = new Intent[1];
        await(() -> {
            Intent i;
            // Drains the started-activity queue: intents with no component, such as the home
            // screen's permission requests, are dropped for good, and the first explicit one ends
            // the wait.
            while ((i = shadowOf(from).getNextStartedActivity()) != null) {
                // The assignment's value is the non-null intent, so this always returns true.
                if (i.getComponent() != null) return (intent[0] = i) != null;
            }
            return false;
        });
        try {
            // The class named by the intent's component; a mismatch with the caller's type shows
            // up as a ClassCastException where the result is assigned.
            Class<T> type = (Class<T>) Class.forName(intent[0].getComponent().getClassName());
            // The screen is built with the started intent, so getIntent() returns the extras its
            // starter set.
            return Robolectric.buildActivity(type, intent[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void clickRow(RecyclerView rv, int position) {
        // 0 stands for "no child": the whole row is tapped.
        clickRow(rv, position, 0);
    }

    /** Taps a row of a list, or the child view {@code childId} of it. */
    private static void clickRow(RecyclerView rv, int position, int childId) {
        // Laid out before every tap so that holders exist for the adapter's current rows,
        // including rows that arrived after the last layout.
        layOut(rv);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        (childId == 0 ? holder.itemView : holder.itemView.findViewById(childId)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layOut(RecyclerView rv) {
        // An exact 1080 by 1920 size, so a short list has every row bound.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
    }

    /** Hands the finished child's result to the screen that started it; returns the result's data. */
    private static Intent backTo(Activity parent, Activity child) {
        // Waits for the child to finish, after which its result code and data are final.
        await(child::isFinishing);
        Intent data = shadowOf(child).getResultIntent();
        // The child's starting intent is passed so that the parent matches the result to its own
        // request.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), data);
        // Runs what the parent does with the result before the caller reads its views.
        shadowOf(Looper.getMainLooper()).idle();
        return data;
    }
}
