/*
 * Connects a MyCenterFragment to its inflated layout. The constructor finds 22 required views in
 * the source view, casts each one to its declared widget type and stores it in a field of the
 * fragment. For 14 of them it also installs a debouncing click listener that forwards every click
 * to the fragment's single onViewClicked method. Those 14 clickable views are kept in this
 * object's own fields so that unbind can later remove their listeners. The constructor must run on
 * the UI thread after the layout exists, and unbind works once only: a second call throws.
 */
package com.zaldelia.courseteacher.ui.fragment.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;

public class MyCenterFragment_ViewBinding implements Unbinder {
    /**
     * This is the fragment whose fields get filled in. unbind sets it to null, which is how a
     * repeated unbind is detected.
     */
    private MyCenterFragment target;

    /**
     * Each of these fields keeps one clickable view found in the constructor, only so that unbind
     * can clear its click listener. Views without a listener are not kept here.
     */
    private View view7f0903f2;
    private View view7f09028e;
    private View view7f09064f;
    private View view7f090381;
    private View view7f090380;
    private View view7f09037f;
    private View view7f090387;
    private View view7f090383;
    private View view7f090382;
    private View view7f090384;
    private View view7f090385;
    private View view7f090388;
    private View view7f090386;
    private View view7f0902c2;

    /**
     * All lookups happen eagerly. If the layout lacks one of these ids, or holds a widget of a
     * different type, construction fails here with an IllegalStateException instead of at first
     * use. Fields assigned before the failing lookup stay set on the target.
     */
    @UiThread
    public MyCenterFragment_ViewBinding(final MyCenterFragment target, View source) {
        this.target = target;

        // Reused for each clickable lookup. It holds the found view just long enough to cast it,
        // store it and attach its listener.
        View view;
        // findRequiredView throws if the id is absent from source. The description string is used
        // only in that error message, which is why it names both the field and the click method.
        view = Utils.findRequiredView(source, R.id.person_center_my_message_btn, "field 'personCenterMyMessageBtn' and method 'onViewClicked'");
        // castView checks the found view against the expected class. For example, if this id
        // resolved to a TextView rather than an ImageView, it throws an error naming
        // 'personCenterMyMessageBtn' instead of letting a bare ClassCastException escape.
        target.personCenterMyMessageBtn = Utils.castView(view, R.id.person_center_my_message_btn, "field 'personCenterMyMessageBtn'", ImageView.class);
        view7f0903f2 = view;
        // The debouncing listener ignores further clicks, from this or any other such listener,
        // until the main thread runs the re-enable step it posts. A very fast double tap therefore
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every clickable view funnels into the same handler, with the clicked view as the
                // argument. The fragment has to tell the 14 sources apart from that view.
                target.onViewClicked(clickedView);
            }
        });
        // Views bound without a listener use findRequiredViewAsType, which combines the lookup and
        // the type check. They need no kept field above and no listener cleanup.
        target.personCenterMyMessagePointBadgeView = Utils.findRequiredViewAsType(source, R.id.person_center_my_message_point_badge_view, "field 'personCenterMyMessagePointBadgeView'", ImageView.class);
        target.personCenterMyMessagePointText = Utils.findRequiredViewAsType(source, R.id.person_center_my_message_point_text, "field 'personCenterMyMessagePointText'", AppCompatTextView.class);
        target.personCenterMyMessagePointNumLayout = Utils.findRequiredViewAsType(source, R.id.person_center_my_message_point_num_layout, "field 'personCenterMyMessagePointNumLayout'", RelativeLayout.class);
        target.personCenterMyMessagePointFramenLayout = Utils.findRequiredViewAsType(source, R.id.person_center_my_message_point_framen_layout, "field 'personCenterMyMessagePointFramenLayout'", FrameLayout.class);
        // The icon and the text are bound separately with the same handler, so a click on either
        // one reaches onViewClicked carrying its own view.
        view = Utils.findRequiredView(source, R.id.iv_my_center_ziliao_icon, "field 'ivMyCenterZiliaoIcon' and method 'onViewClicked'");
        target.ivMyCenterZiliaoIcon = Utils.castView(view, R.id.iv_my_center_ziliao_icon, "field 'ivMyCenterZiliaoIcon'", ImageView.class);
        view7f09028e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_center_ziliao_text, "field 'tvMyCenterZiliaoText' and method 'onViewClicked'");
        target.tvMyCenterZiliaoText = Utils.castView(view, R.id.tv_my_center_ziliao_text, "field 'tvMyCenterZiliaoText'", TextView.class);
        view7f09064f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The title bar, head image and name are looked up only for the fragment to fill or show.
        // None of them reacts to clicks through this binding.
        target.llMyCenterTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_my_center_title_layout, "field 'llMyCenterTitleLayout'", LinearLayout.class);
        target.ivMyHead = Utils.findRequiredViewAsType(source, R.id.iv_my_head, "field 'ivMyHead'", ImageView.class);
        target.tvMyName = Utils.findRequiredViewAsType(source, R.id.tv_my_name, "field 'tvMyName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_my_center_collect, "field 'llMyCenterCollect' and method 'onViewClicked'");
        target.llMyCenterCollect = Utils.castView(view, R.id.ll_my_center_collect, "field 'llMyCenterCollect'", LinearLayout.class);
        view7f090381 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_center_class, "field 'llMyCenterClass' and method 'onViewClicked'");
        target.llMyCenterClass = Utils.castView(view, R.id.ll_my_center_class, "field 'llMyCenterClass'", LinearLayout.class);
        view7f090380 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_center_baby, "field 'llMyCenterBaby' and method 'onViewClicked'");
        target.llMyCenterBaby = Utils.castView(view, R.id.ll_my_center_baby, "field 'llMyCenterBaby'", LinearLayout.class);
        view7f09037f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_center_jilu, "field 'llMyCenterJilu' and method 'onViewClicked'");
        target.llMyCenterJilu = Utils.castView(view, R.id.ll_my_center_jilu, "field 'llMyCenterJilu'", LinearLayout.class);
        view7f090387 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // llFirstLayout is bound for the fragment's use only. It gets no listener, so it has no
        // kept field and no cleanup in unbind.
        target.llFirstLayout = Utils.findRequiredViewAsType(source, R.id.ll_first_layout, "field 'llFirstLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_my_center_dingdan, "field 'llMyCenterDingdan' and method 'onViewClicked'");
        target.llMyCenterDingdan = Utils.castView(view, R.id.ll_my_center_dingdan, "field 'llMyCenterDingdan'", LinearLayout.class);
        view7f090383 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_center_comment, "field 'llMyCenterComment' and method 'onViewClicked'");
        target.llMyCenterComment = Utils.castView(view, R.id.ll_my_center_comment, "field 'llMyCenterComment'", LinearLayout.class);
        view7f090382 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_center_fenlei, "field 'llMyCenterFenlei' and method 'onViewClicked'");
        target.llMyCenterFenlei = Utils.castView(view, R.id.ll_my_center_fenlei, "field 'llMyCenterFenlei'", LinearLayout.class);
        view7f090384 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_center_help, "field 'llMyCenterHelp' and method 'onViewClicked'");
        target.llMyCenterHelp = Utils.castView(view, R.id.ll_my_center_help, "field 'llMyCenterHelp'", LinearLayout.class);
        view7f090385 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_center_setting, "field 'llMyCenterSetting' and method 'onViewClicked'");
        target.llMyCenterSetting = Utils.castView(view, R.id.ll_my_center_setting, "field 'llMyCenterSetting'", LinearLayout.class);
        view7f090388 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_center_invite_parents, "field 'll_my_center_invite_parents' and method 'onViewClicked'");
        target.ll_my_center_invite_parents = Utils.castView(view, R.id.ll_my_center_invite_parents, "field 'll_my_center_invite_parents'", LinearLayout.class);
        view7f090386 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // This is the last binding. A new clickable view needs three things to match this pattern:
        // a kept field, a listener here and a reset in unbind. Without the reset, its listener
        // would stay attached after unbind.
        view = Utils.findRequiredView(source, R.id.iv_un_join_class, "field 'iv_un_join_class' and method 'onViewClicked'");
        target.iv_un_join_class = Utils.castView(view, R.id.iv_un_join_class, "field 'iv_un_join_class'", ImageView.class);
        view7f0902c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Because of CallSuper, any subclass that overrides unbind must call this version. That way
     * the fragment's fields and the listeners are still cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        MyCenterFragment target = this.target;
        // A null target means unbind has already run. For example, calling unbind twice from the
        // fragment's teardown throws on the second call instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields below, so the instance counts as unbound from
        // here on, even while the rest of the method is still running.
        this.target = null;

        // Nulling the fragment's view fields drops its references to the old layout. Fragment code
        // that runs after unbind sees null in all 22 fields rather than views of a discarded
        // hierarchy.
        target.personCenterMyMessageBtn = null;
        target.personCenterMyMessagePointBadgeView = null;
        target.personCenterMyMessagePointText = null;
        target.personCenterMyMessagePointNumLayout = null;
        target.personCenterMyMessagePointFramenLayout = null;
        target.ivMyCenterZiliaoIcon = null;
        target.tvMyCenterZiliaoText = null;
        target.llMyCenterTitleLayout = null;
        target.ivMyHead = null;
        target.tvMyName = null;
        target.llMyCenterCollect = null;
        target.llMyCenterClass = null;
        target.llMyCenterBaby = null;
        target.llMyCenterJilu = null;
        target.llFirstLayout = null;
        target.llMyCenterDingdan = null;
        target.llMyCenterComment = null;
        target.llMyCenterFenlei = null;
        target.llMyCenterHelp = null;
        target.llMyCenterSetting = null;
        target.ll_my_center_invite_parents = null;
        target.iv_un_join_class = null;

        // Removing each listener breaks the link from the view back to this binding's anonymous
        // listener, and through it back to the target. Each kept view has its listener cleared
        // before its own field is nulled. Reversing that order would lose the reference needed for
        // setOnClickListener(null).
        view7f0903f2.setOnClickListener(null);
        view7f0903f2 = null;
        view7f09028e.setOnClickListener(null);
        view7f09028e = null;
        view7f09064f.setOnClickListener(null);
        view7f09064f = null;
        view7f090381.setOnClickListener(null);
        view7f090381 = null;
        view7f090380.setOnClickListener(null);
        view7f090380 = null;
        view7f09037f.setOnClickListener(null);
        view7f09037f = null;
        view7f090387.setOnClickListener(null);
        view7f090387 = null;
        view7f090383.setOnClickListener(null);
        view7f090383 = null;
        view7f090382.setOnClickListener(null);
        view7f090382 = null;
        view7f090384.setOnClickListener(null);
        view7f090384 = null;
        view7f090385.setOnClickListener(null);
        view7f090385 = null;
        view7f090388.setOnClickListener(null);
        view7f090388 = null;
        view7f090386.setOnClickListener(null);
        view7f090386 = null;
        // This is the last of the 14 clickable views. The pairs here must match the kept fields
        // and the listeners installed in the constructor, one for one.
        view7f0902c2.setOnClickListener(null);
        view7f0902c2 = null;
    }
}
