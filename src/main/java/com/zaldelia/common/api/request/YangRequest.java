/*
 * Wraps each remote endpoint declared by YangService in a short method that takes the caller's
 * parameters and a String-typed BaseMvpObserver. A single YangService proxy is built when a
 * YangRequest is constructed, from the Retrofit instance held by the RetrofitFactory singleton.
 * Every wrapper calls one proxy method and hands the result, with the observer, to addDisposable
 * inherited from BaseRequest. Apart from that proxy the class holds no state, so its calls do not
 * depend on each other and can be made in any order. How a request is started and how its outcome
 * reaches the observer is decided inside addDisposable, not here.
 */
package com.zaldelia.common.api.request;

import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.base.BaseRequest;
import com.zaldelia.common.api.common.RetrofitFactory;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.FieldMap;

/**
 * Extends BaseRequest with YangService as its type argument, which fixes getService's return type
 * to the interface this class builds a proxy for. All public methods below have one shape: one
 * service call passed to the inherited addDisposable together with the caller's observer.
 */
public class YangRequest extends BaseRequest<YangService> {

    /**
     * This field initializer runs once for each YangRequest instance, so each new YangRequest asks
     * Retrofit for its own YangService proxy. All such proxies use the configuration of the
     * singleton's Retrofit, and every wrapper in this instance reuses this one proxy instead of
     * creating another.
     */
    private YangService mService = RetrofitFactory.getInstance().getRetrofit().create(YangService.class);

    /**
     * Returns the same proxy the wrappers use, so code that calls the service directly reaches the
     * same endpoints, with the same Retrofit setup, as code that goes through the methods below.
     */
    @Override
    public YangService getService() {
        return mService;
    }

    /**
     * Multipart upload. The file parts, and the text parts keyed by field name, are passed on as
     * they are. Each MultipartBody.Part and RequestBody must therefore already hold its content
     * and media type before this is called, because nothing here builds or changes them.
     */
    public void uploadFileForMore(MultipartBody.Part[] files, Map<String,RequestBody> params, BaseMvpObserver<String> observer){
        // The parts array and the params map go to the service as separate arguments. An empty
        // array or map is forwarded as well, because nothing here checks their size.
        addDisposable(mService.uploadFileForMore(files, params), observer);
    }

    /**
     * Takes only the observer, because the service method it calls has no arguments.
     */
    public void getAddressList(BaseMvpObserver<String> observer) {
        addDisposable(mService.getAddressList(), observer);
    }

    /**
     * The map is never read, checked or copied here; its keys and values go straight to the
     * service method. Any key the server expects must be present when the caller builds the map.
     */
    public void login(Map<String, Object> params, BaseMvpObserver<String> observer) {
        addDisposable(mService.login(params), observer);
    }

    /**
     * Forwards to the service method spelled codelLogin, not codeLogin. A search of YangService by
     * this wrapper's name will not find the declaration it uses.
     */
    public void codeLogin(Map<String, Object> params, BaseMvpObserver<String> observer) {
        addDisposable(mService.codelLogin(params), observer);
    }

    /**
     * Nothing here limits how often this can be called. Two quick calls from the caller send two
     * separate requests to the service.
     */
    public void getVerificationCode(Map<String, Object> params, BaseMvpObserver<String> observer) {
        addDisposable(mService.getVerificationCode(params),observer);
    }

    /**
     * register and forgetPass each make one service call. The numbered pairs
     * registerOne/registerTwo and forgetPasswordOne/forgetPasswordTwo further down call other
     * service methods, and this class does not link them to these.
     */
    public void register(Map<String, Object> params, BaseMvpObserver<String> observer) {
        addDisposable(mService.register(params),observer);
    }

    public void forgetPass(Map<String, Object> params, BaseMvpObserver<String> observer) {
        addDisposable(mService.forgetPass(params),observer);
    }

    /**
     * The lookup's response is only passed to the observer, never stored. Any value from it that a
     * later call such as followSchool needs must be put into that call's map by the caller.
     */
    public void inquirySchoolByPhone(Map<String, Object> params, BaseMvpObserver<String> observer) {
        addDisposable(mService.inquirySchoolByPhone(params),observer);
    }

