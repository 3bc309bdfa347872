package com.zaldelia.common.api.request;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

/**
 * Retrofit turns every method here into an HTTP call. Each one returns Observable<String>, so the
 * Retrofit instance that creates this interface needs two things. It needs an RxJava 2 call
 * adapter for Observable. It also needs a converter that turns a response body into String.
 * Without either one, Retrofit throws IllegalArgumentException when it first parses the affected
 * method.
 */
public interface YangService {
    /**
     * App版本更新
     */
    @GET("version/getVersionTypeApiList")
    Observable<String> getVersion(@QueryMap Map<String, Object> params);

    /**
     * 老师登录
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("base/api/v1/teacher/YtkBaseTeacher/loginTeahcer")
    Observable<String> login(@FieldMap Map<String, Object> params);

    /**
     * 老师版本
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("ali/api/v1/teacher/YtkAliVersion/getVersionTypeByTeacher")
    Observable<String> getVersionType(@FieldMap Map<String, Object> params);

    /**
     * 忘记密码
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("base/api/v1/teacher/YtkBaseTeacher/resettingPassword")
    Observable<String> forgetPass(@FieldMap Map<String, Object> params);

    /**
     * 责任园园长简介
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("base/api/v1/teacher/YtkBaseMechanism/detailByPhone")
    Observable<String> inquirySchoolByPhone(@FieldMap Map<String, Object> params);

    /**
     * 手机号是否注册
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("base/api/v1/teacher/YtkBaseTeacher/checkingPhone")
    Observable<String> checkingPhone(@FieldMap Map<String, Object> params);

    /**
     * 老师注册
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("base/api/v1/teacher/YtkBaseTeacher/registeredTeacher")
    Observable<String> register(@FieldMap Map<String, Object> params);

    /**
     * 验证码登录
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("base/api/v1/teacher/YtkBaseTeacher/loginByVerify")
    Observable<String> codelLogin(@FieldMap Map<String, Object> params);

    /**
     * 验证手机号是否注册（验证码登录那里用）
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("base/api/v1/teacher/YtkBaseTeacher/checkingPhoneByLogin")
    Observable<String> checkingLoginPhone(@FieldMap Map<String, Object> params);

    /**
     * 加入班级
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("base/api/v1/teacher/YtkBaseGroupAndTeacher/add")
    Observable<String> joinClassTrue(@FieldMap Map<String, Object> params);

    /**
     * 关注园长
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("base/api/v1/teacher/YtkBaseTeacher/focusOnMechanismByTeacher")
    Observable<String> getShareDetail(@FieldMap Map<String, Object> params);

    /**
     * 关注园长
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("base/api/v1/teacher/YtkBaseTandm/add")
    Observable<String> followSchool(@FieldMap Map<String, Object> params);

    /**
     * 是否加入班级
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("base/api/v1/YtkBaseGroup/checkHaveGroup")
    Observable<String> getIsSelectClass(@FieldMap Map<String, Object> params);

    /**
     * 登录后是否加入班级
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("base/api/v1/teacher/YtkBaseGroupAndTeacher/registerGroup")
    Observable<String> joinLoginClassTrue(@FieldMap Map<String, Object> params);

    /**
     * 首页责任园
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("base/api/v1/teacher/YtkBaseMechanism/detailById")
    Observable<String> getSchoolinfoById(@FieldMap Map<String, Object> params);

    /**
     * 首页责任园 课程进度
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("record/api/v1/teacher/YtkStatisticStudytime/getMouthData")
    Observable<String> getLearnMonthData(@FieldMap Map<String, Object> params);

    /**
     * 首页责任园 课程进度
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("record/api/v1/teacher/YtkStatisticStudytime/getWeenkendData")
    Observable<String> getLearnWeekData(@FieldMap Map<String, Object> params);

    /**
     * 消息列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("moment/api/v1/post/message/list")
    Observable<String> getDongTaiNewsList(@FieldMap Map<String, Object> params);

    /**
     * 新建班级通知
     * @param params
     * @return
     * @body {"groupId":"班级id","noticeDesc":"通知内容","lstUserId":"用户id","userType":"用户类型【1老师，2家长】"}
     */
    @FormUrlEncoded
    @POST("base/api/v1/YtkBaseNotice/add")
    Observable<String> newClassNotice(@FieldMap Map<String, Object> params);

    /**
     * 新建最新推广
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("base/api/v1/teacher/YtkBaseMechanismPromote/add")
    Observable<String> newLatestOffer(@FieldMap Map<String, Object> params);

    /**
     * 动态点赞
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("moment/api/v1/post/like/addLike")
    Observable<String> dongTaiZanTrue(@FieldMap Map<String, Object> params);

    /**
     * 动态取消点赞
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("moment/api/v1/post/like/cancelLike")
    Observable<String> dongTaiZanFalse(@FieldMap Map<String, Object> params);

    /**
     * 获取所有班级
     * @param params
     * @return
     * @body {"mechanismId":"幼儿园id"}
     */
    @FormUrlEncoded
    @POST("base/api/v1/teacher/YtkBaseGroup/detailAllGroup")
    Observable<String> getLoginAllClass(@FieldMap Map<String, Object> params);

