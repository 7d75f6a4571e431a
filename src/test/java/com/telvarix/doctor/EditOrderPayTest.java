/*
 * Robolectric tests that drive the doctor app's older prescription screens through to the order
 * and the charge sheet. Each test logs in first, then steps through real activities and checks
 * both the screens and the last row of the server's bookings table. Screens opened for a result go
 * through forResult. That helper takes the next started activity, runs the test's steps there,
 * waits for it to finish and hands back a parcel-copied result intent. Lists are given a
 * fixed-size layout by clickRow before a row is looked up, so view holders exist to tap.
 */
package com.telvarix.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telvarix.doctor.data.MedPreBean;
import com.telvarix.doctor.data.MedicallBean;
import com.telvarix.doctor.data.OrderResultBean;
import com.telvarix.doctor.data.request.RegisterationRequest;
import com.telvarix.doctor.mvp2.activity.clinic.AddAddressActivity;
import com.telvarix.doctor.mvp2.activity.clinic.EditOrderActivity;
import com.telvarix.doctor.mvp2.activity.clinic.EditPrescriptionActivity;
import com.telvarix.doctor.mvp2.activity.clinic.EditPrescriptionV2Activity;
import com.telvarix.doctor.mvp2.activity.im.ChatActivity;
import com.telvarix.doctor.data.patient.ImPatientModel;
import com.telvarix.doctor.mvp2.activity.MainActivity;
import com.telvarix.doctor.mvp2.activity.order.OrderInfoActivity;
import com.telvarix.doctor.mvp2.activity.order.OrderPayActivity;
import com.telvarix.doctor.mvp2.activity.patient.MyMedicalRecordActivity;
import com.telvarix.doctor.mvp2.activity.pharmacy.PharmacyListActivity;
import com.telvarix.doctor.mvp2.activity.prescription.EditDrugsActivity;
import com.telvarix.doctor.mvp2.dialog.SelectItemDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job D8 (the older prescription screens through the order to the charge sheet) and B11 (charge sheet, order info). */
public class EditOrderPayTest extends AppTest {