    public void followSchool(Map<String, Object> params, BaseMvpObserver<String> observer) {
        addDisposable(mService.followSchool(params),observer);
    }

    /**
     * Calls a different service method from login and codeLogin. All three take a parameter map
     * and report to a String observer, and this class does not choose between them.
     */
    public void postLogin(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.postLogin(map),observer);
    }

    /**
     * registerOne and registerTwo are independent wrappers. No field records that the first has
     * run, so any order between them can only come from the caller or the server.
     */
    public void registerOne(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.registerOne(map),observer);
    }

    public void registerTwo(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.registerTwo(map),observer);
    }

    /**
     * As with the register pair, nothing carries a result from forgetPasswordOne into
     * forgetPasswordTwo. The caller has to put any value the second step needs into its own map.
     */
    public void forgetPasswordOne(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.forgetPasswordOne(map),observer);
    }

    public void forgetPasswordTwo(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.forgetPasswordTwo(map),observer);
    }

    /**
     * getClassList, getClassListNoHeadMaster and getClassListByMechanismId share one signature and
     * differ only in the service method they call. Passing a map meant for one of them to another
     * is not detected here.
     */
    public void getClassList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getClassList(map),observer);
    }

    public void getClassListNoHeadMaster(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getClassListNoHeadMaster(map),observer);
    }

    public void getClassListByMechanismId(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getClassListByMechanismId(map),observer);
    }

    /**
     * getFreeCourseList, getListCourseByType, getTodayUpdateAndTrailer and getHistoryCourseList
     * each call their own service method. None of them adds keys of its own, so any paging or
     * filter values must come in the map.
     */
    public void getFreeCourseList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getFreeCourseList(map),observer);
    }

    public void getListCourseByType(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getListCourseByType(map),observer);
    }

    public void getTodayUpdateAndTrailer(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getTodayUpdateAndTrailer(map),observer);
    }

    public void getHistoryCourseList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getHistoryCourseList(map),observer);
    }

    public void getCourseStudy(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getCourseStudy(map),observer);
    }

    public void getCourseLiveDetails(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getCourseLiveDetails(map),observer);
    }

    /**
     * The get prefix here does not decide the HTTP method. Retrofit takes the verb from the
     * annotation on the YangService method, and this holds for every get, post, add and delete
     * name in this class.
     */
    public void getActivitySignUp(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getActivitySignUp(map),observer);
    }

    public void getActivityList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getActivityList(map),observer);
    }

    public void getActivityDetails(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getActivityDetails(map),observer);
    }

    public void postAddTeacherSubmit(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.postAddTeacherSubmit(map),observer);
    }

    /**
     * Cancelling and deleting are separate service calls, and neither wrapper looks at an order's
     * state beforehand. The response delivered to the observer is the only report of whether the
     * change was applied.
     */
    public void getOrderList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getOrderList(map),observer);
    }

    public void getCancelOrder(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getCancelOrder(map),observer);
    }

    public void getDeleteOrder(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getDeleteOrder(map),observer);
    }

    /**
     * Not the same as getOrderDetail further down, which calls a different service method. The two
     * names differ only by a trailing s.
     */
    public void getOrderDetails(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getOrderDetails(map),observer);
    }

    public void getPersonalInformation(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getPersonalInformation(map),observer);
    }

    public void getAddressBookList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getAddressBookList(map),observer);
    }

    public void getCooperationMechanism(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getCooperationMechanism(map),observer);
    }

    /**
     * getVersionType further down is a separate endpoint. Neither wrapper compares versions
     * locally, so any decision about updating is made from the String the observer receives.
     */
    public void getVersion(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getVersion(map),observer);
    }

    public void getAgreement(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getAgreement(map),observer);
    }

    public void getSchoolInformation(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getSchoolInformation(map),observer);
    }

    /**
     * Takes a plain map, not multipart parts. Unlike uploadFileForMore, this call can only send
     * what the map's values carry.
     */
    public void postUpdateSchoolInformationPhoto(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.postUpdateSchoolInformationPhoto(map),observer);
    }

    public void getUserInformation(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getUserInformation(map),observer);
    }

    public void postUpdateUserInformation(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.postUpdateUserInformation(map),observer);
    }

    /**
     * postUpdateTelOne and postUpdateTelTwo follow the numbered-pair pattern. No state passes from
     * the first to the second here, so their order and any shared values are left to the caller.
     */
    public void postUpdateTelOne(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.postUpdateTelOne(map),observer);
    }

    public void postUpdateTelTwo(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.postUpdateTelTwo(map),observer);
    }

    public void getClassDynamicList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getClassDynamicList(map),observer);
    }

    /**
     * Another wrapper that takes only the observer. The label list is requested without
     * parameters, unlike getClassDynamicList above.
     */
    public void getClassDynamicLabelList(BaseMvpObserver<String> observer) {
        addDisposable(mService.getClassDynamicLabelList(),observer);
    }

    /**
     * No local record of the current like state exists. Each call is sent as built by the caller,
     * and repeating it sends the request again.
     */
    public void getChangeLike(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getChangeLike(map),observer);
    }

    public void postEvaluateDynamic(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.postEvaluateDynamic(map),observer);
    }

    /**
     * Loading more comments is a plain request with the map as given. If the endpoint uses a page
     * number or offset, the caller has to advance it, because no counter is kept here.
     */
    public void openMoreComments(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.openMoreComments(map),observer);
    }

    public void publishDynamics(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.publishDynamics(map),observer);
    }

    /**
     * Nothing in this class caches responses. Banner, start page and open-ad lists are fetched
     * again on every call.
     */
    public void getBannerList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getBannerList(map),observer);
    }

    /**
     * getAddressList, getClassDynamicLabelList, getSubject and getCourseTypeList are the four
     * wrappers with no parameters other than the observer.
     */
    public void getSubject(BaseMvpObserver<String> observer) {
        addDisposable(mService.getSubject(),observer);
    }

    public void getStartPageList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getStartPageList(map),observer);
    }

    public void getMyCourseCommentList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getMyCourseCommentList(map),observer);
    }

    public void getDynamicCommentList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getDynamicCommentList(map),observer);
    }

    /**
     * Deletes through its own service method. deleteComment, deleteDynamic and deleteDongTai
     * further down call different service methods, so the wrapper has to match the kind of item
     * being removed.
     */
    public void deleteDynamicComment(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.deleteDynamicComment(map),observer);
    }

    public void getOpenAd(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getOpenAd(map),observer);
    }

    public void getCourseTypeList(BaseMvpObserver<String> observer) {
        addDisposable(mService.getCourseTypeList(),observer);
    }

    /**
     * The expiry result comes back only through the observer. No flag is set here, so callers that
     * need the answer again must call again or keep it themselves.
     */
    public void getIsExpire(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getIsExpire(map),observer);
    }

    /**
     * getPayOrder, getSubmitOrder, getPayDetail, cancelPayOrder and goToPay each make a single
     * request. This class does not enforce the order between creating, paying and cancelling, so
     * that order rests with the caller and the server.
     */
    public void getPayOrder(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getPayOrder(map),observer);
    }

    public void postCourseHome(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.postCourseHome(map),observer);
    }

    /**
     * Adding to the collection and listing it with getCollectList are independent calls. After a
     * successful add, the list reflects the change only if the caller asks for it again.
     */
    public void postAddCollect(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.postAddCollect(map),observer);
    }

    public void getCollectList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getCollectList(map),observer);
    }

    public void getLearnStarList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getLearnStarList(map),observer);
    }

    public void getLearnStarAwardList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getLearnStarAwardList(map),observer);
    }

    public void getAddFeedback(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getAddFeedback(map),observer);
    }

    /**
     * The comment list, reply list, new comment and like are four separate service calls. No
     * comment identifiers are kept between them, so each map has to name its own target.
     */
    public void getCourseCommentList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getCourseCommentList(map),observer);
    }

    public void getCourseReplyList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getCourseReplyList(map),observer);
    }

    public void getAddCourseComment(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getAddCourseComment(map),observer);
    }

    public void getAddCourseLike(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getAddCourseLike(map),observer);
    }

    public void getNoticeList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getNoticeList(map),observer);
    }

    public void getNoticeDetails(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getNoticeDetails(map),observer);
    }

    /**
     * Distinct from getNoticeUnReadNum further down, which calls a different service method. The
     * two names differ only in letter case.
     */
    public void getUnreadNoticeNum(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getUnreadNoticeNum(map),observer);
    }

    public void getNoticeReadList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getNoticeReadList(map),observer);
    }

    public void getNoticeClassRange(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getNoticeClassRange(map),observer);
    }

    /**
     * publishNotice and newClassNotice further down call different service methods. Which one
     * applies is the caller's choice, because both accept any map.
     */
    public void publishNotice(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.publishNotice(map),observer);
    }

    public void getParentCourseDetails(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getParentCourseDetails(map),observer);
    }

    public void getUserMessageList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getUserMessageList(map),observer);
    }

    public void getStudyRankingList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getStudyRankingList(map),observer);
    }

    public void getInviteParents(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getInviteParents(map),observer);
    }

    /**
     * The QR code comes back in the String response like every other result. Nothing here decodes
     * or renders it.
     */
    public void getInviteParentsQrcode(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getInviteParentsQrcode(map),observer);
    }

    public void postAddFamilyHead(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.postAddFamilyHead(map),observer);
    }

    public void postRenewCourse(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.postRenewCourse(map),observer);
    }

    public void getBabyList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getBabyList(map),observer);
    }

    public void getSubmitOrder(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getSubmitOrder(map),observer);
    }

    public void getReadMessage(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getReadMessage(map),observer);
    }

    /**
     * Calls a different service method from addStudyCourse further down, even though both names
     * describe adding a study course. Callers must keep to the endpoint whose map keys they
     * supply.
     */
    public void postAddStudyCourse(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.postAddStudyCourse(map),observer);
    }

    /**
     * getShare, getShareApp and getShareDetail call three separate service methods. The map is the
     * only thing that tells the server which item is being shared.
     */
    public void getShare(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getShare(map),observer);
    }

    public void getShipAddress(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getShipAddress(map),observer);
    }

    public void getShareApp(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getShareApp(map),observer);
    }

    public void getCourseScore(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getCourseScore(map),observer);
    }

    public void getYouZanLoginApi(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getYouZanLoginApi(map),observer);
    }

    /**
     * getClassIdList, getParentList, getBabyInfoList and changeParentType are independent. A
     * change made by changeParentType shows up in a list only after that list is fetched again.
     */
    public void getClassIdList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getClassIdList(map),observer);
    }

    public void getParentList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getParentList(map),observer);
    }

    public void getBabyInfoList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getBabyInfoList(map),observer);
    }

    public void changeParentType(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.changeParentType(map),observer);
    }

    public void getGarbageHistory(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getGarbageHistory(map),observer);
    }

    /**
     * Deleting the history and reading it with getGarbageHistory are separate calls with no local
     * copy. The caller refreshes its view after the observer reports success.
     */
    public void deleteGarbageHistory(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.deleteGarbageHistory(map),observer);
    }

    public void getGarbage(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getGarbage(map),observer);
    }

    public void getGarbageRecom(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getGarbageRecom(map),observer);
    }

    public void getGarbageImage(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getGarbageImage(map),observer);
    }

    public void getNoticeInfo(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getNoticeInfo(map),observer);
    }

    public void getNoticeWatcher(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getNoticeWatcher(map),observer);
    }

    /**
     * deleteNotice and deleteClassNotice further down call different service methods. Picking the
     * wrong one sends the request to the other endpoint without any error from this class.
     */
    public void deleteNotice(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.deleteNotice(map),observer);
    }

    public void deleteDynamic(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.deleteDynamic(map),observer);
    }

    public void getSchoolElegant(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getSchoolElegant(map),observer);
    }

    public void getSchoolinfoById(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getSchoolinfoById(map),observer);
    }

    public void getUserInfoAgain(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getUserInfoAgain(map),observer);
    }

    public void getSchoolTeacher(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getSchoolTeacher(map),observer);
    }

    public void getTeSeList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getTeSeList(map),observer);
    }

    /**
     * Only sends the request. No local session, token or cached user data is cleared here, so any
     * sign-out cleanup is the caller's job once the observer reports.
     */
    public void signOutUser(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.signOutUser(map),observer);
    }

    public void getShiTingList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getShiTingList(map),observer);
    }

    public void xiuGaiUserInfo(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.xiuGaiUserInfo(map),observer);
    }

    /**
     * getJingpinList and getJingpinAllList are two endpoints with the same signature. Both pass
     * the map on as they are, and neither adds paging keys.
     */
    public void getJingpinList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getJingpinList(map),observer);
    }

    public void getJingpinAllList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getJingpinAllList(map),observer);
    }

    public void getZuiXinList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getZuiXinList(map),observer);
    }

    public void getVersionType(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getVersionType(map),observer);
    }

    /**
     * checkingPhone and checkingLoginPhone call different service methods. The result of the check
     * is only passed to the observer, so a follow-up step must not assume it was stored.
     */
    public void checkingPhone(@FieldMap Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.checkingPhone(map),observer);
    }

    public void addStudyCourse(@FieldMap Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.addStudyCourse(map),observer);
    }

    public void getCatalogList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getCatalogList(map),observer);
    }

    public void checkingLoginPhone(@FieldMap Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.checkingLoginPhone(map),observer);
    }

    /**
     * getFiveClassList and getBigImageClassList differ only in the service method they call. The
     * map and the observer are handled the same way.
     */
    public void getFiveClassList(@FieldMap Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getFiveClassList(map),observer);
    }

    public void getBigImageClassList(@FieldMap Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getBigImageClassList(map),observer);
    }

    public void getArticleList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getArticleList(map),observer);
    }

    public void getArticleDetail(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getArticleDetail(map),observer);
    }

    public void getArticleCommentList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getArticleCommentList(map),observer);
    }

    public void getAddComment(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getAddComment(map),observer);
    }

    public void addArticleWatcher(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.addArticleWatcher(map),observer);
    }

    /**
     * addArticleFollow and removeArticleFollow are one-way calls. Nothing tracks whether an
     * article is already followed, so calling addArticleFollow twice sends two requests.
     */
    public void addArticleFollow(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.addArticleFollow(map),observer);
    }

    public void removeArticleFollow(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.removeArticleFollow(map),observer);
    }

    public void getMyVideoCollectList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getMyVideoCollectList(map),observer);
    }

    /**
     * The same rule applies to addVideoFollow and removeVideoFollow. With no stored follow state,
     * the caller decides which of the two to call.
     */
    public void removeVideoFollow(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.removeVideoFollow(map),observer);
    }

    public void getMyArticleCollectList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getMyArticleCollectList(map),observer);
    }

    public void getMyVideoCommentList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getMyVideoCommentList(map),observer);
    }

    /**
     * removeVideoComment and removeArticleComment are separate endpoints for the two kinds of
     * comment. The map has to identify a comment of the kind the chosen wrapper handles.
     */
    public void removeVideoComment(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.removeVideoComment(map),observer);
    }

    public void getMyArticleCommentList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getMyArticleCommentList(map),observer);
    }

    public void removeArticleComment(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.removeArticleComment(map),observer);
    }

    public void getVideoCommentList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getVideoCommentList(map),observer);
    }

    public void addVideoComment(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.addVideoComment(map),observer);
    }

    public void addVideoFollow(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.addVideoFollow(map),observer);
    }

    public void getLatestOffersList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getLatestOffersList(map),observer);
    }

    /**
     * Details of one offer are fetched on their own. The list from getLatestOffersList is not kept
     * here, so identifiers for this call come from the caller.
     */
    public void getLatestOffersDetails(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getLatestOffersDetails(map),observer);
    }

    public void getShareDetail(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getShareDetail(map),observer);
    }

    public void getMyMessage(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getMyMessage(map),observer);
    }

    /**
     * getMyMessage and getMyMessageDetail are independent. Unlike getReadMessage, neither wrapper
     * is known from this class to change read state; that depends on the server.
     */
    public void getMyMessageDetail(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getMyMessageDetail(map),observer);
    }

    public void getParentOrderList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getParentOrderList(map),observer);
    }

    public void getOrderDetail(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getOrderDetail(map),observer);
    }

    public void getPayDetail(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getPayDetail(map),observer);
    }

    public void cancelPayOrder(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.cancelPayOrder(map),observer);
    }

    public void goToPay(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.goToPay(map),observer);
    }

    /**
     * The wrapper name matches the service method name exactly. Any rename has to change both
     * together to keep this line compiling.
     */
    public void getPiceList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getPiceList(map),observer);
    }

    public void getDressList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getDressList(map),observer);
    }

    public void getPayInformation(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getPayInformation(map),observer);
    }

    /**
     * changeSelectDress, addAdress and changeAdress each send one update. getDressList shows the
     * result only when it is called again.
     */
    public void changeSelectDress(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.changeSelectDress(map),observer);
    }

    /**
     * getAreaListTwo forwards the map like any other wrapper. Any area level or parent code the
     * server needs must already be in it.
     */
    public void getAreaListTwo(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getAreaListTwo(map),observer);
    }

    public void addAdress(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.addAdress(map),observer);
    }

    public void changeAdress(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.changeAdress(map),observer);
    }

    public void getIsSelectClass(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getIsSelectClass(map),observer);
    }

    /**
     * exitClass, joinClassTrue and joinLoginClassTrue only send requests. Membership is not cached
     * here, so lists such as getMyClassList or getNoJoinClass must be fetched again to reflect a
     * change.
     */
    public void exitClass(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.exitClass(map),observer);
    }

    public void getMyClassList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getMyClassList(map),observer);
    }

    public void getNoJoinClass(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getNoJoinClass(map),observer);
    }

    public void joinClassTrue(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.joinClassTrue(map),observer);
    }

    /**
     * Week and month data for a learner and for a class come from four separate service methods.
     * The time range is chosen by which wrapper is called, plus whatever the map holds.
     */
    public void getLearnWeekData(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getLearnWeekData(map),observer);
    }

    public void getLearnMonthData(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getLearnMonthData(map),observer);
    }

    public void getClassLearnDataWeek(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getClassLearnDataWeek(map),observer);
    }


    public void getClassLearnDataMonth(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getClassLearnDataMonth(map),observer);
    }

    /**
     * Like every result here, the response is delivered to the observer as a String and not
     * stored. Each call repeats the request.
     */
    public void getOssKey(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getOssKey(map),observer);
    }

    public void getDongtaiList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getDongtaiList(map),observer);
    }

    /**
     * dongTaiZanTrue and dongTaiZanFalse form a pair of one-way calls. No local state records
     * which one was last sent, so the caller picks between them.
     */
    public void dongTaiZanTrue(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.dongTaiZanTrue(map),observer);
    }

    public void dongTaiZanFalse(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.dongTaiZanFalse(map),observer);
    }

    public void getDongTaiDetail(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getDongTaiDetail(map),observer);
    }

    public void getDongTaiCommentList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getDongTaiCommentList(map),observer);
    }

    public void getDongTaiZanList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getDongTaiZanList(map),observer);
    }

    /**
     * Only forwards the deletion. A comment list already loaded through getDongTaiCommentList is
     * not updated here and needs to be fetched again.
     */
    public void deleteComment(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.deleteComment(map),observer);
    }

    public void addDongTaiComment(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.addDongTaiComment(map),observer);
    }

    public void getMyDongTaiList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getMyDongTaiList(map),observer);
    }

    public void getDongTaiNewsList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getDongTaiNewsList(map),observer);
    }

    /**
     * SendDongTai starts with a capital letter, unlike the other wrappers. It calls the service
     * method of the same spelling and is separate from publishDynamics.
     */
    public void SendDongTai(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.SendDongTai(map),observer);
    }

    public void getFengMianImage(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getFengMianImage(map),observer);
    }

    public void getPingBiList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getPingBiList(map),observer);
    }

    public void deleteDongTai(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.deleteDongTai(map),observer);
    }

    /**
     * pingBiCannel and pingBiTrue are the two halves of one pair, each sent as given.
     * getPingBiList returns the current list only when it is called again.
     */
    public void pingBiCannel(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.pingBiCannel(map),observer);
    }

    public void pingBiTrue(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.pingBiTrue(map),observer);
    }

    public void getMyClassPeopleList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getMyClassPeopleList(map),observer);
    }

    public void getParentInfo(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getParentInfo(map),observer);
    }

    /**
     * Only forwards the map to the service. Nothing in this class stores the value sent.
     */
    public void saveRemark(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.saveRemark(map),observer);
    }

    public void changeSchoolInfo(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.changeSchoolInfo(map),observer);
    }

    /**
     * deleteSchoolImag and changeSchoolInfo are separate calls. School details shown from
     * getSchoolInformation or getSchoolinfoById are not updated here.
     */
    public void deleteSchoolImag(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.deleteSchoolImag(map),observer);
    }

    public void getLoginAllClass(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getLoginAllClass(map),observer);
    }

    public void deleteClass(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.deleteClass(map),observer);
    }

    public void getIsAdminClassLst(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getIsAdminClassLst(map),observer);
    }

    /**
     * Creating a class here does not add it to any list held by this class, since none exists.
     * Callers fetch getLoginAllClass or getIsAdminClassLst again to see it.
     */
    public void addNewClsss(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.addNewClsss(map),observer);
    }

    public void joinLoginClassTrue(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.joinLoginClassTrue(map),observer);
    }

    public void deleteLatestOffersDetails(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.deleteLatestOffersDetails(map),observer);
    }

    /**
     * getLatesOffersPeopleList calls the service method of that exact spelling. It is unrelated to
     * getLatestOffersList apart from the shared map-and-observer signature.
     */
    public void getLatesOffersPeopleList(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getLatesOffersPeopleList(map),observer);
    }

    public void newLatestOffer(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.newLatestOffer(map),observer);
    }

    public void getMySendMessage(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getMySendMessage(map),observer);
    }

    public void getAllNoticMessage(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getAllNoticMessage(map),observer);
    }

    /**
     * Counts unread notices through its own service method. It is independent of
     * getUnreadNoticeNum above, and its result is only delivered to the observer, never kept here.
     */
    public void getNoticeUnReadNum(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getNoticeUnReadNum(map),observer);
    }

    public void deleteClassNotice(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.deleteClassNotice(map),observer);
    }

    public void getClassNoticeDetail(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getClassNoticeDetail(map),observer);
    }

    public void getMySendNoticeDetail(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getMySendNoticeDetail(map),observer);
    }

    public void getNoticReadNum(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getNoticReadNum(map),observer);
    }

    public void getNoticeTeacherInfo(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getNoticeTeacherInfo(map),observer);
    }

    public void getNoticeParentInfo(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getNoticeParentInfo(map),observer);
    }

    /**
     * newClassNotice and publishNotice call different service methods. The notice content and its
     * target classes must be in the map, because this wrapper adds nothing.
     */
    public void newClassNotice(Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.newClassNotice(map),observer);
    }

    /**
     * bindWx and relieveWx are one-way calls. Whether an account is currently bound is not
     * recorded here, so the caller decides which one to send.
     */
    public void bindWx(@FieldMap Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.bindWx(map),observer);
    }

    public void relieveWx(@FieldMap Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.relieveWx(map),observer);
    }

    /**
     * getNoticeCanSeeClass is the last wrapper in the class. Like the others, it adds one service
     * call through addDisposable and returns nothing to the caller.
     */
    public void getNoticeCanSeeClass(@FieldMap Map<String, Object> map, BaseMvpObserver<String> observer) {
        addDisposable(mService.getNoticeCanSeeClass(map),observer);
    }
}
