/*
 * Exercises the older my-tab screens for messages, learning and collections, comments, orders,
 * order details and feedback. Each test runs as the teacher logged in through Host.logIn, whose
 * feedback the server stores under userId 1. A test builds its screen and waits with Older.await
 * until Older.count shows the expected number of list items. It then clicks a row's left or right
 * area through Host.row. Last, it checks the next started intent or the server record the action
 * changed.
 */
package com.zaldelia.courseteacher.older;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.zaldelia.courseteacher.Host;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.ui.activity.common.CommonWebViewActivity;
import com.zaldelia.courseteacher.ui.activity.livecourse.CourseDetailsPlayActivity;
import com.zaldelia.courseteacher.ui.activity.my.FeedbackActivity;
import com.zaldelia.courseteacher.ui.activity.my.MessageActivity;
import com.zaldelia.courseteacher.ui.activity.my.myorder.MyOrderActivity;
import com.zaldelia.courseteacher.ui.activity.pay.PayCenterActivity;
import com.zaldelia.courseteacher.ui.activity.my.MyCommentActivity;
import com.zaldelia.courseteacher.ui.activity.my.MyLearningActivity;
import com.androidkun.xtablayout.XTabLayout;
import android.widget.EditText;
import android.widget.TextView;
import com.zaldelia.courseteacher.ui.activity.my.myorder.OrderDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.StandInServer;

