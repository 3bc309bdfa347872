/*
 * Persists login, user, push and search settings in a private SharedPreferences file named after
 * the runtime class's simple name, reached mostly through one lazily created shared instance.
 * Setters put into the single Editor made in the constructor and call commit(), so each write is
 * synchronous; getters read the same file and supply their own defaults. Object values go through
 * fastjson as JSON strings, and their getters return null when nothing is stored. Search history
 * is one JSON list, newest first, trimmed to 12 entries on insert, and two static helpers test
 * whether a stored millisecond timestamp lies on today's date.
 */
package com.zaldelia.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.zaldelia.common.base.MyBaseApplication;
import com.zaldelia.common.bean.CityEntity;
import com.zaldelia.common.bean.HistoryBean;
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.bean.UserInformationBean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class BaseSharedPreferenceUtils {

    /**
     * Simple name of the runtime class, used as the preferences file name, so a subclass instance
     * gets a file separate from the shared instance's file named BaseSharedPreferenceUtils.
     */
    private final String TAG;

    protected SharedPreferences preferences;

    /**
     * One Editor reused by every setter; anything put into it stays pending until some later
     * commit() writes it, including puts from a method that does not commit itself.
     */
    protected SharedPreferences.Editor editor;

    /**
     * volatile so the double-checked locking in getInstance() never hands another thread a
     * reference before construction has finished.
     */
    private static volatile BaseSharedPreferenceUtils sharedPreferenceUtils;

    /**
     * Creates the instance on the first call only; the second null check inside the lock stops two
     * threads that both saw null from building two instances. The constructor is public, so other
     * instances can still be made directly.
     */
    public static BaseSharedPreferenceUtils getInstance() {
        if (sharedPreferenceUtils == null) {
            synchronized (BaseSharedPreferenceUtils.class) {
                if (sharedPreferenceUtils == null) {
                    sharedPreferenceUtils = new BaseSharedPreferenceUtils();
                }
            }
        }
        return sharedPreferenceUtils;
    }

    /**
     * Reads the context through MyBaseApplication.getInstance(), so the first construction must
     * happen after that application instance is available.
     */
    public BaseSharedPreferenceUtils() {
        TAG = this.getClass().getSimpleName();
        preferences = MyBaseApplication.getInstance().getApplicationContext().getSharedPreferences(
                TAG, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }


    /**
     * Holds the preference key names as constants; SOURCE retention keeps the annotation itself
     * out of the compiled class, while the string constants stay usable as keys.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SPCode {

        String IS_RECEIVE_PUSH_MSG = "isReceivePushMsg";
        String HISTORY_RECORD = "history_record";
        String Select_Area = "select_area";
        String USER_INFO = "USER_INFO";
        String CUSTOM_ID = "CUSTOM_ID";
        String UDESK_SDK_TOKEN = "UDESK_SDK_TOKEN";
        String LOGIN = "LOGIN";
        String PAY_AFTER_ORDER_MANAGER_SHOW = "PAY_AFTER_ORDER_MANAGER_SHOW";
        String ORDER_MANAGER_LIST_REFRESH = "ORDER_MANAGER_LIST_REFRESH";
        String WX_PAY_CALLBACK = "WX_PAY_CALLBACK";
        String PERMISSION = "PERMISSION";
        String LOGIN_INFO = "LOGIN_INFO";
        String LOGIN_OFFLINE = "LOGIN_OFFLINE";
        String Open_Push = "Open_Push";
        String First_Login_App = "First_Login_App";
        String LATEST_VERSION_NUMBER = "LATEST_VERSION_NUMBER";
        String Seedling_Asterisk = "Seedling_Asterisk";
        String Miao_Source = "Miao_Source";
        String Answer_Question_Record_Datas = "Answer_Question_Record_Datas";
        String First_Use_Answer_Question = "First_Use_Answer_Question";
        String Download_Info_Map = "Download_Info_Map";
        String Download_Doc_Map = "Download_Doc_Map";
        String First_Create_Doc_Map = "First_Create_Doc_Map";
        String USER_NAME = "USER_NAME";
        String Open_Ad_Show_Time="Open_Ad_Show_Time";
        String First_Create_Download_SQL="First_Create_Download_SQL";
        String USER_BASIC_INFO="USER_BASIC_INFO";
    }

    /**
     * Moves result to the front of the stored history, or inserts it there if absent, then saves
     * the list. Example: stored [b, a, c] with result a gives [a, b, c]; with result d it gives
     * [d, b, a, c].
     */
    public void setHistoryRecord(String result) {
        HistoryBean list = getHistoryRecord();
        if (list.getHistoryList() == null) {
            list.setHistoryList(new ArrayList<String>());
        }
        int index = -1;
        if (list.getHistoryList().size() != 0)
            for (int i = 0; i < list.getHistoryList().size(); i++) {
                // result must not be null when the history is non-empty, because equals is called
                // on it.
                if (result.equals(list.getHistoryList().get(i))) {
                    index = i;
                    break;
                }
            }
        //如果面前搜索的内容在已经搜索的内容在之前搜索过，将其位置提前
        if (index != -1) {
            // remove(index) returns the moved entry, so the old slot is dropped and the same
            // string reinserted at index 0 without creating a duplicate.
            list.getHistoryList().add(0, list.getHistoryList().remove(index));

        } else {
            list.getHistoryList().add(0, result);
        }
        // Only one item is dropped, at index 12, so a list of 12 that just grew to 13 loses its
        // oldest entry and stays at 12.
        if (list.getHistoryList().size() > 12) {//超过12个记录，舍弃
            list.getHistoryList().remove(12);
        }
        String obj = JSON.toJSONString(list);
        editor.putString(SPCode.HISTORY_RECORD, obj);
        editor.commit();
    }

    /**
     * Deletes the entry at position and rewrites the whole list; position must lie within the
     * list, as List.remove(int) throws otherwise.
     */
    public void clearOneHistoryRecord(int position) {
        HistoryBean list = getHistoryRecord();
        if (list != null && list.getHistoryList() != null) {
            List<String> mList = list.getHistoryList();
            mList.remove(position);
            list.setHistoryList(mList);
        }
        String obj = JSON.toJSONString(list);
        editor.putString(SPCode.HISTORY_RECORD, obj);
        editor.commit();
    }

    public HistoryBean getHistoryRecord() {
        String obj = preferences.getString(SPCode.HISTORY_RECORD, "");
        HistoryBean bean = JSON.parseObject(obj, HistoryBean.class);
        // When parsing gives no bean, or a bean without a list, a new bean with an empty list is
        // returned, so callers of this method receive a non-null bean and list.
        if (bean == null || bean.getHistoryList() == null) {
            HistoryBean newBean = new HistoryBean();
            newBean.setHistoryList(new ArrayList<String>());
            return newBean;
        }
        return bean;
    }

    /**
     * Stores an empty list instead of removing the key, so the next read parses it back to an
     * empty history.
     */
    public void clearHistory() {
        HistoryBean bean = new HistoryBean();
        bean.setHistoryList(new ArrayList<String>());
        String s = JSON.toJSONString(bean);
        editor.putString(SPCode.HISTORY_RECORD, s);
        editor.commit();
    }

    public void setUserInfo(LoginBean.UserBean userBean) {
        // A null bean is replaced by an empty string before it is serialized.
        String value = JSON.toJSONString(userBean == null ? "" : userBean);
        editor.putString(SPCode.USER_INFO, value);
        editor.commit();
    }

    public LoginBean.UserBean getUserInfo() {
        String userInfo = preferences.getString(SPCode.USER_INFO, "");
        // Returns null when the key has never been written, since the read falls back to an empty
        // string.
        if (TextUtils.isEmpty(userInfo)) {
            return null;
        }
        LoginBean.UserBean bean = JSON.parseObject(userInfo, LoginBean.UserBean.class);
        return bean;
    }
    public void setUserBasicInfo(UserInformationBean userBean) {
        String value = JSON.toJSONString(userBean == null ? "" : userBean);
        editor.putString(SPCode.USER_BASIC_INFO, value);
        editor.commit();
    }

    public UserInformationBean getUserBasicInfo() {
        String userInfo = preferences.getString(SPCode.USER_BASIC_INFO, "");
        if (TextUtils.isEmpty(userInfo)) {
            return null;
        }
        UserInformationBean bean = JSON.parseObject(userInfo, UserInformationBean.class);
        return bean;
    }
    public void setWXPayCallback(String msg) {
        editor.putString(BaseSharedPreferenceUtils.SPCode.WX_PAY_CALLBACK, msg);
        editor.commit();
    }

    public String getWXPayCallback() {
        return preferences.getString(BaseSharedPreferenceUtils.SPCode.WX_PAY_CALLBACK, "");
    }

    public void setToken(String token) {
        editor.putString(SPCode.LOGIN_INFO, token);
        editor.commit();
    }

    public String getToken() {
        return preferences.getString(SPCode.LOGIN_INFO, "");
    }

    public void setCustomId(String id) {
        editor.putString(SPCode.CUSTOM_ID, id);
        editor.commit();
    }

    public void setUserName(String name) {
        editor.putString(SPCode.USER_NAME, name);
        editor.commit();
    }

    public String getUserName() {
        return preferences.getString(SPCode.USER_NAME, "");
    }

    public String getCustomId() {
        return preferences.getString(SPCode.CUSTOM_ID, "");
    }

    public void setLoginStatus(boolean status) {
        editor.putBoolean(SPCode.LOGIN, status);
        editor.commit();
    }

    public boolean isLogin() {
        // Reads false when the login flag has never been written.
        return preferences.getBoolean(SPCode.LOGIN, false);
    }

    public void setUdeskSdkToken(String token) {
        editor.putString(SPCode.UDESK_SDK_TOKEN, token);
        editor.commit();
    }

    public String getUdeskSdkToken() {
        return preferences.getString(SPCode.UDESK_SDK_TOKEN, "");

    }

    public void setCustomerPermission(int per) {
        editor.putInt(SPCode.PERMISSION, per);
        editor.commit();
    }

    public int getCustomerPermission() {
        return preferences.getInt(SPCode.PERMISSION, 0);
    }

    /**
     * Returns true when no time is stored, when the stored value is not a number, or when it lies
     * on an earlier calendar day; it returns false when it lies on today or a later day.
     */
    public boolean getLastMessageTime() {
        boolean isShow = false;
        String lastTime = preferences.getString("LAST_MESSAGE_TIME", "");
        String time = getTime();
        if (TextUtils.isEmpty(lastTime)) {
            // Puts the current time into the shared editor without commit(); it reaches the file
            // only when a later setter commits, and until then this key still reads empty.
            editor.putString("LAST_MESSAGE_TIME", time);
            return true;
        } else {
            try {
                // Long.valueOf throws NumberFormatException for non-numeric text, which the
                // general catch absorbs, leaving isShow false so the method returns true.
                isShow = handleDate(Long.valueOf(lastTime));
            } catch (ParseException e) {
                e.printStackTrace();
            } catch (Exception e) {
                Log.e("fei", e.toString());
            }
        }
        return !isShow;
    }

    /**
     * Current time in milliseconds as a decimal string, the form getLastMessageTime stores and
     * later reads back with Long.valueOf.
     */
    public static String getTime() {
        long time = System.currentTimeMillis();
        return String.valueOf(time);
    }

    //处理是否是同一天的聊天记录
    public static boolean handleDate(long markTime) throws ParseException {
        boolean isShow = false;
        SimpleDateFormat yearDataSdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf;//"yyyy/MM/dd"
        // Formatting to yyyy-MM-dd and parsing back cuts both times to midnight in the default
        // time zone, so the difference counts calendar days, not 24-hour spans from the marked
        // moment.
        Date markDate = yearDataSdf.parse(yearDataSdf.format(new Date(markTime)));
        Date currentDate = yearDataSdf.parse(yearDataSdf.format(new Date()));
        long diff = currentDate.getTime() - markDate.getTime();
        // Integer division by the milliseconds in a day: a mark late yesterday against now early
        // today gives midnights one day apart, so days is 1, and a mark on a later date gives a
        // negative value.
        long days = diff / (1000 * 60 * 60 * 24);
        // Only a result below one day, meaning today or a later date, returns true; yesterday and
        // older both return false.
        if (days < 1) {//如果是同一天，显示具体时间
            sdf = new SimpleDateFormat("HH:mm");
            isShow = true;
        } else if (days == 1) {//如果是昨天：显示昨天
            sdf = new SimpleDateFormat("HH:mm");
            isShow = false;
        } else {//显示具体时间
            sdf = new SimpleDateFormat("yyyy/MM/dd");
            isShow = false;
        }
        return isShow;
    }

    public void setLoginOffline(String loginOffline) {
        editor.putString(SPCode.LOGIN_OFFLINE, loginOffline);
        editor.commit();
    }

    public String getLoginOffline() {
        return preferences.getString(SPCode.LOGIN_OFFLINE, "");
    }

    public void setOrderManagerRefresh(boolean ORDER_MANAGER_LIST_REFRESH) {
        editor.putBoolean(SPCode.ORDER_MANAGER_LIST_REFRESH, ORDER_MANAGER_LIST_REFRESH);
        editor.commit();
    }

    public boolean getOrderManagerRefresh() {
        return preferences.getBoolean(SPCode.ORDER_MANAGER_LIST_REFRESH, false);
    }

    public void setLatestVersionNumber(String LatestVersionNumber) {
        editor.putString(SPCode.LATEST_VERSION_NUMBER, LatestVersionNumber);
        editor.commit();
    }

    public String getLoatestVersionNumber() {
        return preferences.getString(SPCode.LATEST_VERSION_NUMBER, "");
    }

    public void setOrderListType(int index) {
        editor.putInt(SPCode.PAY_AFTER_ORDER_MANAGER_SHOW, index);
        editor.commit();
    }

    public int getOrderListType() {
        // Returns -1 when no order list type has been saved.
        return preferences.getInt(SPCode.PAY_AFTER_ORDER_MANAGER_SHOW, -1);
    }

    public void setSeedlingAsterisk(CityEntity entity) {
        // A null entity is stored as an empty string; the Miao_Source key below follows the same
        // pattern with the same CityEntity type.
        String value = JSON.toJSONString(entity == null ? "" : entity);
        editor.putString(SPCode.Seedling_Asterisk, value);
        editor.commit();
    }

    public CityEntity getSeedlingAsterisk() {
        String value = preferences.getString(SPCode.Seedling_Asterisk, "");

        if (TextUtils.isEmpty(value)) {
            return null;
        }
        return JSON.parseObject(value, CityEntity.class);
    }

    public void setMiaoSource(CityEntity entity) {
        String value = JSON.toJSONString(entity == null ? "" : entity);
        editor.putString(SPCode.Miao_Source, value);
        editor.commit();
    }

    public CityEntity getMiaoSource() {
        String value = preferences.getString(SPCode.Miao_Source, "");

        if (TextUtils.isEmpty(value)) {
            return null;
        }
        return JSON.parseObject(value, CityEntity.class);
    }

    public void setOpenPush(boolean isOpen) {
        editor.putBoolean(SPCode.Open_Push, isOpen);
        editor.commit();
    }

    public boolean isOpenPush() {
        // Reads true when Open_Push has never been written.
        return preferences.getBoolean(SPCode.Open_Push, true);
    }

    public void setFirstLoginApp(boolean isFirst) {
        editor.putBoolean(SPCode.First_Login_App, isFirst);
        editor.commit();
    }

    public boolean isFirstLoginApp() {
        // Reads true until a value is committed for this key; the two flags below use the same
        // true default.
        return preferences.getBoolean(SPCode.First_Login_App, true);
    }




    public void setFirstDownloadSQL(boolean isFirst) {
        editor.putBoolean(SPCode.First_Create_Download_SQL, isFirst);
        editor.commit();
    }

    public boolean isFirstDownloadSQL() {
        return preferences.getBoolean(SPCode.First_Create_Download_SQL, true);
    }

    public void setFirstUseAnswerQuestion(boolean isFirst) {
        editor.putBoolean(SPCode.First_Use_Answer_Question, isFirst);
        editor.commit();
    }

    public boolean isFirstUseAnswerQuestion() {
        return preferences.getBoolean(SPCode.First_Use_Answer_Question, true);
    }

    public void setAnswerRecordDatas(String value) {
        editor.putString(SPCode.Answer_Question_Record_Datas, value);
        editor.commit();
    }

    public String getAnswerRecordDatas() {
        return preferences.getString(SPCode.Answer_Question_Record_Datas, "");
    }

    public void setVideoIdMap(Map<String, String> map) {
        String value = JSON.toJSONString(map);
        editor.putString(SPCode.Download_Info_Map, value);
        editor.commit();
    }

    /**
     * Returns null when nothing is stored; otherwise parses the JSON object back into a
     * String-to-String map.
     */
    public Map<String, String> getVideoIdMap() {
        String value = preferences.getString(SPCode.Download_Info_Map, "");
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        // The anonymous TypeReference subclass keeps the generic Map<String, String> type at
        // runtime, which a plain Map.class argument would lose to erasure.
        Map<String, String> map = JSON.parseObject(value, new TypeReference<Map<String, String>>() {
        });
        return map;
    }
    public void setOpenAdShowTime(long time) {
        editor.putLong(SPCode.Open_Ad_Show_Time, time);
        editor.commit();
    }

    public long getOpenAdShowTime() {
        // Reads 0 when no show time has been saved.
        return preferences.getLong(SPCode.Open_Ad_Show_Time, 0l);
    }
}
