/*
 * Robolectric tests for the medical tab, the online prescribing entry, pharmacy lists and details,
 * buying drugs, drug feedback, inquiry templates and the service-fee dialog, all run on AppTest's
 * login and server tables. Each test reaches a screen through the app's own clicks where it can,
 * or builds an activity or adds a fragment directly. It then waits for asynchronous answers and
 * checks shown texts, list contents, started intents and the rows written to tables such as
 * 'commonPrescriptions', 'drugFeedbacks' and 'doctors'. Here clickRow takes an adapter position,
 * so a list with a header row needs the offset added by the caller. fragment looks up the
 * activity's fragments once, without waiting, and every tap idles the main looper so that work
 * posted by a click has run before the next check.
 */
package com.telvarix.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telvarix.doctor.data.PharmacyListData;
import com.telvarix.doctor.mvp.activity.MedicineInfoActivity;
import com.telvarix.doctor.mvp.activity.PharmacyDetailActivity;
import com.telvarix.doctor.mvp2.activity.inquiry.InquiryTemplateActivity;
import com.telvarix.doctor.mvp2.activity.inquiry.InquiryTemplateDetailActivity;
import com.telvarix.doctor.mvp2.activity.inquiry.InquiryTemplateSettingActivity;
import com.telvarix.doctor.mvp2.activity.order.DrugsPayActivity;
import com.telvarix.doctor.mvp2.activity.pharmacy.BuyDrugsActivity;
import com.telvarix.doctor.mvp2.activity.prescription.FeedbackDrugsActivity;
import com.telvarix.doctor.mvp2.dialog.FeedbackSelectItemDialog;
import com.telvarix.doctor.mvp2.activity.pharmacy.HospitalDetailActivity;
import com.telvarix.doctor.mvp2.dialog.SaveCommonlyUsedDialog;
import com.telvarix.doctor.mvp2.dialog.SelectPharmacyV2Dialog;
import com.telvarix.doctor.mvp2.dialog.ServerFeeSettingDialog;
import cn.carbswang.android.numberpickerview.library.NumberPickerView;
import com.telvarix.doctor.mvp2.dialog.SelectPrescriptionSetDialog;
import com.telvarix.doctor.mvp2.fragment.PharmacyFragment;
import com.telvarix.doctor.data.patient.ImPatientModel;
import com.telvarix.doctor.data.patient.SuffererListBean;
import com.telvarix.doctor.mvp2.activity.clinic.OpenPrescriptionActivity;
import com.telvarix.doctor.mvp2.activity.inquiry.PrescriptionListActivity;
import com.telvarix.doctor.mvp2.activity.inquiry.PrescriptionOnlineActivity;
import com.telvarix.doctor.mvp2.activity.medical.ClassicalPrescriptionActivity;
import com.telvarix.doctor.mvp2.activity.medical.CommonlyUsedActivity;
import com.telvarix.doctor.mvp2.dialog.SelectItemDialog;
import com.telvarix.doctor.mvp2.fragment.MedicalChildFragment;
import com.telvarix.doctor.mvp2.fragment.MedicalFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.Supplier;

/** Jobs E8-E14: online prescribing entry, inquiry templates, drug feedback, pharmacies, medical tab. */
public class PharmacyMedicalTest extends AppTest {

