/*
 * Stand-in for the SmartRefreshLayout library: only the members this project calls, written from
 * its callers.
 */
package com.scwang.smartrefresh.layout.api;

/**
 * What refresh / load-more listeners get back to end the running action.
 */
public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(int delayed);

    RefreshLayout setEnableLoadMore(boolean enabled);

    boolean autoRefresh();
}
