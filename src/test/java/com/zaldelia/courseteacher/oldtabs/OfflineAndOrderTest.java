/*
 * Walks offline training and orders through their screens, building each next activity from the
 * intent the previous one started, since Robolectric records starts without launching them. The
 * object returned by Host.server is kept so tests can read the orders it stored, through find by
 * business id, and compare them with the extras passed on and the text shown. openOrder builds the
 * order screen from a SureOrderShowBean the way the details and package screens pass it, and
 * withText searches a dialog's view tree for a button by its text. One test exchanges data between
 * the order screen and the address editor through a request code and a result code that are
 * delivered by hand.
 */
package com.zaldelia.courseteacher.oldtabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.fastjson.JSONObject;
import com.zaldelia.courseteacher.Host;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.requst.SureOrderShowBean;
import com.zaldelia.courseteacher.ui.activity.course.offlinetraining.AlreadyApplyPersonActivity;
import com.zaldelia.courseteacher.ui.activity.course.offlinetraining.OfflineTrainingActivity;
import com.zaldelia.courseteacher.ui.activity.course.offlinetraining.OfflineTrainingDetailsActivity;
import com.zaldelia.courseteacher.ui.activity.main.MainActivity;
import com.zaldelia.courseteacher.ui.activity.my.myorder.MyOrderActivity;
import com.zaldelia.courseteacher.ui.activity.course.sureorder.EditShipAddressActivity;
import com.zaldelia.courseteacher.ui.activity.course.sureorder.SureOrderActivity;
import com.zaldelia.courseteacher.ui.activity.pay.PayCenterActivity;
import com.zaldelia.courseteacher.ui.activity.pay.PayFailureActivity;
import com.zaldelia.courseteacher.ui.activity.pay.PaySuccessActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

/** Offline training (list, search, details, sign-ups) and an order through the pay center. */
@RunWith(RobolectricTestRunner.class)
public class OfflineAndOrderTest {

