package com.zaldelia.common.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Holds app-wide codes as fields of annotation types; such fields are implicitly public static
 * final compile-time constants, so callers inline them and must be recompiled when a value
 * changes.
 */
public class MyConstants {

    /**
     * SOURCE retention drops the annotation from class files, but the inlined constants still
     * work. Values 98 to 104 must stay distinct so a returned code keeps one meaning.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RequestCode {
        //请求码 c0de == code
        int REQUEST_C0DE = 100;
        //返回码 result_c0de == result code
        int RESULT_C0DE = 99;
        //返回码 result == finish
        int RESULT_FINISH = 98;
        //请求码 选择带班班级
        int REQUEST_SELECT_CURRENT_MANAGER_CLASS = 101;
        //请求码 选择授课班级
        int REQUEST_SELECT_TEACHING_CLASS = 102;
        //请求码 班级动态
        int REQUEST_CLASS_DYNAMIC = 103;
        //请求码 手动输入收获地址
        int REQUEST_INPUT_ADDRESS = 104;
    }


    /**
     * Keys shared by a sending and a receiving screen; changing a string on one side breaks the
     * pairing. Each string must be unique within this set.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Action {//action & extra
        //action String
        String ACTION_ACTIVITY_TYPE = "action_activity_type";//活动类型
        String ACTION_ACTIVITY_ID = "action_activity_id";//活动id
        String ACTION_SURE_ORDER_REQUEST_BEAN = "action_sure_order_request_bean";//确认订单bean
        String ACTION_SURE_ORDER_SHOW = "action_sure_order_show";//确认订单需要展示的信息
        String ACTION_RECORD_ID = "action_record_id";//录播id
        String ACTION_CURRENT_COURSE_TYPE = "action_current_course_type";//当前的课程分类类型
        String ACTION_IS_SPECIAL = "action_is_special";//判断是不是特色课（老师更改课程密码）
        String ACTION_PASSWORD = "action_password";//课程密码
        String ACTION_COURSE_TYPE = "action_course_type";//课程类型（家长，老师）
        String ACTION_IS_JUMP_MAIN = "action_is_jump_main";//判断是否需要跳转到主界面
        String ACTION_COURSE_COMMENT_TYPE = "action_course_comment_type";//课程评论类型
        String ACTION_NOTICE_ID = "action_notice_id";//通知id
        String ACTION_LINK = "action_link";//链接
        String ACTION_LINK_TITLE = "action_link_title";//链接标题
        String ACTION_INFORMATION_ID = "action_information_id";//资讯id
        String ACTION_AGREEMENT_TYPE = "action_agreement_type";//协议类型
        String ACTION_COURSE_DETAILS_TYPE = "action_course_details_type";//课程详情（直播、录播、特色课）类型
        String ACTION_FRAGMENT_TYPE = "action_fragment_type";//fragment类型
        String ACTION_COLLECT_TYPE = "action_collect_type";//课程收藏类型
        String ACTION_CHOICE_TYPE = "action_choice_type";//选择标签类型
        String ACTION_ORDER_TYPE = "action_order_type";//订单类型
        String ACTION_PAY_MONEY = "action_pay_money";//需要支付的总金额
        String ACTION_SELECT_CLASS = "action_select_class";//选择班级信息
        String ACTION_SELECT_CLASS_ID = "action_select_class_id";//选择班级id
        String ACTION_ORDER_ID = "action_order_id";//订单id
        String ACTION_HISTORY_COURSE_ISEXPIRE = "action_history_course_isexpire";//课表历史课程是否过期
        String ACTION_PHOTO_URL = "action_photo_url";//图片url
        String ACTION_COVER_URL = "action_cover_url";//封面url
        String ACTION_VIDEO_TIME = "action_video_time";//视频时长
        String ACTION_VIDEO_URL = "action_video_url";//视频url
        String ACTION_APP_TYPE = "action_app_type";//家长/老师类型
        String ACTION_ARTICLE_ID = "action_article_id";//文章id
        String ACTION_ADVERTISING = "action_advertising";//广告图片地址
        String ACTION_ADVERTISING_URL = "action_advertising_url";//点击查看广告链接
        String ACTION_IS_AUDIO = "action_is_audio";//判断是否是音频课
        String ACTION_IS_RENEW = "action_is_renew";//判断是否是续费
        String ACTION_PHONE_NUMBER = "action_phone_number";//电话
        String WEB_PAGE_LINK = "web_page_link";//网页链接
        String WEB_TITLE = "web_title";//网页标题
        String EDIT_TEXT_TYPE = "edit_text_type";//输入框类型
    }

    public @interface AppType {
        int Family_Head = 1;//家长
        int Teacher = 2;//老师
    }

    public @interface CourseCollectType {
        int Collect_Family_Head = 1;//家长精彩课
        int Collect_Family_Head_Free = 2;//家长免费课
        int Collect_Family_Head_Subject = 3;//家长主题课
        int Collect_Teacher_Course = 4;//老师课程
        int Collect_Teacher_Special = 5;//老师特色课

        int Collect_Teacher_Free =6;//老师免费课
    }

    public @interface CourseSpecialType {
        int Course_Feature = 1;//特色课
        int Live_Feature = 2;//直播课
    }

    /**
     * Values are not in declaration order (5 sits between 2 and 3); choose a new number by
     * checking all six, not the last line.
     */
    public @interface CourseDetailsType {
        int Course = 1;//课程
        int Course_Feature = 2;//特色课
        int Course_Feature_Single = 5;//无标签的特色课
        int Live = 3;//直播
        int Live_Feature = 4;//有标签的直播课
        int Live_Feature_Single = 6;//无标签的直播课
    }

