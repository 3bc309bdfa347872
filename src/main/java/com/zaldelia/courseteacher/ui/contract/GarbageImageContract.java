/*
 * Declares a request for one garbage image by int id and a view callback that takes the whole
 * GarbageImageBean rather than an inner data bean.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.courseteacher.bean.GarbageImageBean;

public interface GarbageImageContract {
    abstract class GarbageImagePresenter extends BasePresenter<GarbageImageView> {
        public GarbageImagePresenter(AppCompatActivity context) {
            super(context);
        }

        /**
         * The id is an int here, unlike the String ids that NoticeInfoContract passes.
         */
        public abstract void getGarbageImage(int id);
    }

    interface GarbageImageView extends BaseView {
        void getGarbageImage(GarbageImageBean bean);
    }
}
