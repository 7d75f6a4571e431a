package com.telvarix.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvarix.doctor.data.httpdata.FacialTongueResult;
import com.telvarix.doctor.data.request.RegisterationRequest;
import com.telvarix.doctor.fragment.DiagnoseBehindFragment;
import com.telvarix.doctor.mvp.activity.AIFaceTongueDiagnoseActivity;
import com.telvarix.doctor.mvp.activity.DetailedDiagnoseCaseActivity;
import com.telvarix.doctor.mvp.activity.DiagnoseBehindManagerActivity;
import com.telvarix.doctor.mvp.activity.DiagnoseBehindPaperActivity;
import com.telvarix.doctor.mvp.activity.InquiryPaperListActivity;
import com.telvarix.doctor.mvp.activity.InquirySubmitActivity;
import com.telvarix.doctor.mvp.activity.InterrogationDetailActivity;
import com.telvarix.doctor.mvp.activity.MyDiagnoseCaseActivity;
import com.telvarix.doctor.mvp2.activity.MainActivity;
import com.telvarix.doctor.mvp2.activity.comment.ImageActivity;
import com.telvarix.doctor.mvp2.dialog.SureOrCancelDialog;
import com.telvarix.doctor.mvp2.activity.clinic.EvolutionWayActivity;
import com.telvarix.doctor.mvp2.activity.clinic.InterrogationSelectActivity;
import com.telvarix.zfy_common.widget.event.JGMessageEvent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import javax.imageio.ImageIO;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Jobs F1-F5: the older diagnosis flows (inquiry forms, AI photos, case records, follow-ups). */
public class DiagnosisFlowsTest extends AppTest {

    @Test
    public void f1_inquiryFormFilledAndSubmitted_thenPrescriptionWay() {
        login();
        // Patient 3002 gets the new booking "93002", with no inquiry answers yet.
        RegisterationRequest reg = walkInRegistration("3002");
        Activity select = Robolectric.buildActivity(InterrogationSelectActivity.class,
                new Intent().putExtra("data", reg)).setup().get();
        click(select, R.id.ll_interrogation);
        // AppTest's next() takes the first started intent without skipping system ones.
        InquiryPaperListActivity list = next(select);

        RecyclerView papers = list.findViewById(R.id.recycler_view);
        // The adapter is checked for null because it is set only after the form list has loaded;
        // three forms are seeded.
        await(() -> papers.getAdapter() != null && papers.getAdapter().getItemCount() == 3);
        layout(papers);
        clickRow(papers, 0);
        // The form is started for a result, and the booking id travels with it.
        ShadowActivity.IntentForResult forResult = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(reg.getBookingFormId(), forResult.intent.getStringExtra("bookingFormId"));
        InquirySubmitActivity submit = Robolectric.buildActivity(InquirySubmitActivity.class, forResult.intent).setup().get();

        // the single-choice question: pick the second option; the fill-in: type a symptom
        List<CheckBox> boxes = views(submit.findViewById(R.id.llayout_diagnosis_template_list), CheckBox.class);
        assertEquals(3, boxes.size());
        // Checks the second option of the single-choice question, and the first fill-in gets a
        // symptom.
        boxes.get(1).setChecked(true);
        List<EditText> blanks = views(submit.findViewById(R.id.llayout_diagnosis_template_list), EditText.class);
        blanks.get(0).setText("多梦易醒");
        type(submit, R.id.edit_face_result, "面色萎黄");
        click(submit, R.id.btn_submit);
        await(submit::isFinishing);

        JsonObject booking = booking(reg.getBookingFormId());
        String stored = booking.get("inquiryAnswers").toString();
        // The second option, 一月内, is stored with ifSelected "1", and the typed symptom is stored
        // too.
        assertTrue(stored, stored.contains("\"一月内\",\"ifSelected\":\"1\"") && stored.contains("多梦易醒"));
        assertEquals("面色萎黄", booking.getAsJsonObject("lookover").get("face").getAsString());

        ShadowActivity shadow = shadowOf(submit);
        // Handing the submit result back makes the list start the prescription way screen.
        shadowOf(list).receiveResult(forResult.intent, shadow.getResultCode(), shadow.getResultIntent());
        Intent way = shadowOf(list).getNextStartedActivity();
        assertEquals(EvolutionWayActivity.class.getName(), way.getComponent().getClassName());
        // This path also starts the way screen with from=1 and the same booking.
        assertEquals(1, way.getIntExtra("from", 0));
        assertEquals(reg.getBookingFormId(), ((RegisterationRequest) way.getSerializableExtra("data")).getBookingFormId());
    }

