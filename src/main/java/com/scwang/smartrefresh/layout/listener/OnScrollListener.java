/*
 * Callback for scroll events, each delivering one integer distance.
 */
package com.scwang.smartrefresh.layout.listener;

/**
 * 滚动监听器
 */
public interface OnScrollListener {
    void onScroll(int distance);
}
