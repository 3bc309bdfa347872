/*
 * Binds AlreadySendMessageActivity's list, refresh layout, publish button and four filter radio
 * buttons to its fields. Clicks on the publish button and on each radio button all go to the
 * single onViewClicked method, which tells them apart by view id. Each clickable view is also held
 * in its own field so that unbind can remove its listener. unbind clears every field and listener
 * it set, and throws if it is called a second time.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle.alreadysendmessage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.ui.widget.view.DragFloatActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AlreadySendMessageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private AlreadySendMessageActivity target;

  private View view2131296436;

  private View view2131297307;

  private View view2131297310;

  private View view2131297309;

  private View view2131297308;

  @UiThread
  public AlreadySendMessageActivity_ViewBinding(AlreadySendMessageActivity target) {
    // Uses the window's decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlreadySendMessageActivity_ViewBinding(final AlreadySendMessageActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // A view that is both a field and a click target is found once, cast to the field's type, then
    // given the listener. If the id is missing, the error message names both uses.
    view = Utils.findRequiredView(source, R.id.ivEdit, "field 'mIvEdit' and method 'onViewClicked'");
    target.mIvEdit = Utils.castView(view, R.id.ivEdit, "field 'mIvEdit'", DragFloatActionButton.class);
    view2131296436 = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same pattern repeats for each filter button, and all four share onViewClicked.
    view = Utils.findRequiredView(source, R.id.rb_notice_all, "field 'rbNoticeAll' and method 'onViewClicked'");
    target.rbNoticeAll = Utils.castView(view, R.id.rb_notice_all, "field 'rbNoticeAll'", RadioButton.class);
    view2131297307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_notice_week, "field 'rbNoticeWeek' and method 'onViewClicked'");
    target.rbNoticeWeek = Utils.castView(view, R.id.rb_notice_week, "field 'rbNoticeWeek'", RadioButton.class);
    view2131297310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_notice_month, "field 'rbNoticeMonth' and method 'onViewClicked'");
    target.rbNoticeMonth = Utils.castView(view, R.id.rb_notice_month, "field 'rbNoticeMonth'", RadioButton.class);
    view2131297309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_notice_early, "field 'rbNoticeEarly' and method 'onViewClicked'");
    target.rbNoticeEarly = Utils.castView(view, R.id.rb_notice_early, "field 'rbNoticeEarly'", RadioButton.class);
    view2131297308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadySendMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields leaves the activity holding no bound views after unbinding.
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.mIvEdit = null;
    target.rbNoticeAll = null;
    target.rbNoticeWeek = null;
    target.rbNoticeMonth = null;
    target.rbNoticeEarly = null;

    // Detaching each listener drops that anonymous listener's reference to the final target
    // captured in the constructor.
    view2131296436.setOnClickListener(null);
    view2131296436 = null;
    view2131297307.setOnClickListener(null);
    view2131297307 = null;
    view2131297310.setOnClickListener(null);
    view2131297310 = null;
    view2131297309.setOnClickListener(null);
    view2131297309 = null;
    view2131297308.setOnClickListener(null);
    view2131297308 = null;
  }
}