    /***
     * // 班级选择
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("base/api/v1/YtkBaseGroup/join_list")
    Observable<String> getMyClassList(@FieldMap Map<String, Object> params);

    /**
     * // 班级家长
     * @param params
     * @return
     * @body {"groupId":"班级id"}
     */
    @FormUrlEncoded
    @POST("base/api/v1/YtkBaseGroupAndParent/list")
    Observable<String> getMyClassPeopleList(@FieldMap Map<String, Object> params);

    /**
     * 获取默认背景图
     * @param params
     * @return
     * @groupId 班级id
     */
    @FormUrlEncoded
    @POST("moment/api/v1/parent/YtkMoment/getUserCover")
    Observable<String> getFengMianImage(@FieldMap Map<String, Object> params);
    /**
     * 学校风采列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("base/api/v1/teacher/YtkBaseMechanismalbum/listOnpage")
    Observable<String> getSchoolElegant(@FieldMap Map<String, Object> params);



    /**
     * 教师通讯录
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("base/api/v1/teacher/YtkBaseTandm/listSZLL")
    Observable<String> getSchoolTeacher(@FieldMap Map<String, Object> params);

    /**
     * 通知可见的班级
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("base/api/v1/YtkBaseGroup/allGroupByMechanism")
    Observable<String> getNoticeCanSeeClass(@FieldMap Map<String, Object> params);

    /**
     * 获取当前登录用户详情
     * @param params
     * @return
     * @body {"userType":"用户类型（老师）"}
     */
    @FormUrlEncoded
    @POST("base/api/v1/teacher/YtkBaseTeacher/detailSelf")
    Observable<String> getUserInfoAgain(@FieldMap Map<String, Object> params);

    /**
     * 修改用户信息
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("base/api/v1/teacher/YtkBaseTeacher/update")
    Observable<String> xiuGaiUserInfo(@FieldMap Map<String, Object> params);

    /**
     * 幼儿园班级公告详情
     * @param params
     * @return
     * @body {"id":"幼儿园班级公告详情"}
     */
    @FormUrlEncoded
    @POST("base/api/v1/YtkBaseNotice/detail")
    Observable<String> getMySendNoticeDetail(@FieldMap Map<String, Object> params);

    /**
     * 查询班级下所有家长信息
     * @param params
     * @return
     * @body {"groupId":"班级主键id"}
     */
    @FormUrlEncoded
    @POST("base/api/v1/YtkBaseGroupAndParent/detail")
    Observable<String> getParentInfo(@FieldMap Map<String, Object> params);

    /**
     * 通知已读未读列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("base/api/v1/YtkBaseNotice/readConditionList")
    Observable<String> getNoticReadNum(@FieldMap Map<String, Object> params);

    /**
     * 通知详情
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("base/api/v1/YtkBaseNotice/receiveNoticeDetailForTeacher")
    Observable<String> getClassNoticeDetail(@FieldMap Map<String, Object> params);

    /**
     * 查询家长简介
     * @param params
     * @return
     * @body {"id":"家长id"}
     */
    @FormUrlEncoded
    @POST("base/api/v1/parent/YtkBaseParent/getParentSimpleDetail")
    Observable<String> getNoticeParentInfo(@FieldMap Map<String, Object> params);

    /**
     * 查询教师简介
     * @param params
     * @return
     * @body {"id":"教师id"}
     */
    @FormUrlEncoded
    @POST("base/api/v1/teacher/YtkBaseTeacher/getTeacherSimpleDetail")
    Observable<String> getNoticeTeacherInfo(@FieldMap Map<String, Object> params);

    /**
     * 删除班级公告
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("base/api/v1/YtkBaseNotice/delete")
    Observable<String> deleteClassNotice(@FieldMap Map<String, Object> params);

    /**
     * 删除幼儿园风采
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("base/apm/v1/YtkBaseMechanismalbum/delete")
    Observable<String> deleteSchoolImag(@FieldMap Map<String, Object> params);

    /**
     * 幼儿园通告列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("base/api/v1/YtkBaseNotice/list")
    Observable<String> getMySendMessage(@FieldMap Map<String, Object> params);

    /**
     * 幼儿园通告新闻详情
     * @param params
     * @return
     * @body {"id":"幼儿园通告详情"}
     */
    @FormUrlEncoded
    @POST("base/api/v1/teacher/YtkBasePushmessage/detail")
    Observable<String> getMyMessageDetail(@FieldMap Map<String, Object> params);

    /**
     * 幼儿园新闻列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("base/api/v1/teacher/YtkBasePushmessage/list")
    Observable<String> getMyMessage(@FieldMap Map<String, Object> params);

    /**
     * 课程价格列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("course/api/v1/teacher/YtkCoursePackagesPrice/list")
    Observable<String> getPiceList(@FieldMap Map<String, Object> params);

    /**
     * 订单列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("base/api/v1/teacher/YtkBaseAppOrder/list")
    Observable<String> getParentOrderList(@FieldMap Map<String, Object> params);

    /**
     * 订单详情
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("base/api/v1/teacher/YtkBaseAppOrder/detail")
    Observable<String> getOrderDetail(@FieldMap Map<String, Object> params);

    /**
     * 支付信息（确定购买）
     * @param params
     * @return
     * @body {"activity":"活动id","courseId":"配送课程","params":"参数","picesId":"参数对应id"}
     */
    @FormUrlEncoded
    @POST("base/api/v1/teacher/YtkBaseAppOrder/createOrder")
    Observable<String> getPayInformation(@FieldMap Map<String, Object> params);

