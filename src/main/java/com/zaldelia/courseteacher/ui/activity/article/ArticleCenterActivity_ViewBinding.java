/*
 * Binds the activity's tab layout and pager by id into its fields and clears them on unbind.
 * findRequiredViewAsType throws if an id is absent or its view has another type, and the error
 * names the field.
 */
package com.zaldelia.courseteacher.ui.activity.article;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.zaldelia.courseteacher.R;

public class ArticleCenterActivity_ViewBinding implements Unbinder {
    private ArticleCenterActivity target;

    @UiThread
    public ArticleCenterActivity_ViewBinding(ArticleCenterActivity target) {
        // With no explicit root, the window's decor view is searched, so the layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ArticleCenterActivity_ViewBinding(ArticleCenterActivity target, View source) {
        this.target = target;

        target.xtlTitle = Utils.findRequiredViewAsType(source, R.id.xtl_title, "field 'xtlTitle'", XTabLayout.class);
        target.vpArticleBody = Utils.findRequiredViewAsType(source, R.id.vp_article_body, "field 'vpArticleBody'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArticleCenterActivity target = this.target;
        // unbind works only once: the target is nulled before the fields, so a second call finds
        // null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xtlTitle = null;
        target.vpArticleBody = null;
    }
}
