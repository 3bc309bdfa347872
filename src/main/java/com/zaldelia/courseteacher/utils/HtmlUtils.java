package com.zaldelia.courseteacher.utils;

import com.zaldelia.common.utils.BaseSharedPreferenceUtils;

/**
 * 描述：处理URL的方法类
 */
public class HtmlUtils {
    /**
     * For example, phoneType 1 and type 3 give
     * "...#/course_about?phoneType=1&type=3&appSourceType=2".
     */
    public static String getAgreement(int phoneType, int type) {
        return "file:///android_asset/dist/index.html#/course_about?phoneType=" + phoneType + "&type=" + type + "&appSourceType=2";
    }

    /**
     * 获取付费课程网页
     *
     * @param baseUrl      课程地址
     * @param mechanismId  机构Id
     * @param courseId     课程Id
     * @param isSpecial    课程类型
     * @param isType       页面类型
     * @return
     */
    public static String shareCourse(String baseUrl, String mechanismId, String courseId, int isSpecial, int isType) {
        // userId is whatever custom id is stored when this is called, not an argument.
        return baseUrl + "?mechanismId=" + mechanismId + "&courseId=" + courseId + "&userId=" + BaseSharedPreferenceUtils.getInstance().getCustomId() + "&isSpecial=" + isSpecial + "&isType=" + isType + "&appSourceType=2";
    }

    /**
     * 课程的介绍
     * #/course_text?appSourceType=2
     *
     * @return
     */
    public static String getCourseIntro() {
        String url = "file:///android_asset/dist/index.html" + "#/course_text" + "?appSourceType=2";
        return url;
    }


    /**
     * 邀请授权
     *
     * @return
     */
    public static String inviteJoin(String baseUrl, int classId) {
        // The invitation id is the current user's stored custom id, and state is fixed at 2.
        return baseUrl + "?state=2&invitationId=" + BaseSharedPreferenceUtils.getInstance().getCustomId() + "&classId=" + classId + "&appSourceType=2";
    }


    /**
     * 获取文章详情
     *
     * @return
     */
    public static String getArticleDetails(int phoneType, int type, String id) {
        // Uses the same route and parameters as getAgreement, plus articleId.
        return "file:///android_asset/dist/index.html#/course_about?phoneType=" + phoneType + "&type=" + type + "&articleId=" + id+ "&appSourceType=2";
    }





    /**
     * 邀请注册参数
     *
     * @return
     */
    public static String inviteRegister(String url, String registerId, int shareType) {
        return url + "?registerId=" + registerId + "&shareType="+ shareType +"&appSourceType=2";
    }


    /**
     * 学生班级通知详情
     * @param id  通知id
     * @return
     */
    public static String getClassNotificationDetails(int phoneType, String id){
        return "file:///android_asset/dist/index.html#/course_inform?phoneType="+phoneType + "&informId="+id+ "&appSourceType=2";
    }

    /**
     *获取隐私条例
     * @return
     */
    public static String getPrivateAgreement(){
        // phoneType is fixed at 0 here, unlike the other asset pages, which take it as an
        // argument.
        String url = "file:///android_asset/dist/index.html" +"#/course_protocol" +"?appSourceType=2"+ "&phoneType=0";
        return url;
    }

    /**
     * 帮助中心
     */
    public static String getHelpterCenterUrl(int phoneType) {
        return "file:///android_asset/dist/index.html#/course_centerlist?phoneType="+phoneType + "&appSourceType=2";
    }
}
