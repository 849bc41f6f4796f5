package services;

import overlay.AdOverlayLauncher;
import util.AdUtils;

/**
 * Stand-in (mobile ads SDK internal; play-services-ads is not usable, see README): the SDK's
 * service holder, with the two services app.common.CommonUtils reads.
 */
public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final AdOverlayLauncher overlayLauncher = new AdOverlayLauncher();
    public final AdUtils adUtils = new AdUtils();
}
