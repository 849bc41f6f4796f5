/*
 * Stand-in for the refresh-layout library's OnLoadMoreListener (1.x package), which no registry
 * serves. Only the member the app implements.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout layout);
}