    /**
     * Passes a walk-in registration, a diagnosis and a library prescription in as extras, then
     * chooses a pharmacy, confirms the drugs and fills in the fees. After that it moves to the
     * order page, adds an address and ends on the charge sheet.
     */
    @Test
    public void d8_editPrescription_pharmacyDrugsOrderToChargeSheet() {
        login();
        // a walk-in patient registered with a fee of 10, and a library prescription (fromType 11: both are handed on)
        RegisterationRequest walkIn = registration();
        // The booking form id comes from data.bookingFormId in the addBookForm response and is set
        // on the registration. Later the stored order is expected to carry this same id.
        walkIn.setBookingFormId(post("rest/appDiagnoseService/appDiagnoseService/app/addBookForm",
                "{\"doctorId\":\"1001\",\"registrationFee\":\"10\",\"suffererVO\":{\"suffererId\":\"3001\"}}").getAsJsonObject("data").get("bookingFormId").getAsString());
        // The extra keys fromType, register_data, medicall_data and medPre_bean must match what
        // EditPrescriptionActivity reads, or the name and disease checks below fail.
        Intent intent = new Intent().putExtra("fromType", 11).putExtra("register_data", walkIn)
                .putExtra("medicall_data", new Gson().fromJson("{\"medicalLibraryId\":\"501\",\"medicalDiagnosisName\":\"失眠\","
                        + "\"medicalDiagnosisZh\":\"心脾两虚证\"}", MedicallBean.class))
                .putExtra("medPre_bean", new Gson().fromJson("{\"prescriptionName\":\"归脾汤加减\",\"drugsList\":["
                        + "{\"drugId\":\"801\",\"drugName\":\"黄芪\",\"dosage\":15,\"unitName\":\"g\"},"
                        + "{\"drugId\":\"802\",\"drugName\":\"当归\",\"dosage\":10,\"unitName\":\"g\"}]}", MedPreBean.class));
        EditPrescriptionActivity edit = open(EditPrescriptionActivity.class, intent);
        assertEquals("李华", text(edit, R.id.et_patient_name));
        assertEquals("心脾两虚证", text(edit, R.id.et_disease));
        // the pharmacy, priced for the drugs
        click(edit, R.id.bt_select_pharmacy);
        // The pharmacy list loads asynchronously, so the test waits for at least one row before
        // tapping the first one.
        forResult(edit, (PharmacyListActivity list) -> {
            RecyclerView centers = list.findViewById(R.id.rv_pharmacy_child);
            await(() -> centers.getAdapter().getItemCount() > 0);
            clickRow(centers, 0);
        });
        assertEquals("仁和中药房", text(edit, R.id.tv_pharmacy_name));
        // The drug fee of 3.8 is this pharmacy's price for the two herbs, and it is reused in the
        // totals below.
        assertEquals("3.8", text(edit, R.id.tv_fee_drug));
        // the drugs, through the herb editor (it checks them against that pharmacy)
        click(edit, R.id.bt_edit_pharmacy);
        EditDrugsActivity drugs = forResult(edit, (EditDrugsActivity e) -> {
            assertEquals("仁和中药房", text(e, R.id.tv_title));
            assertEquals(2, ((RecyclerView) e.findViewById(R.id.rv_drugs)).getAdapter().getItemCount());
            click(e, R.id.tv_sure);
        });
        // The herb editor finishes with result code 9, and only that code is checked here; the
        // detail text then shows both herbs with their doses.
        assertEquals(9, shadowOf(drugs).getResultCode());
        assertEquals("黄芪15克，当归10克", text(edit, R.id.tv_prescription_detail));
        // The total of 3 pairs becomes the stored count and is the multiplier in the fee check
        // further down.
        type(edit, R.id.et_total_pair, "3");
        type(edit, R.id.et_day_pair, "1");
        type(edit, R.id.et_time_pair, "2");
        click(edit, R.id.bt_usage);
        // Takes the first usage option from the SelectItemDialog list.
        pick(edit, SelectItemDialog.TAG, 0);
        type(edit, R.id.et_fee_hospital, "."); // a lone point adds nothing yet
        // After a lone point as the hospital fee, the total still equals the drug fee alone.
        assertEquals(text(edit, R.id.tv_fee_drug), text(edit, R.id.tv_fee_total));
        type(edit, R.id.et_fee_hospital, "20");
        type(edit, R.id.et_fee_service, "5");
        // no app for the patient: the order page
        click(edit, R.id.bt_no_user);
        // Because the patient has no app, the next screen is EditOrderActivity, which still
        // carries the patient name and the consultation fee of 20.
        EditOrderActivity order = next(edit);
        assertEquals("李华", text(order, R.id.tv_patient_name));
        assertEquals("20", text(order, R.id.tv_fee_hospital));
        // a one-off shipping address
        await(() -> order.findViewById(R.id.tv_address_detail).getVisibility() == View.VISIBLE);
        click(order, R.id.bt_edit_address);
        forResult(order, (AddAddressActivity address) -> {
            type(address, R.id.et_consignee_name, "李华");
            type(address, R.id.et_consignee_tel, "13900000009");
            type(address, R.id.et_consignee_address_detail, "和平里1号");
            // Region rows 0, 0 and 1 give the province, city and district seen in the address text
            // asserted below.
            pickRegion(address, 0, 0, 1);
            click(address, R.id.bt_save_address);
        });
        assertEquals("北京市-北京市-西城区-和平里1号", text(order, R.id.tv_address_detail));
        click(order, R.id.bt_save_sure);
        OrderPayActivity pay = next(order);
        // The last row of the bookings table is taken as the booking just stored.
        JsonObject stored = server.table("bookings").get(server.table("bookings").size() - 1);
        OrderResultBean result = (OrderResultBean) pay.getIntent().getSerializableExtra("data");
        assertEquals(stored.get("bookingFormId").getAsString(), result.getBookingFormId());
        assertEquals("3001", stored.get("suffererId").getAsString());
        // The value 61 is the tisanesCenterId stored for the pharmacy chosen above.
        assertEquals("61", stored.get("tisanesCenterId").getAsString());
        assertEquals(3, stored.get("count").getAsInt());
        assertEquals(2, stored.getAsJsonArray("drugList").size());
        assertEquals("北京市-北京市-西城区-和平里1号", stored.get("shippingAddress").getAsString());
        assertEquals("13900000009", stored.get("tel").getAsString());
        // drugs 3.8 x 3 + handling 3 x 3 + service 5 + consultation 20: the charge sheet's lines (the registration fee is apart)
        assertEquals(walkIn.getBookingFormId(), stored.get("bookingFormId").getAsString());
        // Worked out: drugs 3.8 × 3 = 11.4, handling 3 × 3 = 9, service 5 and consultation 20 give
        // 45.4. The registration fee of 10 is not part of it.
        assertEquals(45.4, stored.get("totalFee").getAsDouble(), 0.001);
        assertEquals("李华", text(pay, R.id.tv_patient_name));
        assertEquals("45.4", text(pay, R.id.tv_total_fee));
        // The order page has to be finishing once the charge sheet opens, so that going back skips
        // it.
        assertTrue(order.isFinishing());
    }

