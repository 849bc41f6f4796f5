/*
 * Supplies the notification style group to the shared theme list screen and stores the pick
 * through WidgetSettings.
 */
package fragment;

import android.content.Context;

import app.notify2.NotificationScheduler;
import app.theme.WidgetStyle;
import app.themelist.ThemeListFragment;
import app.widget.WidgetSettings;

import java.util.ArrayList;

/**
 * The notification style screen: the styles of the ongoing weather notification; applying one
 * stores it and redraws the notification.
 */
public class NotificationFragment extends ThemeListFragment {

    /**
     * One list under one title, so index 0 of this array lines up with index 0 of getThemeTitles.
     */
    @Override
    @SuppressWarnings("unchecked")
    public ArrayList<WidgetStyle>[] getThemeLists() {
        return new ArrayList[]{WidgetStyle.stylesByType.get(WidgetStyle.TYPE_NOTIFICATION)};
    }

    @Override
    public String[] getThemeTitles() {
        return new String[]{WidgetStyle.groupTitle(WidgetStyle.TYPE_NOTIFICATION)};
    }

    @Override
    public WidgetStyle getCurrentTheme() {
        return WidgetSettings.getStyle();
    }

    /**
     * The style is stored first, so it is kept even with no attached context; only the redraw is
     * skipped then, and it uses the application context rather than the fragment's.
     */
    @Override
    public void applyTheme(WidgetStyle theme) {
        WidgetSettings.setStyle(theme);
        Context context = getContext();
        if (context != null) {
            NotificationScheduler.startMainBarNotify(context.getApplicationContext());
        }
    }
}
