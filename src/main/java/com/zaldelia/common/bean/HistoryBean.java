/*
 * Holds a list of history strings; the setter stores the given list reference itself.
 */
package com.zaldelia.common.bean;

import java.util.List;

public class HistoryBean {

    private List<String> mHistoryList;

    public List<String> getHistoryList() {
        return mHistoryList;
    }

    public void setHistoryList(List<String> historyList) {
        this.mHistoryList = historyList;
    }

}
