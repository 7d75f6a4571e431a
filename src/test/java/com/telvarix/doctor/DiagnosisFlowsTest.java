package com.telvarix.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telvarix.doctor.data.request.RegisterationRequest;
import com.telvarix.doctor.mvp.activity.InquiryPaperListActivity;
import com.telvarix.doctor.mvp.activity.InquirySubmitActivity;
import com.telvarix.doctor.mvp2.activity.clinic.EvolutionWayActivity;
import com.telvarix.doctor.mvp2.activity.clinic.InterrogationSelectActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** Jobs F1-F5: the older diagnosis flows (inquiry forms, AI photos, case records, follow-ups). */
public class DiagnosisFlowsTest extends AppTest {

    @Test
    public void f1_inquiryFormFilledAndSubmitted_thenPrescriptionWay() {
        login();
        RegisterationRequest reg = walkInRegistration("3002");
        Activity select = Robolectric.buildActivity(InterrogationSelectActivity.class,
                new Intent().putExtra("data", reg)).setup().get();
        click(select, R.id.ll_interrogation);
        InquiryPaperListActivity list = next(select);

        RecyclerView papers = list.findViewById(R.id.recycler_view);
        await(() -> papers.getAdapter() != null && papers.getAdapter().getItemCount() == 3);
        papers.measure(0, 0);
        papers.layout(0, 0, 1080, 1920);
        clickRow(papers, 0);
        ShadowActivity.IntentForResult forResult = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(reg.getBookingFormId(), forResult.intent.getStringExtra("bookingFormId"));
        InquirySubmitActivity submit = Robolectric.buildActivity(InquirySubmitActivity.class, forResult.intent).setup().get();

        // the single-choice question: pick the second option; the fill-in: type a symptom
        List<CheckBox> boxes = views(submit.findViewById(R.id.llayout_diagnosis_template_list), CheckBox.class);
        assertEquals(3, boxes.size());
        boxes.get(1).setChecked(true);
        List<EditText> blanks = views(submit.findViewById(R.id.llayout_diagnosis_template_list), EditText.class);
        blanks.get(0).setText("多梦易醒");
        type(submit, R.id.edit_face_result, "面色萎黄");
        click(submit, R.id.btn_submit);
        await(submit::isFinishing);

        JsonObject booking = booking(reg.getBookingFormId());
        String stored = booking.get("inquiryAnswers").toString();
        assertTrue(stored, stored.contains("\"一月内\",\"ifSelected\":\"1\"") && stored.contains("多梦易醒"));
        assertEquals("面色萎黄", booking.getAsJsonObject("lookover").get("face").getAsString());

        ShadowActivity shadow = shadowOf(submit);
        shadowOf(list).receiveResult(forResult.intent, shadow.getResultCode(), shadow.getResultIntent());
        Intent way = shadowOf(list).getNextStartedActivity();
        assertEquals(EvolutionWayActivity.class.getName(), way.getComponent().getClassName());
        assertEquals(1, way.getIntExtra("from", 0));
        assertEquals(reg.getBookingFormId(), ((RegisterationRequest) way.getSerializableExtra("data")).getBookingFormId());
    }

    // ------------------------------------------------------------------ helpers

    /** A walk-in registration of a seeded patient with the seeded doctor, as the backend keeps it. */
    private RegisterationRequest walkInRegistration(String suffererId) {
        JsonObject p = row("patients", "suffererId", suffererId);
        String id = "9" + suffererId;
        JsonObject b = new JsonObject();
        b.addProperty("bookingFormId", id);
        b.addProperty("bookingFormNo", "BF" + id);
        b.addProperty("doctorId", "1001");
        b.addProperty("suffererId", suffererId);
        b.addProperty("createDate", System.currentTimeMillis());
        server.table("bookings").add(b);
        RegisterationRequest reg = new RegisterationRequest();
        reg.setBookingFormId(id);
        reg.setDoctorId("1001");
        RegisterationRequest.SuffererVOBean vo = new RegisterationRequest.SuffererVOBean();
        vo.setSuffererId(suffererId);
        vo.setSuffererName(p.get("suffererName").getAsString());
        vo.setSex(p.get("sex").getAsString());
        vo.setAge(p.get("age").getAsString());
        vo.setPhone(p.get("phone").getAsString());
        vo.setAddress(p.get("address").getAsString());
        reg.setSuffererVO(vo);
        return reg;
    }

    private JsonObject booking(String id) {
        return row("bookings", "bookingFormId", id);
    }

    private JsonObject row(String table, String key, String value) {
        for (JsonObject r : server.table(table)) {
            if (r.has(key) && value.equals(r.get(key).getAsString())) return r;
        }
        throw new AssertionError("no " + table + " row " + key + "=" + value);
    }

    private static void clickRow(RecyclerView rv, int position) {
        RecyclerView.ViewHolder vh = rv.findViewHolderForAdapterPosition(position);
        assertNotNull(vh);
        vh.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) found.addAll(views(g.getChildAt(i), type));
        }
        return found;
    }
}
