/*
 * Binds the 24 views of the recommendation layout onto GarbageRecomActivity's fields and clears
 * them again on unbind. Each lookup finds a view by id under the root and checks its class. A
 * missing id, or a view of another class, throws with the field name in the message, so a layout
 * change that drops or retypes any of these ids fails binding at once. Both constructors must run
 * on the UI thread once the layout is in place.
 */
package com.zaldelia.courseteacher.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.myview.MyListView;

public class GarbageRecomActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null means the binding has already been
   * released.
   */
  private GarbageRecomActivity target;

  @UiThread
  public GarbageRecomActivity_ViewBinding(GarbageRecomActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GarbageRecomActivity_ViewBinding(GarbageRecomActivity target, View source) {
    this.target = target;

    // Header image, which the activity loads with rounded corners.
    target.ivGarbageIcon = Utils.findRequiredViewAsType(source, R.id.iv_garbage_icon, "field 'ivGarbageIcon'", ImageView.class);
    target.categoryKuai = Utils.findRequiredViewAsType(source, R.id.category_kuai, "field 'categoryKuai'", ImageView.class);
    // The next three groups form the first row of entry slots, filled from entries 0 to 2 of the
    // reply's list. Each group is an icon, a text and their container.
    target.ivCategoryOneIcon = Utils.findRequiredViewAsType(source, R.id.iv_category_one_icon, "field 'ivCategoryOneIcon'", ImageView.class);
    target.tvCategoryOneText = Utils.findRequiredViewAsType(source, R.id.tv_category_one_text, "field 'tvCategoryOneText'", TextView.class);
    target.llCategoryFirstOne = Utils.findRequiredViewAsType(source, R.id.ll_category_first_one, "field 'llCategoryFirstOne'", LinearLayout.class);
    target.ivCategoryTwoIcon = Utils.findRequiredViewAsType(source, R.id.iv_category_two_icon, "field 'ivCategoryTwoIcon'", ImageView.class);
    target.tvCategoryTwoText = Utils.findRequiredViewAsType(source, R.id.tv_category_two_text, "field 'tvCategoryTwoText'", TextView.class);
    target.llCategoryFirstTwo = Utils.findRequiredViewAsType(source, R.id.ll_category_first_two, "field 'llCategoryFirstTwo'", LinearLayout.class);
    target.ivCategoryThreeIcon = Utils.findRequiredViewAsType(source, R.id.iv_category_three_icon, "field 'ivCategoryThreeIcon'", ImageView.class);
    target.tvCategoryThreeText = Utils.findRequiredViewAsType(source, R.id.tv_category_three_text, "field 'tvCategoryThreeText'", TextView.class);
    target.llCategoryFirstThree = Utils.findRequiredViewAsType(source, R.id.ll_category_first_three, "field 'llCategoryFirstThree'", LinearLayout.class);
    target.llBodyFirst = Utils.findRequiredViewAsType(source, R.id.ll_body_first, "field 'llBodyFirst'", LinearLayout.class);
    // These three groups form the second row, filled from entries 3 to 5.
    target.ivSecondOneIcon = Utils.findRequiredViewAsType(source, R.id.iv_second_one_icon, "field 'ivSecondOneIcon'", ImageView.class);
    target.tvSecondOneText = Utils.findRequiredViewAsType(source, R.id.tv_second_one_text, "field 'tvSecondOneText'", TextView.class);
    target.llCategorySecondOne = Utils.findRequiredViewAsType(source, R.id.ll_category_second_one, "field 'llCategorySecondOne'", LinearLayout.class);
    target.ivSecondTwoIcon = Utils.findRequiredViewAsType(source, R.id.iv_second_two_icon, "field 'ivSecondTwoIcon'", ImageView.class);
    target.tvSecondTwoText = Utils.findRequiredViewAsType(source, R.id.tv_second_two_text, "field 'tvSecondTwoText'", TextView.class);
    target.llCategorySecondTwo = Utils.findRequiredViewAsType(source, R.id.ll_category_second_two, "field 'llCategorySecondTwo'", LinearLayout.class);
    target.ivSecondThreeIcon = Utils.findRequiredViewAsType(source, R.id.iv_second_three_icon, "field 'ivSecondThreeIcon'", ImageView.class);
    target.tvSecondThreeText = Utils.findRequiredViewAsType(source, R.id.tv_second_three_text, "field 'tvSecondThreeText'", TextView.class);
    target.llCategorySecondThree = Utils.findRequiredViewAsType(source, R.id.ll_category_second_three, "field 'llCategorySecondThree'", LinearLayout.class);
    target.llBodySecond = Utils.findRequiredViewAsType(source, R.id.ll_body_second, "field 'llBodySecond'", LinearLayout.class);
    target.categoryKuaiTwo = Utils.findRequiredViewAsType(source, R.id.category_kuai_two, "field 'categoryKuaiTwo'", ImageView.class);
    // Custom list that the activity attaches its content adapter to.
    target.mlvCategoryBody = Utils.findRequiredViewAsType(source, R.id.mlv_category_body, "field 'mlvCategoryBody'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GarbageRecomActivity target = this.target;
    // Reading and clearing target first makes a second call throw IllegalStateException instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to these views. No listeners were
    // attached in the constructor, so none need removing here.
    target.ivGarbageIcon = null;
    target.categoryKuai = null;
    target.ivCategoryOneIcon = null;
    target.tvCategoryOneText = null;
    target.llCategoryFirstOne = null;
    target.ivCategoryTwoIcon = null;
    target.tvCategoryTwoText = null;
    target.llCategoryFirstTwo = null;
    target.ivCategoryThreeIcon = null;
    target.tvCategoryThreeText = null;
    target.llCategoryFirstThree = null;
    target.llBodyFirst = null;
    target.ivSecondOneIcon = null;
    target.tvSecondOneText = null;
    target.llCategorySecondOne = null;
    target.ivSecondTwoIcon = null;
    target.tvSecondTwoText = null;
    target.llCategorySecondTwo = null;
    target.ivSecondThreeIcon = null;
    target.tvSecondThreeText = null;
    target.llCategorySecondThree = null;
    target.llBodySecond = null;
    target.categoryKuaiTwo = null;
    target.mlvCategoryBody = null;
  }
}
