/*
 * Adapts app-open ad callbacks onto two collaborators: dismissal clears the held ad and its
 * showing flag, then reports closing, while showing reports a load and clicks do nothing. The
 * callbacks cast handler to AppOpenAdHolder and state to AdStateCallback, so those are the runtime
 * types they require.
 */
package ads;

import app.ads.flow.AdStateCallback;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.google.android.gms.internal.ads.ai1;
import com.google.android.gms.internal.ads.l42;

import functions.Function3;

import widget.base.AppOpenAdHolder;

public final class AppOpenAdListener implements Query2, PAGAppOpenAdInteractionListener {
    public final Object handler;
    public final Object state;

    public AppOpenAdListener() {
        state = new ai1();
        handler = new l42(8, state);
    }

    public AppOpenAdListener(Object state, Object handler) {
        this.state = state;
        this.handler = handler;
    }

    /**
     * Only the last Function3 is kept, as the handler; first and second are not stored.
     */
    public AppOpenAdListener(Object state, Function3 first, Function3 second, Function3 handler) {
        this.state = state;
        this.handler = handler;
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdDismissed() {
        AppOpenAdHolder hh = (AppOpenAdHolder) handler;
        hh.appOpenAd = null;
        hh.isShowingAd = false;
        ((AdStateCallback) state).onClosed();
    }

    @Override
    public void onAdShowed() {
        ((AdStateCallback) state).onLoaded();
    }
}
