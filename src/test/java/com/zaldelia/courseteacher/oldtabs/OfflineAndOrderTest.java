package com.zaldelia.courseteacher.oldtabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zaldelia.courseteacher.Host;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.requst.SureOrderShowBean;
import com.zaldelia.courseteacher.ui.activity.course.offlinetraining.AlreadyApplyPersonActivity;
import com.zaldelia.courseteacher.ui.activity.course.offlinetraining.OfflineTrainingActivity;
import com.zaldelia.courseteacher.ui.activity.course.offlinetraining.OfflineTrainingDetailsActivity;
import com.zaldelia.courseteacher.ui.activity.course.sureorder.SureOrderActivity;
import com.zaldelia.courseteacher.ui.activity.pay.PayCenterActivity;
import com.zaldelia.courseteacher.ui.activity.pay.PayFailureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StandInServer;

/** Offline training (list, search, details, sign-ups) and an order through the pay center. */
@RunWith(RobolectricTestRunner.class)
public class OfflineAndOrderTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = Host.server();
        Tabs.login("13800000002");
    }

    @Test
    public void aTrainingIsFoundOpenedAndItsSignUpsListed() {
        OfflineTrainingActivity list = Robolectric.buildActivity(OfflineTrainingActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertTrue(Host.waitFor(() -> rows.getAdapter().getItemCount() == 2));
        EditText search = list.findViewById(R.id.etSearch);
        search.setText("春季园本教研");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertTrue(Host.waitFor(() -> rows.getAdapter().getItemCount() == 1));
        Tabs.click(Tabs.row(rows, 0));
        Intent intent = Tabs.waitStarted(OfflineTrainingDetailsActivity.class);
        OfflineTrainingDetailsActivity details = Robolectric.buildActivity(OfflineTrainingDetailsActivity.class, intent).setup().get();
        assertTrue(Host.waitFor(() -> "春季园本教研".equals(((TextView) details.findViewById(R.id.tvEventTitle)).getText().toString())));
        Tabs.click(details, R.id.ivMore);
        AlreadyApplyPersonActivity people = (AlreadyApplyPersonActivity) Robolectric.buildActivity(AlreadyApplyPersonActivity.class,
                Tabs.waitStarted(AlreadyApplyPersonActivity.class)).setup().get();
        RecyclerView signUps = people.findViewById(R.id.recyclerView);
        assertTrue(Host.waitFor(() -> signUps.getAdapter() != null && signUps.getAdapter().getItemCount() == 2));
        Tabs.click(details, R.id.btnBuy);
        SureOrderShowBean order = (SureOrderShowBean) Tabs.waitStarted(SureOrderActivity.class).getSerializableExtra("action_sure_order_show");
        assertEquals(2, order.getDateType());
    }

    @Test
    public void anOrderIsSubmittedAndTheUnpaidPaymentFails() {
        SureOrderShowBean show = new SureOrderShowBean();
        show.setTitle("名师：区角活动设计");
        show.setDescription("");
        show.setPayMoney("99");
        show.setDateType(3);
        show.setBusinessId("1323");
        SureOrderActivity sure = Robolectric.buildActivity(SureOrderActivity.class,
                new Intent().putExtra("action_sure_order_show", show)).setup().get();
        Host.settle();
        Tabs.click(sure, R.id.btnBuy);
        Intent pay = Tabs.waitStarted(PayCenterActivity.class);
        JSONObject stored = server.find("order", "businessId", "1323");
        assertEquals(stored.getString("id"), pay.getStringExtra("action_order_id"));
        assertEquals("99", stored.getString("payMoney"));
        PayCenterActivity center = Robolectric.buildActivity(PayCenterActivity.class, pay).setup().get();
        Tabs.click(center, R.id.btnPay);
        Tabs.waitStarted(PayFailureActivity.class);
        assertEquals(2, server.find("order", "businessId", "1323").getIntValue("state"));
    }
}
