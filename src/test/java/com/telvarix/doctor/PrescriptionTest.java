/*
 * Robolectric tests that drive the prescribing screens as a doctor would. Each test logs in,
 * builds the prescription form for a patient, and opens its drug editors and pickers. It then
 * feeds each editor's result code and intent back to the form with receiveResult. Finally it
 * checks the on-screen prices against the rows written to the server's tables. The private helpers
 * carry that flow: started drains the intents an activity launched until one of the wanted class
 * turns up, row lays a list out so its view holders exist, and pick and dialogClick reach into
 * dialogs found by tag; clicks are mostly followed by idling the main looper, and later answers
 * are waited for with await.
 */
package com.telvarix.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.telvarix.doctor.data.patient.ImPatientModel;
import com.telvarix.doctor.mvp2.activity.clinic.OpenPrescriptionActivity;
import com.telvarix.doctor.mvp2.activity.im.ChatActivity;
import com.telvarix.doctor.mvp2.activity.prescription.EditDrugsActivity;
import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.data.MedPreBean;
import com.telvarix.doctor.mvp2.dialog.ChangeNumDialog;
import com.telvarix.doctor.mvp2.dialog.DoseTipsDialog;
import com.telvarix.doctor.mvp2.dialog.DrugsTipsDialog;
import com.telvarix.doctor.mvp2.dialog.SelectItemDialog;
import com.telvarix.doctor.mvp2.dialog.ServerFeeSettingDialog;
import com.telvarix.doctor.mvp2.dialog.SureOrCancelDialog;
import com.telvarix.doctor.mvp2.dialog.SureOrCancelDrugsDialog;
import com.telvarix.doctor.mvp2.activity.inquiry.PrescriptionListActivity;
import com.telvarix.doctor.mvp2.activity.patient.PlanDetailActivity;
import com.telvarix.doctor.mvp2.activity.prescription.SelectPrescriptionActivity;
import com.telvarix.doctor.mvp2.activity.prescription.EditChineseDrugsActivity;
import com.telvarix.doctor.mvp2.fragment.OpenPrescriptionChineseFragment;
import com.telvarix.doctor.mvp2.fragment.OpenPrescriptionHospitalFragment;
import com.telvarix.doctor.mvp2.activity.prescription.EditHospitalDrugsActivity;
import com.telvarix.doctor.mvp2.activity.medical.PrescriptionDetailActivity;
import com.telvarix.doctor.mvp2.activity.prescription.EditInterrogationActivity;
import com.telvarix.doctor.mvp2.fragment.PrescriptionListFragment;
import com.telvarix.doctor.mvp2.fragment.PrescriptionSelectFragment;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Jobs E1-E7: prescriptions, their editors and lists. */
public class PrescriptionTest extends AppTest {

