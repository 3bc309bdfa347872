/*
 * Holds the reply to a login: code and message, then a UserBean with the user's ids, token, names,
 * contact and profile fields, and a few int flags. Only getters and setters; nothing validates or
 * converts a value, and unset fields stay null or 0.
 */
package com.zaldelia.common.bean;

public class LoginBean {

    private int code;
    private String message;
    /**
     * data stays null unless set, so check getData() before reading any user field.
     */
    private UserBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public UserBean getData() {
        return data;
    }

    public void setData(UserBean data) {
        this.data = data;
    }

    /**
     * Every field is private with its own getter and setter, so each value can be replaced on its
     * own and nothing keeps the fields consistent with each other.
     */
    public static class UserBean {

        /**
         * id and userId are two separate String fields; this class never links or compares them,
         * so a caller must pick the one it needs.
         */
        private String id;
        private String userId;
        /**
         * The token is held as a plain String with no expiry or check; an empty or null value is
         * returned as is.
         */
        private String token;
        /**
         * recentTime and birthday are Strings; no date parsing happens here.
         */
        private String recentTime;
        private String mechanismId;
        private String mechanismUserId;
        private String name;
        private String teacherName;
        private String nickName;
        private String account;
        private String wx;
        private String unionid;
        private String photo;
        private String birthday;
        /**
         * sex is an int whose values this class does not define; unset it reads 0.
         */
        private int sex;
        /**
         * tel is text, which keeps leading zeros and symbols that an int would drop.
         */
        private String tel;
        /**
         * classNames is one String, not a list; any splitting is left to the caller.
         */
        private String classNames;
        /**
         * onFocus, isAdmin and roleType are ints; since unset ints read 0, a flag that was never
         * set looks the same as one set to 0.
         */
        private int onFocus;
        private int isAdmin;
        private int roleType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getRecentTime() {
            return recentTime;
        }

        public void setRecentTime(String recentTime) {
            this.recentTime = recentTime;
        }

        public String getMechanismId() {
            return mechanismId;
        }

        public void setMechanismId(String mechanismId) {
            this.mechanismId = mechanismId;
        }

        public String getMechanismUserId() {
            return mechanismUserId;
        }

        public void setMechanismUserId(String mechanismUserId) {
            this.mechanismUserId = mechanismUserId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getWx() {
            return wx;
        }

        public void setWx(String wx) {
            this.wx = wx;
        }

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getClassNames() {
            return classNames;
        }

        public void setClassNames(String classNames) {
            this.classNames = classNames;
        }

        public int getOnFocus() {
            return onFocus;
        }

        public void setOnFocus(int onFocus) {
            this.onFocus = onFocus;
        }

        public int getIsAdmin() {
            return isAdmin;
        }

        public void setIsAdmin(int isAdmin) {
            this.isAdmin = isAdmin;
        }

        public int getRoleType() {
            return roleType;
        }

        public void setRoleType(int roleType) {
            this.roleType = roleType;
        }
    }
}
