package com.telvarix.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telvarix.doctor.data.PatientBean;
import com.telvarix.doctor.data.request.RegisterationRequest;
import com.telvarix.doctor.mvp2.activity.clinic.InterrogationSelectActivity;
import com.telvarix.doctor.mvp2.activity.clinic.PatientListActivity;
import com.telvarix.doctor.mvp2.activity.clinic.SiteRegistrationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Jobs D1-D10: the walk-in clinic flows. */
public class ClinicTest extends AppTest {

    @Test
    public void d1_registerWalkInPatient_pickedFromPastPatients() {
        login();
        Activity site = open(SiteRegistrationActivity.class, new Intent());
        click(site, R.id.bt_select_personal);
        PatientListActivity list = go(site);
        RecyclerView rv = list.findViewById(R.id.rv_patient_list);
        await(() -> rv.getAdapter().getItemCount() > 1);
        type(list, R.id.et_search, "李华");
        await(() -> rv.getAdapter().getItemCount() == 1);
        clickRow(rv, 0);
        Intent back = backTo(site, list);
        PatientBean picked = (PatientBean) back.getSerializableExtra("data");
        assertEquals("李华", picked.getSuffererName());
        // the search fills in the rest of the form, with the patient's stored address
        await(() -> "34".equals(text(site, R.id.et_patient_age)));
        assertEquals("河北", text(site, R.id.et_native));
        type(site, R.id.et_patient_age, "35");
        click(site, R.id.bt_site_commit);
        InterrogationSelectActivity select = go(site);
        RegisterationRequest req = (RegisterationRequest) select.getIntent().getSerializableExtra("data");
        assertNotNull(req.getBookingFormId());
        JsonObject booking = server.table("bookings").stream()
                .filter(b -> req.getBookingFormId().equals(b.get("bookingFormId").getAsString())).findFirst().get();
        assertEquals("3001", booking.get("suffererId").getAsString());
        assertEquals("35", server.table("patients").get(0).get("age").getAsString());
    }

    // ---------------------------------------------------------------- helpers

    /** Like next(), passing over system intents (the permission requests of the home screen). */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T go(Activity from) {
        Intent[] intent = new Intent[1];
        await(() -> {
            Intent i;
            while ((i = shadowOf(from).getNextStartedActivity()) != null) {
                if (i.getComponent() != null) return (intent[0] = i) != null;
            }
            return false;
        });
        try {
            Class<T> type = (Class<T>) Class.forName(intent[0].getComponent().getClassName());
            return Robolectric.buildActivity(type, intent[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }

    private static void clickRow(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        holder.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands the finished child's result to the screen that started it; returns the result's data. */
    private static Intent backTo(Activity parent, Activity child) {
        await(child::isFinishing);
        Intent data = shadowOf(child).getResultIntent();
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), data);
        shadowOf(Looper.getMainLooper()).idle();
        return data;
    }
}
