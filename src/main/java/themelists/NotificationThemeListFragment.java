/*
 * Fills the ThemeListFragment hooks for notification styles. The current style is read from
 * WidgetSettings, a chosen style is written back there before startMainBarNotify is called, and
 * the offered list is the single group stored under TYPE_NOTIFICATION.
 */
package themelists;

import java.util.ArrayList;

import app.notify2.NotificationScheduler;
import app.theme.WidgetStyle;
import app.themelist.ThemeListFragment;
import app.widget.WidgetSettings;

/**
 * The notification tab of the themes page: the styles of the weather notification; the one
 * chosen is stored and the notification redrawn with it.
 */
public final class NotificationThemeListFragment extends ThemeListFragment {

    @Override
    public WidgetStyle getCurrentTheme() {
        return WidgetSettings.getStyle();
    }

    @Override
    public void applyTheme(WidgetStyle newTheme) {
        WidgetSettings.setStyle(newTheme);
        NotificationScheduler.startMainBarNotify(requireContext());
    }

    @SuppressWarnings("unchecked")
    @Override
    public ArrayList<WidgetStyle>[] getThemeLists() {
        // One list here and one title in getThemeTitles, at the same position in both arrays.
        return new ArrayList[]{WidgetStyle.stylesByType.get(WidgetStyle.TYPE_NOTIFICATION)};
    }

    @Override
    public String[] getThemeTitles() {
        return new String[]{WidgetStyle.groupTitle(WidgetStyle.TYPE_NOTIFICATION)};
    }
}