    /**
     * Kept from setUp so tests can look up the orders stored on the server side.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = Host.server();
        Host.logIn("13800000002");
    }

    @Test
    public void aTrainingIsFoundOpenedAndItsSignUpsListed() {
        OfflineTrainingActivity list = Robolectric.buildActivity(OfflineTrainingActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertTrue(Host.waitFor(() -> rows.getAdapter().getItemCount() == 2));
        EditText search = list.findViewById(R.id.etSearch);
        search.setText("教研");
        // The search runs on the Enter key sent to the field, not on a button.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertTrue(Host.waitFor(() -> rows.getAdapter().getItemCount() == 1));
        Host.click(Host.row(rows, 0));
        Intent intent = Host.started(OfflineTrainingDetailsActivity.class);
        // The recorded intent is reused to build the details screen, so it receives the training
        // id the list passed.
        OfflineTrainingDetailsActivity details = Robolectric.buildActivity(OfflineTrainingDetailsActivity.class, intent).setup().get();
        assertTrue(Host.waitFor(() -> "春季园本教研".equals(((TextView) details.findViewById(R.id.tvEventTitle)).getText().toString())));
        Host.click(details, R.id.ivMore);
        // The sign-up list is built from the intent the details' more button started.
        AlreadyApplyPersonActivity people = (AlreadyApplyPersonActivity) Robolectric.buildActivity(AlreadyApplyPersonActivity.class,
                Host.started(AlreadyApplyPersonActivity.class)).setup().get();
        RecyclerView signUps = people.findViewById(R.id.recyclerView);
        assertTrue(Host.waitFor(() -> signUps.getAdapter() != null && signUps.getAdapter().getItemCount() == 2));
        // Buying from the details screen passes date type 2 to the order screen.
        Host.click(details, R.id.btnBuy);
        SureOrderShowBean order = (SureOrderShowBean) Host.started(SureOrderActivity.class).getSerializableExtra("action_sure_order_show");
        assertEquals(2, order.getDateType());
    }

    @Test
    public void anOrderIsSubmittedAndTheUnpaidPaymentFailsAndItStaysAwaitingPayment() {
        SureOrderActivity sure = openOrder("名师：区角活动设计", "99", 3, "1323");
        Host.settle();
        Host.click(sure, R.id.btnBuy);
        Intent pay = Host.started(PayCenterActivity.class);
        JSONObject stored = server.find("order", "businessId", "1323");
        // The pay center gets the stored order's id field, while the free order in another test is
        // matched by its orderId field.
        assertEquals(stored.getString("id"), pay.getStringExtra("action_order_id"));
        assertEquals("99", stored.getString("payMoney"));
        PayCenterActivity center = Robolectric.buildActivity(PayCenterActivity.class, pay).setup().get();
        Host.click(center, R.id.btnPay);
        Host.started(PayFailureActivity.class);
        // After the failed payment the stored order keeps state 1, which the order list shows as
        // awaiting payment.
        assertEquals(1, server.find("order", "businessId", "1323").getIntValue("state"));

        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();   // its first tab: 待付款
        RecyclerView list = orders.findViewById(R.id.recyclerView);
        Host.rows(list, 1);
        View row = Host.row(list, 0);
        assertEquals("待付款", Host.text(row, R.id.tvPayState));
        assertEquals("名师：区角活动设计", Host.text(row, R.id.tvCourseTitle));
        assertEquals(View.VISIBLE, row.findViewById(R.id.layoutPayCountDownView).getVisibility());
        // The countdown must have more than 29 minutes left, 29 × 60 × 1000 = 1,740,000 ms, so the
        // payment window counts from the order just made.
        assertTrue(((CountdownView) row.findViewById(R.id.countDownView)).getRemainTime() > 29 * 60 * 1000L);
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvGoToPay).getVisibility());
    }

    @Test
    public void aNewAddressIsPickedAndAnOrderWithABadEmailIsRefused() throws Exception {
        // as the package screen (GoToPayActivity) opens the order: address and e-mail
        SureOrderActivity sure = openOrder("幼儿早期阅读", "99", 1, "1");
        // The default consignee is awaited because it is filled from the reply for the saved
        // address.
        assertTrue(Host.waitFor(() -> Host.text(sure, R.id.tvConsignee).equals("李静")));
        Host.click(sure, R.id.layoutShowAddress);
        ShadowActivity.IntentForResult edit = shadowOf(sure).getNextStartedActivityForResult();
        // The address editor is started for a result with request code 104, which the order screen
        // matches when the result comes back.
        assertEquals(104, edit.requestCode);
        Host.nextStarted();
        EditShipAddressActivity address = Robolectric.buildActivity(EditShipAddressActivity.class, edit.intent).setup().get();
        ((EditText) address.findViewById(R.id.etConsignee)).setText("王芳");
        ((EditText) address.findViewById(R.id.etPhoneNumber)).setText("1380000000");
        Host.click(address, R.id.btnSave);
        // A ten-digit phone number is refused with a toast and the editor stays open.
        assertEquals(address.getString(R.string.phone_number_format_is_not_correct), ShadowToast.getTextOfLatestToast());
        ((EditText) address.findViewById(R.id.etPhoneNumber)).setText("13800000001");
        Host.click(address, R.id.layoutCurrentLocation);
        TextView[] ok = new TextView[1];
        // The region picker is a dialog, so its confirm button is found by its text in the latest
        // dialog's view tree; the array lets the lambda keep what it found.
        assertTrue(Host.waitFor(() -> (ok[0] = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定")) != null));
        Host.click(ok[0]);
        assertEquals("华东 江苏省 南京市", Host.text(address, R.id.tvCurrentLocation));
        ((EditText) address.findViewById(R.id.etShipAddress)).setText("中山路 1 号");
        Host.click(address, R.id.btnSave);
        // Saving a valid address sets result code 98; receiveResult then hands it to the order
        // screen under the same request intent.
        assertEquals(98, shadowOf(address).getResultCode());
        shadowOf(sure).receiveResult(edit.intent, 98, shadowOf(address).getResultIntent());
        // The shown address joins the picked region and the typed street without the spaces either
        // had.
        assertEquals("华东江苏省南京市中山路1号", Host.text(sure, R.id.tvShipAddress));

        ((EditText) sure.findViewById(R.id.etEmail)).setText("wf@example");
        Host.click(sure, R.id.btnBuy);
        // An e-mail with no dot after the @ is refused and no order is made.
        assertEquals(sure.getString(R.string.email_format_incorrect), ShadowToast.getTextOfLatestToast());
        ((EditText) sure.findViewById(R.id.etEmail)).setText("wf@example.com");
        Host.click(sure, R.id.btnBuy);
        Host.started(PayCenterActivity.class);
        JSONObject order = server.find("order", "businessId", "1");
        assertEquals("王芳", order.getString("consignee"));
        assertEquals("13800000001", order.getString("phone"));
        // The stored area is the region as a comma-separated code list, not the shown names.
        assertEquals("1,320000,320100", order.getString("area"));
        assertEquals("wf@example.com", order.getString("email"));
    }

    @Test
    public void aFreeOrderIsPaidAtOnceAndItsSummaryShownAndAFailedPaymentGoesBack() throws Exception {
        // as a course's details open the order of a free course
        SureOrderActivity sure = openOrder("名师：区角活动设计", "免费", 3, "1323");
        // A free order skips the pay center and starts the success screen directly.
        Host.settle();
        Host.click(sure, R.id.btnBuy);
        Intent intent = Host.started(PaySuccessActivity.class);
        JSONObject order = server.find("order", "businessId", "1323");
        assertEquals(order.getString("orderId"), intent.getStringExtra("action_order_id"));
        assertEquals("已完成", order.getString("stateName"));
        PaySuccessActivity success = Robolectric.buildActivity(PaySuccessActivity.class, intent).setup().get();
        assertTrue(Host.waitFor(() -> Host.text(success, R.id.tvCourseName).equals("名师：区角活动设计")));
        assertEquals(order.getString("code"), Host.text(success, R.id.tvOrderNumber));
        assertEquals(order.getString("payTime"), Host.text(success, R.id.tvPayTime));
        Host.click(success, R.id.mToolbarRightText);
        Intent home = Host.started(MainActivity.class);
        // The toolbar's right text returns home with course type 0; the default -1 makes a missing
        // extra fail.
        assertEquals(0, home.getIntExtra("action_course_type", -1));

        PayFailureActivity failure = Robolectric.buildActivity(PayFailureActivity.class).setup().get();
        Host.click(failure, R.id.btnPayAgain);
        // Paying again from the failure screen only finishes it, going back to the screen beneath.
        assertTrue(failure.isFinishing());
    }

    /** The order screen as a course's details or the package screen open it. */
    private static SureOrderActivity openOrder(String title, String payMoney, int dateType, String businessId) {
        // Only the fields the order screen reads are set; the empty description keeps the bean's
        // text from being null.
        SureOrderShowBean show = new SureOrderShowBean();
        show.setTitle(title);
        show.setDescription("");
        show.setPayMoney(payMoney);
        show.setDateType(dateType);
        show.setBusinessId(businessId);
        return Robolectric.buildActivity(SureOrderActivity.class,
                new Intent().putExtra("action_sure_order_show", show)).setup().get();
    }

    /** The first TextView under the view that shows the text. */
    private static TextView withText(View view, String text) {
        // Depth-first from the given view, checking the view before its children, so the first
        // match in layout order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // No view in the subtree shows the text; waitFor keeps checking while this returns null.
        return null;
    }
}
