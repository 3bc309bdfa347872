/*
 * Declares a request for garbage info by int id whose view callback takes a GarbageRecomBean, the
 * same bean type that GarbageRecomContract delivers.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.courseteacher.bean.GarbageRecomBean;

public interface GarbageInfoContract {
    abstract class GarbageInfoPresenter extends BasePresenter<GarbageInfoView> {
        public GarbageInfoPresenter(AppCompatActivity context) {
            super(context);
        }

        /**
         * The whole bean reaches the view, not a nested data field.
         */
        public abstract void getGarbageInfo(int id);
    }

    interface GarbageInfoView extends BaseView {
        void getGarbageInfo(GarbageRecomBean bean);
    }
}
