/*
 * Holds one baby together with its parents: a code, a message and a DataBean with the baby's id,
 * name, photo, age and sex, plus a list of ParentlistBean entries. Each entry has a parent id, a
 * name and a parentType.
 */
package com.zaldelia.courseteacher.bean;

import java.util.List;

public class BabyInfoParentListBean {

    private int code;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * sexVal 0 is a girl.
     */
    public static class DataBean {

        /**
         * An int that reads 0 until set, like parentId below.
         */
        private int babyId;
        private String babyName;
        private String photo;
        private int age;
        /**
         * An int here but a String in BabyInfoBean, so the girl check is sexVal == 0 in this class
         * and a text comparison in the other.
         */
        private int sexVal;
        /**
         * Null until set; nothing here caps the number of entries or limits how many share a
         * parentType.
         */
        private List<ParentlistBean> parentlist;

        public int getBabyId() {
            return babyId;
        }

        public void setBabyId(int babyId) {
            this.babyId = babyId;
        }

        public String getBabyName() {
            return babyName;
        }

        public void setBabyName(String babyName) {
            this.babyName = babyName;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public int getSexVal() {
            return sexVal;
        }

        public void setSexVal(int sexVal) {
            this.sexVal = sexVal;
        }

        public List<ParentlistBean> getParentlist() {
            return parentlist;
        }

        public void setParentlist(List<ParentlistBean> parentlist) {
            this.parentlist = parentlist;
        }

        /**
         * parentType: 0 none, 1 first contact, 2 emergency contact, 100 the local "add" placeholder.
         */
        public static class ParentlistBean {

            /**
             * An int that reads 0 until setParentId is called.
             */
            private int parentId;
            private String parentName;
            /**
             * An int, so an unset entry reads 0, the same as the "none" value named above; a check
             * for 1 or 2 skips it.
             */
            private int parentType;

            public int getParentId() {
                return parentId;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }

            public String getParentName() {
                return parentName;
            }

            public void setParentName(String parentName) {
                this.parentName = parentName;
            }

            public int getParentType() {
                return parentType;
            }

            public void setParentType(int parentType) {
                this.parentType = parentType;
            }
        }
    }
}
