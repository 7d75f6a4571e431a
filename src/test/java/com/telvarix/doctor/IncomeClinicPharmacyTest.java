/*
 * Drives the withdrawal, clinic-statistics and clinic-binding screens end to end under
 * Robolectric, and checks both what the screens show and the rows the server tables hold
 * afterwards. Navigation helpers reach each screen from the main activity's mine tab through the
 * taps a user would make. View helpers find rows and dialogs by laying lists out and walking view
 * trees. A test seeds or edits rows through doctorRow and server.table before or between screens,
 * the screens load them, and assertions read the tables back. Several steps depend on order, such
 * as a WeChat withdrawal spending part of the balance before the bank withdrawal takes the rest.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.telvarix.doctor.data.BindPharmacyBean;
import com.telvarix.doctor.event.MessageEvent;
import com.telvarix.doctor.mvp2.dialog.SureOrCancelDialog;
import com.telvarix.doctor.mvp2.dialog.TipsDialog;
import com.telvarix.doctor.mvp2.activity.MainActivity;
import com.telvarix.doctor.mvp2.activity.mine.BindPharmacyActivity;
import com.telvarix.doctor.mvp2.activity.mine.BindSearchActivity;
import com.telvarix.doctor.mvp2.activity.mine.MyClinicActivity;
import com.telvarix.doctor.mvp2.activity.mine.MyIncomeActivity;
import com.telvarix.doctor.mvp2.activity.mine.QRCodeScanActivity;
import com.telvarix.doctor.mvp2.activity.mine.ReflectActivity;
import com.telvarix.doctor.mvp2.activity.mine.ReflectMangerActivity;
import com.telvarix.doctor.stub.server.StubServer;
import com.telvarix.doctor.wxapi.WXEntryActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

/**
 * Jobs B6 and B8: withdrawals and WeChat binding; binding clinics.
 */
public class IncomeClinicPharmacyTest extends AppTest {

    /** Lays the list out tall enough to bind every row (which also asks for the next page). */
    private static void layout(RecyclerView list) {
        // Measuring with zero specs and then laying out to fixed bounds gives the RecyclerView a
        // size; the 40000-pixel height leaves room for every row to bind.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 40000);
        // Idling the main looper runs work that binding posted, such as a next-page request,
        // before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view under root that has the type, or the button with the text. */
    private static View find(View root, Object match) {
        // A Class argument matches any view of that type, subclasses included; any other argument
        // matches only a Button whose text equals it, so a plain TextView with the same text is
        // skipped.
        if (match instanceof Class ? ((Class<?>) match).isInstance(root)
                : root instanceof Button && match.equals(((Button) root).getText().toString())) return root;
        // The search is depth-first with the parent checked before its children, so the first
        // match in tree order wins; for a leaf the instanceof test ends the loop at once.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), match);
            if (found != null) return found;
        }
        // Null means nothing in this subtree matched; the callers here cast or tap the result
        // directly.
        return null;
    }

    /**
     * Reads the adapter's backing data rather than the attached children, so the count includes
     * rows not yet laid out; the cast fails for any adapter that is not a BaseQuickAdapter.
     */
    private static List<?> rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** Mine tab -> 我的收入, with its overview loaded. */
    private MyIncomeActivity income(MainActivity main) {
        click(main, R.id.nav_main_4);
        View mine = shown(main).getView();
        // Waiting for the certified status first means the mine data has loaded before the income
        // button is tapped.
        await(() -> text(mine, R.id.tv_authentication_status).equals("已认证"));
        tap(mine.findViewById(R.id.bt_income));
        MyIncomeActivity income = next(main);
        // The withdrawable amount arrives in a later load, so the page is returned only once that
        // text is non-empty; callers then read it without waiting.
        await(() -> !text(income, R.id.tv_withdraw).isEmpty());
        return income;
    }

    /** 提现 on the income page, then the way (bt_reflect_wechat / bt_reflect_bank). */
    private ReflectActivity reflect(MyIncomeActivity income, int way) {
        // way is the view id of a button on the intermediate screen; a second next on that screen
        // yields the withdrawal form.
        tap(income.findViewById(R.id.tv_reflect));
        Activity select = next(income);
        click(select, way);
        return next(select);
    }

