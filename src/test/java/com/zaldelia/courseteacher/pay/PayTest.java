/*
 * Robolectric tests of ordering and paying, each driving real screens against the seeded
 * StandInServer that setUp takes from Host. A test logs in, then builds or opens a screen. It
 * clicks views through helpers that idle the main looper afterwards, and checks server records and
 * on-screen text. A screen that another screen started is reached by opening Host.nextStarted().
 * Lists are read only after layout() has bound their rows, WeChat pay results come from building
 * WXPayEntryActivity with an intent from payResponse, and package screens open with the extras
 * that openPayment sets.
 */
package com.zaldelia.courseteacher.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zaldelia.courseteacher.Host;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.ui.activity.my.MyBuyActivity;
import com.zaldelia.courseteacher.ui.activity.pay.AddHarvestDressActivity;
import com.zaldelia.courseteacher.ui.activity.pay.OrderListDetailActivity;
import com.zaldelia.courseteacher.ui.activity.pay.OrderPaymentActivity;
import com.zaldelia.courseteacher.ui.activity.pay.PayDressListActivity;
import com.zaldelia.courseteacher.ui.activity.pay.PayResultSecondActivity;
import com.zaldelia.courseteacher.ui.activity.pay.PaymentClassActivity;
import com.zaldelia.courseteacher.ui.activity.video.SchoolVideoActivity;
import com.zaldelia.courseteacher.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import backend.StandInServer;