    @Test
    public void f3_pushedInquiryReviewed_photoOpened_answersResent() {
        login();
        // Patient 3001 gets the new booking "93001".
        RegisterationRequest reg = walkInRegistration("3001");
        JsonObject booking = booking(reg.getBookingFormId());
        // what the patient sent: the insomnia form, and face/tongue photos with their readings
        booking.add("inquiryAnswers", JsonParser.parseString("[{\"diagnosisTemplateName\":\"失眠问诊单\",\"templateSort\":\"1\","
                + "\"sort\":\"1\",\"templateClassify\":\"5\",\"diagnosisSuffererType\":\"5\",\"subjectType\":\"2\",\"subjectName\":\"入睡困难多久了？\","
                + "\"diagnosisAnswerList\":[{\"optiontContent\":\"一周内\",\"optiontSort\":\"1\",\"ifSelected\":\"2\"},"
                + "{\"optiontContent\":\"半年以上\",\"optiontSort\":\"2\",\"ifSelected\":\"1\"}]},"
                + "{\"diagnosisTemplateName\":\"失眠问诊单\",\"templateSort\":\"1\",\"sort\":\"2\",\"templateClassify\":\"5\","
                + "\"diagnosisSuffererType\":\"5\",\"subjectType\":\"1\",\"subjectName\":\"其他症状\",\"diagnosisAnswerList\":[{\"answerCentent\":\"心悸\"}]}]"));
        booking.add("lookover", JsonParser.parseString("{\"imageFace\":\"upload/face.jpg\",\"imageTongue\":\"upload/tongue.jpg\","
                + "\"face\":\"面色萎黄\",\"tongueCoating\":\"舌淡苔白\",\"remark\":\"\"}"));

        // the push opens the home screen with the inquiry to review
        Activity home = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("data",
                new JGMessageEvent("zfcloud://Interrogation?bookingFormId=" + reg.getBookingFormId()))).setup().get();
        // The local open() skips anything else the home screen started, such as permission
        // requests.
        InterrogationDetailActivity detail = open(home, InterrogationDetailActivity.class);
        TextView name = detail.findViewById(R.id.txt_name);
        // The patient's name arrives from the backend, so it is waited for before anything else is
        // read.
        await(() -> "李华".contentEquals(name.getText()));
        assertEquals("面色萎黄", ((TextView) detail.findViewById(R.id.et_face_result)).getText().toString());
        View form = detail.findViewById(R.id.llayout_diagnosis_template_list);
        List<CheckBox> boxes = views(form, CheckBox.class);
        // Two boxes for the two options; the second is checked because its ifSelected is "1".
        assertEquals(2, boxes.size());
        assertTrue(boxes.get(1).isChecked());
        List<EditText> blanks = views(form, EditText.class);
        // The fill-in question shows the patient's answer 心悸.
        assertEquals("心悸", blanks.get(0).getText().toString());

        // The first photo view shows the face image.
        click(detail, R.id.img_photo_1);
        ImageActivity image = open(detail, ImageActivity.class);
        List<?> paths = (List<?>) image.getIntent().getSerializableExtra(ImageActivity.PATH);
        assertEquals(1, paths.size());
        // Only the end of the path is checked, because the screen may put more in front of the
        // stored relative path.
        assertTrue(paths.get(0).toString().endsWith("upload/face.jpg"));
        // One photo, so the pager reads 1/1.
        assertEquals("1/1", ((TextView) image.findViewById(R.id.tv_page)).getText().toString());