    /**
     * Starts from a patient extra alone, with the pharmacy preselected asynchronously, and adds
     * both herbs by searching in the editor.
     */
    @Test
    public void d8_editPrescriptionV2_herbsThroughEditorToOrder() {
        login();
        EditPrescriptionV2Activity edit = open(EditPrescriptionV2Activity.class, new Intent().putExtra("patient", patient()));
        assertEquals("李华", text(edit, R.id.et_patient_name));
        await(() -> text(edit, R.id.tv_pharmacy_name).equals("仁和中药房"));
        click(edit, R.id.bt_add_herbs);
        EditDrugsActivity drugs = forResult(edit, (EditDrugsActivity e) -> {
            assertEquals("仁和中药房", text(e, R.id.tv_title));
            addHerb(e, "黄芪", "15");
            addHerb(e, "当归", "10");
            click(e, R.id.tv_sure);
        });
        assertEquals(9, shadowOf(drugs).getResultCode());
        await(() -> ((RecyclerView) edit.findViewById(R.id.rv_drugs_herbs)).getAdapter().getItemCount() == 2);
        // With the hospital-drugs way chosen, the total shows only the diagnosis fee of 20.
        click(edit, R.id.way_hospital_drugs); // no preparation yet: the diagnosis fee alone, not added to the herbs' total
        assertEquals("¥ 20", text(edit, R.id.tv_price_total));
        click(edit, R.id.way_herbs_drugs);
        type(edit, R.id.et_disease_detail, "入睡困难");
        type(edit, R.id.et_disease, "失眠");
        click(edit, R.id.bt_select_way);
        pick(edit, SelectItemDialog.TAG, 0);
        // The three dose fields are 3, 1 and 2; the stored count of 3 comes from the first.
        type(edit, R.id.tv_dose_1, "3");
        type(edit, R.id.tv_dose_2, "1");
        type(edit, R.id.tv_dose_3, "2");
        click(edit, R.id.bt_create);
        // with an app patient the order goes to the chat with the patient
        Activity chat = next(edit);
        assertTrue(chat instanceof ChatActivity);
        JsonObject stored = server.table("bookings").get(server.table("bookings").size() - 1);
        assertEquals(stored.get("bookingFormId").getAsString(), chat.getIntent().getStringExtra("bookingFormId"));
        // This path stores suffererArchivesId 4001, which comes from the patient extra, instead of
        // a suffererId.
        assertEquals("4001", stored.get("suffererArchivesId").getAsString());
        assertEquals("61", stored.get("tisanesCenterId").getAsString());
        assertEquals(3, stored.get("count").getAsInt());
        assertEquals("黄芪", stored.getAsJsonArray("drugList").get(0).getAsJsonObject().get("drugName").getAsString());
        assertTrue(edit.isFinishing());
    }

