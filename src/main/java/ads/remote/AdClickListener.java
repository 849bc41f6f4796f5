package ads.remote;

/**
 * A listener interface for receiving notifications when an ad is clicked.
 */
public interface AdClickListener {

    /**
     * Called when an ad is clicked.
     */
    void onAdClicked();
}
