package widget.base;

/**
 * The app-open ad on hand and whether it is being shown; ads.AppOpenAdListener clears both when
 * the ad is dismissed.
 */
public final class AppOpenAdHolder {
    public Object appOpenAd;
    public boolean isShowingAd;
}
