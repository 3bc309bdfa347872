/*
 * Declares a garbage recommendation request by int id and a view callback that takes the full
 * GarbageRecomBean.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.courseteacher.bean.GarbageRecomBean;

public interface GarbageRecomContract {
    abstract class GarbageRecomPresenter extends BasePresenter<GarbageRecomView> {
        public GarbageRecomPresenter(AppCompatActivity context) {
            super(context);
        }

        /**
         * Same shape as GarbageInfoContract, with an int id in and a GarbageRecomBean out; the two
         * differ only in method names.
         */
        public abstract void getGarbageRecom(int id);
    }

    interface GarbageRecomView extends BaseView {
        void getGarbageRecom(GarbageRecomBean bean);
    }
}
