/*
 * Binds the five views of the category detail layout onto GarbageInfoActivity's fields and clears
 * them again on unbind. Binding must run on the UI thread once the layout exists. A missing id or
 * a view of the wrong class makes the lookup throw, with the field name in the message.
 */
package com.zaldelia.courseteacher.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.myview.MyListView;

public class GarbageInfoActivity_ViewBinding implements Unbinder {
  private GarbageInfoActivity target;

  @UiThread
  public GarbageInfoActivity_ViewBinding(GarbageInfoActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout is
    // reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GarbageInfoActivity_ViewBinding(GarbageInfoActivity target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.categoryKuaiTwo = Utils.findRequiredViewAsType(source, R.id.category_kuai_two, "field 'categoryKuaiTwo'", ImageView.class);
    target.mlvCategoryBody = Utils.findRequiredViewAsType(source, R.id.mlv_category_body, "field 'mlvCategoryBody'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GarbageInfoActivity target = this.target;
    // Nulling target first means a second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvType = null;
    target.tvName = null;
    target.categoryKuaiTwo = null;
    target.mlvCategoryBody = null;
  }
}