    /**
     * 获取支付信息（继续支付）
     * @param params
     * @return
     * @body {"orderCode":"订单编号"}
     */
    @FormUrlEncoded
    @POST("base/api/v1/teacher/YtkBaseAppOrder/goOrderPay")
    Observable<String> getPayDetail(@FieldMap Map<String, Object> params);

    /**
     * 取消订单
     * @param params
     * @return
     * @body 不传body
     */
    @FormUrlEncoded
    @POST("base/api/v1/teacher/YtkBaseAppOrder/cancelOrder")
    Observable<String> cancelPayOrder(@FieldMap Map<String, Object> params);

    /**
     * 支付
     * @param params
     * @return
     * @body {"orderNo":"订单id"}
     */
    @FormUrlEncoded
    @POST("base/api/v1/teacher/YtkBaseWx/wxapay")
    Observable<String> goToPay(@FieldMap Map<String, Object> params);

    /**
     * 绑定微信
     * @param params
     * @return
     * @body {"wxCode":"微信code"}
     */
    @FormUrlEncoded
    @POST("base/api/v1/app/YtkBaseApp/teacher/bindingWx")
    Observable<String> bindWx(@FieldMap Map<String, Object> params);

    /**
     * 解绑微信
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("base/api/v1/app/YtkBaseApp/teacher/unBindingWx")
    Observable<String> relieveWx(@FieldMap Map<String, Object> params);

    /***
     * //老师删除最新优惠信息
     * @param params
     * @return
     * @body {"ids":"id串"}
     */
    @FormUrlEncoded
    @POST("base/api/v1/teacher/YtkBaseMechanismPromote/delete")
    Observable<String> deleteLatestOffersDetails(@FieldMap Map<String, Object> params);

    /***
     * // 最新优惠推荐感兴趣的人
     * @param params
     * @return
     * @body {"groupId":"班级id","promoteId":"最新优惠id","type":"查询类型【1:未购买2:已购买】"}
     */
    @FormUrlEncoded
    @POST("base/api/v1/teacher/YtkBaseMechanismInterested/list")
    Observable<String> getLatesOffersPeopleList(@FieldMap Map<String, Object> params);

    /***
     * // 最新优惠列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("base/api/v1/teacher/YtkBaseMechanismPromote/list")
    Observable<String> getLatestOffersList(@FieldMap Map<String, Object> params);

    /***
     * // 修改家长备注
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("base/api/v1/YtkBasePandm/updateParentAlias")
    Observable<String> saveRemark(@FieldMap Map<String, Object> params);

    /***
     * // 未加入班级
     * @param params
     * @return
     * @body {"mechanismId":"幼儿园id"}
     */
    @FormUrlEncoded
    @POST("base/api/v1/YtkBaseGroup/not_join_list")
    Observable<String> getNoJoinClass(@FieldMap Map<String, Object> params);

