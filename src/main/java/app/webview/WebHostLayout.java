/*
 * Abstract host that builds a web view inside itself on demand, remembers the url it should show,
 * and tears the web view down on request. Each instance gets an id that keys a static map of live
 * hosts and is also the tag and "webViewId" argument of the WebViewFragment dialog it shows. A
 * main-thread handler reruns the subclass's refresh() every 300 ms only while a web view exists,
 * the view is attached and its window is visible; lifecycle callbacks and create/destroy re-check
 * this through updateRefreshTask.
 */
package app.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import android.app.Application;

import java.util.HashMap;
import java.util.Objects;

import config.AppConfig;
import alvivel.WebViewFragment;
import androidx.viewpager2.widget.ViewPager2;

public abstract class WebHostLayout extends ConstraintLayout {

    /**
     * Null when the context is not a FragmentActivity; showFragment and dismissFragment then do
     * nothing.
     */
    public final FragmentActivity activity;
    /**
     * Simple class name plus a running count, e.g. the second host ever built from subclass Foo
     * gets "Foo_2".
     */
    public final String instanceId;
    /**
     * Shared by all subclasses and only ever incremented, under the lock on sActiveViews.
     */
    public static int instanceCount = 0;

    /**
     * Holds a host from createWebView until destroyWebView, keyed by instanceId.
     */
    public static final HashMap<String, WebHostLayout> sActiveViews = new HashMap<>();

    public boolean mIsVisible = false;

    public ViewGroup mContainer;
    public MapWebView mWebView;

    public ViewGroup.LayoutParams mLayoutParams;

    public int mCacheVisibility;

    /**
     * Survives without a web view, so createWebView can load it later.
     */
    public String mCurrentUrl = null;

