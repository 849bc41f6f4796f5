/*
 * Hides the typhoon page's loading progress view when its web view reports a result, so it
 * disappears on both success and failure.
 */
package typhoon;

import android.view.View;

import com.fenvaro.jpweatherinfo.japan.typhoon.CpJpTyPhoonPage;

import web.BaseWebView;

public final class LoadingHider implements BaseWebView.IOnResult {
    public final CpJpTyPhoonPage page;
    public LoadingHider(CpJpTyPhoonPage page) {
        this.page = page;
    }

    @Override
    public void onSuccess() {
        page.binding.loadingProgress.setVisibility(View.GONE);
    }

    @Override
    public void onFailed() {
        page.binding.loadingProgress.setVisibility(View.GONE);
    }
}