    /***
     * // 最新优惠详情
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("base/api/v1/teacher/YtkBaseMechanismPromote/detail")
    Observable<String> getLatestOffersDetails(@FieldMap Map<String, Object> params);

    /**
     * 注销用
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("base/api/v1/teacher/YtkBaseTeacher/loginOut")
    Observable<String> signOutUser(@FieldMap Map<String, Object> params);

    /**
     * 创建班级
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("base/apm/v1/YtkBaseGroup/addForTeacherManager")
    Observable<String> addNewClsss(@FieldMap Map<String, Object> params);

    /**
     * 学校是否有班级
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("base/apm/v1/YtkBaseGroup/listForTeacherManager")
    Observable<String> getIsAdminClassLst(@FieldMap Map<String, Object> params);

    /**
     * 删除班级
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("base/apm/v1/YtkBaseGroup/delete")
    Observable<String> deleteClass(@FieldMap Map<String, Object> params);

    /**
     * 退出班级
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("base/api/v1/teacher/YtkBaseGroupAndTeacher/delete")
    Observable<String> exitClass(@FieldMap Map<String, Object> params);

    /**
     * 修改学校信息（转发）
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("base/common/transpond")
    Observable<String> changeSchoolInfo(@FieldMap Map<String, Object> params);

    /**
     * 添加关注
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("course/api/v1/teacher/YtkCourseArticleCollect/addByTeacher")
    Observable<String> addArticleFollow(@FieldMap Map<String, Object> params);

    /**
     * 取消关注
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("course/api/v1/teacher/YtkCourseArticleCollect/deleteByTeacher")
    Observable<String> removeArticleFollow(@FieldMap Map<String, Object> params);

    /**
     * 添加浏览记录
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("course/api/v1/teacher/YtkCourseWatch/addByTeacher")
    Observable<String> addArticleWatcher(@FieldMap Map<String, Object> params);

    /**
     * 通义提问详情
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("course/api/v1/teacher/YtkCourseArticle/detailByTeacher")
    Observable<String> getArticleDetail(@FieldMap Map<String, Object> params);

    /**
     * 通义提问评论列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("course/api/v1/teacher/YtkCourseArticleComment/detailAllByTeacher")
    Observable<String> getArticleCommentList(@FieldMap Map<String, Object> params);

    /**
     * 提交通义提问评论
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("course/api/v1/teacher/YtkCourseArticleComment/addByTeacher")
    Observable<String> getAddComment(@FieldMap Map<String, Object> params);

    /**
     * 通义提问列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("course/api/v1/teacher/YtkCourseArticle/detailAllByTeacher")
    Observable<String> getArticleList(@FieldMap Map<String, Object> params);

    /**
     * 发布
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("moment/api/v1/post/add")
    Observable<String> SendDongTai(@FieldMap Map<String, Object> params);

    /**
     * 动态列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("moment/api/v1/post/list")
    Observable<String> getDongtaiList(@FieldMap Map<String, Object> params);

    /**
     * 我的动态列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("moment/api/v1/post/myPostList")
    Observable<String> getMyDongTaiList(@FieldMap Map<String, Object> params);

    /**
     * 添加动态评论
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("moment/api/v1/post/comment/addComment")
    Observable<String> addDongTaiComment(@FieldMap Map<String, Object> params);

    /**
     * 动态详情
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("moment/api/v1/post/postDetail")
    Observable<String> getDongTaiDetail(@FieldMap Map<String, Object> params);

    /**
     * 动态点赞列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("moment/api/v1/post/like/likeList")
    Observable<String> getDongTaiZanList(@FieldMap Map<String, Object> params);

    /**
     * 动态评论列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("moment/api/v1/post/comment/commentList")
    Observable<String> getDongTaiCommentList(@FieldMap Map<String, Object> params);

    /**
     * 删除动态
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("moment/api/v1/post/deletePost")
    Observable<String> deleteDongTai(@FieldMap Map<String, Object> params);

    /**
     * 取消屏蔽(授权)
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("moment/api/v1/post/releaseShieldPost")
    Observable<String> pingBiCannel(@FieldMap Map<String, Object> params);

    /**
     * 删除评论(授权)
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("moment/api/v1/post/comment/commentDelete")
    Observable<String> deleteComment(@FieldMap Map<String, Object> params);

    /**
     * 屏蔽(授权)
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("moment/api/v1/post/shieldPost")
    Observable<String> pingBiTrue(@FieldMap Map<String, Object> params);

    /**
     * 屏蔽列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("moment/api/v1/post/shieldPostList")
    Observable<String> getPingBiList(@FieldMap Map<String, Object> params);

    /**
     * 添加视频评论
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("course/api/v1/teacher/YtkCoursePackageComment/addByTeacher")
    Observable<String> addVideoComment(@FieldMap Map<String, Object> params);

    /**
     * 添加视频收藏
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("course/api/v1/teacher/YtkCoursePackageCollect/addByTeacher")
    Observable<String> addVideoFollow(@FieldMap Map<String, Object> params);

    /**
     * 取消视频收藏
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("course/api/v1/teacher/YtkCoursePackageCollect/deleteByTeacher")
    Observable<String> removeVideoFollow(@FieldMap Map<String, Object> params);

    /**
     * 删除视频评论
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("course/api/v1/teacher/YtkCoursePackageComment/deleteByTeacher")
    Observable<String> removeVideoComment(@FieldMap Map<String, Object> params);

    /**
     * 获取视频评论列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("course/api/v1/teacher/YtkCoursePackageComment/detailAllByTeacher")
    Observable<String> getVideoCommentList(@FieldMap Map<String, Object> params);

    /**
     * 获取我的通义提问评论列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("course/api/v1/teacher/YtkCourseArticleComment/listByTeacher")
    Observable<String> getMyArticleCommentList(@FieldMap Map<String, Object> params);

    /**
     * 获取通义提问收藏列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("course/api/v1/teacher/YtkCourseArticleCollect/detailAllByTeacher")
    Observable<String> getMyArticleCollectList(@FieldMap Map<String, Object> params);

    /**
     * 删除通义提问评论
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("course/api/v1/teacher/YtkCourseArticleComment/deleteByTeacher")
    Observable<String> removeArticleComment(@FieldMap Map<String, Object> params);

    /**
     * 获取我的视频评论列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("course/api/v1/teacher/YtkCoursePackageComment/listByTeacher")
    Observable<String> getMyVideoCommentList(@FieldMap Map<String, Object> params);

    /**
     * 获取通义视频收藏列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("course/api/v1/teacher/YtkCoursePackageCollect/detailAllByTeacher")
    Observable<String> getMyVideoCollectList(@FieldMap Map<String, Object> params);

    /**
     * 获取我的班级公告列表
     * @param params
     * @return
     * @body 不传body
     */
    @FormUrlEncoded
    @POST("base/api/v1/YtkBaseNotice/receiveNoticeListForTeacher")
    Observable<String> getAllNoticMessage(@FieldMap Map<String, Object> params);

    /**
     * 班级通告未读数量
     * @param params
     * @return
     * @body {"ids":"班级id串"}
     */
    @FormUrlEncoded
    @POST("base/api/v1/YtkBaseNotice/receiveNoticeNumForTeacher")
    Observable<String> getNoticeUnReadNum(@FieldMap Map<String, Object> params);

