/*
 * Holds the fragment and the downloaded theme. When startPurchaseIfNeeded returns true nothing
 * more happens; otherwise the theme is applied and notifyDataSetChanged rebinds every row so the
 * list shows the new current theme.
 */
package app.themelist;

import android.view.View;

import app.theme.WidgetStyle;

/**
 * "Apply" of the download-finished message: applies the theme just downloaded, unless it first
 * asks for a purchase.
 */
public final class ApplyThemeListener implements View.OnClickListener {
    public final ThemeListFragment fragment;
    public final WidgetStyle theme;

    public ApplyThemeListener(ThemeListFragment fragment, WidgetStyle theme) {
        this.fragment = fragment;
        this.theme = theme;
    }

    @Override
    public void onClick(View view) {
        if (!fragment.startPurchaseIfNeeded(theme)) {
            fragment.applyTheme(theme);
            fragment.themeAdapter.notifyDataSetChanged();
        }
    }
}
