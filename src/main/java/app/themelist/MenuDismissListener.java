/*
 * Dispatches a theme-menu choice by comparing the clicked item's id with the MenuAction ids,
 * acting on the fragment's selectedTheme. The menu is dismissed first, so it closes even when no
 * theme is selected.
 */
package app.themelist;

import android.view.View;
import android.widget.AdapterView;

import app.download.ThemeDownloader;
import app.theme.WidgetHelper;
import app.theme.WidgetStyle;

/**
 * A choice in a theme's action menu: download, cancel the download, apply or delete the theme
 * chosen last; the menu closes after it.
 */
public final class MenuDismissListener implements AdapterView.OnItemClickListener {
    public final ThemeListFragment fragment;

    public MenuDismissListener(ThemeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ThemeListFragment f = fragment;
        WidgetStyle theme = f.selectedTheme;
        f.popupMenu.dismiss();
        if (theme == null) {
            return;
        }
        // The menu adapter's item ids must equal the MenuAction ids; an id that matches none of
        // them does nothing.
        if (id == ThemeListFragment.MenuAction.ACTION_DOWNLOAD.id) {
            // A false result from enqueue is reported to the user through showDownloadBusy and is
            // not retried here.
            if (!ThemeDownloader.enqueue(theme)) {
                ThemeListFragment.showDownloadBusy(f);
            }
        } else if (id == ThemeListFragment.MenuAction.ACTION_CANCEL.id) {
            // The download stops at its next read; a queued theme is dropped when its turn comes.
            if (theme.themeInfo != null) {
                theme.themeInfo.status = 3;
            }
        } else if (id == ThemeListFragment.MenuAction.ACTION_APPLY.id) {
            if (!f.startPurchaseIfNeeded(theme)) {
                f.applyTheme(theme);
                f.themeAdapter.notifyDataSetChanged();
            }
        } else if (id == ThemeListFragment.MenuAction.ACTION_DELETE.id) {
            // Deleting the cached files is handed to WidgetHelper.runAsync rather than run in the
            // click handler.
            WidgetHelper.runAsync(new ThemeDownloader.CacheCleanupTask(theme));
        }
    }
}