    /**
     * 全文所有地区数据
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("base/api/v1/YtkBaseArea/getBaseAreaList")
    Observable<String> getAreaListTwo(@FieldMap Map<String, Object> params);

    /**
     * 精品课程全部列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("course/api/teacher/v1/YtkCoursePackages/getAllLessionTeacher")
    Observable<String> getJingpinAllList(@FieldMap Map<String, Object> params);

    /**
     * 精品课程列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("course/api/teacher/v1/YtkCoursePackages/getMulanLessionTeacher")
    Observable<String> getJingpinList(@FieldMap Map<String, Object> params);

    /**
     * 最新课程列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("course/api/teacher/v1/YtkCoursePackages/getNewLessionTeacher")
    Observable<String> getZuiXinList(@FieldMap Map<String, Object> params);

    /**
     * 试听课程列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("course/api/teacher/v1/YtkCoursePackages/getDemoLessionTeacher")
    Observable<String> getShiTingList(@FieldMap Map<String, Object> params);

    /**
     * 五个课程包列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("course/api/teacher/v1/YtkCoursePackages/getFivePackages")
    Observable<String> getFiveClassList(@FieldMap Map<String, Object> params);

    /**
     * 推荐课程目录
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("course/api/v1/teacher/YtkCoursePackages/detail")
    Observable<String> getCatalogList(@FieldMap Map<String, Object> params);

    /**
     * 推荐课程列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("course/api/v1/teacher/YtkCoursePackages/getPackagesList")
    Observable<String> getBigImageClassList(@FieldMap Map<String, Object> params);

    /**
     * 课程表
     * 课程进度--月报
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("record/api/v1/teacher/YtkStatisticStudytime/getMouthDataDetail")
    Observable<String> getClassLearnDataMonth(@FieldMap Map<String, Object> params);

    /**
     * 课程表
     * 课程进度--周报
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("record/api/v1/teacher/YtkStatisticStudytime/getWeenkendDataDetail")
    Observable<String> getClassLearnDataWeek(@FieldMap Map<String, Object> params);

    /**
     * 添加地址
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("base/api/v1/teacher/YtkBaseAddress/add")
    Observable<String> addAdress(@FieldMap Map<String, Object> params);

    /**
     * 修改地址
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("base/api/v1/teacher/YtkBaseAddress/update")
    Observable<String> changeAdress(@FieldMap Map<String, Object> params);

    /**
     * 修改地址-选择是否是默认地址
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("base/api/v1/teacher/YtkBaseAddress/checkAddress")
    Observable<String> changeSelectDress(@FieldMap Map<String, Object> params);

    /**
     * 地址列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("base/api/v1/teacher/YtkBaseAddress/list")
    Observable<String> getDressList(@FieldMap Map<String, Object> params);

    /**
     * Banner
     * @param params
     * @return
     * @body school:机构端,
     * parent：家长端，
     * seoBaiduAccount：获取百度SEO,
     * seoSoAccount：获取搜狗SEO
     */
    @GET("banner/getBannerTypeApiList")
    Observable<String> getBannerList(@QueryMap Map<String, Object> params);

    /**
     * 获取班级统计排行
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("teacher/listStudyRanking")
    Observable<String> getStudyRankingList(@FieldMap Map<String, Object> params);

    /**
     * 课程主页面
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("teacher/listCourseByType")
    Observable<String> getListCourseByType(@FieldMap Map<String, Object> params);

    /**
     * 提交学习的课程
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("course/api/v1/YtkCourseTandc/add")
    Observable<String> addStudyCourse(@FieldMap Map<String, Object> params);

    /**
     * 提交学习的课程
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("teacher/addStudyCourse")
    Observable<String> postAddStudyCourse(@FieldMap Map<String, Object> params);

    /**
     * 课程表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("teacher/getAllMap")
    Observable<String> postCourseHome(@FieldMap Map<String, Object> params);

    /**
     * 添加收藏
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("teacher/addCollect")
    Observable<String> postAddCollect(@FieldMap Map<String, Object> params);

    /**
     * 学习心得列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("teacher/getCourseStudy")
    Observable<String> getCourseStudy(@FieldMap Map<String, Object> params);

    /**
     * 获取收藏列表
     * @param params
     * @return
     */
    @GET("teacher/listTeacherCollect")
    Observable<String> getCollectList(@QueryMap Map<String, Object> params);

    /**
     * 免费课程列表
     * @param params
     * @return
     */
    @GET("teacher/listFreeCourse")
    Observable<String> getFreeCourseList(@QueryMap Map<String, Object> params);

    /**
     * 历史课程列表
     * @param params
     * @return
     */
    @GET("teacher/listHistoryCourse")
    Observable<String> getHistoryCourseList(@QueryMap Map<String, Object> params);

    /**
     * 课程直播详情
     * @param params
     * @return
     */
    @GET("teacher/getCourseLiveDetail")
    Observable<String> getCourseLiveDetails(@QueryMap Map<String, Object> params);

    /**
     * 添加课程评论
     * @param params
     * @return
     */
    @GET("common/addAppComment")
    Observable<String> getAddCourseComment(@QueryMap Map<String, Object> params);

    /**
     * 添加反馈
     * @param params
     * @return
     */
    @GET("helpCenter/addFeedback")
    Observable<String> getAddFeedback(@QueryMap Map<String, Object> params);

    /**
     * 所有订单
     * @param params
     * @return
     */
    @GET("order/mechanismOrderList")
    Observable<String> getOrderList(@QueryMap Map<String, Object> params);

    /**
     * 所有订单--删除
     * @param params
     * @return
     */
    @GET("order/deleteOrder")
    Observable<String> getDeleteOrder(@QueryMap Map<String, Object> params);