        // the doctor corrects the answer and sends the form on to the prescription
        blanks.get(0).setText("心悸多梦");
        click(detail, R.id.btn_submit);
        // The detail screen starts the way screen with from=3 and the booking.
        Intent way = nextIntent(detail, EvolutionWayActivity.class);
        assertEquals(3, way.getIntExtra("from", 0));
        assertEquals(reg.getBookingFormId(), ((RegisterationRequest) way.getSerializableExtra("data")).getBookingFormId());
        String stored = booking.get("inquiryAnswers").toString();
        // Still two answers: the resent form replaced what was stored rather than adding to it.
        assertEquals(2, booking.getAsJsonArray("inquiryAnswers").size());
        assertTrue(stored, stored.contains("心悸多梦") && stored.contains("\"半年以上\",\"ifSelected\":\"1\""));
        assertEquals("upload/face.jpg", booking.getAsJsonObject("lookover").get("imageFace").getAsString());
    }

    @Test
    public void f4_caseRecordsListed_thenCaseDetail() {
        login();
        Activity cases = Robolectric.buildActivity(MyDiagnoseCaseActivity.class).setup().get();
        RecyclerView list = cases.findViewById(R.id.recycler_view);
        // The seeded doctor has one case record.
        await(() -> list.getAdapter().getItemCount() == 1);
        layout(list);
        // Reads the first row's date view; findViewById searches the laid-out rows.
        String date = ((TextView) list.findViewById(R.id.txt_date)).getText().toString();
        assertTrue(date, date.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d")); // the case's date, not its millis
        clickRow(list, 0);
        DetailedDiagnoseCaseActivity detail = open(cases, DetailedDiagnoseCaseActivity.class);
        // The case's booking id, 191, is passed under the key from MyDiagnoseCaseActivity's
        // companion.
        assertEquals("191", detail.getIntent().getStringExtra(MyDiagnoseCaseActivity.Companion.getKEY_DIAGNOSE_CASE_DATA()));
        TextView name = detail.findViewById(R.id.txt_name);
        await(() -> "李华".contentEquals(name.getText()));
        assertEquals("失眠", ((TextView) detail.findViewById(R.id.txt_TCM_diagnose)).getText().toString());
        assertEquals("张明", ((TextView) detail.findViewById(R.id.txt_doctor_name)).getText().toString());
        String recipe = ((TextView) detail.findViewById(R.id.txt_R)).getText().toString();
        // The prescription text names all three seeded herbs.
        assertTrue(recipe, recipe.contains("黄芪") && recipe.contains("酸枣仁") && recipe.contains("当归"));
    }

    @Test
    public void f5_followUpSponsored_patientAnswers_doctorReplies() {
        login();
        FragmentActivity manager = Robolectric.buildActivity(DiagnoseBehindManagerActivity.class).setup().get();
        // "start a follow-up": finished visits without one (the seeded visit of 李华)
        RecyclerView unsent = manager.findViewById(R.id.rv_engine_diagnose_behind);
        // One finished visit has no follow-up yet: booking 191 of 李华.
        await(() -> unsent.getAdapter().getItemCount() == 1);
        layout(unsent);
        clickRow(unsent, 0);
        // Tapping the row shows the confirm dialog, found by its tag; its sure button lives in the
        // fragment's view.
        SureOrCancelDialog sure = (SureOrCancelDialog) manager.getSupportFragmentManager().findFragmentByTag(SureOrCancelDialog.TAG);
        sure.requireView().findViewById(R.id.tv_sure).performClick();
        // Once the follow-up is sent, the visit drops out of the list.
        await(() -> unsent.getAdapter().getItemCount() == 0);
        JsonObject booking = booking("191");
        // Sending sets followUpStatus to "1"; it then goes 3, 4 and 5 below.
        assertEquals("1", booking.get("followUpStatus").getAsString());

        // the patient answers the follow-up form
        booking.add("inquiryAnswers", JsonParser.parseString("[{\"diagnosisTemplateName\":\"复诊随访单\",\"templateSort\":\"1\",\"sort\":\"1\","
                + "\"templateClassify\":\"1\",\"diagnosisSuffererType\":\"1\",\"subjectType\":\"2\",\"subjectName\":\"服药后症状？\",\"diagnosisAnswerList\":["
                + "{\"optiontContent\":\"好转\",\"optiontSort\":\"1\",\"ifSelected\":\"1\"},{\"optiontContent\":\"无变化\",\"optiontSort\":\"2\",\"ifSelected\":\"2\"}]}]"));
        // Status "3" is set here as the patient's side would after answering, and the list shows
        // it as patient_submit.
        booking.addProperty("followUpStatus", "3");

        // "my follow-ups", searched by the patient's name
        ((XTabLayout) manager.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // fragment() takes the first DiagnoseBehindFragment among the manager's fragments.
        View mineTab = fragment(manager, DiagnoseBehindFragment.class).requireView();
        ((EditText) mineTab.findViewById(R.id.et_search)).setText("李华");
        RecyclerView mine = mineTab.findViewById(R.id.recycler_view);
        await(() -> mine.getAdapter().getItemCount() == 1);
        layout(mine);
        assertEquals(manager.getString(R.string.patient_submit), rowText(mine, R.id.txt_status));
        clickRow(mine, 0);
        Intent paperIntent = nextIntent(manager, DiagnoseBehindPaperActivity.class);
        DiagnoseBehindPaperActivity paper = Robolectric.buildActivity(DiagnoseBehindPaperActivity.class, paperIntent).setup().get();
        assertEquals("李华", ((TextView) paper.findViewById(R.id.txt_name)).getText().toString());
        ViewGroup answers = paper.findViewById(R.id.llayout_diagnosis_template_list);
        await(() -> answers.getChildCount() == 1);
        // Opening the paper moves the status from "3" to "4".
        assertEquals("4", booking.get("followUpStatus").getAsString()); // opened: read
        List<CheckBox> boxes = views(answers, CheckBox.class);
        assertTrue(boxes.get(0).isChecked());
        // The first option was saved with ifSelected "1", the second with "2".
        assertFalse(boxes.get(1).isChecked());

        // The reply box is the first EditText under the doctor's reply area.
        EditText reply = views(paper.findViewById(R.id.doctor_reply_subject_id), EditText.class).get(0);
        reply.setText("继续服药一周");
        click(paper, R.id.btn_submit);
        await(paper::isFinishing);
        assertEquals("提交回复成功", toast());
        // The reply moves the status to "5" and stores the reply text.
        assertEquals("5", booking.get("followUpStatus").getAsString());
        assertEquals("继续服药一周", booking.get("doctorDiagnoseAnswer").getAsString());

        // The paper's result is handed back with no data; the manager reloads, and the row then
        // shows the reply status.
        shadowOf(manager).receiveResult(paperIntent, shadowOf(paper).getResultCode(), null);
        await(() -> manager.getString(R.string.reply).equals(rowText(mine, R.id.txt_status)));
    }

    @Test
    public void f2_facePhotosAnalysed_readingsShownOnTheForm() throws Exception {
        login();
        RegisterationRequest reg = walkInRegistration("3002");
        // The submit screen gets both the booking id and the registration under
        // InterrogationSelectActivity's key.
        Intent form = new Intent().putExtra("bookingFormId", reg.getBookingFormId())
                .putExtra(InterrogationSelectActivity.REGISTERATION_INFO, reg);
        InquirySubmitActivity submit = Robolectric.buildActivity(InquirySubmitActivity.class, form).setup().get();
        click(submit, R.id.btn_face_diagnoses);
        // The AI screen is started for a result from the submit screen.
        ShadowActivity.IntentForResult toAi = shadowOf(submit).getNextStartedActivityForResult();
        AIFaceTongueDiagnoseActivity ai = Robolectric.buildActivity(AIFaceTongueDiagnoseActivity.class, toAi.intent).setup().get();

        // With no photos yet, the report is refused with a toast asking for the face photo.
        click(ai, R.id.btn_click_report);
        assertEquals("请拍张脸部照片", toast());
        takePhoto(ai, R.id.btn_report_face_photo, new Color(200, 170, 100));
        // A returned photo makes the face picture view visible.
        assertEquals(View.VISIBLE, ai.findViewById(R.id.img_face_picture).getVisibility());
        takePhoto(ai, R.id.btn_report_tongue_photo, new Color(210, 90, 90));
        Thread.sleep(250); // the button takes one click per 200 ms
        click(ai, R.id.btn_click_report);
        // With face and tongue photos taken, the report now asks for the tongue base.
        assertEquals("请拍张舌底照片", toast());
        takePhoto(ai, R.id.btn_report_tongue_base_photo, new Color(180, 100, 110));
        Thread.sleep(250);
        click(ai, R.id.btn_click_report);
        await(ai::isFinishing);
        // After the third photo the report succeeds and the screen finishes with its success code.
        assertEquals(AIFaceTongueDiagnoseActivity.Companion.getRESULT_CODE_AIFT_SUCCESS(), shadowOf(ai).getResultCode());
        FacialTongueResult result = shadowOf(ai).getResultIntent()
                .getParcelableExtra(AIFaceTongueDiagnoseActivity.Companion.getKEY_FACIAL_TONGUE_RESULT());
        assertTrue(result.getFaceImageURL().startsWith("upload/") && result.getTongueImageURL().startsWith("upload/")
                && result.getTongueBaseImageURL().startsWith("upload/"));

        // The AI result handed back fills the form's readings.
        shadowOf(submit).receiveResult(toAi.intent, shadowOf(ai).getResultCode(), shadowOf(ai).getResultIntent());
        assertEquals("面色萎黄", ((EditText) submit.findViewById(R.id.edit_face_result)).getText().toString());
        assertEquals("舌红", ((EditText) submit.findViewById(R.id.edit_tongue_body_result)).getText().toString());
    }

    // ------------------------------------------------------------------ helpers

    /** A walk-in registration of a seeded patient with the seeded doctor, as the backend keeps it. */
    private RegisterationRequest walkInRegistration(String suffererId) {
        // Throws if the patient is not seeded.
        JsonObject p = row("patients", "suffererId", suffererId);
        // The id is "9" followed by the patient id: 3002 gives booking "93002" and number
        // "BF93002".
        String id = "9" + suffererId;
        JsonObject b = new JsonObject();
        b.addProperty("bookingFormId", id);
        b.addProperty("bookingFormNo", "BF" + id);
        b.addProperty("doctorId", "1001");
        b.addProperty("suffererId", suffererId);
        // The creation time is stored as epoch milliseconds.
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
        // The first booking whose bookingFormId matches, as a live row that the tests can change.
        return row("bookings", "bookingFormId", id);
    }

    private JsonObject row(String table, String key, String value) {
        // Rows without the key are skipped; values are compared as strings, so a numeric id
        // matches its text.
        for (JsonObject r : server.table(table)) {
            if (r.has(key) && value.equals(r.get(key).getAsString())) return r;
        }
        throw new AssertionError("no " + table + " row " + key + "=" + value);
    }

    /** Plays the camera: it writes a photo of one colour where the screen asked and returns OK. */
    private static void takePhoto(Activity screen, int button, Color colour) throws Exception {
        // The button starts the camera for a result.
        click(screen, button);
        ShadowActivity.IntentForResult camera;
        do { // the started-screens record is shared: skip what earlier screens started
            camera = shadowOf(screen).getNextStartedActivityForResult();
        } while (camera != null && !"android.media.action.IMAGE_CAPTURE".equals(camera.intent.getAction()));
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.intent.getAction());
        // The capture intent asks for camera facing 1.
        assertEquals(1, camera.intent.getIntExtra("android.intent.extras.CAMERA_FACING", 0));
        // The app names where the photo must be written.
        Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A 64 by 64 image filled with the one colour.
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(colour);
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        // the app's FileProvider shares the external cache as "external_cache" (res/xml/file_paths.xml)
        assertEquals(screen.getPackageName() + ".fileProvider", out.getAuthority());
        assertEquals("external_cache", out.getPathSegments().get(0));
        // Strips the "/external_cache/" prefix off the Uri path and resolves the rest in the
        // external cache, for example "/external_cache/a.jpg" becomes the file a.jpg there.
        File file = new File(screen.getExternalCacheDir(), out.getPath().substring("/external_cache/".length()));
        // The file is written before the result, because the app reads the photo when it receives
        // RESULT_OK.
        ImageIO.write(img, "jpg", file);
        // The result data is null: the photo is in the file the intent named.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);
    }

    private static void layout(RecyclerView rv) {
        // Both specs are 0, meaning UNSPECIFIED with size 0, unlike the exact 1080 by 1920 measure
        // in ClinicTest.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
    }

    private static String rowText(RecyclerView rv, int id) {
        layout(rv);
        // Only row 0 is read; null when the list has no holder there.
        RecyclerView.ViewHolder vh = rv.findViewHolderForAdapterPosition(0);
        return vh == null ? null : ((TextView) vh.itemView.findViewById(id)).getText().toString();
    }

    private static <T extends Fragment> T fragment(FragmentActivity host, Class<T> type) {
        // The first fragment of the type, in the fragment manager's order.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void clickRow(RecyclerView rv, int position) {
        // No layout here: every caller lays the list out first, or holders would be missing and
        // the assertion would fail.
        RecyclerView.ViewHolder vh = rv.findViewHolderForAdapterPosition(position);
        assertNotNull(vh);
        vh.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen of the given kind that was started next, passing over system screens (permission requests). */
    private static <T extends Activity> T open(Activity from, Class<T> type) {
        // The screen is built with the started intent found for that type.
        return Robolectric.buildActivity(type, nextIntent(from, type)).setup().get();
    }

    private static Intent nextIntent(Activity from, Class<? extends Activity> type) {
        Intent[] intent = new Intent[1];
        await(() -> {
            Intent i;
            while ((i = shadowOf(from).getNextStartedActivity()) != null) {
                // Skips both system intents and other screens' starts; skipped intents are removed
                // from the record for good.
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                    intent[0] = i;
                    return true;
                }
            }
            return false;
        });
        // Non-null here, because await() returns only once an intent was found and throws on
        // timeout.
        return intent[0];
    }

    private static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        // The root itself counts, then its children in index order, depth first, so the list
        // follows the order of the views on screen.
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) found.addAll(views(g.getChildAt(i), type));
        }
        return found;
    }
}
