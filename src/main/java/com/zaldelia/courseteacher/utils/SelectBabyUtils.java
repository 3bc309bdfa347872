/*
 * Builds, without showing it, a single-column options picker of class names and reports the chosen
 * entry's id and name to a listener. The names are copied into a static list in the order of
 * babyList, so the picker position options1 indexes straight back into babyList. The caller must
 * call show on the returned picker.
 */
package com.zaldelia.courseteacher.utils;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.ClassBean;

import java.util.ArrayList;
import java.util.List;

public class SelectBabyUtils {

    private static OptionsPickerView pvOptions;

    private static List<String> mBabyList = new ArrayList<>();

    public static OptionsPickerView selectBabyName(Context context, List<ClassBean> babyList, SelectBabyListener selectBabyListener) {
        // Cleared first so that repeated calls do not append to the previous names.
        mBabyList.clear();
        for (ClassBean classBean : babyList) {
            mBabyList.add(classBean.getName());
        }
        pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String classNameStr;
                String classIdStr;
                // With an empty babyList the name falls back to a single space and the id to "0";
                // otherwise getId is turned into text, so 12 becomes "12".
                if (babyList.size() > 0) {
                    classNameStr = babyList.get(options1).getName();
                } else {
                    classNameStr = " ";
                }
                if (babyList.size() > 0) {
                    classIdStr = babyList.get(options1).getId()+"";
                } else {
                    classIdStr = "0";
                }
                selectBabyListener.selectBaby(classIdStr, classNameStr);
            }
        }).setDividerColor(context.getResources().getColor(R.color.color_E8E8E8))
                .setTextColorCenter(context.getResources().getColor(R.color.color_000000))
                .setTextColorOut(context.getResources().getColor(R.color.color_A2A1A2))
                .setCancelColor(context.getResources().getColor(R.color.color_505050))
                .setSubmitColor(context.getResources().getColor(R.color.color_229578))
                .setTitleBgColor(context.getResources().getColor(R.color.white))
                .setContentTextSize(17)
                .build();
        pvOptions.setPicker(mBabyList);
        return pvOptions;
    }

    /**
     * The first argument receives the chosen ClassBean's id and the second its name.
     */
    public interface SelectBabyListener {
        void selectBaby(String studentId, String babyNameStr);
    }
}