    /**
     * Alipay is 1 and WxPay is 2, opposite to declaration order.
     */
    public @interface PayMethodType {
        int WxPay = 2;//微信支付
        int Alipay = 1;//阿里支付
    }

    public @interface CourseStatus {
        int Already_Past_Due = 0;//已到期
        int Not_Past_Due = 1;//未到期
        int Immediately_Past_Due = 2;//即将过期
        int Not_Buy_Course = 3;//未购买
    }

    public @interface SearchType {
        int Test_Course_Search = 1;//免费试听课查找
        int Course_Search = 2;//课程列表查找
        int History_Course_Search = 3;//课程表历史课程的查找
    }

    public @interface HomeCourseType {
        int Test_Course = 2;//家长免费试听课
        int History_Course = 1;//课表历史课程
    }

    public @interface MyCommentType {
        int Course_Comment = 0;//我的课程评论
        int Class_Dynamic_Comment = 1;//我的班级动态
    }

    /**
     * The numbers skip 2; use an unused number for a new type and do not assume a contiguous
     * range.
     */
    public @interface BannerType {
        int Activity_Show = 1;//活动展示
        int Course_Buy = 4;//课程购买
        int Article = 3;//文章资讯
        int Link = 5;//外部链接
    }

    public @interface BannerStatus {
        int Course = 2;//课程
        int Class_Dynamic = 1;//班级动态
    }

    /**
     * Advertising uses 99, outside the 2 to 6 range, so it cannot clash with the next agreement
     * type added in sequence.
     */
    public @interface AgreementType {
        int Service_Phone = 5;//客服电话
        int Article_Details = 6;//文章详情
        int Integration_Rule = 3;//积分规则
        int User_Agreement = 4;//用户协议
        int About_Us = 2;//关于我们

        int Advertising = 99;//首页广告图传参
    }

    /**
     * Visitor is 0, the same as an unset int field; the other roles start at 1.
     */
    public @interface RoleType {
        int Visitor = 0;//游客
        int Headmaster = 1;//校长
        int Head_Teacher = 2;//带班老师
        int Common_Teacher = 3;//普通老师
        int Other = 4;//其他
    }

    /**
     * Numbers jump from 4 to 7; keep new values away from those already used.
     */
    public @interface VerificationType {
        int Login = 1;
        int VALIDATE_CODE_TYPE_PATRIARCH_LOGIN = 2;//家长登录
        int Register = 3;
        int Forget_Password = 4;//忘记密码
        int Bind_Phone_One = 7;//绑定手机第一步
        int Bind_Phone_Two = 8;//绑定手机第二步
    }

    public @interface LiveLabelType {
        int Live_Introduce = 1;
        int Chat = 0;
    }

    public @interface RankingType {
        int Family_Head_Ranking = 0;//家长排行榜
        int Class_Ranking = 1;//班级排行榜
    }

    public @interface TimeRankingType {
        int Month_Ranking = 0;//月排行榜
        int Day_Ranking = 1;//日排行榜
    }

    public @interface AddressBookType {
        int Baby_Family_Head = 0;
        int Teacher = 1;
    }

    /**
     * Unread is 0, the same as an unset int field.
     */
    public @interface MessageState {
        int Message_Unread = 0;
        int Message_Read = 1;
    }

    public @interface CertificateTrainingTabLayout {
        int Column_Introduce = 0;
        int Column_Catalogue = 1;
    }

