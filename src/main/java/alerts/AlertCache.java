package alerts;

import app.model2.AlertInfo;

import java.util.ArrayList;

/**
 * The alerts of one city as read from the cache file, with the file's time (0 when there is
 * none).
 */
public final class AlertCache {
    public final ArrayList<AlertInfo> alerts;
    public final long updateTime;

    public AlertCache(ArrayList<AlertInfo> alerts, long updateTime) {
        this.alerts = alerts;
        this.updateTime = updateTime;
    }
}