    @Test
    public void e14_medicalTab_opensCommonHistoryAndBookPrescriptions() {
        FragmentActivity home = (FragmentActivity) login();
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.nav_main_3);
        // The looper is idled so the tab switch has finished, because fragment below looks up the
        // tab once and does not wait.
        shadowOf(Looper.getMainLooper()).idle();
        MedicalFragment medical = fragment(home, MedicalFragment.class);
        // The medical tab holds two child pages, each a MedicalChildFragment with its own type
        // argument.
        await(() -> medical.getChildFragmentManager().getFragments().size() == 2);
        List<Fragment> pages = medical.getChildFragmentManager().getFragments();
        View mine = pages.get(0).getView();
        View books = pages.get(1).getView();
        // The first page has type 0, and which entries a page shows depends on that type.
        assertEquals(0, ((MedicalChildFragment) pages.get(0)).getArguments().getInt("type"));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_type_1).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.tv_type_3).getVisibility());
        assertEquals(View.VISIBLE, books.findViewById(R.id.tv_type_4).getVisibility());

        // 我的常用方: the doctor's saved prescriptions.
        JsonObject saved = new JsonObject();
        // The saved prescription belongs to the seeded doctor 1001 with status 1, as the list of
        // saved prescriptions reads it.
        saved.addProperty("clinicPrescriptionId", "9001");
        saved.addProperty("clinicPrescriptionName", "安神方");
        saved.addProperty("doctorId", "1001");
        saved.addProperty("status", 1);
        // drugList is parsed from JSON text, so the stored row has the same shape as server data.
        saved.add("drugList", JsonParser.parseString("[{\"drugName\":\"酸枣仁\",\"dosage\":15,\"unitName\":\"克\"}]"));
        server.table("commonPrescriptions").add(saved);
        // tap takes the page's view, since the entries live inside the child fragment.
        tap(mine, R.id.tv_type_1);
        Activity commonly = next(home);
        assertTrue(commonly instanceof CommonlyUsedActivity);
        BaseQuickAdapter<?, ?> common = adapter(commonly, R.id.rv_commonly);
        await(() -> common.getData().size() == 1);
        // The detail line is the drug name, dose and unit followed by trailing spaces, matched
        // exactly as the row renders it.
        assertEquals("酸枣仁15克     ", text(commonly.findViewById(R.id.rv_commonly), R.id.tv_way_detail));

        // 已开处方: the issued-prescription list.
        tap(mine, R.id.tv_type_2);
        // The issued list is only checked as a started intent and is not opened.
        Intent issued = shadowOf(home).getNextStartedActivity();
        assertEquals(PrescriptionListActivity.class.getName(), issued.getComponent().getClassName());

        // 协定处方 (type 1) lists the seeded book prescriptions; 经典方剂 (type 3) has none.
        tap(books, R.id.tv_type_4);
        Activity agreed = next(home);
        // tv_type_4 opens the book list with type 1, while tv_type_3 below opens it with type 3.
        assertEquals(1, agreed.getIntent().getIntExtra("type", 0));
        BaseQuickAdapter<?, ?> rows = adapter(agreed, R.id.rv_prescription);
        // The two seeded book prescriptions of type 1.
        await(() -> rows.getData().size() == 2);
        tap(books, R.id.tv_type_3);
        Activity classic = next(home);
        assertTrue(classic instanceof ClassicalPrescriptionActivity);
        // Type 3 reaches the classical-prescription screen by the same extra.
        assertEquals(3, classic.getIntent().getIntExtra("type", 0));
    }

    @Test
    public void e8_onlinePrescribing_searchesWithinTheTabAndOpensPrescribingForThePatient() {
        Activity home = login();
        // The button is looked up on the home activity only after its layout holds it.
        await(() -> home.findViewById(R.id.bt_open_online) != null);
        click(home, R.id.bt_open_online);
        Activity online = next(home);
        assertTrue(online instanceof PrescriptionOnlineActivity);
        // The list's adapter is fetched once and polled for each tab and search.
        BaseQuickAdapter<?, ?> rows = adapter(online, R.id.rv_history_way);
        // Tab 0 lists the sufferType 2 patients, tab 1 those of type 1.
        awaitEquals("王强", () -> names(rows));
        ((XTabLayout) online.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The second tab holds two patients, in the order the list gives them.
        awaitEquals("赵敏,李华", () -> names(rows));
        // A search stays within the tab: 王强 is not a type 1 patient.
        type(online, R.id.et_search, "王");
        // The search runs within the selected tab, so a name of the other tab's patient empties
        // the list.
        await(() -> rows.getData().isEmpty());
        type(online, R.id.et_search, "李");
        awaitEquals("李华", () -> names(rows));

        // The doctor's clinic is bound, so a tap asks how to prescribe; 自行开具处方 opens prescribing.
        clickRow(online.findViewById(R.id.rv_history_way), 1 + 0); // row 0 below the header
        // The choice dialog is found by its tag; it appears only because the doctor's clinic is
        // bound.
        SelectItemDialog choice = (SelectItemDialog) ((FragmentActivity) online).getSupportFragmentManager()
                .findFragmentByTag(SelectItemDialog.TAG);
        // Position 0 of the choice dialog is the self-prescribing option.
        clickRow(choice.getView().findViewById(R.id.rv_content), 0);
        // started waits for any next intent, since the prescribing screen starts asynchronously
        // after the choice.
        Intent open = started(online);
        assertEquals(OpenPrescriptionActivity.class.getName(), open.getComponent().getClassName());
        ImPatientModel patient = (ImPatientModel) open.getSerializableExtra("patient");
        // The patient model carries the archive id and IM account of the row that was tapped.
        assertEquals("4001", patient.getSuffererArchivesId());
        assertEquals("s1", patient.getIMDefaultAccount());
    }

    @Test
    public void e13_pharmaciesByType_openDetailAndItsDrugs() {
        FragmentActivity home = (FragmentActivity) login();
        // Nothing in the app shows this fragment; it is put where MainActivity shows its tabs.
        PharmacyFragment pharmacies = new PharmacyFragment();
        // The fragment is added to R.id.mainview with commitNow, so its view exists before the
        // adapters are fetched.
        home.getSupportFragmentManager().beginTransaction().add(R.id.mainview, pharmacies).commitNow();
        BaseQuickAdapter<?, ?> types = adapter(pharmacies.getView(), R.id.rc_type);
        BaseQuickAdapter<?, ?> children = adapter(pharmacies.getView(), R.id.rc_pharmacy);
        // Five pharmacy types load, and the pharmacy list starts on the first type's single
        // pharmacy.
        await(() -> types.getData().size() == 5 && pharmacyNames(children).equals("仁和中药房"));
        assertEquals("中成药", ((com.telvarix.doctor.data.PharmacyData) types.getData().get(3)).getHandleType());
        // Position 3 is the fourth type, checked just above to be 中成药; the pharmacy list is
        // replaced without any wait.
        clickRow(pharmacies.getView().findViewById(R.id.rc_type), 3); // 中成药
        assertEquals("同济成药房", pharmacyNames(children));

        // Opens the only pharmacy of the chosen type.
        clickRow(pharmacies.getView().findViewById(R.id.rc_pharmacy), 0);
        Activity detail = next(home);
        assertTrue(detail instanceof PharmacyDetailActivity);
        assertEquals("同济成药房", ((TextView) detail.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals("北京市西城区西四南大街3号", ((TextView) detail.findViewById(R.id.tv_address)).getText().toString());

        click(detail, R.id.tv_info);
        Activity drugs = next(detail);
        assertTrue(drugs instanceof MedicineInfoActivity);
        // The drug list is keyed by the pharmacy's id, 62 for this one.
        assertEquals("62", drugs.getIntent().getStringExtra("tisanesCenterId"));
        // The list is searched from the activity's content view.
        BaseQuickAdapter<?, ?> rows = adapter(drugs.findViewById(android.R.id.content), R.id.rc_view);
        await(() -> rows.getData().size() == 2);
        // text finds the first row's name in the list.
        assertEquals("六味地黄丸", text(drugs.findViewById(R.id.rc_view), R.id.tv_name));
    }

    @Test
    public void e12_buyDrugs_pickSaveAsCommonAndOpenTheOrder() {
        FragmentActivity home = (FragmentActivity) login();
        PharmacyFragment pharmacies = new PharmacyFragment();
        home.getSupportFragmentManager().beginTransaction().add(R.id.mainview, pharmacies).commitNow();
        BaseQuickAdapter<?, ?> children = adapter(pharmacies.getView(), R.id.rc_pharmacy);
        // The first type's list holds one pharmacy, whose id is 61.
        await(() -> children.getData().size() == 1);
        clickRow(pharmacies.getView().findViewById(R.id.rc_pharmacy), 0); // 仁和中药房
        Activity detail = next(home);
        // tv_by_action opens the buying screen for the pharmacy shown.
        click(detail, R.id.tv_by_action);
        Activity buy = next(detail);
        assertTrue(buy instanceof BuyDrugsActivity);

        // The drug search opens at once; picking 黄芪 adds it with dose 1.
        Intent searchIntent = shadowOf(buy).peekNextStartedActivityForResult().intent;
        // peek leaves the intent queued, so next can still open the search; the peeked intent is
        // kept to send the result back to the same request.
        Activity search = next(buy);
        // The search is limited to the pharmacy's id.
        assertEquals("61", search.getIntent().getStringExtra("pharmacy_id"));
        type(search, R.id.et_search, "黄芪");
        BaseQuickAdapter<?, ?> found = adapter(search, R.id.rv_drugs);
        await(() -> found.getData().size() == 1);
        clickRow(search.findViewById(R.id.rv_drugs), 0);
        // Picking a drug finishes the search with result code 7; its result intent is then handed
        // to the buying screen by hand.
        assertEquals(7, shadowOf(search).getResultCode());
        shadowOf(buy).receiveResult(searchIntent, 7, shadowOf(search).getResultIntent());
        // Idling runs the result handling, so the list holds the drug right after.
        shadowOf(Looper.getMainLooper()).idle();
        BaseQuickAdapter<?, ?> list = adapter(buy, R.id.rv_drugs);
        assertEquals(1, list.getData().size());
        // The dose controls are found through view_operate on the buying screen, not through a
        // list row.
        View row = buy.findViewById(R.id.view_operate);
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_temp_num)).getText().toString());

        // Dose 0 is refused; dose 2 is saved under the name typed in the dialog.
        tap(row, R.id.rl_sub);
        // One tap on minus takes the dose from 1 to 0, which save refuses.
        click(buy, R.id.bt_save);
        assertEquals("药品数量不能为0", toast());
        // Two taps on plus take the dose from 0 to 2.
        tap(row, R.id.rl_add);
        tap(row, R.id.rl_add);
        click(buy, R.id.bt_save);
        // The name dialog is found by its tag after save passes the dose check.
        SaveCommonlyUsedDialog name = (SaveCommonlyUsedDialog) ((FragmentActivity) buy).getSupportFragmentManager()
                .findFragmentByTag(SaveCommonlyUsedDialog.TAG);
        ((TextView) name.getView().findViewById(R.id.et_content)).setText("补气方");
        // Confirming sends the typed name with the drugs; the server answers asynchronously, hence
        // the wait for the toast.
        tap(name.getView(), R.id.tv_sure);
        await(() -> "保存成功".equals(toast()));
        // get(0) is the row just saved, as this test adds nothing to the table before.
        JsonObject saved = server.table("commonPrescriptions").get(0);
        assertEquals("补气方", saved.get("clinicPrescriptionName").getAsString());
        assertEquals("1001", saved.get("doctorId").getAsString());
        JsonObject drug = saved.getAsJsonArray("drugList").get(0).getAsJsonObject();
        // drugId 801 is the id of the drug picked in the search, stored with dose 2.
        assertEquals("801", drug.get("drugId").getAsString());
        assertEquals(2.0, drug.get("dosage").getAsDouble(), 0);

        // The top-right action opens the drug order with the pharmacy and its drugs.
        click(buy, R.id.iv_more);
        // The order screen is opened with the pharmacy and its drug list.
        Activity order = next(buy);
        assertTrue(order instanceof DrugsPayActivity);
        assertEquals("仁和中药房", text(order, R.id.tv_pharmacy_name));
        // Name, dose and unit come from three views, joined with spaces for one comparison.
        assertEquals("黄芪 2 克", text(order, R.id.tv_drugs_name) + " " + text(order, R.id.tv_dose) + " " + text(order, R.id.tv_unit));

        // An emptied list is refused.
        click(buy, R.id.bt_del);
        // With the only drug deleted, save is refused with its own message.
        click(buy, R.id.bt_save);
        assertEquals("请编辑药品", toast());
    }

    @Test
    public void e10_feedbackOfAMissingPatentDrug_sendsEachFieldFromItsOwnInput() {
        login();
        // Reached from the patent-drug editor's empty search with type 1.
        Activity feedback = Robolectric.buildActivity(FeedbackDrugsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeedbackDrugsActivity.class).putExtra("type", 1)).setup().get();
        // Each commit with a field left empty is refused by a toast naming the first empty field,
        // checked in the order name, maker, form.
        click(feedback, R.id.bt_commit);
        assertEquals("请输入缺药名称", toast());
        type(feedback, R.id.et_name, "归脾丸");
        click(feedback, R.id.bt_commit);
        assertEquals("请输入厂商/产地", toast());
        type(feedback, R.id.et_factory, "同仁堂");
        click(feedback, R.id.bt_commit);
        assertEquals("请选择药品剂型", toast());
        // The form is picked from a dialog and not typed in.
        click(feedback, R.id.ty_drugs_type);
        FeedbackSelectItemDialog forms = (FeedbackSelectItemDialog) ((FragmentActivity) feedback).getSupportFragmentManager()
                .findFragmentByTag(FeedbackSelectItemDialog.TAG);
        // Position 4 of the form dialog is 丸剂, which the screen then shows.
        clickRow(forms.getView().findViewById(R.id.rv_content), 4);
        assertEquals("丸剂", ((TextView) feedback.findViewById(R.id.ty_drugs_type)).getText().toString());
        type(feedback, R.id.et_chinese_dose, "6");
        click(feedback, R.id.bt_commit);
        // The commit succeeds once all four fields hold values, and the screen closes itself.
        await(() -> "您的反馈提交成功".equals(toast()));
        assertTrue(feedback.isFinishing());
        // Each stored field comes from its own input, so swapped fields would fail one of these
        // checks.
        JsonObject sent = server.table("drugFeedbacks").get(0);
        assertEquals("归脾丸", sent.get("applyName").getAsString());
        assertEquals("同仁堂", sent.get("applyManufacturer").getAsString());
        assertEquals("6", sent.get("calculate").getAsString());
        assertEquals("丸剂", sent.get("applyUnit").getAsString());
        // The phone comes from the logged-in doctor, since this screen has no phone input.
        assertEquals("13800000001", sent.get("applyPhone").getAsString());
    }

    @Test
    public void e9_inquiryTemplates_showAFormAndChooseTheFormOfATemplate() {
        Activity home = login();
        // The button is clicked only once the home layout holds it.
        await(() -> home.findViewById(R.id.bt_inquiry_template) != null);
        click(home, R.id.bt_inquiry_template);
        Activity templates = next(home);
        assertTrue(templates instanceof InquiryTemplateActivity);
        // This list is read through the RecyclerView and its item count, not through
        // BaseQuickAdapter data.
        RecyclerView forms = templates.findViewById(R.id.rv_inquiry_paper);
        await(() -> forms.getAdapter().getItemCount() == 1);
        assertEquals("复诊随访单", text(forms, R.id.txt_inquiry_paper_name));
        // The label counts the form's questions, one here.
        assertEquals("共1题", text(forms, R.id.txt_inquiry_paper_label));
        // Position 0 has no header before it, so the adapter position is the form's index.
        clickRow(forms, 0);
        Activity detail = next(templates);
        assertTrue(detail instanceof InquiryTemplateDetailActivity);
        assertEquals("共1题", ((TextView) detail.findViewById(R.id.tv_tab_num)).getText().toString());
        // A question's text carries its number and its kind in brackets.
        assertEquals("1.服药后症状？（单选题）", text(detail.findViewById(R.id.rv_inquiry), R.id.tv_question));

        // 设置: the male template uses 失眠问诊单 until the doctor picks another form for it.
        click(templates, R.id.tv_right);
        // tv_right on the templates screen opens the settings screen.
        Activity setting = next(templates);
        assertTrue(setting instanceof InquiryTemplateSettingActivity);
        RecyclerView rows = setting.findViewById(R.id.rv_inquiry_template);
        // Two templates are listed, each labelled with the form it uses and that form's question
        // count.
        await(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("男性问诊单", text(rows, R.id.txt_inquiry_paper_name));
        assertEquals("失眠问诊单（共2题）", text(rows, R.id.txt_inquiry_paper_label));
        await(() -> formsArrived(setting)); // the forms a row offers come in a second answer, which the screen does not show
        // A tap on the template row opens the dialog offering forms for it.
        clickRow(rows, 0);
        SelectPrescriptionSetDialog choice = (SelectPrescriptionSetDialog) ((FragmentActivity) setting)
                .getSupportFragmentManager().findFragmentByTag(SelectPrescriptionSetDialog.TAG);
        // The first offered form is picked and confirmed, which rewrites both the row label and
        // the stored template.
        clickRow(choice.getView().findViewById(R.id.rv_ban), 0);
        tap(choice.getView(), R.id.tv_sure);
        await(() -> text(rows, R.id.txt_inquiry_paper_label).equals("复诊随访单（共1题）"));
        // The doctor's first template now points at form 113.
        JsonObject template = server.table("doctors").get(0).getAsJsonArray("templates").get(0).getAsJsonObject();
        assertEquals("113", template.get("templateId").getAsString());
    }

    @Test
    public void e11_pickAPharmacyAndSeeItsDetail() {
        Activity home = login();
        // The button is clicked only once the home layout holds it.
        await(() -> home.findViewById(R.id.bt_open_online) != null);
        click(home, R.id.bt_open_online);
        Activity online = next(home);
        // Prescribing without a patient: 自行开具处方.
        click(online, R.id.open_by_wechat);
        // The open_by_wechat button opens the same choice dialog as a patient row, with no patient
        // attached.
        SelectItemDialog way = (SelectItemDialog) ((FragmentActivity) online).getSupportFragmentManager()
                .findFragmentByTag(SelectItemDialog.TAG);
        clickRow(way.getView().findViewById(R.id.rv_content), 0);
        // next is declared to return a FragmentActivity here, which gives access to the
        // prescribing screen's fragment manager.
        FragmentActivity open = next(online);
        await(() -> open.findViewById(R.id.bt_select_pharmacy) != null);
        // The click is repeated on each poll until the pharmacy dialog is found, so a click that
        // opens nothing yet does not fail the test.
        await(() -> { click(open, R.id.bt_select_pharmacy);
            return open.getSupportFragmentManager().findFragmentByTag(SelectPharmacyV2Dialog.TAG) != null; });
        SelectPharmacyV2Dialog pick = (SelectPharmacyV2Dialog) open.getSupportFragmentManager().findFragmentByTag(SelectPharmacyV2Dialog.TAG);
        RecyclerView pharmacies = pick.getView().findViewById(R.id.rv_pharmacy_child);
        // The pharmacies are loaded inside the dialog after it opens.
        await(() -> pharmacies.getAdapter().getItemCount() > 0);
        assertEquals("仁和中药房", text(pharmacies, R.id.tv_pharmacy_name));
        assertEquals("已绑定", text(pharmacies, R.id.tv_bind_tips)); // shown only for a bound pharmacy
        // The bind tip is both filled and visible for this pharmacy.
        assertEquals(View.VISIBLE, pharmacies.findViewById(R.id.tv_bind_tips).getVisibility());
        // The detail link opens the pharmacy's description page.
        assertEquals(View.VISIBLE, pharmacies.findViewById(R.id.tv_pah_detail).getVisibility());
        // The detail link starts the description page without selecting the pharmacy.
        tap(pharmacies, R.id.tv_pah_detail);
        assertTrue(next(open) instanceof HospitalDetailActivity);
        // Selecting the row and closing the dialog sets the prescribing screen's pharmacy name
        // asynchronously, hence awaitEquals.
        clickRow(pharmacies, 0);
        tap(pick.getView(), R.id.tv_close);
        awaitEquals("仁和中药房", () -> ((TextView) open.findViewById(R.id.tv_pharmacy_name)).getText().toString());
    }

    @Test
    public void e11_serviceFeeOptions_runInStepsOf5UpToTheCapOfTheFeesCoefficient() {
        // Options run from 0 in steps of 5 up to the cap, the drug cost times the fee coefficient,
        // with the cap itself added last: 230 at 10% caps at 23, giving 0,5,10,15,20,23.
        FragmentActivity home = (FragmentActivity) login();
        // The seeded doctor: diagnose 10%, patent 5%, hospital preparation 5%.
        assertEquals("0,5,10,15,20,23", feeOptions(home, 230, 0));
        // 230 at 5% is 11.5, offered as 11, so the shown cap drops its fraction.
        assertEquals("0,5,10,11", feeOptions(home, 230, 1));
        // 200 at 5% is exactly 10, which is already a step, so it appears once.
        assertEquals("0,5,10", feeOptions(home, 200, 2));
        // 90 at 5% is 4.5, shown as 4, so only 0 and the cap are offered.
        assertEquals("0,4", feeOptions(home, 90, 2));
    }

    /** The fees the service-fee dialog offers for a drug cost and fee type; the largest is preselected. */
    private static String feeOptions(FragmentActivity host, double money, int type) {
        // A one-element array lets the listener lambda write the fee it reports.
        double[] picked = new double[1];
        // The ids passed are the seeded pharmacy 61 and archive 4001.
        ServerFeeSettingDialog dialog = ServerFeeSettingDialog.newInstance(money, type, "61", "4001")
                .setOnSetServerFeeListen(fee -> picked[0] = fee);
        // Each call shows a new dialog under the same tag in the same host.
        dialog.show(host.getSupportFragmentManager(), ServerFeeSettingDialog.TAG);
        shadowOf(Looper.getMainLooper()).idle();
        NumberPickerView picker = dialog.getView().findViewById(R.id.pick_select);
        // The picker's values are filled asynchronously, so they are read only once they exist.
        await(() -> picker.getDisplayedValues() != null);
        String[] values = picker.getDisplayedValues();
        // Confirming without scrolling reports the preselected value.
        tap(dialog.getView(), R.id.tv_sure);
        // The reported fee equals the last offered value, which proves the largest one was
        // preselected.
        assertEquals(Double.parseDouble(values[values.length - 1]), picked[0], 0);
        return String.join(",", values);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        // Looks only at the activity's own fragments, once; a child fragment or one not yet added
        // is not found.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        // No match fails the test at once and names the type.
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void tap(View in, int id) {
        // The view must hold the id, or findViewById returns null and the click throws.
        in.findViewById(id).performClick();
        // Idling runs what the click posted before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the value is the expected one; on timeout says what it was. */
    private static void awaitEquals(String expected, Supplier<String> actual) {
        try {
            // await fails with an AssertionError on timeout, which is caught here.
            await(() -> expected.equals(actual.get()));
        } catch (AssertionError e) {
            // The value is read again and compared, so the failure shows expected and actual
            // rather than a bare timeout.
            assertEquals(expected, actual.get());
        }
    }

    /** The patient names of a patient list, comma separated. */
    private static String names(BaseQuickAdapter<?, ?> rows) {
        StringBuilder b = new StringBuilder();
        // Commas go only between names; an empty list gives an empty string.
        for (Object o : rows.getData()) b.append(b.length() == 0 ? "" : ",").append(((SuffererListBean) o).getSuffererName());
        return b.toString();
    }

    /** Taps the row at the adapter position (headers count) of a list. */
    private static boolean formsArrived(Activity setting) {
        // Reads the private inquiryPapers field of the settings screen by reflection; it turns
        // non-null once the second answer is stored.
        try {
            java.lang.reflect.Field f = InquiryTemplateSettingActivity.class.getDeclaredField("inquiryPapers");
            f.setAccessible(true);
            return f.get(setting) != null;
        } catch (ReflectiveOperationException e) {
            // A missing or unreadable field fails the test as an AssertionError.
            throw new AssertionError(e);
        }
    }

    private static void clickRow(RecyclerView list, int position) {
        // Idling first runs pending work, so the row's holder is in place before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        // position is an adapter position, so headers count, and a row with no holder makes
        // itemView throw.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the screen that the activity starts next, without opening it. */
    private static Intent started(Activity from) {
        Intent[] intent = new Intent[1];
        // Any next intent is accepted, unlike the patient tests' version, which also requires a
        // component.
        await(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        return intent[0];
    }

    private static BaseQuickAdapter<?, ?> adapter(Activity a, int id) {
        // The list is searched from the content view, which holds the layout and any fragments
        // added to it.
        return adapter(a.findViewById(android.R.id.content), id);
    }

    private static BaseQuickAdapter<?, ?> adapter(View in, int id) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) in.findViewById(id)).getAdapter();
    }

    private static String pharmacyNames(BaseQuickAdapter<?, ?> rows) {
        StringBuilder b = new StringBuilder();
        // Names of the pharmacy rows, comma separated, so one check covers both the content and
        // the order.
        for (Object o : rows.getData()) b.append(b.length() == 0 ? "" : ",").append(((PharmacyListData) o).getTisanesCenterName());
        return b.toString();
    }
}
