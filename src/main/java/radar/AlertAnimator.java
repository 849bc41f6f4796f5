/*
 * Holds static controllers, each built from a constructor reference to the scene type it serves.
 * The fields are created when the class loads and are shared by every caller; the private
 * constructor keeps the class from being instantiated.
 */
package radar;

import app.alerts.ui.AlertSceneHelper;
import app.alerts.ui.EarthquakeCardHelper;
import app.alerts.ui.EarthquakeMapScene;
import app.jma.JmaMapCard;
import app.jma.JmaReportCard;
import app.jma.JmaReportPage;
import app.jma.VolcanoEarthquakeCard;
import app.jma.VolcanoEarthquakePage;
import fenvaro.lib.weather.ui_helper.scene_helper.radar_map.MsnRadarMapCard;
import fenvaro.lib.weather.ui_helper.scene_helper.radar_map.WindyRadarMapCard;
import radar.map.web.RadarMapHelper;
import views.RadarViewController;
import weather.radar.ui.RadarCardHelper;
import weather.radar.ui.RadarPageHelper;

/**
 * The scenes the screens and feed cards place into their host layouts, one controller for each
 * kind.
 */
public final class AlertAnimator {
    /** Radar screen: the radar web page with its layer buttons and settings. */
    public static final RadarViewController RADAR = new RadarViewController(RadarPageHelper::new);
    /** The radar card of the main feed. */
    public static final RadarViewController RADAR_CARD = new RadarViewController(RadarCardHelper::new);
    /** The radar tab: the radar map page. */
    public static final RadarViewController RADAR_MAP = new RadarViewController(RadarMapHelper::new);
    /**
     * Passing a Type::new reference gives the controller a factory, and each call of that factory
     * makes a fresh instance; WINDY_RADAR and MSN_RADAR take the two web map cards.
     */
    public static final RadarViewController WINDY_RADAR = new RadarViewController(WindyRadarMapCard::new);
    public static final RadarViewController MSN_RADAR = new RadarViewController(MsnRadarMapCard::new);
    /**
     * The JMA report card and the full report page get separate controllers, as do the volcano
     * card and the volcano page.
     */
    public static final RadarViewController JMA_REPORT_CARD = new RadarViewController(JmaReportCard::new);
    public static final RadarViewController JMA_REPORT = new RadarViewController(JmaReportPage::new);
    public static final RadarViewController VOLCANO_CARD = new RadarViewController(VolcanoEarthquakeCard::new);
    public static final RadarViewController JMA_MAP = new RadarViewController(JmaMapCard::new);
    public static final RadarViewController VOLCANO = new RadarViewController(VolcanoEarthquakePage::new);
    /**
     * ALERT, EARTHQUAKE_CARD and EARTHQUAKE cover the alert scene and the earthquake card and map.
     */
    public static final RadarViewController ALERT = new RadarViewController(AlertSceneHelper::new);
    public static final RadarViewController EARTHQUAKE_CARD = new RadarViewController(EarthquakeCardHelper::new);
    public static final RadarViewController EARTHQUAKE = new RadarViewController(EarthquakeMapScene::new);

    private AlertAnimator() {
    }
}
