/*
 * Holds a reply made of an int code, a String message and a DataBean that wraps a list of ListBean
 * entries, each pairing an int id with a searchName string. Setters store what they are given
 * without checks, and getters return the same references, so data and its list can each be null
 * until set.
 */
package com.zaldelia.courseteacher.bean;

import java.util.List;

public class GarbageHistoryBean {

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

        public static class ListBean {

            /**
             * A new entry keeps id at 0 and searchName at null until their setters run, so 0
             * cannot be told apart from an unset id here.
             */
            private int id;
            private String searchName;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getSearchName() {
                return searchName;
            }

            public void setSearchName(String searchName) {
                this.searchName = searchName;
            }
        }
    }
}