/** Orders and payment: buy a package, delivery addresses, my purchases, the WeChat pay result. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    /**
     * Shared by the tests, which both read its collections and change them in place, such as
     * clearing the addresses or restamping an order's creation time.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = Host.server();
        // As on a phone: a screen that no installed app has (WeChat's) cannot be started.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    /**
     * Follows one purchase from the duration choice to the order record and the purchases list,
     * with WeChat absent from the device.
     */
    @Test
    public void buyingAPackageCreatesAnUnpaidOrderAndAsksForWeChatPay() {
        Host.logInOnScreen("13800000002");
        PaymentClassActivity pay = openPayment("1", "399", 1);
        RecyclerView durations = pay.findViewById(R.id.rlv_long_time);
        // The buy button needs both the three durations and the default address, so the test waits
        // until both have loaded before it taps anything.
        assertTrue(Host.waitFor(() -> durations.getAdapter().getItemCount() == 3
                && Host.text(pay, R.id.tv_dress_name).startsWith("李静")));
        // Row 1 is the second duration; the price label switches to its price and unit, the same
        // "199" and "12个月" that the order later carries as price and buyUnit.
        clickRow(durations, 1);
        assertEquals("¥199/12个月", Host.text(pay, R.id.tv_school_video_price));
        // Alipay is tapped first and WeChat last, so the last choice wins and the order's payType
        // comes out as "2".
        click(pay, R.id.rl_pay_center_ali_pay_btn);
        click(pay, R.id.rl_pay_center_wechat_pay_btn);
        click(pay, R.id.tv_buy);

        // Two orders are seeded, so the new one is record 2; waiting for clickPayTime as well as
        // the count means the pay step after creating the order has reached the server too.
        assertTrue(Host.waitFor(() -> server.records("appOrder").size() == 3
                && server.records("appOrder").get(2).get("clickPayTime") != null));
        JSONObject order = server.records("appOrder").get(2);
        assertEquals(1, order.getIntValue("packageId"));
        assertEquals("12个月", order.get("buyUnit"));
        assertEquals("199", order.get("price"));
        assertEquals("2", order.get("payType"));
        assertEquals("李静", order.get("addressee"));
        // WeChat is not installed: the SDK sends nothing and the order stays unpaid.
        assertNull(Host.nextStarted());
        // State 3 is the unpaid state, unchanged because no pay result ever arrived; the re-pay
        // test asserts the same value after its pay click.
        assertEquals(3, order.getIntValue("state"));
        MyBuyActivity buys = Robolectric.buildActivity(MyBuyActivity.class).setup().get();
        RecyclerView rows = buys.findViewById(R.id.common_recycler_view);
        assertTrue(Host.waitFor(() -> rows.getAdapter().getItemCount() == 3));
        // Rows get view holders only after a layout pass, which rowStatus needs; row 0 must show
        // the to-pay label.
        layout(rows);
        assertEquals(buys.getString(R.string.buy_to_pay), rowStatus(rows, 0));
    }

    @Test
    public void buyingIsRefusedWithoutAnAddressOrADuration() {
        Host.logInOnScreen("13800000002");
        // Emptying both collections makes the address check fail on the first screen and the
        // duration check on the second.
        server.records("address").clear();
        server.records("packagePrice").clear();
        // With enclosure 1 the address row is shown and checked first, so the missing address is
        // reported before the empty duration list.
        PaymentClassActivity needsAddress = openPayment("1", "399", 1);
        Host.settle();
        click(needsAddress, R.id.tv_buy);
        assertEquals(needsAddress.getString(R.string.please_select_adress), ShadowToast.getTextOfLatestToast());

        // With enclosure 2 the address row is hidden and skipped, leaving the duration check,
        // which fails because no prices loaded.
        PaymentClassActivity noAddress = openPayment("1", "399", 2);
        assertEquals(View.GONE, noAddress.findViewById(R.id.ctl_dress_layout).getVisibility());
        Host.settle();
        click(noAddress, R.id.tv_buy);
        assertTrue(Host.waitFor(() -> "请选择开通时长".equals(ShadowToast.getTextOfLatestToast())));
        // Still only the two seeded orders: neither refused tap wrote to the server.
        assertEquals(2, server.records("appOrder").size());
    }

    @Test
    public void choosingADeliveryAddressFillsTheOrderAndBecomesTheDefault() throws Exception {
        Host.logInOnScreen("13800000002");
        PaymentClassActivity pay = openPayment("1", "399", 1);
        Host.settle();
        // Tapping the address row starts the address list, which the test opens itself from the
        // started intent.
        click(pay, R.id.ctl_dress_layout);
        PayDressListActivity list = (PayDressListActivity) Host.open(Host.nextStarted());
        RecyclerView rows = list.findViewById(R.id.rlv_dress_list);
        assertTrue(Host.waitFor(() -> rows.getAdapter().getItemCount() == 2));
        // Row 1 is record 1011; choosing it both closes the list and makes that address the
        // teacher's default on the server.
        clickRow(rows, 1);
        assertTrue(list.isFinishing());
        // Idling 600 ms lets the chosen address reach the payment screen, whose labels then show
        // the name with the phone, and the street line.
        Host.idleFor(600);
        assertEquals("王芳 13800000001", Host.text(pay, R.id.tv_dress_name));
        assertEquals("西湖区文三路 20 号", Host.text(pay, R.id.tv_class_dress));
        // Defaults are exclusive per teacher: 1011 turns to 1 and the previous default 1012 drops
        // to 0.
        assertTrue(Host.waitFor(() -> server.find("address", "id", 1011).getIntValue("isDefault") == 1));
        assertEquals(0, server.find("address", "id", 1012).getIntValue("isDefault"));
    }

    @Test
    public void aNewAddressNeedsEveryFieldAndTakesTheRegionPicked() throws Exception {
        Host.logInOnScreen("13800000002");
        PayDressListActivity list = Robolectric.buildActivity(PayDressListActivity.class).setup().get();
        click(list, R.id.tv_add_dress);
        AddHarvestDressActivity add = (AddHarvestDressActivity) Host.open(Host.nextStarted());
        Host.settle();
        // The region picker opens as a dialog; confirming it without moving keeps its initial
        // region, shown with spaces between the parts.
        click(add, R.id.ll_select_diqu);
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.select_region_pop_dialog_confirm_btn).performClick();
        assertEquals("华东 江苏省 南京市", Host.text(add, R.id.tv_diqu_text));
        Host.type(add, R.id.et_people_name, "赵敏");
        Host.type(add, R.id.et_people_phone, "13800000003");
        Host.type(add, R.id.et_address_menpai, "玄武区北京东路 1 号");
        // Every field but the email is filled, so saving is refused with add_dress_tishi and
        // nothing is stored: the email is required too.
        click(add, R.id.tv_add_dress);
        assertEquals(add.getString(R.string.add_dress_tishi), ShadowToast.getTextOfLatestToast());
        assertNull(server.find("address", "receiverName", "赵敏"));

        Host.type(add, R.id.et_address_mail, "zhaomin@example.com");
        // Ticking default before saving makes the stored isDefault 1.
        click(add, R.id.iv_default_select);
        click(add, R.id.tv_add_dress);
        assertTrue(Host.waitFor(add::isFinishing));
        JSONObject stored = server.find("address", "receiverName", "赵敏");
        assertEquals(1, stored.getIntValue("isDefault"));
        // The region is stored as ids rather than text: area "1", province "320000" and city
        // "320100" for the picked region.
        assertEquals("1", stored.get("area"));
        assertEquals("320000", stored.get("provinceId"));
        assertEquals("320100", stored.get("cityId"));
        // listed first among her addresses, its edit screen shows the region picked
        PayDressListActivity again = Robolectric.buildActivity(PayDressListActivity.class).setup().get();
        RecyclerView rows = again.findViewById(R.id.rlv_dress_list);
        // Three rows now, the two seeded addresses plus the new one at position 0.
        assertTrue(Host.waitFor(() -> rows.getAdapter().getItemCount() == 3));
        layout(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_change_dress).performClick();
        AddHarvestDressActivity edit = (AddHarvestDressActivity) Host.open(Host.nextStarted());
        assertEquals("赵敏", Host.text(edit, R.id.et_people_name));
        // Unlike the add screen's picker label, the edit screen joins the region parts without
        // spaces.
        assertEquals("华东江苏省南京市", Host.text(edit, R.id.tv_diqu_text));
    }

    @Test
    public void tappingDefaultOnANewAddressTicksIt() {
        Host.logIn("13800000002");
        // Built directly with the "type" extra "addDress", so the screen is in adding mode without
        // going through the list screen.
        AddHarvestDressActivity add = Robolectric.buildActivity(AddHarvestDressActivity.class,
                new Intent().putExtra("type", "addDress")).setup().get();
        click(add, R.id.iv_default_select);
        ImageView tick = add.findViewById(R.id.iv_default_select);
        // The shadow reports the resource the shown drawable was created from, which after the tap
        // must be the ticked image.
        assertEquals(R.mipmap.default_dress_select_true, shadowOf(tick.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void eachTeacherListsAndChoosesOnlyHerOwnAddresses() throws Exception {
        Host.logInOnScreen("13800000001");
        PayDressListActivity list = Robolectric.buildActivity(PayDressListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rlv_dress_list);
        assertTrue(Host.waitFor(() -> rows.getAdapter().getItemCount() == 1));
        clickRow(rows, 0);
        // Teacher 1 has one address, record 1013; choosing it makes it her default while 1012, the
        // other teacher's default, stays 1, so defaults are cleared only among the chooser's own
        // addresses.
        assertTrue(Host.waitFor(() -> server.find("address", "id", 1013).getIntValue("isDefault") == 1));
        assertEquals(1, server.find("address", "id", 1012).getIntValue("isDefault"));
    }

    @Test
    public void editingAnAddressShowsItsRegionInOrderAndSavesTheChange() throws Exception {
        Host.logInOnScreen("13800000002");
        PayDressListActivity list = Robolectric.buildActivity(PayDressListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rlv_dress_list);
        assertTrue(Host.waitFor(() -> rows.getAdapter().getItemCount() == 2));
        layout(rows);
        // The edit icon of row 1, record 1011, must be visible before it is tapped.
        assertTrue(Host.shows(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_change_dress)));
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_change_dress).performClick();
        AddHarvestDressActivity edit = (AddHarvestDressActivity) Host.open(Host.nextStarted());
        // The edit screen loads the stored region and shows its parts joined without spaces.
        assertEquals("华东浙江省杭州市", Host.text(edit, R.id.tv_diqu_text));
        assertEquals("王芳", Host.text(edit, R.id.et_people_name));
        Host.type(edit, R.id.et_address_menpai, "西湖区文三路 22 号");
        click(edit, R.id.tv_add_dress);
        assertTrue(Host.waitFor(edit::isFinishing));
        JSONObject stored = server.find("address", "id", 1011);
        assertEquals("西湖区文三路 22 号", stored.get("address"));
        // Only the street line changed and the region was not touched, so the stored cityId stays
        // "330100".
        assertEquals("330100", stored.get("cityId"));
    }

    @Test
    public void anUnpaidOrderCountsDownCanBePaidAgainOrCancelled() throws Exception {
        Host.logInOnScreen("13800000002");
        JSONObject order = server.find("appOrder", "id", 1021);
        // Stamping the seeded order 1021 with the current time, in the "yyyy-MM-dd HH:mm:ss" form,
        // puts it inside its pay window; the next test leaves the seeded time and sees the window
        // closed.
        order.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        MyBuyActivity buys = Robolectric.buildActivity(MyBuyActivity.class).setup().get();
        RecyclerView rows = buys.findViewById(R.id.common_recycler_view);
        assertTrue(Host.waitFor(() -> rows.getAdapter().getItemCount() == 2));
        layout(rows);
        // Order 1021 is row 1 and shows the to-pay label; tapping the row opens its detail.
        assertEquals(buys.getString(R.string.buy_to_pay), rowStatus(rows, 1));
        clickRow(rows, 1);

        OrderListDetailActivity detail = (OrderListDetailActivity) Host.open(Host.nextStarted());
        assertTrue(Host.waitFor(() -> Host.text(detail, R.id.tv_order_detail_num).endsWith("202403010900001021")));
        // The window is 30 minutes, so right after opening the countdown reads 30:00 or 29:5x; the
        // pattern allows for the seconds the screen took to load.
        assertTrue(Host.text(detail, R.id.tv_order_detail_zhuangtai).matches(".*待支付（剩余 (29:5\\d|30:00)）"));
        // Idling 50 s moves the countdown on: 30:00 minus 50 s is 29:10, and the pattern allows a
        // few seconds fewer, down to 29:00.
        Host.idleFor(50_000);
        assertTrue(Host.text(detail, R.id.tv_order_detail_zhuangtai).matches(".*待支付（剩余 29:(0\\d|10)）"));
        click(detail, R.id.tv_order_detail_go_pay);

        OrderPaymentActivity payment = (OrderPaymentActivity) Host.open(Host.nextStarted());
        assertTrue(Host.waitFor(() -> Host.text(payment, R.id.tv_order_payment_code).endsWith("202403010900001021")));
        click(payment, R.id.tv_order_payment_go);
        // The test watches the record object it found, which the server updates in place; with
        // WeChat absent nothing starts and the state stays 3.
        assertTrue(Host.waitFor(() -> order.get("clickPayTime") != null));
        assertNull(Host.nextStarted());
        assertEquals(3, order.getIntValue("state"));

        // Cancelling asks for confirmation in a popup window; its sure button sets the order's
        // state to 2.
        click(payment, R.id.tv_order_payment_cancel);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.sure).performClick();
        assertTrue(Host.waitFor(() -> order.getIntValue("state") == 2));
        Host.waitFor(payment::isFinishing);
        // After the cancel the payment screen leaves and starts the purchases list again, which
        // the test opens to check row 1.
        Intent back = Host.nextStarted();
        assertEquals(MyBuyActivity.class.getName(), back.getComponent().getClassName());
        MyBuyActivity reloaded = (MyBuyActivity) Host.open(back);
        RecyclerView after = reloaded.findViewById(R.id.common_recycler_view);
        assertTrue(Host.waitFor(() -> after.getAdapter().getItemCount() == 2));
        layout(after);
        // A cancelled order shows the unpaid label instead of the to-pay one.
        assertEquals(reloaded.getString(R.string.unalready_paid), rowStatus(after, 1));
    }

    @Test
    public void anOrderWhosePayTimeRanOutShowsUnpaidWithoutPayButton() {
        Host.logInOnScreen("13800000002");
        // Order 1021 keeps its seeded createTime here, past the pay window, so the detail shows
        // "未支付" and hides the pay button; the id goes in as a String extra.
        Intent intent = new Intent().putExtras(new Bundle());
        intent.putExtra("orderId", "1021");
        OrderListDetailActivity detail = Robolectric.buildActivity(OrderListDetailActivity.class, intent).setup().get();
        assertTrue(Host.waitFor(() -> Host.text(detail, R.id.tv_order_detail_zhuangtai).endsWith("未支付")));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_order_detail_go_pay).getVisibility());
    }

    @Test
    public void aWeChatPaySuccessOpensTheResultAndThePackage() throws Exception {
        Host.logInOnScreen("13800000002");
        // The payment screen is opened first and then left alone; the result later shows "399元"
        // and opens package "1", the values passed here.
        openPayment("1", "399", 2);
        // The entry screen reads the success response built by payResponse and starts the result
        // screen.
        Robolectric.buildActivity(WXPayEntryActivity.class, payResponse(BaseRespCode.OK)).setup();
        Intent next = Host.nextStarted();
        assertEquals(PayResultSecondActivity.class.getName(), next.getComponent().getClassName());
        Activity result = Host.open(next);
        assertEquals(result.getString(R.string.pay_success), Host.text(result, R.id.tv_pay_text));
        assertEquals("399元", Host.text(result, R.id.tv_money));
        // Confirming a success leads on to the bought package's video screen.
        click(result, R.id.tv_true);
        Intent video = Host.nextStarted();
        assertEquals(SchoolVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("1", video.getStringExtra("packageId"));
        // The app never reports a payment to the server.
        assertTrue(server.records("appOrder").stream().noneMatch(o -> o.getIntValue("state") == 1));
    }

    @Test
    public void aCancelledOrForgedPayResponseIsNoSuccess() throws Exception {
        // No login is used here: a cancel response still starts the result screen, now with the
        // failure text.
        Robolectric.buildActivity(WXPayEntryActivity.class, payResponse(BaseRespCode.CANCEL)).setup();
        Activity result = Host.open(Host.nextStarted());
        assertEquals(result.getString(R.string.pay_fail), Host.text(result, R.id.tv_pay_text));
        // Confirming a failure only closes the result screen and starts nothing.
        click(result, R.id.tv_true);
        assertTrue(result.isFinishing());
        assertNull(Host.nextStarted());

        Intent forged = payResponse(BaseRespCode.OK);
        // Apart from the missing token extra this intent equals a success response, so that
        // absence alone makes the entry screen start nothing.
        forged.removeExtra("wx_token_key");
        Robolectric.buildActivity(WXPayEntryActivity.class, forged).setup();
        assertNull(Host.nextStarted());
    }

    // ---- helpers ----

    private interface BaseRespCode {
        /**
         * Values written into PayResp.errCode: 0 for success and -2 for a cancel, as the WeChat
         * SDK's responses use them.
         */
        int OK = 0;
        int CANCEL = -2;
    }

    /** The intent WeChat sends back to the pay entry screen after a payment: only a test builds it. */
    private static Intent payResponse(int errCode) {
        // The response fields are written into the bundle with toBundle, from which the entry
        // screen reads them back.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = "wx202403010900001021";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The _mmessage_ extras below carry the sender's package and SDK version alongside the
        // response.
        String pkg = "com.tencent.mm";
        int sdk = 0x27000D41;
        Intent intent = new Intent().putExtras(bundle);
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_mmessage_content", "");
        intent.putExtra("_mmessage_sdkVersion", sdk);
        intent.putExtra("_mmessage_appPackage", pkg);
        intent.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a("", sdk, pkg));
        // The command type marks the intent as a pay response.
        intent.putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_PAY_BY_WX);
        return intent;
    }

    /** The package screen as SchoolVideoActivity's buy button opens it. */
    private static PaymentClassActivity openPayment(String packageId, String realPrice, int enclosure) {
        Bundle bundle = new Bundle();
        bundle.putString("packageCover", "");
        bundle.putString("packageTitle", "幼儿早期阅读");
        bundle.putString("packageId", packageId);
        bundle.putString("price", realPrice + "/永久");
        bundle.putString("realPrice", realPrice);
        // Enclosure 1 shows the address row and makes an address required; 2 hides it, as the
        // refusal test shows.
        bundle.putInt("enclosure", enclosure);
        Intent intent = new Intent().putExtras(bundle);
        return Robolectric.buildActivity(PaymentClassActivity.class, intent).setup().get();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs the work the click posted, so the caller's assertions see
        // its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layout(RecyclerView rv) {
        // In a test the list has no sized window; measuring it exactly at 720 by 2000 px and
        // laying it out binds its visible rows, without which findViewHolderForAdapterPosition
        // returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 2000);
    }

    private static void clickRow(RecyclerView rv, int position) {
        // Scrolling first brings a row that lies beyond the 2000 px height into the laid-out
        // range.
        rv.scrollToPosition(position);
        layout(rv);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String rowStatus(RecyclerView rv, int position) {
        // Needs the list laid out first; reads the row's order status label.
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_order_to_paid))
                .getText().toString();
    }
}