    /** Asks for the SMS code and types what the stand-in sent to the contact phone. */
    private void typeCode(ReflectActivity reflect) {
        click(reflect, R.id.tv_send_code);
        // The countdown suffix shows the send request has been answered, so the code read next is
        // the one issued for this request.
        await(() -> text(reflect, R.id.tv_send_code).endsWith("s后重新获取"));
        type(reflect, R.id.et_code, StubServer.lastCode(PHONE));
    }

    @Test
    public void b6_withdrawToWechatAndBankWithSmsCode_recordsListed() {
        MyIncomeActivity income = income((MainActivity) login());
        assertEquals("22", text(income, R.id.tv_withdraw)); // the paid booking: 20 + 2

        // WeChat: not bound yet, and WeChat is not installed here
        ReflectActivity wx = reflect(income, R.id.bt_reflect_wechat);
        // The button shows the unbound label only after the binding info has loaded.
        await(() -> text(wx, R.id.bt_bind_card).equals("绑定微信号"));
        click(wx, R.id.bt_bind_card);
        // Clicking bind checks for the WeChat app before any sign-in, and Robolectric's package
        // manager has none installed, so only the toast appears.
        assertEquals("请先安装微信", toast());
        // WeChat answers the sign-in request on WXEntryActivity: a refusal ends there
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)).setup().get();
        // WXEntryActivity is built directly with setup, and a cancelled SendAuth response is fed
        // into onResp the way the SDK would deliver it.
        SendAuth.Resp cancelled = new SendAuth.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(cancelled);
        assertEquals("用户取消登录", toast());
        // Besides the toast, the refusal finishes the entry screen.
        assertTrue(entry.isFinishing());
        // a granted sign-in ends with the user info WXEntryActivity posts (its OAuth steps are WeChat's servers)
        EventBus.getDefault().post(new MessageEvent(MessageEvent.TypeEvent.WECHAT_LOGIN,
                "{\"openid\":\"oWx1001\",\"nickname\":\"明医\"}"));
        // The withdrawal screen picks up the posted event, and its button turns to the unbind
        // label; the assertion below shows the openid also reached the doctor row.
        await(() -> text(wx, R.id.bt_bind_card).equals("解绑微信"));
        assertEquals("明医", text(wx, R.id.tv_wechat));
        assertEquals("oWx1001", doctorRow().get("wxOpenid").getAsString());

        // Ten of the 22 leaves 12 for the bank withdrawal later in this test.
        type(wx, R.id.et_reflect_money, "10");
        typeCode(wx);
        click(wx, R.id.bt_commit);
        // Success is reported by a toast and the screen then finishes, so the wait matches the
        // toast text rather than polling the table.
        await(() -> "提现申请成功，等待系统审核".equals(toast()));
        assertTrue(wx.isFinishing());
        // Rows are read in insertion order: this first withdrawal at 0, the bank one at 1.
        JsonObject w = server.table("withdrawals").get(0);
        // A WeChat withdrawal has payMode "1", and its bankAccount holds the openid instead of a
        // card number.
        assertEquals("1", w.get("payMode").getAsString());
        assertEquals("oWx1001", w.get("bankAccount").getAsString());
        assertEquals(10.0, w.get("paymentAmount").getAsDouble(), 0.001);

        // no card yet: 提现管理 shows the record and binds the card
        tap(income.findViewById(R.id.bt_add_card));
        // bt_add_card on the income page opens the withdrawal management screen, which holds both
        // the records list and the card binding form.
        ReflectMangerActivity manger = next(income);
        RecyclerView records = manger.findViewById(R.id.rv_record);
        // The test waits on the adapter data before laying out, so the row exists to bind.
        await(() -> rows(records).size() == 1);
        layout(records);
        View row = records.getLayoutManager().findViewByPosition(0);
        assertEquals("微信", text(row, R.id.tv_reflect_name));
        // The amount renders with one decimal from the stored value: 10 becomes ¥10.0.
        assertEquals("¥10.0", text(row, R.id.tv_account_money));
        assertEquals("已到账", text(row, R.id.tv_status));
        // Only the shape of the timestamp is checked, because its value is the creation time.
        assertTrue(text(row, R.id.tv_time).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        assertEquals("暂未绑定银行卡", text(manger, R.id.tv_bank_now));
        type(manger, R.id.et_bank_name, "招商银行");
        type(manger, R.id.et_bank_account, "6225880000001234");
        type(manger, R.id.et_card_no, "110101198001010011");
        // Binding sends bank name, account and ID number together; the current-card label then
        // masks the account to its last four digits, so 6225880000001234 shows as ****1234.
        click(manger, R.id.bt_bind_bank);
        await(() -> text(manger, R.id.tv_bank_now).equals("当前银行卡：招商银行(****1234)"));
        assertEquals("6225880000001234", doctorRow().get("bankAccount").getAsString());

        // bank card: the rest of the balance
        ReflectActivity bank = reflect(income, R.id.bt_reflect_bank);
        // The income page stayed open behind the finished WeChat screen, so it can start a second
        // withdrawal.
        await(() -> text(bank, R.id.tv_card).equals("招商银行(****1234)"));
        // The balance label is 22 minus the 10 just withdrawn: ¥12.0.
        await(() -> text(bank, R.id.tv_reflect_money).equals("余额¥12.0"));
        // bt_all copies the whole balance into the amount field, as 12.0.
        click(bank, R.id.bt_all);
        assertEquals("12.0", text(bank, R.id.et_reflect_money));
        typeCode(bank);
        click(bank, R.id.bt_commit);
        await(() -> "提现申请成功，等待系统审核".equals(toast()));
        JsonObject b = server.table("withdrawals").get(1);
        // Bank withdrawals have payMode "3" and carry the bound card number.
        assertEquals("3", b.get("payMode").getAsString());
        assertEquals("6225880000001234", b.get("bankAccount").getAsString());
        assertEquals(12.0, b.get("paymentAmount").getAsDouble(), 0.001);
    }

    @Test
    public void b6_recordsComeTenAPage() {
        // Twelve settled records for the same user on consecutive days need two pages at ten per
        // page: 10, then 2.
        for (int i = 1; i <= 12; i++) {
            JsonObject w = new JsonObject();
            w.addProperty("userId", "2001");
            w.addProperty("paymentAmount", "1.0");
            w.addProperty("modeText", "银行卡");
            w.addProperty("status", "3");
            w.addProperty("statusText", "已到账");
            // Zero-padded days keep the text in the same format that a row displays.
            w.addProperty("createDate", String.format("2026-11-%02d 10:00:00", i));
            server.table("withdrawals").add(w);
        }
        MyIncomeActivity income = income((MainActivity) login());
        tap(income.findViewById(R.id.bt_add_card));
        ReflectMangerActivity manger = next(income);
        RecyclerView records = manger.findViewById(R.id.rv_record);
        // The first page holds ten rows, newest first.
        await(() -> rows(records).size() == 10);
        // firstRow lays out only 300 pixels, so the last row stays unbound and no next page is
        // requested before this check; row 0 is the day-12 record.
        assertEquals("2026-11-12 10:00:00", text(firstRow(records), R.id.tv_time));
        layout(records); // the last row shown asks for the next page
        // 10 + 2 = 12 after the second page.
        await(() -> rows(records).size() == 12);
        layout(records); // a short page was the last: no more asked for
        // Idling runs anything that layout posted, so any further page request would already have
        // changed the count below.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(12, rows(records).size());
        // Row 11 is the oldest record, which confirms newest-first order across both pages.
        assertEquals("2026-11-01 10:00:00", ((com.telvarix.doctor.data.ReflectRecordModel) rows(records).get(11)).getCreateDate());
    }

    /**
     * A list only 300 pixels tall binds just its top rows; the result is null if position 0 was
     * not laid out.
     */
    private static View firstRow(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 300);
        return list.getLayoutManager().findViewByPosition(0);
    }

    @Test
    public void b6_amountIsCutToTheBalanceAndTwoDecimals_codeAndBindingChecked() {
        // The card is written to the doctor row before login, so the bank form finds it bound.
        doctorRow().addProperty("bankName", "招商银行");
        doctorRow().addProperty("bankAccount", "6225880000001234");
        MyIncomeActivity income = income((MainActivity) login());
        ReflectActivity bank = reflect(income, R.id.bt_reflect_bank);
        await(() -> text(bank, R.id.tv_reflect_money).equals("余额¥22.0"));
        // An amount above the balance is cut to it: 30 becomes 22.0.
        type(bank, R.id.et_reflect_money, "30");
        assertEquals("22.0", text(bank, R.id.et_reflect_money));
        // Digits past two decimals are dropped, not rounded: 12.345 becomes 12.34.
        type(bank, R.id.et_reflect_money, "12.345");
        assertEquals("12.34", text(bank, R.id.et_reflect_money));
        // A leading zero followed by a digit is not kept: 05 becomes 0.
        type(bank, R.id.et_reflect_money, "05");
        assertEquals("0", text(bank, R.id.et_reflect_money));
        type(bank, R.id.et_reflect_money, "5");
        // Committing with an empty code field gives the prompt toast at once, with no wait.
        click(bank, R.id.bt_commit);
        assertEquals("请输入短信验证码", toast());
        click(bank, R.id.tv_send_code);
        await(() -> text(bank, R.id.tv_send_code).endsWith("s后重新获取"));
        String code = StubServer.lastCode(PHONE);
        // This types a code sure to differ from the one sent: 111111 if the sent code is 000000,
        // otherwise 000000.
        type(bank, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        click(bank, R.id.bt_commit);
        await(() -> "验证码错误".equals(toast()));
        // A rejected code adds no withdrawal row, and the form stays open.
        assertTrue(server.table("withdrawals").isEmpty());
        assertTrue(!bank.isFinishing());

        // WeChat bound, then unbound: withdrawing to it is refused on the screen
        doctorRow().addProperty("nickname", "明医");
        // WeChat is marked as bound directly in the doctor row, and the new withdrawal screen
        // reads that when it opens.
        doctorRow().addProperty("wxOpenid", "oWx1001");
        ReflectActivity wx = reflect(income, R.id.bt_reflect_wechat);
        await(() -> text(wx, R.id.bt_bind_card).equals("解绑微信"));
        // With an account bound, the same button unbinds it: the label turns back and the doctor
        // row's openid is cleared.
        click(wx, R.id.bt_bind_card);
        await(() -> text(wx, R.id.bt_bind_card).equals("绑定微信号"));
        assertEquals("", doctorRow().get("wxOpenid").getAsString());
        type(wx, R.id.et_reflect_money, "5");
        click(wx, R.id.bt_commit);
        // The refusal is immediate on the screen, so the toast is read without waiting.
        assertEquals("请先绑定微信", toast());
    }

    /** The dialog shown under tag, as its window's view. */
    private static View dialog(FragmentActivity a, String tag) {
        // A one-element array lets the lambda store the fragment it found, for use after the wait.
        DialogFragment[] d = new DialogFragment[1];
        // All three conditions must hold (fragment added under the tag, dialog created, dialog
        // showing) before the window is read; the cast fails if the tag names a fragment that is
        // not a DialogFragment.
        await(() -> (d[0] = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag)) != null
                && d[0].getDialog() != null && d[0].getDialog().isShowing());
        // The decor view lets callers look up the dialog's own view ids.
        return d[0].getDialog().getWindow().getDecorView();
    }

    /** The list row whose name reads name. */
    private static View row(RecyclerView list, String name) {
        // The list is laid out first so every row is bound; only attached children are scanned,
        // and a name carrying a suffix, such as the stopped-clinic marker, must be passed in full.
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            TextView n = v.findViewById(R.id.tv_name);
            if (n != null && n.getText().toString().equals(name)) return v;
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * Checks the doctor row's boundClinics array for the id as a JSON string; JsonPrimitive
     * equality also compares types, so a numeric element with the same digits would not match.
     */
    private boolean bound(String clinicId) {
        return doctorRow().getAsJsonArray("boundClinics").contains(new JsonPrimitive(clinicId));
    }

    /**
     * The same route as income(), ending at the pharmacy-binding screen instead.
     */
    private BindPharmacyActivity pharmacies() {
        MainActivity main = (MainActivity) login();
        click(main, R.id.nav_main_4);
        View mine = shown(main).getView();
        await(() -> text(mine, R.id.tv_authentication_status).equals("已认证"));
        tap(mine.findViewById(R.id.bt_mine_pharmacy));
        return next(main);
    }

    @Test
    public void b7_clinicStatisticsForThePickedDate() {
        login();
        Calendar day = Calendar.getInstance();
        // Only year, month, day, hour and minute are set; seconds and milliseconds keep their
        // current values, which stay within the same day.
        day.set(2025, Calendar.MARCH, 5, 12, 0);
        // Copying the first booking keeps its other fields; a new id, unpaid status and the picked
        // day's time then make it a second booking.
        JsonObject unpaid = server.table("bookings").get(0).deepCopy(); // one more plan, unpaid, on 5 March
        unpaid.addProperty("bookingFormId", "806");
        unpaid.addProperty("orderStatus", 0);
        unpaid.addProperty("createDate", day.getTimeInMillis());
        server.table("bookings").add(unpaid);
        // Nothing in the app starts the screen; it is opened as declared.
        Activity clinic = Robolectric.buildActivity(MyClinicActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyClinicActivity.class)).setup().get();
        // Before any date is picked, one booking counts as waiting and one as done.
        await(() -> text(clinic, R.id.tv_need_diagnose).equals("1") && text(clinic, R.id.txt_diagnosed_count).equals("1"));
        click(clinic, R.id.ll_search);
        // Clicking the search bar opens a date picker dialog, taken as the latest dialog
        // Robolectric recorded.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) find(picker.getWindow().getDecorView(), DatePicker.class)).updateDate(2025, Calendar.MARCH, 5);
        // The DatePicker is found by class and the confirm button by text, since find matches text
        // only on Buttons.
        tap(find(picker.getWindow().getDecorView(), "确定"));
        // The picked date is written into the search field as year-month-day.
        assertEquals("2025-03-05", text(clinic, R.id.et_search));
        await(() -> text(clinic, R.id.txt_diagnosed_count).equals("0")); // that day: the unpaid plan alone
        // The waiting count stays 1, because the one unpaid booking falls on the picked day.
        assertEquals("1", text(clinic, R.id.tv_need_diagnose));
    }

    @Test
    public void b8_searchBindAndUnbind_scanBinds() {
        BindPharmacyActivity pharmacies = pharmacies();
        RecyclerView bound = pharmacies.findViewById(R.id.rv_pharmacy);
        // The doctor starts with one bound clinic.
        await(() -> rows(bound).size() == 1);
        assertEquals("解绑", text(row(bound, "城东中医诊所"), R.id.tv_status));

        // search: the notice first, then the clinics named like the text
        click(pharmacies, R.id.bt_search_bind);
        // The search screen first shows a notice dialog, which must be confirmed before the list
        // is used.
        BindSearchActivity search = next(pharmacies);
        tap(dialog(search, TipsDialog.TAG).findViewById(R.id.tv_sure));
        RecyclerView found = search.findViewById(R.id.rv_history_way);
        await(() -> rows(found).size() == 3); // the screen's first list (every clinic) shows first: then search in it
        type(search, R.id.et_search, "西城");
        // Typing filters the list by name, and only one of the three clinics matches.
        await(() -> rows(found).size() == 1);
        View xicheng = row(found, "西城国医馆");
        assertEquals("绑定", text(xicheng, R.id.tv_status));
        // Tapping a row's status text binds it, and a notice dialog reports success.
        tap(xicheng.findViewById(R.id.tv_status));
        assertEquals("绑定成功", text(dialog(search, TipsDialog.TAG), R.id.tv_content));
        // bound reads the doctor row, so the binding is already stored by the time the notice
        // shows.
        assertTrue(bound("92"));
        // row is called again each time, because the list rebinds its views when the status
        // changes.
        await(() -> text(row(found, "西城国医馆"), R.id.tv_status).equals("解绑"));
        tap(row(found, "西城国医馆").findViewById(R.id.tv_status));
        await(() -> text(row(found, "西城国医馆"), R.id.tv_status).equals("绑定"));
        assertTrue(!bound("92"));

        // scan: the decoded clinic code asks first, then binds and closes on the notice
        click(pharmacies, R.id.bt_scan_bind);
        // The scanner is driven by calling onCodeDecoded with text instead of a camera frame.
        QRCodeScanActivity scan = next(pharmacies);
        QRCodeView scanner = scan.findViewById(R.id.qr_code_scanning_zxing_view);
        // A code in the app's scheme with a clinicId query is accepted, and the call returns true.
        assertTrue(scanner.onCodeDecoded("zfcloud://QRCode?clinicId=93&clinicName=朝阳社区中医门诊"));
        View sure = dialog(scan, SureOrCancelDialog.TAG);
        // The confirm dialog names the clinic taken from the code's clinicName parameter.
        assertEquals("确定绑定医院 \n\n朝阳社区中医门诊", text(sure, R.id.tv_content));
        tap(sure.findViewById(R.id.tv_sure));
        View done = dialog(scan, TipsDialog.TAG);
        // Confirming binds clinic 93; the notice that follows closes the scan screen when
        // confirmed.
        assertTrue(bound("93"));
        tap(done.findViewById(R.id.tv_sure));
        assertTrue(scan.isFinishing());

        // the bound list unbinds too
        tap(row(bound, "城东中医诊所").findViewById(R.id.tv_status));
        // The pharmacy list, behind the scan screen, now holds both clinics; unbinding clinic 91
        // here leaves 93 alone in it.
        await(() -> "解绑成功".equals(toast()));
        await(() -> rows(bound).size() == 1 && ((BindPharmacyBean) rows(bound).get(0)).getClinicId().equals("93"));
        assertEquals("解绑", text(row(bound, "朝阳社区中医门诊"), R.id.tv_status));
        assertTrue(!bound("91"));
    }

    @Test
    public void b8_stoppedClinicForeignCodeAndBoundTwice() {
        // Status 0 on clinic 92 marks it stopped, and its search row then shows a marker after the
        // name.
        clinic("92").addProperty("status", 0);
        BindPharmacyActivity pharmacies = pharmacies();
        click(pharmacies, R.id.bt_search_bind);
        BindSearchActivity search = next(pharmacies);
        tap(dialog(search, TipsDialog.TAG).findViewById(R.id.tv_sure));
        RecyclerView found = search.findViewById(R.id.rv_history_way);
        await(() -> rows(found).size() == 3);
        // The row is found by its full displayed name, marker included.
        View stopped = row(found, "西城国医馆[已停用]");
        tap(stopped.findViewById(R.id.tv_status));
        // Binding a stopped clinic is refused with a toast, and nothing is stored.
        assertEquals("该医馆已停用", toast());
        assertTrue(!bound("92"));

        click(pharmacies, R.id.bt_scan_bind);
        QRCodeScanActivity scan = next(pharmacies);
        QRCodeView scanner = scan.findViewById(R.id.qr_code_scanning_zxing_view);
        // These four codes each differ from the accepted form in host, scheme, separator or
        // authority, and none of them opens the confirm dialog.
        scanner.onCodeDecoded("https://example.org/QRCode?clinicId=93");
        scanner.onCodeDecoded("zfcloudx://QRCode?clinicId=93");
        scanner.onCodeDecoded("zfcloudQRCode?clinicId=93"); // no scheme
        scanner.onCodeDecoded("zfcloud:QRCode"); // no authority
        // Idling runs anything the decode calls posted, so a dialog any of them opened would
        // already be attached at the check below.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(scan.getSupportFragmentManager().findFragmentByTag(SureOrCancelDialog.TAG) == null);
        // A leading U+FEFF character is tolerated; this code names clinic 91, which is already
        // bound.
        scanner.onCodeDecoded("\uFEFFzfcloud://QRCode?clinicId=91&clinicName=城东中医诊所");
        tap(dialog(scan, SureOrCancelDialog.TAG).findViewById(R.id.tv_sure));
        // Confirming a clinic that is already bound only gives a toast, so the array keeps its
        // single entry.
        await(() -> "已绑定该诊所".equals(toast()));
        assertEquals(1, doctorRow().getAsJsonArray("boundClinics").size());
    }

    /**
     * A linear scan of the clinics table, comparing clinicId as text; the test fails with the id
     * when none matches.
     */
    private JsonObject clinic(String id) {
        for (JsonObject c : server.table("clinics")) if (c.get("clinicId").getAsString().equals(id)) return c;
        throw new AssertionError(id);
    }
}
