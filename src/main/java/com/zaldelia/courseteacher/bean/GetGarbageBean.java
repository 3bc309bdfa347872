/*
 * Holds a reply whose DataBean wraps a list of ListBean items, each with a name, a type string and
 * an int typeId. Setters store values unchecked, and getters return them as stored.
 */
package com.zaldelia.courseteacher.bean;

import java.util.List;

public class GetGarbageBean {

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

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * typeId is the category, 1 to 4.
         */
        public static class ListBean {

            private String name;
            /**
             * type is a free string kept alongside typeId, and nothing here keeps the two
             * consistent.
             */
            private String type;
            /**
             * typeId is not range-checked, so a value outside 1 to 4, or the default 0 before
             * setTypeId runs, passes through unchanged.
             */
            private int typeId;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public int getTypeId() {
                return typeId;
            }

            public void setTypeId(int typeId) {
                this.typeId = typeId;
            }
        }
    }
}