    /**
     * 个人订单--详情
     * @param params
     * @return
     */
    @GET("order/mechanismOrderInfo")
    Observable<String> getOrderDetails(@QueryMap Map<String, Object> params);

    /**
     * 获取地区
     * @return
     */
    @GET("teacherLogin/getAreaList.auth")
    Observable<String> getAddressList();

    /**
     * 课程配送地址
     * @param params
     * @return
     */
    @GET("teacherClass/address")
    Observable<String> getShipAddress(@QueryMap Map<String, Object> params);


    /**
     * 续费课程列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("teacher/listParentPackage")
    Observable<String> postRenewCourse(@FieldMap Map<String, Object> params);

    /**
     * 课程分类列表
     * @return
     */
    @GET("parentCourse/listCourseType")
    Observable<String> getCourseTypeList();

    /**
     * 课程包详情
     * @param params
     * @return
     */
    @GET("parentCourse/getPackageCourseDetail")
    Observable<String> getParentCourseDetails(@QueryMap Map<String, Object> params);

    /**
     * 通讯录列表
     * @param params
     * @return
     */
    @GET("teacherClass/mailList")
    Observable<String> getAddressBookList(@QueryMap Map<String, Object> params);


    /**
     * 活动列表
     * @param params
     * @return
     */
    @GET("teacher/listActivity")
    Observable<String> getActivityList(@QueryMap Map<String, Object> params);

    /**
     * 活动详情
     * @param params
     * @return
     */
    @GET("teacher/getActivityDetail")
    Observable<String> getActivityDetails(@QueryMap Map<String, Object> params);

    /**
     * 活动详情--立即报名
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("teacher/getActivitySignUp")
    Observable<String> getActivitySignUp(@FieldMap Map<String, Object> params);

    /**
     * 特色课程列表
     * @return
     */
    @GET("teacher/listSpecialCourse")
    Observable<String> getSubject();

    /**
     * 修改用户信息
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("teahcerUser/updateUserInformation")
    Observable<String> postUpdateUserInformation(@FieldMap Map<String, Object> params);
    /**
     * 个人信息
     * @param params
     * @return
     */
    @GET("teahcerUser/getUserInformation")
    Observable<String> getUserInformation(@QueryMap Map<String, Object> params);
    /**
     * 家长信息
     * @param params
     * @return
     */
    @GET("teahcerUser/getParent")
    Observable<String> getPersonalInformation(@QueryMap Map<String, Object> params);
    /**
     * 个人信息测试修改手机号
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("teahcerUser/updateTelOne")
    Observable<String> postUpdateTelOne(@FieldMap Map<String, Object> params);
    /**
     * 个人信息测试修改手机号
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("teahcerUser/updateTelTwo")
    Observable<String> postUpdateTelTwo(@FieldMap Map<String, Object> params);
    /**
     * 点赞/取消点赞
     * @param params
     * @return
     */
    @GET("teacherClass/changeLike")
    Observable<String> getChangeLike(@QueryMap Map<String, Object> params);
    /**
     * 个人信息-家长列表
     * @param params
     * @return
     */
    @GET("teahcerUser/getBabyParent")
    Observable<String> getParentList(@QueryMap Map<String, Object> params);
    /**
     * 个人信息更换家长
     * @param params
     * @return
     */
    @GET("teahcerUser/updateBabyParent")
    Observable<String> changeParentType(@QueryMap Map<String, Object> params);
    /**
     * 学校信息
     * @param params
     * @return
     */
    @GET("teahcerUser/schoolInformation")
    Observable<String> getSchoolInformation(@QueryMap Map<String, Object> params);
    /**
     * 获取幼儿园公告的未读数量
     * @param params
     * @return
     */
    @GET("teacherClass/noticeClassReadNum")
    Observable<String> getUnreadNoticeNum(@QueryMap Map<String, Object> params);
    /**
     * 获取幼儿园公告详情
     * @param params
     * @return
     */
    @GET("teacherClass/noticeClassDetail")
    Observable<String> getNoticeDetails(@QueryMap Map<String, Object> params);
    /**
     * 获取幼儿园公告列表
     * @param params
     * @return
     */
    @GET("teacherClass/noticeClassList")
    Observable<String> getNoticeList(@QueryMap Map<String, Object> params);
    /**
     * 获取新闻公告
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("teacherClass/noticeClassDetail")
    Observable<String> getNoticeInfo(@FieldMap Map<String, Object> params);
    /**
     * 修改幼儿园头像
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("teahcerUser/schoolInformationUpdatePhoto")
    Observable<String> postUpdateSchoolInformationPhoto(@FieldMap Map<String, Object> params);
    /**
     * 账号密码登录
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("teacherLogin/teacherlogin.auth")
    Observable<String> postLogin(@FieldMap Map<String, Object> params);
    /**
     * 注册获取第一步数据信息
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("teacherLogin/registerOne.auth")
    Observable<String> registerOne(@FieldMap Map<String, Object> params);
    /**
     * 注册获取第二步数据信息
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("teacherLogin/registerTwo.auth")
    Observable<String> registerTwo(@FieldMap Map<String, Object> params);
    /**
     * 忘记密码第一步
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("teacherLogin/frogetPwdOne.auth")
    Observable<String> forgetPasswordOne(@FieldMap Map<String, Object> params);
    /**
     * 忘记密码第二步
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("teacherLogin/frogetPwdTwo.auth")
    Observable<String> forgetPasswordTwo(@FieldMap Map<String, Object> params);

    /**
     * 获取验证码
     * @param params
     * @return
     */
    @POST("ali/getCode")
    Observable<String> getVerificationCode(@QueryMap Map<String, Object> params);
    /**
     * 获取阿里服务器qianming
     * @param params
     * @return
     */
    @GET("ali/apo/teacher/upload/common/getOssConfig")
    Observable<String> getOssKey(@QueryMap Map<String, Object> params);
    /**
     * 多文件上传
     * @param file
     * @param params
     * @return
     */
    @Multipart
    @POST("ali/api/teacher/upload/common/fileUpload")
    Observable<String> uploadFileForMore(@Part MultipartBody.Part[] file, @PartMap() Map<String, RequestBody> params);