    public @interface CourseType {
        int All = 0;
        int Free_Course = 1;
        int Certificate_Training = 2;//证书培训
        int Live_Course = 3;
        int Teaching_Course = 4;
    }

    public @interface OrderStateType {
        int Wait_Pay = 1;//等待支付
        int Already_Complete = 2;//已完成
        int Already_Refund = 3;//已退款
        int Already_Cancel = 4;//已取消
    }

    public @interface CourseCenterType {
        int My_Order = 1;
        int My_Learning = 2;
        int My_Collect = 3;
        int My_Comment = 4;
    }

    public @interface MainButtonType {
        int Class_Group = 0;
        int Course = 1;
        int Store = 2;
        int My = 3;
    }

    public @interface Internet {
        int Begin = 0;//开始请求
        int Refresh = 1;//下拉刷新
        int Load_More = 2;//加载更多
    }

    /**
     * Numbers are not in declaration order and 12 is unused; match by value, never by position.
     */
    public @interface MessageTurnType {
        int Order_Buy_Success = 1;//购买成功消息
        int Order_Wait_Pay = 2;//等待支付消息
        int Order_Refund_Pay = 3;//退款消息
        int Order_Cancel = 4;//已取消订单消息
        int Live_Remind = 5;//直播提醒/直播中
        int Activity = 7;//活动跳转
        int Course_Update = 8;//课程更新
        int Article = 6;//文章
        int Certificate = 9;//证书培训
        int Link = 10;//链接
        int Class_Notification = 11;//班级通知
        int Invite_Family_Head = 13;//邀请家长
    }

    public @interface PriceType {
        int Original_Price = 1;//原价
        int Cost_Price = 2;//成本价
        int Activity_Price = 3;//活动价
    }

    public @interface BuyType {
        int Family_Head_Package = 1;//家长成长包
        int Offline_Train = 2;//线下课程
        int Certificate_Train = 3;//证书培训
        int Live = 4;//直播购买
    }

    public @interface CollectTimeType {
        int Today = 1;//今天
        int A_Week_In = 2;//近一周
        int Earlier = 3;//更早
    }

    public @interface CourseCommentType {
        int Family_Head_Subject_Course = 1;//主题课程
        int Family_Head_Course = 2;//精彩课程
        int Teacher_Course = 3;//老师精彩课程
        int Teacher_Special_Course = 4;//老师特色课程
    }

    public @interface PlayResourceMode {
        //播放资源的方式：1）视频模型 2）音频模型
        int VIDEO_MODEL = 1; //视频类型
        int AUDIO_MODEL = 2; //音频类型
    }

    public @interface PagePlayType {
        //直播列表分类：即将直播，直播中，回看
        int PLAY_TYPE_BE_ABOUT_TO = 0; //即将直播
        int PLAY_TYPE_PLAYING = 1; //直播中
        int PLAY_TYPE_HISTORY = 2; //回看
    }

    public @interface HtmlUrlType {
        int Agreement = 1;//协议：注册协议，隐私协议
        int Link = 2;//链接
        int Article_Details = 3;//资讯：资讯展示
        int Class_Notification_Details = 4;//班级通知：详情
        int Private_Agreement = 5;//隐私协议
        int School_TeSe_Class = 7;//学校特色课
    }

    public @interface Common {
        /**
         * A String, unlike the int constants around it; compare it with equals.
         */
        String DEFAULT_COUNTRY_ID = "100000";//默认国家id
        int DECIMAL_DIGITS = 2;//保留小数位 默认为2
        int PAGE_SIZE = 10;
        /**
         * Large page size, against the normal 10 per page.
         */
        int PAGE_MAX_SIZE = 999;

        //时间
        int Refresh_Time = 1000;//刷新时间
        int Subtract_Time = 1000;//递减时间
        /**
         * 60 * 1000 = 60000; decreasing by Subtract_Time 1000 each step gives 60 steps.
         */
        int Count_Down_Time = 60 * 1000;//倒计时时间

        //长度
        int Input_Words_Max_Num = 500;//输入框标准字数

        //图片
        int Upload_Picture_Max_Num = 9;//最多上传图片数
        /**
         * Single-picture limit, against 9 for multiple pictures.
         */
        int Upload_Picture_Common_Num = 1;//普遍
        int Upload_Video_Max_Num = 1;//最多上传视频数

        //精彩评论
        int listen_test_course_size = 3;//免费试听课大小
        int comment_size = 5;//课程评论
        int Class_Dynamic_Max_Size = 3;//班级动态

        //顶部banner
        int Banner_Size = 5;//banner大小
        int Banner_Current = 1;
    }

}
