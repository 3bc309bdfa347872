/*
 * Binds MainActivity's three view fields by id from a source view, which defaults to the window's
 * decor view, so the layout must already be set. No click listeners are attached here. unbind
 * nulls the fields and throws if it is called a second time.
 */
package com.zaldelia.courseteacher.ui.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.ui.widget.view.MainCustomBottomView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws with the field named in the description if the id is missing or has the
    // wrong type.
    target.mMainCustomBottomView = Utils.findRequiredViewAsType(source, R.id.mainCustomBottomView, "field 'mMainCustomBottomView'", MainCustomBottomView.class);
    target.bottomMenuLayout = Utils.findRequiredViewAsType(source, R.id.bootom_menu_layout, "field 'bottomMenuLayout'", LinearLayout.class);
    target.commentEdit = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_comment_bottom_input_edit, "field 'commentEdit'", CustomEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target becomes null after the first unbind, which makes any repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainCustomBottomView = null;
    target.bottomMenuLayout = null;
    target.commentEdit = null;
  }
}
