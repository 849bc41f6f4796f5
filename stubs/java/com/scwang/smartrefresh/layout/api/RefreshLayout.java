/*
 * Stand-in for the refresh-layout library's RefreshLayout interface (1.x package), which no
 * registry serves. Only the members the app calls, written from its callers.
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public interface RefreshLayout {

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    /** Ends a load-more that the listener started; success tells whether new items came. */
    RefreshLayout finishLoadMore(boolean success);
}
