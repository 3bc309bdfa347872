package com.zaldelia.courseteacher.oldtabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zaldelia.courseteacher.Host;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.ui.fragment.my.MyFragment;
import com.zaldelia.courseteacher.ui.widget.dialog.UpdateDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The older my tab: contact us shows the service phone and dials it. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    @Test
    public void contactUsShowsTheServicePhoneAndDialsIt() {
        Host.server();
        Host.logIn("13800000002");
        MyFragment my = Tabs.host(new MyFragment());
        View contact = Host.row((RecyclerView) my.getView().findViewById(R.id.myServiceRecyclerView), 3);
        assertTrue(contact.getWidth() > 0 && contact.getHeight() > 0);
        // the number comes with the server's reply: until then the user sees an empty dialog and closes it
        assertTrue(Host.waitFor(() -> {
            Host.click(contact);
            if ("4000000000".equals(((TextView) dialog(my).findViewById(R.id.tvUpdateContent)).getText().toString())) {
                return true;
            }
            Host.click(dialog(my).findViewById(R.id.tvTalkToYouLater));
            return false;
        }));
        Host.click(dialog(my).findViewById(R.id.tvUpdateNow));
        Intent dial = Host.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    /** The content of the dial dialog that the tab shows last. */
    private static View dialog(MyFragment my) {
        DialogFragment shown = null;
        for (android.support.v4.app.Fragment f : my.getActivity().getSupportFragmentManager().getFragments()) {
            if (f instanceof UpdateDialog) {
                shown = (DialogFragment) f;
            }
        }
        return shown.getView();
    }
}
