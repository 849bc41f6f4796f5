/*
 * Sets up JavaScript and DOM storage once in the constructor. Callers can then run javascript:
 * snippets against the document already loaded and hand links to other apps. The load listener is
 * only stored and read back here.
 */
package web;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Web view of the JMA pages: it runs the page clean-up scripts (hide or remove page elements),
 * opens links that leave the page in another app, and tells a listener how a page load ended.
 */
public abstract class BaseWebView extends WebView {
    /** Told by the web view client when a page has finished loading. */
    public interface IOnResult {
        void onSuccess();

        default void onFailed() {
        }
    }

    /** Screens at least 600dp wide (tablets), where the page's title drop-down gets more room. */
    public final boolean isWideScreen;
    private IOnResult onResult;

    @SuppressLint("SetJavaScriptEnabled")
    public BaseWebView(Context context) {
        super(context);
        // Read once at construction; a later configuration change does not update it.
        isWideScreen = getResources().getConfiguration().smallestScreenWidthDp >= 600;
        WebSettings settings = getSettings();
        // Needed for the javascript: urls below to run.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }

    public final IOnResult getIOnResult() {
        return onResult;
    }

    public final void setIOnLoadResultListener(IOnResult listener) {
        onResult = listener;
    }

    public final void hideElement(String id) {
        // The snippet acts on the current document, so it must run after the page has loaded; a
        // missing element is skipped by the if(e) check.
        loadUrl("javascript:(function(){ var e = document.getElementById('" + id + "');"
                + "if(e){e.style.display='none';}})();");
    }

    public final void hideElementsByClass(String className) {
        loadUrl("javascript:(function(){ var ele = document.getElementsByClassName('" + className + "');"
                + "for (i = 0; i < ele.length; i++) {ele[i].style.display='none';}})();");
    }

    public final void removeElementsByClass(String className) {
        // The collection is live and shrinks as nodes are removed, so the loop keeps taking index
        // 0 until it is empty; hiding leaves nodes in it, which is why hideElementsByClass can
        // step by index.
        loadUrl("javascript:(function(){ var ele = document.getElementsByClassName('" + className + "');"
                + "while (ele.length > 0) {ele[0].parentNode.removeChild(ele[0]);}})();");
    }

    /** Shows the url in the app the system picks for it (browser, PDF viewer). */
    public final void openExternal(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Needed because the context may not be an activity, and starting an activity from another
        // context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.d("BaseWebView", "openExternal: no app for " + url);
        }
    }
}
