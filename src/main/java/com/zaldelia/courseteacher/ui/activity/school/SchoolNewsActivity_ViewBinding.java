/*
 * Connects SchoolNewsActivity's annotated fields to views found by id under a root view, and sends
 * clicks on the user photo and the write button to onViewClicked. The one-argument constructor
 * uses the activity window's decor view as that root. Each lookup throws an exception naming the
 * field when the view is missing or has another type, so the layout must contain all ten ids.
 * unbind clears the fields and both click listeners and may be called only once.
 */
package com.zaldelia.courseteacher.ui.activity.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class SchoolNewsActivity_ViewBinding implements Unbinder {
  private SchoolNewsActivity target;

  /**
   * Both click views are kept so unbind can remove their listeners after the target's fields are
   * cleared.
   */
  private View civUserHeadView;

  private View ivWriteDongtaiView;

  @UiThread
  public SchoolNewsActivity_ViewBinding(SchoolNewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolNewsActivity_ViewBinding(final SchoolNewsActivity target, View source) {
    this.target = target;

    View view;
    target.ivSchoolIcon = Utils.findRequiredViewAsType(source, R.id.iv_school_icon, "field 'ivSchoolIcon'", ImageView.class);
    target.tvEmptyLine = Utils.findRequiredViewAsType(source, R.id.tv_empty_line, "field 'tvEmptyLine'", TextView.class);
    target.ivHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'ivHeadBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.civ_user_head, "field 'civUserHead' and method 'onViewClicked'");
    target.civUserHead = Utils.castView(view, R.id.civ_user_head, "field 'civUserHead'", CircleImageView.class);
    civUserHeadView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a fast double
    // tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.clHeadItem = Utils.findRequiredViewAsType(source, R.id.cl_head_item, "field 'clHeadItem'", ConstraintLayout.class);
    target.schoolNewsBody = Utils.findRequiredViewAsType(source, R.id.school_news_body, "field 'schoolNewsBody'", RecyclerView.class);
    target.schoolNewsRefreshLayout = Utils.findRequiredViewAsType(source, R.id.school_news_refresh_layout, "field 'schoolNewsRefreshLayout'", SmartRefreshLayout.class);
    target.commonEmptyView = Utils.findRequiredViewAsType(source, R.id.common_empty_view, "field 'commonEmptyView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_write_dongtai, "field 'iv_write_dongtai' and method 'onViewClicked'");
    target.iv_write_dongtai = Utils.castView(view, R.id.iv_write_dongtai, "field 'iv_write_dongtai'", ImageView.class);
    ivWriteDongtaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolNewsActivity target = this.target;
    // A second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSchoolIcon = null;
    target.tvEmptyLine = null;
    target.ivHeadBg = null;
    target.civUserHead = null;
    target.clHeadItem = null;
    target.schoolNewsBody = null;
    target.schoolNewsRefreshLayout = null;
    target.commonEmptyView = null;
    target.iv_write_dongtai = null;
    target.tv_user_name = null;

    // Removing the listeners drops their reference to the activity, which each anonymous listener
    // holds through target.
    civUserHeadView.setOnClickListener(null);
    civUserHeadView = null;
    ivWriteDongtaiView.setOnClickListener(null);
    ivWriteDongtaiView = null;
  }
}
