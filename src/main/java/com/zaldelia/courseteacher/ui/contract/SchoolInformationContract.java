/*
 * Binds a school information view to a presenter that loads details by school id and updates the
 * school picture from a school id and a url string.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.courseteacher.bean.SchoolInformationBean;

/**
 * 功    能：学校信息
 */

public interface SchoolInformationContract {
    interface SchoolInformationView extends BaseView{
        void getSchoolInformation(SchoolInformationBean.DataBean bean);
        /**
         * Carries no data, so the new picture is not handed back to the view through this
         * callback.
         */
        void updateSchoolPictureSuccess();
    }

    abstract class AbstractSchoolInformationPresenter extends BasePresenter<SchoolInformationView> {

        public AbstractSchoolInformationPresenter(AppCompatActivity activity) {
            super(activity);
        }

        public abstract void getSchoolInformation(String schoolId);
        public abstract void updateSchoolPicture(String schoolId,String url);
    }
}