/** The older my tab's screens: messages, learning, comments, orders. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

    /**
     * The tests read back the message, collect, comment, order and feedback records through this.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = Host.server();
        // Logs in without the log-in screen, as every test here starts on an inner screen.
        Host.logIn("13800000001");
    }

    @Test
    public void aMessageIsMarkedReadAndOpensByItsType() {
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        // Two messages: row 1 is an order message, row 0 is a link message, and each opens a
        // different screen.
        assertTrue(Older.await(() -> Older.count(messages, R.id.recyclerView) == 2));
        RecyclerView list = messages.findViewById(R.id.recyclerView);
        Host.click(Host.row(list, 1).findViewById(R.id.layoutLeft));
        Intent order = Host.nextStarted();
        assertEquals(OrderDetailsActivity.class.getName(), order.getComponent().getClassName());
        // The order id travels as the string 1220, and reading the message flips its isRead to 1
        // through a separate request.
        assertEquals("1220", order.getStringExtra("action_order_id"));
        assertTrue(Older.await(() -> server.find("message", "id", 1210).getIntValue("isRead") == 1));
        Host.click(Host.row(list, 0).findViewById(R.id.layoutLeft));
        Intent link = Host.nextStarted();
        assertEquals(CommonWebViewActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18080/files/term.html", link.getStringExtra("action_link"));
    }

    @Test
    public void myLearningIsGroupedByDayAndOpensTheCourse() {
        // teacher 1 follows no school, so the stored user has no mechanismId
        server.records("learning").forEach(r -> r.put("teacherId", 1));
        // action_course_center 2 opens the learning list; collectionsUncollected below uses 3 for
        // the collection list.
        MyLearningActivity learning = Robolectric.buildActivity(MyLearningActivity.class,
                new Intent().putExtra("action_course_center", 2)).setup().get();
        assertTrue(Older.await(() -> Older.count(learning, R.id.recyclerView) == 2));
        RecyclerView list = learning.findViewById(R.id.recyclerView);
        Host.click(Host.row(list, 0).findViewById(R.id.layoutLeft));
        Intent play = Host.nextStarted();
        assertEquals(CourseDetailsPlayActivity.class.getName(), play.getComponent().getClassName());
        // The row's record id is passed as the string 21.
        assertEquals("21", play.getStringExtra("action_record_id"));
    }

    @Test
    public void aCollectionItemIsUncollectedAndTheRefreshKeepsItsHeading() {
        MyLearningActivity collection = Robolectric.buildActivity(MyLearningActivity.class,
                new Intent().putExtra("action_course_center", 3)).setup().get();
        assertTrue(Older.await(() -> Older.count(collection, R.id.recyclerView) == 2));
        RecyclerView list = collection.findViewById(R.id.recyclerView);
        // The right area of a collection row uncollects it: the list refreshes to one item and
        // collect record 1215 is deleted.
        Host.click(Host.row(list, 0).findViewById(R.id.layoutRight));
        assertTrue(Older.await(() -> Older.count(collection, R.id.recyclerView) == 1));
        assertEquals(null, server.find("collect", "id", 1215));
        // After the refresh, the remaining row still shows the earlier heading.
        assertEquals(collection.getString(R.string.earlier),
                ((TextView) Host.row(list, 0).findViewById(R.id.tvTime)).getText().toString());
    }

    @Test
    public void myClassCircleCommentIsDeleted() {
        MyCommentActivity comments = Robolectric.buildActivity(MyCommentActivity.class).setup().get();
        assertTrue(Older.await(() -> Older.count(comments, R.id.recyclerView) == 1));
        XTabLayout tabs = comments.findViewById(R.id.tabLayout);
        // Tab 1 holds the class-circle comments, two of them, against one on the first tab.
        tabs.getTabAt(1).select();
        assertTrue(Older.await(() -> Older.count(comments, R.id.recyclerView) == 2));
        RecyclerView list = comments.findViewById(R.id.recyclerView);
        // The right area deletes comment 1219 on the server, and the list drops to one item.
        Host.click(Host.row(list, 0).findViewById(R.id.layoutRight));
        assertTrue(Older.await(() -> Older.count(comments, R.id.recyclerView) == 1));
        assertEquals(null, server.find("dynamicComment", "id", 1219));
    }

    @Test
    public void anUnpaidOrderIsCancelledThenDeleted() {
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        assertTrue(Older.await(() -> Older.count(orders, R.id.recyclerView) == 1));
        RecyclerView list = orders.findViewById(R.id.recyclerView);
        // Cancelling needs the dialog's confirm as well; the order then leaves the unpaid list and
        // its state becomes 4.
        Host.click(Host.row(list, 0).findViewById(R.id.tvCancelOrder));
        Host.click(Older.dialogView(orders, R.id.dialogCancelOrder));
        assertTrue(Older.await(() -> Older.count(orders, R.id.recyclerView) == 0));
        assertEquals(4, server.find("order", "id", 1220).getIntValue("state"));
        ((XTabLayout) orders.findViewById(R.id.tabLayout)).getTabAt(3).select();
        // Tab 3 lists the cancelled order, and its delete button removes the record altogether.
        assertTrue(Older.await(() -> Older.count(orders, R.id.recyclerView) == 1));
        Host.click(Host.row(list, 0).findViewById(R.id.tvDeleteOrder));
        assertTrue(Older.await(() -> server.find("order", "id", 1220) == null));
    }

    @Test
    public void anOrdersDetailsShowItAndLeadToPayment() {
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("action_order_id", "1220")).setup().get();
        // The state label comes from the asynchronous detail request, so wait for the unpaid label
        // first.
        assertTrue(Older.await(() -> "待付款".equals(Host.text(details, R.id.tvOrderState))));
        assertEquals("NO20240303001", Host.text(details, R.id.tvOrderNumber));
        Host.click(details, R.id.tvGoToPay);
        Intent pay = Host.nextStarted();
        assertEquals(PayCenterActivity.class.getName(), pay.getComponent().getClassName());
        // The payment screen gets the amount as the string 99.00.
        assertEquals("99.00", pay.getStringExtra("action_pay_money"));
    }

    @Test
    public void aFinishedOrderIsDeletedFromItsDetails() {
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("action_order_id", "1221")).setup().get();
        assertTrue(Older.await(() -> "已完成".equals(Host.text(details, R.id.tvOrderState))));
        Host.click(details, R.id.tvDeleteOrder);
        // Deleting from the details finishes the screen with result code 98 and removes order
        // 1221.
        assertTrue(Older.await(details::isFinishing));
        assertEquals(98, org.robolectric.Shadows.shadowOf(details).getResultCode());
        assertEquals(null, server.find("order", "id", 1221));
    }

    @Test
    public void feedbackIsSentAndTheScreenCloses() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // An empty advice is refused with a toast before any request is sent.
        Host.click(feedback, R.id.btnPublish);
        assertEquals(feedback.getString(R.string.please_input_your_advice), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Host.type(feedback, R.id.etAdvice, "希望增加更多绘本课程。");
        Host.click(feedback, R.id.btnPublish);
        assertTrue(Older.await(() -> server.find("feedback", "content", "希望增加更多绘本课程。") != null));
        assertEquals("1", server.find("feedback", "content", "希望增加更多绘本课程。").getString("userId"));
        assertTrue(Older.await(() -> !feedback.getSupportFragmentManager().getFragments().isEmpty()));
        // After the success dialog appears, 2500 ms of app time are enough for the screen to
        // finish.
        Host.idleFor(2500);
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void feedbackSentJustBeforeLeavingTheAppClosesWithItsScreen() {
        ActivityController<FeedbackActivity> screen = Robolectric.buildActivity(FeedbackActivity.class).setup();
        FeedbackActivity feedback = screen.get();
        Host.type(feedback, R.id.etAdvice, "希望增加更多绘本课程。");
        // The click goes through performClick directly so the screen can be paused and stopped at
        // once, while the request is still pending.
        Host.forgetLastClick();
        feedback.findViewById(R.id.btnPublish).performClick();
        screen.pause().stop();
        // Even with the screen stopped, the reply still adds the success dialog fragment before
        // the screen is destroyed.
        assertTrue(Older.await(() -> !feedback.getSupportFragmentManager().getFragments().isEmpty()));
        screen.destroy();
    }

    @Test
    public void adviceWithAnEmojiPastedOverTheWholeTextIsRefused() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText advice = feedback.findViewById(R.id.etAdvice);
        // The whole text is selected and replaced by a paste that holds an emoji; the field
        // refuses it and keeps the original text.
        advice.setText("希望增加");
        advice.selectAll();
        ClipboardManager clipboard = (ClipboardManager) feedback.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, "好课😀"));
        advice.onTextContextMenuItem(android.R.id.paste);
        assertEquals("希望增加", advice.getText().toString());
    }
}