    /**
     * Calls refresh, then schedules itself 300 ms later; removing first leaves at most one pending
     * copy. Only updateRefreshTask stops the loop.
     */
    public final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            refresh();
            handler.removeCallbacks(this);
            handler.postDelayed(this, 300);
        }
    };

    /**
     * refreshTask reads this field only when it runs, so declaring it after refreshTask is fine.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public WebHostLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getContext() instanceof FragmentActivity) {
            activity = (FragmentActivity) getContext();
        } else {
            activity = null;
        }
        // Count and id are taken together under one lock, so hosts built on different threads get
        // distinct ids.
        synchronized (sActiveViews) {
            instanceCount++;
            instanceId = getClass().getSimpleName() + "_" + instanceCount;
        }
    }

    public abstract void refresh();

    public abstract boolean isReady();

    /**
     * Called once the web view is in the hierarchy with its settings applied, before the stored
     * url is loaded.
     */
    public abstract void onWebViewAdded(MapWebView webView);

    /**
     * Called while the web view is still attached and not yet destroyed.
     */
    public abstract void onWebViewRemoved(MapWebView webView);

    public abstract void onShow();

    public abstract void onHide();

    /**
     * Subclasses may return a group that wraps the web view; the default null adds the web view
     * directly.
     */
    public ViewGroup getContainerGroup() {
        return null;
    }

    public String getCurrentUrl() {
        return mCurrentUrl;
    }

    /**
     * Null before createWebView succeeds and after destroyWebView.
     */
    public final WebView getWebView() {
        return mWebView;
    }

    public final void showFragment() {
        if (activity != null) {
            final WebViewFragment dialog = new WebViewFragment();
            Bundle args = new Bundle();
            args.putString("webViewId", instanceId);
            dialog.setArguments(args);
            dialog.show(activity.getSupportFragmentManager(), instanceId);
        } else {
            Application application = AppConfig.application;
        }
    }

    /**
     * Acts only if the fragment found under this host's tag is a WebViewFragment.
     */
    public final void dismissFragment() {
        if(activity != null){
            final Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(instanceId);
            if (fragment instanceof WebViewFragment){
                ((WebViewFragment) fragment).dismiss();
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateRefreshTask();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        updateRefreshTask();
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // INVISIBLE and GONE both count as hidden and stop the refresh loop.
        mIsVisible = visibility == VISIBLE;
        updateRefreshTask();
    }

    /**
     * Does nothing if a web view exists; a failed construction is logged and leaves mWebView null,
     * so a later call can retry.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public final void createWebView() {
        if (mWebView != null)
            return;
        MapWebView webView;
        try {
            webView = new MapWebView(getContext());
        } catch (Throwable e) {
            Application application = AppConfig.application;
            Log.e("a", "create: ", e);
            webView = null;
        }

        if (webView == null)
            return;

        mWebView = webView;
        // Size the web view to fill its parent.
        ViewGroup.MarginLayoutParams layoutParams = generateDefaultLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

        final ViewGroup container = getContainerGroup();

        // Index 0 puts the web view, or its container, beneath the other children in drawing
        // order.
        if (container == null) {
            addView(mWebView, 0, layoutParams);
        } else {
            addView(container, 0, layoutParams);
            // The two ints are width and height, both MATCH_PARENT.
            container.addView(mWebView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        sActiveViews.put(instanceId, WebHostLayout.this);

        WebSettings webSettings = webView.getSettings();
        // loadJavascript and the hide helpers rely on javascript: urls running.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setTextZoom(100);
        webSettings.setGeolocationEnabled(true);

        onWebViewAdded(mWebView);

        // Loads a url that loadUrl stored before any web view existed.
        if (mCurrentUrl != null) {
            if (mWebView != null)
                mWebView.loadUrl(mCurrentUrl);
        }

        // The web view now exists, so the refresh loop may start.
        updateRefreshTask();
    }

    public final void destroyWebView() {
        if (mWebView == null)
            return;
        // The hook runs first, while the web view is still attached and usable.
        onWebViewRemoved(mWebView);
        sActiveViews.remove(instanceId);
        // Takes out what createWebView added: the web view itself, or the container holding it.
        removeView(mWebView.getParent() == this ? mWebView : (View) mWebView.getParent());

        // Stopped and destroyed only after leaving the hierarchy; nulling lets createWebView build
        // a fresh one.
        mWebView.stopLoading();
        mWebView.destroy();
        mWebView = null;

        updateRefreshTask();
    }

    /**
     * MapWebView reads this to decide whether to give up move events inside a pager.
     */
    public final boolean hasContainer() {
        return mContainer != null;
    }

    /**
     * A back press in the fullscreen dialog first steps back in the page history; false when there
     * is nothing to go back to, so the dialog closes.
     */
    public final boolean onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    /**
     * Hands the string to loadUrl, so it must carry a "javascript:" prefix; unlike loadUrl it is
     * not remembered and is dropped when there is no web view.
     */
    public final void loadJavascript(String js) {
        Application application = AppConfig.application;
        if (mWebView != null)
            mWebView.loadUrl(js);
    }

    public final void loadUrl(String url) {
        // Null and empty both become "about:blank", so loadUrl("") then loadUrl(null) triggers
        // only one load.
        if (TextUtils.isEmpty(url)) {
            url = "about:blank";
        }
        Application application = AppConfig.application;
        // Repeating the current url is ignored; reloadPage is the way to reload.
        if (!Objects.equals(mCurrentUrl, url)) {
            mCurrentUrl = url;
            if (mCurrentUrl != null) {
                if (mWebView != null)
                    mWebView.loadUrl(mCurrentUrl);
            }
        }
    }

    // Reloads when the web view already shows the current url, otherwise loads it.
    public final void reloadPage() {
        if (mCurrentUrl != null) {
            if (mWebView != null) {
                if (Objects.equals(mWebView.getUrl(), mCurrentUrl)) {
                    mWebView.reload();
                } else {
                    mWebView.loadUrl(mCurrentUrl);
                }
            }
        }
    }

    /**
     * If no element has this id, getElementById yields null and the script throws inside the page,
     * hiding nothing.
     */
    public final void hideElementById(String idName) {
        loadJavascript("javascript:(function(){ console.log('hide:" + idName + "');" +
                "document.getElementById('" + idName + "').style.display='" +
                "none" +
                "';})();");
    }

    /**
     * With no matching elements the loop runs zero times and nothing changes.
     */
    public final void hideElementsByClass(String className) {
        loadJavascript("javascript:(function(){ console.log('hide:" + className + "');" +
                "var ele = document.getElementsByClassName('" + className + "');" +
                "for (i = 0; i < ele.length; i++) {" +
                "ele[i].style.display='" +
                "none" +
                "';}})();");
    }

    /**
     * Removing before posting keeps repeated calls from stacking copies; the first refresh runs on
     * a later turn of the main loop, not inside this call.
     */
    public final void updateRefreshTask() {
        if (mWebView != null && isAttachedToWindow() && mIsVisible) {
            handler.removeCallbacks(refreshTask);
            handler.post(refreshTask);
        } else {
            handler.removeCallbacks(refreshTask);
        }
    }

    /**
     * Inner (non-static) so touch handling can reach the host's hasContainer.
     */
    public class MapWebView extends WebView {

        MapWebView(Context context) {
            super(context);
        }

        /**
         * Walks up the parents; true as soon as one is a ViewPager or ViewPager2, false on
         * reaching a parent that is not a ViewGroup.
         */
        private boolean isInPager(View view) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewPager || parent instanceof ViewPager2) {
                return true;
            } else if (parent instanceof ViewGroup) {
                return isInPager((View) parent);
            }
            return false;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Inside a pager, asks the ancestors not to intercept this gesture; outside one,
                // passing false clears any earlier request.
                requestDisallowInterceptTouchEvent(isInPager(this));
            }

            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                WebHostLayout webHostLayout = WebHostLayout.this;
                // Without a container, moves in a pager are handed back: interception is allowed
                // again and the web view does not consume the move, so the pager can take the
                // swipe.
                if (isInPager(this) && !webHostLayout.hasContainer()) {
                    requestDisallowInterceptTouchEvent(false);
                    return false;
                }
            }


            return super.onTouchEvent(event);
        }
    }
}