    /**
     * 获取协议文档
     * @param params
     * @return
     */
    @GET("document/getDocumentTypeApiList")
    Observable<String> getAgreement(@QueryMap Map<String, Object> params);

    /**
     * 获取动态评论列表
     * @param params
     * @return
     */
    @GET("teahcerUser/dynamicReview")
    Observable<String> getDynamicCommentList(@QueryMap Map<String, Object> params);

    /**
     * 删除动态评论
     * @param params
     * @return
     */
    @GET("teahcerUser/deleteDynamicReview")
    Observable<String> deleteDynamicComment(@QueryMap Map<String, Object> params);

    /**
     * 删除通知
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("teacherClass/revokeNoticeClass")
    Observable<String> deleteNotice(@FieldMap Map<String, Object> params);

    /**
     * 评论动态
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("teacherClass/evaluateDynamic")
    Observable<String> postEvaluateDynamic(@FieldMap Map<String, Object> params);

    /**
     * 删除动态信息
     * @param params
     * @return
     */
    @GET("teacherClass/revokeDynamics")
    Observable<String> deleteDynamic(@QueryMap Map<String, Object> params);

    /**
     * 添加宝宝家长
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("teacherClass/addBabySubmit")
    Observable<String> postAddFamilyHead(@FieldMap Map<String, Object> params);
    /**
     * 添加老师
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("teacherClass/addTeacherSubmit")
    Observable<String> postAddTeacherSubmit(@FieldMap Map<String, Object> params);

    /**
     * 获取班级列表
     * @param params
     * @return
     */
    @GET("teacherClass/getClassList")
    Observable<String> getClassList(@QueryMap Map<String, Object> params);

    /**
     * 根据机构获取班级
     * @param params
     * @return
     */
    @GET("teacherClass/getClassListByMechanismId")
    Observable<String> getClassListByMechanismId(@QueryMap Map<String, Object> params);

    /**
     * 写通知可获选择的班级
     * @param params
     * @return
     */
    @GET("teacherClass/getClassListNoHeadmaster")
    Observable<String> getClassListNoHeadMaster(@QueryMap Map<String, Object> params);

    /**
     * 班级动态标签列表
     * @return
     */
    @GET("teacherClass/getLabelList")
    Observable<String> getClassDynamicLabelList();

    /**
     * 班级动态列表
     * @param params
     * @return
     */
    @GET("teacherClass/getClassDynamic")
    Observable<String> getClassDynamicList(@QueryMap Map<String, Object> params);

    /**
     * 发布动态
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("teacherClass/releaseDynamics")
    Observable<String> publishDynamics(@FieldMap Map<String, Object> params);

    /**
     * 发布通知
     * @param params
     * @return
     */
    @GET("teacherClass/noticeClassSubmit")
    Observable<String> publishNotice(@QueryMap Map<String, Object> params);

    /**
     * 启动页列表
     * @param params
     * @return
     */
    @GET("startPage/getStartPageApiList")
    Observable<String> getStartPageList(@QueryMap Map<String, Object> params);

    /**
     * 取消订单
     * @param params
     * @return
     */
    @GET("order/cancelOrder")
    Observable<String> getCancelOrder(@QueryMap Map<String, Object> params);

    /**
     * 订单是否过期
     * @param params
     * @return
     */
    @GET("order/isExpire")
    Observable<String> getIsExpire(@QueryMap Map<String, Object> params);

    /**
     * 订单支付
     * @param params
     * @return
     */
    @GET("mechanismPay/payOrder")
    Observable<String> getPayOrder(@QueryMap Map<String, Object> params);

    /**
     * 提交订单
     * @param params
     * @return
     */
    @GET("mechanismPay/submitOrder")
    Observable<String> getSubmitOrder(@QueryMap Map<String, Object> params);

    /**
     * 获取合作机构
     * @param params
     * @return
     */
    @GET("teahcerUser/cooperationMechanism")
    Observable<String> getCooperationMechanism(@QueryMap Map<String, Object> params);

    /**
     * 获取老师所在班级
     * @param params
     * @return
     */
    @GET("teahcerUser/getClassByTeacher")
    Observable<String> getClassIdList(@QueryMap Map<String, Object> params);

    /**
     * 获取家长信息列表模糊查询
     * @param params
     * @return
     */
    @GET("teahcerUser/getBabyByClass")
    Observable<String> getBabyInfoList(@QueryMap Map<String, Object> params);

