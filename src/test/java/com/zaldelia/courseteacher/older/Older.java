package com.zaldelia.courseteacher.older;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zaldelia.courseteacher.Host;

/** Helpers of the older screens' tests. */
final class Older {

    private Older() {
    }

    /** Host.waitFor with more time: the first requests of a run are slow on a busy machine. */
    static boolean await(java.util.function.BooleanSupplier condition) {
        return Host.waitFor(condition) || Host.waitFor(condition) || Host.waitFor(condition);
    }

    /** Lets the app's time run until it starts the screen (e.g. when a success dialog's time is over). */
    static Intent startedLater(Class<? extends Activity> type) {
        Intent[] next = new Intent[1];
        assertTrue(await(() -> {
            Host.idleFor(200);
            return (next[0] = Host.nextStarted()) != null;
        }));
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Waits for the app to start the screen, and returns its intent. */
    static Intent waitStarted(Class<? extends Activity> type) {
        Intent[] next = new Intent[1];
        assertTrue(await(() -> (next[0] = Host.nextStarted()) != null));
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    static int count(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        if (list.getAdapter() instanceof com.chad.library.adapter.base.BaseQuickAdapter) {
            return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
        }
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Chooses the album in the screen's picture dialog, with the permissions granted. */
    static void openAlbum(android.support.v4.app.FragmentActivity activity) {
        org.robolectric.Shadows.shadowOf(activity.getApplication()).grantPermissions(
                com.zaldelia.common.utils.permission.AndPermissionUtils.picturePermissions);
        Host.click(dialogView(activity, com.zaldelia.courseteacher.R.id.albumSelection));
    }

    /** A view of the dialog that the screen shows last. */
    static View dialogView(android.support.v4.app.FragmentActivity activity, int id) {
        java.util.List<android.support.v4.app.Fragment> shown = activity.getSupportFragmentManager().getFragments();
        android.support.v4.app.DialogFragment dialog = (android.support.v4.app.DialogFragment) shown.get(shown.size() - 1);
        View view = dialog.getView() != null ? dialog.getView().findViewById(id) : null;
        return view != null ? view : dialog.getDialog().findViewById(id);
    }
}
