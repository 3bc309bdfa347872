/*
 * Binds the single superPlayerView field of a VideoPlayActivity from a root view, which is the
 * window's decor view when only the activity is given. unbind sets that field back to null, and it
 * may run only once; a second call throws IllegalStateException.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle.classdynamic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  private VideoPlayActivity target;

  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target, View source) {
    this.target = target;

    // Throws if the layout has no superPlayerView id or the view found there is not a
    // SuperPlayerView.
    target.superPlayerView = Utils.findRequiredViewAsType(source, R.id.superPlayerView, "field 'superPlayerView'", SuperPlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.superPlayerView = null;
  }
}