    /**
     * 获取家长信息列表
     * @param params
     * @return
     */
    @GET("teacherClass/inviteParentsBabyList")
    Observable<String> getBabyList(@QueryMap Map<String, Object> params);

    /**
     * 邀请家长
     * @param params
     * @return
     */
    @GET("teacherClass/inviteParents")
    Observable<String> getInviteParents(@QueryMap Map<String, Object> params);

    /**
     * 家长进班级二维码
     * @param params
     * @return
     */
    @GET("teacherClass/inviteParentsQrcode")
    Observable<String> getInviteParentsQrcode(@QueryMap Map<String, Object> params);

    /**
     * 获取通知阅读列表
     * @param params
     * @return
     */
    @GET("teacherClass/noticeClassReadList")
    Observable<String> getNoticeReadList(@QueryMap Map<String, Object> params);

    /**
     * 获取通知可阅读范围
     * @param params
     * @return
     */
    @GET("teacherClass/noticeClassRange")
    Observable<String> getNoticeClassRange(@QueryMap Map<String, Object> params);

    /**
     * 获取通知信息中的显示消息评论
     * @param params
     * @return
     */
    @GET("teacherClass/openComments")
    Observable<String> openMoreComments(@QueryMap Map<String, Object> params);

    /**
     *获取通知可阅读信息接收者信息
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("teacherClass/getNoticeUsers")
    Observable<String> getNoticeWatcher(@FieldMap Map<String, Object> params);

    /**
     *用户消息列表
     * @param params
     * @return
     */
    @GET("userMessage/getUserMessageApiList")
    Observable<String> getUserMessageList(@QueryMap Map<String, Object> params);

    /**
     * 根据消息id获取消息
     * @param params
     * @return
     */
    @GET("userMessage/getUserMessageMessageIdApiList")
    Observable<String> getReadMessage(@QueryMap Map<String, Object> params);

    /**
     * 获取开屏
     * @param params
     * @return
     */
    @GET("openAd/getOpenAdApiList")
    Observable<String> getOpenAd(@QueryMap Map<String, Object> params);

    /**
     * 有赞登录
     * @param params
     * @return
     */
    @GET("youZan/getUserLoginApiList")
    Observable<String> getYouZanLoginApi(@QueryMap Map<String, Object> params);

    /**
     * 分享链接
     * @param params
     * @return
     */
    @GET("parentLogin/shareUrl")
    Observable<String> getShare(@QueryMap Map<String, Object> params);

    /***
     * App分享
     * @param params
     * @return
     */
    @GET("appShare/getAppShareApi")
    Observable<String> getShareApp(@QueryMap Map<String, Object> params);

    /***
     * 课程评论列表
     * @param params
     * @return
     */
    @GET("common/getCommentApiList")
    Observable<String> getCourseCommentList(@QueryMap Map<String, Object> params);

    /***
     * 课程评论回复列表
     * @param params
     * @return
     */
    @GET("common/getCommentByIdApiList")
    Observable<String> getCourseReplyList(@QueryMap Map<String, Object> params);

    /***
     * 我的课程评论列表
     * @param params
     * @return
     */
    @GET("common/getCommentUserApiList")
    Observable<String> getMyCourseCommentList(@QueryMap Map<String, Object> params);

    /***
     * 课程评论点赞
     * @param params
     * @return
     */
    @GET("common/addAppCommentFabulous")
    Observable<String> getAddCourseLike(@QueryMap Map<String, Object> params);

    /***
     * 获得积分
     * @param params
     * @return
     */
    @GET("userIntegral/getUserIntegralApiList")
    Observable<String> getLearnStarList(@QueryMap Map<String, Object> params);
    /***
     * 获得星星
     * @param params
     * @return
     */
    @GET("userIntegral/getUserIntegralStarApiList")
    Observable<String> getLearnStarAwardList(@QueryMap Map<String, Object> params);

    /***
     * 课程评分
     * @param params
     * @return
     */
    @GET("userIntegral/getUserIntegralCourseIdApiList")
    Observable<String> getCourseScore(@QueryMap Map<String, Object> params);

    /**
     * 垃圾分类类型
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("GarbageManagement/getGarbageType")
    Observable<String> getGarbageRecom(@FieldMap Map<String, Object> params);

    /**
     * 查询垃圾
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("GarbageManagement/getGarbageByTeacher")
    Observable<String> getGarbage(@FieldMap Map<String, Object> params);

    /**
     * 查询垃圾历史
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("GarbageManagement/getSearchByTeacher")
    Observable<String> getGarbageHistory(@FieldMap Map<String, Object> params);

    /**
     * 删除垃圾查询历史
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("GarbageManagement/deleteLogByTeacher")
    Observable<String> deleteGarbageHistory(@FieldMap Map<String, Object> params);

    /**
     * 垃圾账户
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("GarbageManagement/getGarbageAccount")
    Observable<String> getGarbageImage(@FieldMap Map<String, Object> params);

    /**
     * 今日更新和预告
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("teacher/getTodayUpdateAndTrailer")
    Observable<String> getTodayUpdateAndTrailer(@FieldMap Map<String, Object> params);

    /**
     * 机构特色课程列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("base/api/v1/teacher/YtkBaseMechancourse/listByTeacher")
    Observable<String> getTeSeList(@FieldMap Map<String, Object> params);

}