    private static OpenPrescriptionActivity openPrescription(ImPatientModel p) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenPrescriptionActivity.class);
        Bundle b = new Bundle();
        // With a null patient the Bundle is sent empty, so the screen gets no "patient" extra.
        if (p != null) b.putSerializable("patient", p);
        intent.putExtras(b);
        // setup() runs create, start and resume, so the form is on screen when this returns.
        return Robolectric.buildActivity(OpenPrescriptionActivity.class, intent).setup().get();
    }

    /** The row view at a position of a list, laid out. */
    private static View row(RecyclerView rv, int position) {
        // A detached list has no size and binds no rows, so it is measured 1080 wide with up to
        // 4000 of height; only rows that fit in that area get view holders.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        // A null holder means the position lies outside the laid-out area or the data, and the
        // test fails naming the row.
        assertNotNull("row " + position, h);
        return h.itemView;
    }

    /** Taps a row of the list in the dialog shown under the tag. */
    private static void pick(FragmentActivity a, String tag, int position) {
        // The dialog appears through a fragment transaction, so its tag is waited for before the
        // fragment is cast and read.
        await(() -> a.getSupportFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
        // The list lives in the dialog's own window, so it is found through getDialog() and not
        // through the activity.
        RecyclerView rv = d.getDialog().findViewById(R.id.rv_content);
        row(rv, position).performClick();
        // Idling runs whatever the tap posted to the main looper before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen that {@code from} started for a result, lets {@code work} run there, and hands its result back. */
    private <T extends Activity> T forResult(Activity from, java.util.function.Consumer<T> work) {
        // The caller's lambda fixes T by its parameter type, as EditDrugsActivity in e1, and
        // next(from) is read as that type.
        T to = next(from);
        work.accept(to);
        // The result is read only after the screen has called finish, so the code and intent it
        // set are there.
        await(to::isFinishing);
        Intent started = to.getIntent();
        // The started intent is passed so the shadow matches the result to the request from made,
        // request code included.
        shadowOf(from).receiveResult(started, shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The finished screen is returned so a caller can still inspect it.
        return to;
    }

    /** Waits for the screen of the given class that {@code from} starts (other intents, e.g. permission requests, are skipped). */
    private static Intent started(Activity from, Class<?> type) {
        // A one-slot array carries the match out of the lambda, since a captured local must be
        // effectively final.
        Intent[] found = new Intent[1];
        await(() -> {
            Intent i;
            // Each call takes the next intent off the queue, so intents of other classes are
            // consumed for good; once the queue is empty the lambda returns false and await polls
            // again.
            while ((i = shadowOf(from).getNextStartedActivity()) != null) {
                // An implicit intent has no component and is skipped.
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** In the herb editor: searches a name, adds the first hit and types its dose. */
    private static void addHerb(EditDrugsActivity edit, String name, String dose) {
        // The hits list fills only once the search answer arrives and the search panel is visible,
        // hence the wait that follows.
        type(edit, R.id.act_key_board_et, name);
        RecyclerView hits = edit.findViewById(R.id.rv_search_result);
        await(() -> hits.getAdapter().getItemCount() > 0 && edit.findViewById(R.id.ll_search).getVisibility() == View.VISIBLE);
        // Tapping the first hit appends it to the editor's drugs, so the new row is the last one.
        row(hits, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView drugs = edit.findViewById(R.id.rv_drugs);
        // The row is fetched before the wait, and its dose field is written once the keypad timer
        // has passed.
        View r = row(drugs, drugs.getAdapter().getItemCount() - 1);
        // the new row's keypad opens 300 ms after it shows (its timer then clears the row's flag): type after that
        await(() -> !editorDrugs(edit).get(drugs.getAdapter().getItemCount() - 1).isShowKeyBroad());
        ((TextView) r.findViewById(R.id.et_drugs_num)).setText(dose);
        // Idling lets what the typed dose posts run before the caller looks at the editor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void e1_herbalPrescription_totalAndSubmitOpensChat() {
        // The pharmacy name shows once the form's pharmacy has loaded; the three early taps on
        // bt_create then check the validation order: symptom first, then disease name, then drugs.
        login();
        OpenPrescriptionActivity a = openPrescription(patient());
        await(() -> text(a, R.id.tv_pharmacy_name).equals("仁和中药房"));
        click(a, R.id.bt_create);
        assertEquals("请输入主诉症状", toast());
        type(a, R.id.et_disease_detail, "入睡困难");
        click(a, R.id.bt_create);
        assertEquals("请输入中医病症名称", toast());
        type(a, R.id.et_disease, "失眠");
        click(a, R.id.bt_create);
        assertEquals("请选择药品", toast());

        // forResult passes the editor's result back, so the form receives both herbs as if the
        // editor had returned by itself.
        click(a, R.id.bt_add_herbs);
        forResult(a, (EditDrugsActivity edit) -> {
            addHerb(edit, "黄芪", "15");
            addHerb(edit, "当归", "10");
            click(edit, R.id.tv_sure);
        });
        // Waiting for the one-dose fee first keeps a late fee answer from overwriting the total
        // checked next.
        oneDoseFee(a);
        // tv_dose_4 holds the number of doses that the handling, drug and service fees scale with.
        type(a, R.id.tv_dose_4, "3");
        // 9 + 11.4 + 1 + 20 = 41.4.
        await(() -> text(a, R.id.tv_price_total).equals("¥ 41.4"));
        // 3 doses: handling 3.0 x 3 + drugs 3.8 x 3 + service (int)(11.4 x 10%) = 1 + diagnosis 20
        assertEquals("¥ 9", text(a, R.id.tv_mach_fee));
        assertEquals("¥ 1", text(a, R.id.tv_servers_fee));
        assertEquals("¥ 20", text(a, R.id.tv_diagnosis_fee));

        // With drugs and fees in place the checks move on: the way of taking, chosen as the
        // picker's first option, and then the dosing fields.
        click(a, R.id.bt_create);
        assertEquals("请选择用药方法", toast());
        pick(a, SelectItemDialog.TAG, 0);
        click(a, R.id.bt_create);
        assertEquals("请完成用药信息", toast());
        type(a, R.id.tv_dose_1, "1");
        type(a, R.id.tv_dose_22, "1");
        type(a, R.id.tv_dose_3, "2");
        click(a, R.id.bt_create);
        // A complete form starts the chat screen; the last bookings row is the order this submit
        // stored.
        Intent chat = started(a, ChatActivity.class);
        JsonObject order = server.table("bookings").get(server.table("bookings").size() - 1);
        assertEquals(41.4, order.get("totalFee").getAsDouble(), 0.001); // the stand-in prices it as the screen did
        // The chat opens for the patient's user with message 1, and the form finishes behind it.
        assertEquals("s1", chat.getStringExtra("userId"));
        assertEquals(1, chat.getIntExtra("message", 0));
        assertEquals(order.get("bookingFormId").getAsString(), chat.getStringExtra("bookingFormId"));
        assertEquals("4001", chat.getStringExtra("suffererArchivesId"));
        assertTrue(a.isFinishing());
        // The stored order carries the patient's archive, the form's pharmacy and handling ids,
        // the dose count and both herbs in the order they were added.
        assertEquals("4001", order.get("suffererArchivesId").getAsString());
        assertEquals("61", order.get("tisanesCenterId").getAsString());
        assertEquals("71", order.get("handleId").getAsString());
        assertEquals(3, order.get("count").getAsInt());
        assertEquals(2, order.getAsJsonArray("drugList").size());
        assertEquals("黄芪", order.getAsJsonArray("drugList").get(0).getAsJsonObject().get("drugName").getAsString());
    }

    /** Clicks a view of the dialog shown under the tag. */
    private static void dialogClick(FragmentActivity a, String tag, int id) {
        // Same wait as in pick: the dialog's fragment must exist before it is read.
        await(() -> a.getSupportFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
        // The view is looked up in the dialog window; an id it does not hold gives null and the
        // click throws.
        d.getDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean shown(FragmentActivity a, String tag) {
        // Idling first lets pending show or dismiss transactions finish, so the answer matches the
        // current state.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
        // All three must hold: the fragment exists, has built its dialog, and that dialog is
        // showing.
        return d != null && d.getDialog() != null && d.getDialog().isShowing();
    }

    private EditDrugsActivity openEditor(OpenPrescriptionActivity a) {
        // The herb button is tapped only after the pharmacy name has loaded.
        await(() -> text(a, R.id.tv_pharmacy_name).equals("仁和中药房"));
        click(a, R.id.bt_add_herbs);
        Intent i = started(a, EditDrugsActivity.class);
        // The editor is built from the started intent here rather than through forResult, so a
        // test that wants its result must pass it back itself, as e2 does.
        return Robolectric.buildActivity(EditDrugsActivity.class, i).setup().get();
    }

    private static List<DrugsBean> editorDrugs(EditDrugsActivity edit) {
        RecyclerView rv = edit.findViewById(R.id.rv_drugs);
        // The cast reaches the adapter's data list, so edits made through the rows are read
        // straight from it.
        return ((com.telvarix.doctor.adapter.drugs.EditDrugsAdapter) rv.getAdapter()).getData();
    }

    @Test
    public void e2_editHerbs_limitScaleDeleteReturnsResult9() {
        login();
        OpenPrescriptionActivity a = openPrescription(patient());
        EditDrugsActivity edit = openEditor(a);
        // 70 is above the limit, so the dose tips dialog must show.
        addHerb(edit, "黄芪", "70"); // above its limit of 60
        assertTrue(shown(edit, DoseTipsDialog.TAG));
        dialogClick(edit, DoseTipsDialog.TAG, R.id.tv_sure); // keep the dose: accepted (type 7)
        assertEquals(7, editorDrugs(edit).get(0).getDrugsType());
        addHerb(edit, "当归", "10");
        click(edit, R.id.bt_save);
        assertEquals("暂无可替换药品", toast());
        click(edit, R.id.bt_change);
        await(() -> edit.getSupportFragmentManager().findFragmentByTag(ChangeNumDialog.TAG) != null);
        ((TextView) ((DialogFragment) edit.getSupportFragmentManager().findFragmentByTag(ChangeNumDialog.TAG)).getDialog().findViewById(R.id.et_content)).setText("160");
        dialogClick(edit, ChangeNumDialog.TAG, R.id.tv_sure); // 80 g in all -> 160 g: every dose x2
        // Each dose doubles: 70 x 2 = 140 and 10 x 2 = 20.
        assertEquals(140, editorDrugs(edit).get(0).getDosage(), 0.001);
        assertEquals(20, editorDrugs(edit).get(1).getDosage(), 0.001);
        // The status line shows the new total weight.
        assertTrue(text(edit, R.id.tv_sku_status).contains("160"));
        // A long press on the second row asks to delete it; confirming leaves only the first herb.
        row(edit.findViewById(R.id.rv_drugs), 1).performLongClick();
        dialogClick(edit, SureOrCancelDialog.TAG, R.id.tv_sure);
        assertEquals(1, editorDrugs(edit).size());
        // Confirming finishes the editor with result code 9, the drugs as a serializable list and
        // a "clinics" extra.
        click(edit, R.id.tv_sure);
        await(edit::isFinishing);
        assertEquals(9, shadowOf(edit).getResultCode());
        List<DrugsBean> back = (List<DrugsBean>) shadowOf(edit).getResultIntent().getSerializableExtra("drugs");
        assertEquals(1, back.size());
        assertEquals("黄芪", back.get(0).getDrugName());
        assertEquals(140, back.get(0).getDosage(), 0.001);
        assertNotNull(shadowOf(edit).getResultIntent().getSerializableExtra("clinics"));
        // The result is handed back by hand because the editor was built outside forResult; the
        // form then shows the remaining weight.
        shadowOf(a).receiveResult(edit.getIntent(), 9, shadowOf(edit).getResultIntent());
        await(() -> text(a, R.id.tv_drugs_weight).contains("140"));
    }

    /** Dose limits in the herb editor: within the limit, above it (fix or accept), lacking stock. */
    @Test
    public void e2_rule_doseLimits() {
        login();
        OpenPrescriptionActivity a = openPrescription(patient());
        EditDrugsActivity edit = openEditor(a);
        // 60 equals the limit, and only a dose above it warns.
        addHerb(edit, "黄芪", "60"); // at the limit: no warning
        assertTrue(!shown(edit, DoseTipsDialog.TAG));
        RecyclerView rv = edit.findViewById(R.id.rv_drugs);
        // Without the animator the same row view is rebound, so the fields read later belong to
        // the current row.
        rv.setItemAnimator(null); // rows rebind in place
        ((TextView) row(rv, 0).findViewById(R.id.et_drugs_num)).setText("90"); // above: warned
        assertTrue(shown(edit, DoseTipsDialog.TAG));
        dialogClick(edit, DoseTipsDialog.TAG, R.id.tv_cancel); // fix it: the row opens for a new dose
        // The cancel choice clears the row's dose, so the field reads empty.
        assertEquals("", text(row(rv, 0), R.id.et_drugs_num));
        ((TextView) row(rv, 0).findViewById(R.id.et_drugs_num)).setText("."); // a lone point reads 0.
        assertEquals("0.", text(row(rv, 0), R.id.et_drugs_num));
        ((TextView) row(rv, 0).findViewById(R.id.et_drugs_num)).setText("30");
        assertTrue(!shown(edit, DoseTipsDialog.TAG));
        // lacking stock (20 g in store): confirming is stopped by the tips dialog
        addHerb(edit, "酸枣仁", "30");
        // Confirming checks stock: the second row gets error type 1 and the editor stays open
        // behind the tips dialog.
        click(edit, R.id.tv_sure);
        await(() -> shown(edit, DrugsTipsDialog.TAG));
        assertTrue(!edit.isFinishing());
        assertEquals(1, editorDrugs(edit).get(1).getDrugsErrType());
        ((DialogFragment) edit.getSupportFragmentManager().findFragmentByTag(DrugsTipsDialog.TAG)).dismiss();
        ((TextView) row(rv, 1).findViewById(R.id.et_drugs_num)).setText("15");
        click(edit, R.id.tv_sure);
        await(edit::isFinishing);
        assertEquals(9, shadowOf(edit).getResultCode());
    }

    private OpenPrescriptionActivity priced(ImPatientModel p) {
        // The form opens with two herbs already listed, at 15 and 10, passed as a "medical" extra
        // of type 0, so pricing can be tested without the editor.
        MedPreBean m = new MedPreBean();
        List<DrugsBean> drugs = new ArrayList<>();
        for (Object[] d : new Object[][]{{"黄芪", 15.0}, {"当归", 10.0}}) {
            DrugsBean b = new DrugsBean();
            b.setDrugName((String) d[0]);
            b.setDosage((Double) d[1]);
            drugs.add(b);
        }
        m.setDrugsList(drugs);
        m.setType(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenPrescriptionActivity.class);
        // With a null patient the extra is put as null; e1_noArchive uses that for the typed-in
        // patient path.
        intent.putExtra("patient", p);
        intent.putExtra("medical", m);
        OpenPrescriptionActivity a = Robolectric.buildActivity(OpenPrescriptionActivity.class, intent).setup().get();
        // The form is returned only once the one-dose fee has settled, so callers can type a dose
        // count and read totals at once.
        oneDoseFee(a);
        return a;
    }

    /** Waits for the one-dose price and handling fee, and for any later answer to the same fee request (the last one shown wins). */
    private static void oneDoseFee(Activity a) {
        // Both texts must match together: the one-dose drug price 3.8 and the handling fee 3.
        await(() -> text(a, R.id.tv_pharmacy_price_detail).equals("单付：¥3.8") && text(a, R.id.tv_mach_fee).equals("¥ 3"));
        // The extra 300 ms of wall clock gives a repeated fee answer time to land before the
        // caller reads a total.
        long settled = System.currentTimeMillis() + 300;
        await(() -> System.currentTimeMillis() > settled);
    }

    /** Fills in the diagnosis, the way of taking and the dosing of a priced herbal form, and submits it. */
    private static void submitHerbs(OpenPrescriptionActivity a) {
        // The symptom and the disease name come first, since bt_create checks them before the way
        // of taking.
        type(a, R.id.et_disease_detail, "入睡困难");
        type(a, R.id.et_disease, "失眠");
        // "请选择用药方法" opens the picker once the doctor's advice lists have come
        await(() -> { click(a, R.id.bt_create); return a.getSupportFragmentManager().findFragmentByTag(SelectItemDialog.TAG) != null; });
        pick(a, SelectItemDialog.TAG, 0);
        // The three dosing fields must all be filled before the form submits, as e1's toast shows.
        type(a, R.id.tv_dose_1, "1");
        type(a, R.id.tv_dose_22, "1");
        type(a, R.id.tv_dose_3, "2");
        click(a, R.id.bt_create);
    }

    /** Total = handling x count + drugs x count + service (int)(drugs x count x 10%) (+ diagnosis 20 when charged). */
    @Test
    public void e1_rule_totalAndFees() {
        login();
        // archived patient: diagnosis fee charged; 5 doses: 15 + 19 + (int)1.9 + 20
        OpenPrescriptionActivity a = priced(patient());
        type(a, R.id.tv_dose_4, "5");
        // The total shows one decimal, while each fee row shows a whole number.
        await(() -> text(a, R.id.tv_price_total).equals("¥ 55.0"));
        assertEquals("¥ 1", text(a, R.id.tv_servers_fee));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_diagnosis_fee).getVisibility());
        // archive with status 0: no diagnosis fee; 1 dose: 3 + 3.8 + (int)0.38
        ImPatientModel paused = patient();
        paused.setStatus(0);
        server.table("archives").get(0).addProperty("status", 0); // as the stored archive says
        OpenPrescriptionActivity b = priced(paused);
        // One dose: 3 + 3.8 + (int)0.38 = 0, and no diagnosis fee, so 6.8.
        await(() -> text(b, R.id.tv_price_total).equals("¥ 6.8"));
        assertEquals(View.GONE, b.findViewById(R.id.rl_diagnosis_fee).getVisibility());
        submitHerbs(b); // the stored order is priced as the screen showed it
        // started waits for the chat screen, after which the order's row is read.
        started(b, ChatActivity.class);
        assertEquals(6.8, server.table("bookings").get(server.table("bookings").size() - 1).get("totalFee").getAsDouble(), 0.001);
        // a clinic patient pays no service fee and its rows are hidden; 5 doses: 15 + 19 + 0 + 20
        ImPatientModel clinic = patient();
        clinic.setIfClinic(1);
        OpenPrescriptionActivity c = priced(clinic);
        type(c, R.id.tv_dose_4, "5");
        // 15 + 19 + 0 + 20 = 54.0, one less than the archived case by the service fee.
        await(() -> text(c, R.id.tv_price_total).equals("¥ 54.0"));
        assertEquals(View.GONE, c.findViewById(R.id.rl_server).getVisibility());
    }

    /** The list of the first fragment of the given class that the activity holds. */
    private static RecyclerView listOf(FragmentActivity a, Class<? extends Fragment> type, int nth) {
        // nth counts from zero among fragments of the type, in the manager's order; seen++
        // compares before counting up, so nth 1 returns the second match.
        int seen = 0;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // The fragment's view must already exist, or reading rv_list throws.
            if (type.isInstance(f) && seen++ == nth) return f.getView().findViewById(R.id.rv_list);
        }
        // Asking for more matches than the activity holds fails the test.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The items (not the empty or load-more rows) of a BRVAH list. */
    private static List<?> items(RecyclerView rv) {
        // getData holds only the bound items, while getItemCount also counts empty or load-more
        // rows, which is why waits on loaded data use this.
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    /** In the herb editor: imports the first row of a tab (0 history, 1 common, 2 classic) of the prescription picker. */
    private Intent importFrom(EditDrugsActivity edit, int tab) {
        click(edit, R.id.bt_import);
        Intent i = started(edit, SelectPrescriptionActivity.class);
        SelectPrescriptionActivity select = Robolectric.buildActivity(SelectPrescriptionActivity.class, i).setup().get();
        ((androidx.viewpager.widget.ViewPager) select.findViewById(R.id.view_pager)).setCurrentItem(tab);
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment is taken by index, so the manager's fragment list must be in tab order.
        Fragment page = select.getSupportFragmentManager().getFragments().get(tab);
        // The history tab names its list rv_list; the common and classic tabs use
        // rv_commonly_used.
        RecyclerView list = page.getView().findViewById(tab == 0 ? R.id.rv_list : R.id.rv_commonly_used);
        // Until the answer comes the list holds one row: its empty view, which a tap does nothing on.
        await(() -> items(list).size() > 0);
        // Tapping a row picks it, and the picker finishes at once with result code 11.
        row(list, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(select.isFinishing());
        assertEquals(11, shadowOf(select).getResultCode());
        // The request intent is reused so the editor handles the result as its own import.
        shadowOf(edit).receiveResult(i, 11, shadowOf(select).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The picker's result intent is returned so a caller can check what was chosen.
        return shadowOf(select).getResultIntent();
    }

    private static String doses(EditDrugsActivity edit) {
        // One string of name-and-dose pairs, space separated in list order, lets a single assert
        // check names, doses and order together.
        StringBuilder b = new StringBuilder();
        for (DrugsBean d : editorDrugs(edit)) b.append(d.getDrugName()).append(com.telvarix.doctor.util.NumUtils.replace(d.getDosage())).append(' ');
        return b.toString().trim();
    }

    @Test
    public void e5_importHistoryCommonClassic_takeMergeReplace() {
        // Seeds one common prescription for doctor 1001 with drugs 801 at 10 and 806 at 5.
        JsonObject common = new JsonObject();
        common.addProperty("clinicPrescriptionId", "901");
        common.addProperty("clinicPrescriptionName", "安神方");
        common.addProperty("doctorId", "1001");
        common.addProperty("status", 1);
        common.addProperty("prescriptionType", 1);
        common.addProperty("customSolutions", 1);
        common.add("drugList", com.google.gson.JsonParser.parseString(
                "[{\"drugId\":\"801\",\"drugName\":\"黄芪\",\"dosage\":10,\"unitName\":\"克\"},{\"drugId\":\"806\",\"drugName\":\"茯苓\",\"dosage\":5,\"unitName\":\"克\"}]"));
        server.table("commonPrescriptions").add(common);
        login();
        EditDrugsActivity edit = openEditor(openPrescription(patient()));
        importFrom(edit, 0); // history into an empty list: taken as it is
        // History takes the patient's earlier order as it stands: three herbs.
        await(() -> doses(edit).equals("黄芪15 酸枣仁2 当归1"));
        Intent common1 = importFrom(edit, 1); // a common prescription, merged: doses add up by name, the new last drug kept
        assertEquals("安神方", ((com.telvarix.doctor.data.CommonlyUsedBean) common1.getSerializableExtra("commonlyUsedBean")).getClinicPrescriptionName());
        // Cancelling the choice merges: drug 801 goes 15 + 10 = 25, and drug 806 with 5 is added
        // at the end.
        dialogClick(edit, SureOrCancelDrugsDialog.TAG, R.id.tv_cancel);
        assertEquals("黄芪25 酸枣仁2 当归1 茯苓5", doses(edit));
        importFrom(edit, 2); // a classic prescription, replacing the list
        // Confirming replaces the list with the classic prescription's two drugs.
        dialogClick(edit, SureOrCancelDrugsDialog.TAG, R.id.tv_sure);
        assertEquals("茯苓9 甘草6", doses(edit));
    }

    /** History paging: a full page (10) leaves more to load, and the next page is appended to it. */
    @Test
    public void e5_rule_historyPagingAppends() {
        // Eleven copies of the first booking make twelve in all, more than one page of 10.
        JsonObject first = server.table("bookings").get(0);
        for (int n = 1; n <= 11; n++) {
            JsonObject b = first.deepCopy();
            // Ids run from "1920" for n = 1 to "19120" for n = 11, so none repeats "191".
            b.addProperty("bookingFormId", "19" + (n + 1) + "0");
            // Each copy is n minutes older than the original, so the original stays first, as the
            // last assert checks.
            b.addProperty("createDate", first.get("createDate").getAsLong() - n * 60_000L);
            server.table("bookings").add(b);
        }
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectPrescriptionActivity.class);
        intent.putExtra("suffererArchivesId", "4001");
        intent.putExtra("clinicType", "1");
        SelectPrescriptionActivity select = Robolectric.buildActivity(SelectPrescriptionActivity.class, intent).setup().get();
        RecyclerView history = listOf(select, PrescriptionSelectFragment.class, 0);
        // The first page holds exactly 10.
        await(() -> items(history).size() == 10);
        // Scrolling to the last row and laying it out binds the load-more row, which asks for the
        // next page: 10 + 2 = 12.
        history.scrollToPosition(history.getAdapter().getItemCount() - 1); // the load-more row binds
        row(history, history.getAdapter().getItemCount() - 1);
        await(() -> items(history).size() == 12);
        // The appended page leaves the first page's rows in place at the head.
        assertEquals("191", ((com.telvarix.doctor.data.medical.OpenPrescriptionBean) items(history).get(0)).getBookingFormId());
    }

    /** Taps a form's service-fee row; waits for the fee dialog to offer the given options, then closes it. */
    private static void feeOptions(FragmentActivity a, View form, String expected) {
        // The fee row is found on the form view passed in, so the helper serves both the hospital
        // and patent forms.
        form.findViewById(R.id.ivs_server_fee).performClick();
        await(() -> a.getSupportFragmentManager().findFragmentByTag(ServerFeeSettingDialog.TAG) != null);
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(ServerFeeSettingDialog.TAG);
        String[] seen = new String[1];
        try {
            await(() -> {
                // The picker's displayed values are joined with commas and kept in seen, so the
                // last read survives the wait.
                String[] v = ((cn.carbswang.android.numberpickerview.library.NumberPickerView) d.getView().findViewById(R.id.pick_select)).getDisplayedValues();
                seen[0] = v == null ? null : String.join(",", v);
                return expected.equals(seen[0]);
            });
        } catch (AssertionError e) {
            // If await gives up with an AssertionError, this assert reports the expected options
            // against the last ones seen.
            assertEquals(expected, seen[0]);
        }
        // The dialog is dismissed without a choice, so the fee stays as it was.
        d.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hospital preparation: picked in its editor (result 20), priced (drug + (int)(5% of it) + diagnosis 20) and submitted. */
    @Test
    public void e4_hospitalPreparation_pickedPricedAndSubmitted() {
        login();
        OpenPrescriptionActivity a = openPrescription(patient());
        type(a, R.id.et_disease_detail, "入睡困难");
        type(a, R.id.et_disease, "失眠");
        // The hospital way shows only after the form has loaded, so it is waited for before the
        // tap.
        await(() -> a.findViewById(R.id.way_hospital_drugs).getVisibility() == View.VISIBLE);
        click(a, R.id.way_hospital_drugs);
        View[] h = new View[1];
        // The hospital fragment may be added later, so each poll scans the fragments and keeps the
        // view of one already created, until its pharmacy name shows.
        await(() -> { for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof OpenPrescriptionHospitalFragment && f.getView() != null) h[0] = f.getView(); return h[0] != null && text(h[0], R.id.tv_pharmacy_name).equals("城东诊所制剂室"); });
        // With no preparation picked, the hospital form stops at the drugs check.
        h[0].findViewById(R.id.bt_create).performClick();
        assertEquals("请选择药品", toast());
        h[0].findViewById(R.id.bt_add_hospital).performClick();
        Intent i = started(a, EditHospitalDrugsActivity.class);
        EditHospitalDrugsActivity edit = Robolectric.buildActivity(EditHospitalDrugsActivity.class, i).setup().get();
        RecyclerView list = edit.findViewById(R.id.rv_drugs);
        await(() -> items(list).size() == 1);
        // Tapping the only preparation picks it and finishes the editor at once with result 20 and
        // a single DrugsBean, not a list.
        row(list, 0).performClick();
        assertTrue(edit.isFinishing());
        assertEquals(20, shadowOf(edit).getResultCode());
        DrugsBean picked = (DrugsBean) shadowOf(edit).getResultIntent().getSerializableExtra("drugs");
        assertEquals("安神膏", picked.getDrugName());
        assertNotNull(shadowOf(edit).getResultIntent().getSerializableExtra("clinics"));
        shadowOf(a).receiveResult(i, 20, shadowOf(edit).getResultIntent());
        await(() -> text(h[0], R.id.tv_hospital_drugs_name).equals("安神膏"));
        // 30 + (int)1.5 = 1 + 20 = 51.
        assertEquals("¥ 51", text(h[0], R.id.tv_price_total));
        assertEquals("¥ 1", text(h[0], R.id.tv_servers_fee));
        assertEquals("口服", text(h[0], R.id.tv_hospital_eat_way)); // the preparation's own usage
        feeOptions(a, h[0], "0,1"); // the fee dialog caps at the hospital coefficient: 30 x 5% = 1.5
        // With the two dosing fields empty, the form stops with its dosing toast.
        h[0].findViewById(R.id.bt_create).performClick();
        assertEquals("请完善用药信息", toast());
        ((TextView) h[0].findViewById(R.id.et_hospital_day_time)).setText("2");
        ((TextView) h[0].findViewById(R.id.hospital_very_time)).setText("1");
        h[0].findViewById(R.id.bt_create).performClick();
        Intent chat = started(a, ChatActivity.class);
        JsonObject order = server.table("bookings").get(server.table("bookings").size() - 1);
        assertEquals(order.get("bookingFormId").getAsString(), chat.getStringExtra("bookingFormId"));
        // The order stores prescription type 3, preparation room 63, and the preparation's drug id
        // and unit.
        assertEquals(3, order.get("prescriptionType").getAsInt());
        assertEquals("63", order.get("tisanesCenterId").getAsString());
        JsonObject line = order.getAsJsonArray("drugList").get(0).getAsJsonObject();
        assertEquals("821", line.get("drugId").getAsString());
        assertEquals("克", line.get("dosageUnit").getAsString());
        assertEquals("51.0", order.get("appTotalMoney").getAsString());
        assertEquals(51.0, order.get("totalFee").getAsDouble(), 0.001); // priced at the buying price, as shown
    }

    /** A patient with no archive (typed in): the plan is shared to WeChat and its detail opens; the stand-in keeps the new patient. */
    @Test
    public void e1_noArchive_submitSharesToWeChatAndOpensPlan() {
        login();
        OpenPrescriptionActivity a = priced(null);
        // With no patient the submit button carries the share label.
        assertEquals("分享至微信", text(a, R.id.bt_create));
        type(a, R.id.et_patient_name, "王芳");
        type(a, R.id.et_patient_age, "40");
        // The total is read before submitting: one dose at 3 + 3.8 + 0 + 20 = 26.8, diagnosis fee
        // charged.
        String total = text(a, R.id.tv_price_total);
        submitHerbs(a);
        // Submitting stores the order, opens the plan detail with its id and finishes the form.
        Intent plan = started(a, PlanDetailActivity.class);
        assertEquals("您还未安装微信客户端", toast()); // the share needs the WeChat app
        assertTrue(a.isFinishing());
        JsonObject order = server.table("bookings").get(server.table("bookings").size() - 1);
        assertEquals(order.get("bookingFormId").getAsString(), plan.getStringExtra("id"));
        assertEquals("¥ 26.8", total);
        assertEquals(26.8, order.get("totalFee").getAsDouble(), 0.001);
        // The typed-in patient is stored with the typed name and an age unit, and linked to the
        // order by suffererId.
        JsonObject patient = server.table("patients").get(server.table("patients").size() - 1);
        assertEquals("王芳", patient.get("suffererName").getAsString());
        assertEquals("岁", patient.get("ageUnit").getAsString());
        assertEquals(patient.get("suffererId").getAsString(), order.get("suffererId").getAsString());
    }

    @Test
    public void e7_issuedPrescriptions_countsAndRowOpensPlan() {
        // login returns the home screen, where ll_register starts the prescription list.
        Activity home = login();
        click(home, R.id.ll_register);
        PrescriptionListActivity list = Robolectric.buildActivity(PrescriptionListActivity.class, started(home, PrescriptionListActivity.class)).setup().get();
        androidx.viewpager.widget.ViewPager pager = list.findViewById(R.id.view_pager);
        await(() -> pager.getAdapter() != null);
        // Page titles carry counts: one issued, one bought, none unbought; started from home, the
        // list opens on the bought page, index 1.
        assertEquals("已开(1)", pager.getAdapter().getPageTitle(0).toString());
        assertEquals("已购买(1)", pager.getAdapter().getPageTitle(1).toString());
        assertEquals("未购买(0)", pager.getAdapter().getPageTitle(2).toString());
        assertEquals(1, pager.getCurrentItem());
        // nth 1 takes the second list fragment, the bought page.
        RecyclerView bought = listOf(list, PrescriptionListFragment.class, 1);
        await(() -> items(bought).size() > 0); // the prescription's row, not the empty-view row shown before the answer
        // Tapping the bought row opens the plan for booking 191.
        row(bought, 0).performClick();
        assertEquals("191", started(list, PlanDetailActivity.class).getStringExtra("id"));
        // started with no Bundle (the medical tab, the online prescribing screen): first tab
        PrescriptionListActivity plain = Robolectric.buildActivity(PrescriptionListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PrescriptionListActivity.class)).setup().get();
        await(() -> ((androidx.viewpager.widget.ViewPager) plain.findViewById(R.id.view_pager)).getAdapter() != null);
        assertEquals(0, ((androidx.viewpager.widget.ViewPager) plain.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void e6_saveHerbsAsCommonPrescription() {
        login();
        OpenPrescriptionActivity a = priced(patient());
        // Saving the form's herbs opens the detail screen with both drugs.
        click(a, R.id.bt_save_prescription);
        PrescriptionDetailActivity d = Robolectric.buildActivity(PrescriptionDetailActivity.class, started(a, PrescriptionDetailActivity.class)).setup().get();
        assertTrue(text(d, R.id.tv_drugs_num).contains("2"));
        // its drug editor names no pharmacy: the search finds the drugs of every pharmacy
        click(d, R.id.bt_add_drugs);
        EditInterrogationActivity drugs = Robolectric.buildActivity(EditInterrogationActivity.class, started(d, EditInterrogationActivity.class)).setup().get();
        type(drugs, R.id.act_key_board_et, "黄芪");
        RecyclerView hits = drugs.findViewById(R.id.rv_search_result);
        // The search finds exactly one hit for the first herb.
        await(() -> items(hits).size() == 1);
        // The save checks run in order: the name first, then the way of taking.
        click(d, R.id.bt_save);
        assertEquals("请输入常用方名称", toast());
        type(d, R.id.tv_prescription_name, "安神方");
        click(d, R.id.bt_save);
        assertEquals("请选择用药方法", toast());
        // Taps repeat until the picker exists, as in submitHerbs.
        await(() -> { click(d, R.id.bt_select_way); return d.getSupportFragmentManager().findFragmentByTag(SelectItemDialog.TAG) != null; });
        pick(d, SelectItemDialog.TAG, 0);
        click(d, R.id.bt_save);
        // Saving finishes the screen and stores a common prescription of type 1 with both drugs.
        await(d::isFinishing);
        assertEquals("添加成功", toast());
        JsonObject saved = server.table("commonPrescriptions").get(server.table("commonPrescriptions").size() - 1);
        assertEquals("安神方", saved.get("clinicPrescriptionName").getAsString());
        assertEquals(1, saved.get("prescriptionType").getAsInt());
        assertEquals(2, saved.getAsJsonArray("drugList").size());
    }

    /** Patent medicine: below the pharmacy's minimum order (50) its editor refuses to return; two boxes (56) return result 19. */
    @Test
    public void e3_patentMedicine_minimumOrderPriceThenResult19() {
        login();
        OpenPrescriptionActivity a = openPrescription(patient());
        await(() -> a.findViewById(R.id.way_chinese_drugs).getVisibility() == View.VISIBLE);
        click(a, R.id.way_chinese_drugs);
        View[] c = new View[1];
        // Same scan as in e4, keyed on the patent pharmacy's name.
        await(() -> { for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof OpenPrescriptionChineseFragment && f.getView() != null) c[0] = f.getView(); return c[0] != null && text(c[0], R.id.tv_pharmacy_name).equals("同济成药房"); });
        c[0].findViewById(R.id.bt_add_chinese).performClick();
        Intent i = started(a, EditChineseDrugsActivity.class);
        EditChineseDrugsActivity edit = Robolectric.buildActivity(EditChineseDrugsActivity.class, i).setup().get();
        RecyclerView hits = edit.findViewById(R.id.rv_search_result);
        RecyclerView rows = edit.findViewById(R.id.rv_drugs);
        // Each pass adds the same product again: the list keeps one row while the status goes from
        // 28 to 56, one box then two.
        for (int boxes = 1; boxes <= 2; boxes++) {
            type(edit, R.id.act_key_board_et, "六味");
            await(() -> hits.getAdapter().getItemCount() > 0 && edit.findViewById(R.id.ll_search).getVisibility() == View.VISIBLE);
            row(hits, 0).performClick();
            // n copies boxes, since the lambda needs an effectively final value.
            int n = boxes;
            await(() -> rows.getAdapter().getItemCount() == 1 && text(edit, R.id.tv_sku_status).contains(n == 1 ? "28" : "56"));
            // At 28 the confirm is refused with the minimum-order toast; at 56 it passes 50 and
            // the editor finishes.
            click(edit, R.id.tv_sure);
            if (boxes == 1) assertEquals("未达到起订价格", toast());
        }
        await(edit::isFinishing);
        assertEquals(19, shadowOf(edit).getResultCode());
        // The result names pharmacy 62 as clinicId, and the row's dosage is the box count, 2.
        assertEquals("62", shadowOf(edit).getResultIntent().getStringExtra("clinicId"));
        List<DrugsBean> back = (List<DrugsBean>) shadowOf(edit).getResultIntent().getSerializableExtra("drugs");
        assertEquals(2, back.get(0).getDosage(), 0.001);
        shadowOf(a).receiveResult(i, 19, shadowOf(edit).getResultIntent());
        // The form shows the drug price of the two boxes.
        await(() -> text(c[0], R.id.tv_pharmacy_price_detail).equals("药价：¥56"));
        RecyclerView chosen = c[0].findViewById(R.id.rv_chinese_drugs);
        ((TextView) row(chosen, 0).findViewById(R.id.et_day_time)).setText("1.5"); // times a day may be a fraction
        // The fraction typed into the row is kept on the DrugsBean as a frequency of 1.5.
        assertEquals(1.5, ((DrugsBean) ((BaseQuickAdapter<?, ?>) chosen.getAdapter()).getData().get(0)).getFrequency(), 0.001);
        feeOptions(a, c[0], "0,2"); // the fee dialog caps at the patent coefficient: 56 x 5% = 2.8
        // submitted: two boxes stored at 56, with service 2 and diagnosis 20, as shown
        ((TextView) row(chosen, 0).findViewById(R.id.et_very_time)).setText("1");
        type(a, R.id.et_disease_detail, "入睡困难");
        type(a, R.id.et_disease, "失眠");
        // 56 + 2 + 20 = 78.0.
        await(() -> text(c[0], R.id.tv_price_total).equals("¥ 78.0")); // once the fee's answer has come
        c[0].findViewById(R.id.bt_create).performClick();
        started(a, ChatActivity.class);
        assertEquals(78.0, server.table("bookings").get(server.table("bookings").size() - 1).get("totalFee").getAsDouble(), 0.001);
    }
}