    /**
     * Posts an order straight to addBookingOrder and opens the charge sheet with the answer. Then
     * it checks that the unpaid order shows up as unpaid in the medical record list and in the
     * order info.
     */
    @Test
    public void b11_chargeSheetAndOrderInfo_unpaidOrder() {
        login();
        // an order as the order page sends it for a walk-in patient without the app
        JsonObject answer = post("rest/api/app/androidOrder/androidOrderService/addBookingOrder", "{\"doctorId\":\"1001\","
                + "\"medicalDiagnosisName\":\"失眠\",\"medicalDiagnosisZh\":\"心脾两虚证\",\"bookingFormVO\":{\"suffererVO\":{\"suffererId\":\"3001\"}},"
                + "\"orderVO\":{\"ratio\":\"5\",\"consultationFees\":\"20\",\"payShow\":\"1\",\"name\":\"李华\",\"tel\":\"13900000001\","
                + "\"shippingAddress\":\"北京市-北京市-东城区-安定门东大街2号\"},\"editDiagnoseRecord\":[{\"tisanesCenterId\":\"61\","
                + "\"directions\":\"口服$1$2\",\"diagnosePrescription\":[{\"drugId\":\"801\",\"dosage\":15,\"count\":3,\"handleId\":\"71\"},"
                + "{\"drugId\":\"802\",\"dosage\":10,\"count\":3,\"handleId\":\"71\"}]}]}");
        // The response's data object is turned into the OrderResultBean that the charge sheet
        // reads from the "data" extra.
        OrderResultBean bean = new Gson().fromJson(answer.get("data"), OrderResultBean.class);
        OrderPayActivity pay = open(OrderPayActivity.class, new Intent().putExtra("data", bean));
        assertEquals("收费单", text(pay, R.id.tv_clinic_title));
        assertEquals("李华", text(pay, R.id.tv_patient_name));
        assertEquals("13900000001", text(pay, R.id.tv_patient_tel));
        // Handling shows 9.0 (3 × 3), consultation shows 20.0, and 16.4 + 9.0 + 20.0 = 45.4.
        assertEquals("16.4", text(pay, R.id.tv_drug_fee)); // drugs 3.8 x 3 + service 5
        assertEquals("9.0", text(pay, R.id.tv_handle_fee));
        assertEquals("20.0", text(pay, R.id.tv_consultation_fee));
        assertEquals("45.4", text(pay, R.id.tv_total_fee));
        // This check fails by ClassCastException if the code image's drawable is not a
        // BitmapDrawable, and fails the assertion if no bitmap was set.
        assertNotNull(((android.graphics.drawable.BitmapDrawable) ((ImageView) pay.findViewById(R.id.iv_code)).getDrawable()).getBitmap());
        click(pay, R.id.tv_back);
        assertTrue(next(pay) instanceof MainActivity);
        // nobody has paid: the stored order and the order info both say so
        JsonObject stored = server.table("bookings").get(server.table("bookings").size() - 1);
        assertEquals(bean.getOrderId(), stored.get("orderId").getAsString());
        // An orderStatus of 0 marks the stored order as unpaid.
        assertEquals(0, stored.get("orderStatus").getAsInt());
        MyMedicalRecordActivity records = open(MyMedicalRecordActivity.class, new Intent());
        RecyclerView rows = records.findViewById(R.id.rv_history_way);
        await(() -> rows.getAdapter().getItemCount() > 1);
        // The row is only laid out here, not tapped, so that its holder exists; the tap goes to
        // rl_order_info inside it instead.
        clickRow(rows, 0, false);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_order_info).performClick();
        OrderInfoActivity info = next(records);
        // The order info screen is given the booking form id under the "id" key.
        assertEquals(bean.getBookingFormId(), info.getIntent().getStringExtra("id"));
        RecyclerView orders = info.findViewById(R.id.rv_order);
        // Waits until the adapter's data list holds exactly the one order.
        await(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) orders.getAdapter()).getData().size() == 1);
        clickRow(orders, 0, false);
        View row = orders.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("李华", ((TextView) row.findViewById(R.id.tv_patient_name)).getText().toString());
        // For an unpaid order the pay button is shown and the status text is hidden.
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_pay).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.tv_patient_status).getVisibility());
    }

    // ---------------------------------------------------------------- helpers

    /** In the herb editor: searches a name, adds the first hit and types its dose. */
    private static void addHerb(EditDrugsActivity edit, String name, String dose) {
        // Typing the name sets off the search; the hit list and the search panel both have to be
        // showing before the first hit is tapped.
        type(edit, R.id.act_key_board_et, name);
        RecyclerView hits = edit.findViewById(R.id.rv_search_result);
        await(() -> hits.getAdapter().getItemCount() > 0 && edit.findViewById(R.id.ll_search).getVisibility() == View.VISIBLE);
        clickRow(hits, 0);
        RecyclerView drugs = edit.findViewById(R.id.rv_drugs);
        // The herb that was just added is taken to be the last row of the drug list.
        int last = drugs.getAdapter().getItemCount() - 1;
        clickRow(drugs, last, false);
        ((TextView) drugs.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.et_drugs_num)).setText(dose);
        shadowOf(Looper.getMainLooper()).idle();
    }


    /** Opens the screen that {@code from} started for a result, lets {@code work} run there, and hands its result back. */
    private <T extends Activity> T forResult(Activity from, java.util.function.Consumer<T> work) {
        // The screen opened from from is taken to be the next started activity.
        T to = next(from);
        work.accept(to);
        // Blocks until the screen has called finish, so its result code and result intent are set.
        await(to::isFinishing);
        // Delivers the result to from together with the original request intent. The result intent
        // is parcelled, so from reads copies of the extras, as a real handoff between screens
        // would give, and not the same objects.
        shadowOf(from).receiveResult(to.getIntent(), shadowOf(to).getResultCode(), parcelled(shadowOf(to).getResultIntent()));
        shadowOf(Looper.getMainLooper()).idle();
        return to;
    }

    /** The intent as another screen gets it: written to a parcel and read back (copies of its extras). */
    private static Intent parcelled(Intent intent) {
        // A screen that set a result code without any data has a null result intent, and that null
        // is passed on as it is.
        if (intent == null) return null;
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // The read position has to be rewound to the start, or createFromParcel reads from the
        // end.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        // The copy has already been read out, so the parcel can go back to the pool.
        parcel.recycle();
        return copy;
    }

    /** Taps a row of the list in the dialog shown under the tag. */
    private static void pick(FragmentActivity a, String tag, int position) {
        // The dialog fragment is added asynchronously, so the test waits for the tag before
        // casting and using its dialog.
        await(() -> a.getSupportFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
        clickRow(d.getDialog().findViewById(R.id.rv_content), position);
    }

    /** Opens the region picker of the address form and taps province, city and district rows. */
    private static void pickRegion(Activity form, int... rows) {
        click(form, R.id.rl_select_address);
        // The region picker is taken as the most recent dialog; its list uses an id from the
        // zfy_common module's R class.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rv = dialog.findViewById(com.telvarix.zfy_common.R.id.recycler_view);
        // Taps one row per level in the order given, reusing the same list each time.
        for (int row : rows) clickRow(rv, row);
    }

    /**
     * Taps the row by default.
     */
    private static void clickRow(RecyclerView rv, int position) {
        clickRow(rv, position, true);
    }

    /** Lays the list out and taps the row at the position (or only lays it out). */
    private static void clickRow(RecyclerView rv, int position, boolean tap) {
        // An exact 1080 × 1920 measure and layout make the list bind its visible rows. A row that
        // is never bound has no holder, so the assertNotNull below fails for it.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        if (tap) holder.itemView.performClick();
        // Idling the main looper runs the click handlers and any work they post before the test
        // reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
