/*
 * Binds AddressBookActivity's four views and its tab-title string array from a root view, and
 * clears the view fields once on unbind. A missing id or wrong view type throws during
 * construction, naming the quoted field.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.zaldelia.courseteacher.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.yokeyword.indexablerv.IndexableLayout;

public class AddressBookActivity_ViewBinding implements Unbinder {

    private AddressBookActivity target;

    @UiThread
    public AddressBookActivity_ViewBinding(AddressBookActivity target) {
        // Roots the lookup at the decor view, so setContentView must have run before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddressBookActivity_ViewBinding(final AddressBookActivity target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", XTabLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.mIndexableLayout = Utils.findRequiredViewAsType(source, R.id.indexableLayout, "field 'mIndexableLayout'", IndexableLayout.class);
        target.mLayoutEmptyView = Utils.findRequiredViewAsType(source, R.id.layoutEmptyView, "field 'mLayoutEmptyView'", LinearLayout.class);

        // The array is read from resources through the root view's context, not looked up in the
        // view tree.
        Context context = source.getContext();
        target.addressBookArray = context.getResources().getStringArray(R.array.select_address_book_state);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddressBookActivity target = this.target;
        // A second unbind throws here; addressBookArray is not cleared because it holds no views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.smartRefreshLayout = null;
        target.mIndexableLayout = null;
        target.mLayoutEmptyView = null;
    }
}
