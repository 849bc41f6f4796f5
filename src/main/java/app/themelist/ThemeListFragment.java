/*
 * Base fragment for a theme picker; subclasses supply the current theme and how to apply one. It
 * fills themeAdapter with titled groups of WidgetStyles. While its view exists, downloadListener
 * is registered in ThemeDownloader's shared set, where it refreshes the affected row and shows
 * snackbars on completion, failure or reset. Tapping a theme applies it, starts a purchase, asks
 * to confirm a download, or opens a popup whose entries depend on the download status.
 * selectedTheme carries the tapped theme to those handlers.
 */
package app.themelist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.download.ThemeDownloader;
import app.files.FileSizes;
import app.theme.WidgetHelper;
import app.theme.WidgetStyle;

import com.fenvaro.weather.base.ApplicationWeatherBase;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashSet;

import weather.radar.R;

public abstract class ThemeListFragment extends Fragment {
    /**
     * Every callback finds the row by key, skips keys that are not in the list, and rebinds only a
     * visible holder; bindThemeItem ignores a null holder.
     */
    public final ThemeDownloader.DownloadListener downloadListener = new ThemeDownloader.DownloadListener() {
        @Override
        public void onQueued(String key) {
            int index = themeAdapter.indexOfTheme(key);
            if (index < 0) return;
            ThemeListAdapter adapter = themeAdapter;
            WidgetStyle theme = adapter.getThemeAt(index);
            if (theme == null) {
                ApplicationWeatherBase ws = WidgetHelper.appContext;
                return;
            }
            RecyclerView.ViewHolder itemHolder = adapter.findViewHolder(index);
            itemBinder.bindThemeItem(itemHolder, theme);
        }

        @Override
        public void onProgress(String key) {
            int index = themeAdapter.indexOfTheme(key);
            if (index < 0) return;
            ThemeListAdapter adapter = themeAdapter;
            WidgetStyle theme = adapter.getThemeAt(index);
            if (theme == null) {
                ApplicationWeatherBase ws = WidgetHelper.appContext;
                return;
            }
            RecyclerView.ViewHolder itemHolder = adapter.findViewHolder(index);
            itemBinder.bindThemeItem(itemHolder, theme);
        }

        @Override
        public void onStart(String key) {
            int index = themeAdapter.indexOfTheme(key);
            if (index < 0) return;
            ThemeListAdapter adapter = themeAdapter;
            WidgetStyle theme = adapter.getThemeAt(index);
            if (theme == null) {
                ApplicationWeatherBase ws = WidgetHelper.appContext;
                return;
            }
            RecyclerView.ViewHolder itemHolder = adapter.findViewHolder(index);
            itemBinder.bindThemeItem(itemHolder, theme);
        }

        @Override
        public void onResume(String key) {
            int index = themeAdapter.indexOfTheme(key);
            if (index < 0) return;
            ThemeListAdapter adapter = themeAdapter;
            WidgetStyle theme = adapter.getThemeAt(index);
            if (theme == null) {
                ApplicationWeatherBase ws = WidgetHelper.appContext;
                return;
            }
            RecyclerView.ViewHolder itemHolder = adapter.findViewHolder(index);
            itemBinder.bindThemeItem(itemHolder, theme);
        }

        @Override
        public void onComplete(String key) {
            int index = themeAdapter.indexOfTheme(key);
            if (index < 0) return;
            ThemeListAdapter adapter = themeAdapter;
            WidgetStyle theme = adapter.getThemeAt(index);
            if (theme == null) {
                ApplicationWeatherBase ws = WidgetHelper.appContext;
                return;
            }
            RecyclerView.ViewHolder itemHolder = adapter.findViewHolder(index);
            itemBinder.bindThemeItem(itemHolder, theme);
            // The Apply action hands this fragment and the finished theme to ApplyThemeListener.
            // Snackbar.make throws IllegalArgumentException when the view has no suitable parent,
            // for example once it is detached, so that error is logged instead.
            try {
                Snackbar snackbar = Snackbar.make(recyclerView,
                        getString(theme.titleRes) + " " + getString(R.string.Accu_exo_download_completed), Snackbar.LENGTH_LONG);
                snackbar.setAction(recyclerView.getContext().getText(R.string.fenvaro_apply),
                        new ApplyThemeListener(ThemeListFragment.this, theme));
                snackbar.show();
            } catch (IllegalArgumentException e) {
                Log.e("d", "showSnackBarDownloadCompleted: ", e);
            }
        }

        @Override
        public void onError(int errorCode, String key) {
            int index = themeAdapter.indexOfTheme(key);
            if (index < 0) return;
            ThemeListAdapter adapter = themeAdapter;
            WidgetStyle theme = adapter.getThemeAt(index);
            if (theme == null) {
                ApplicationWeatherBase ws = WidgetHelper.appContext;
                return;
            }
            RecyclerView.ViewHolder itemHolder = adapter.findViewHolder(index);
            itemBinder.bindThemeItem(itemHolder, theme);
            // Same guard as onComplete; the failure message has no action.
            try {
                Snackbar.make(recyclerView, getString(theme.titleRes) + " " +
                        getString(R.string.Accu_exo_download_failed), Snackbar.LENGTH_LONG).show();
            } catch (IllegalArgumentException e) {
                Log.e("d", "showSnackBarDownloadFailed: ", e);
            }
            ApplicationWeatherBase ws = WidgetHelper.appContext;
        }

        @Override
        public void onReset(String key) {
            int index = themeAdapter.indexOfTheme(key);
            if (index < 0) return;
            ThemeListAdapter adapter = themeAdapter;
            WidgetStyle theme = adapter.getThemeAt(index);
            if (theme == null) {
                ApplicationWeatherBase ws = WidgetHelper.appContext;
                return;
            }
            RecyclerView.ViewHolder itemHolder = adapter.findViewHolder(index);
            itemBinder.bindThemeItem(itemHolder, theme);
            try {
                Snackbar.make(recyclerView, getString(theme.titleRes) + " " +
                        getString(R.string.fenvaro_deleted), Snackbar.LENGTH_LONG).show();
            } catch (IllegalArgumentException e) {
                Log.e("d", "showSnackBarThemeZipDeleted: ", e);
            }
        }
    };
    public final ThemeListAdapter themeAdapter = new ThemeListAdapter() {

        @Override
        protected ThemeListFragment getFragment() {
            return ThemeListFragment.this;
        }

        @Override
        public void onThemeItemClick(View view, WidgetStyle theme) {
            // The popup, its list and its adapter are created on the first menu request and reused
            // after that. menuItems stays null until then.
            if (popupMenu == null) {
                popupMenu = new ListPopupWindow(getContext());
                menuItems = new ArrayList<>();
                menuAdapter = new MenuAdapter(ThemeListFragment.this);
                popupMenu.setAdapter(menuAdapter);
                popupMenu.setModal(true);
                popupMenu.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupMenu.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupMenu.setOnItemClickListener(new MenuDismissListener(ThemeListFragment.this));
            }
            // Dismissing before re-anchoring lets a second tap move an open menu to the new row.
            popupMenu.dismiss();
            popupMenu.setAnchorView(view);
            menuItems.clear();
            WidgetStyle.ThemeInfo themeInfo = theme.themeInfo;
            boolean needConfirm = false;
            // Menu entries by status: no themeInfo gives Apply. Statuses 0, -1, -2 and -3 give
            // Download and need confirmation. Statuses 1, 3 and 4 give Cancel, and 2 gives Apply
            // and Delete. Any other status leaves the menu empty.
            if (themeInfo == null) {
                menuItems.add(MenuAction.ACTION_APPLY);
            } else {
                switch (themeInfo.status) {
                    case 0:
                    case -3:
                    case -1:
                    case -2:
                        menuItems.add(MenuAction.ACTION_DOWNLOAD);
                        needConfirm = true;
                        break;
                    case 3:
                    case 1:
                    case 4:
                        menuItems.add(MenuAction.ACTION_CANCEL);
                        break;
                    case 2:
                        menuItems.add(MenuAction.ACTION_APPLY);
                        menuItems.add(MenuAction.ACTION_DELETE);
                        break;
                }
            }
            // Stored before any dialog or menu opens, because RetryDownloadListener reads it when
            // the download button is pressed.
            selectedTheme = theme;
            menuAdapter.notifyDataSetChanged();
            // A started purchase replaces both the dialog and the menu. needConfirm is set only
            // when themeInfo exists, so the size lookup below never sees a null themeInfo.
            boolean startPurchase = startPurchaseIfNeeded(selectedTheme);
            if (!startPurchase) {
                // Download statuses skip the popup and show a confirmation dialog whose button
                // carries the formatted size.
                if (needConfirm) {
                    String message = getString(R.string.fenvaro_app_not_installed_title,
                            "\"" + getString(theme.titleRes) + "\"");
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage(message);
                    builder.setCancelable(true);
                    String sign = getString(R.string.fenvaro_download) + "(" +
                            FileSizes.formatSize(theme.themeInfo.sizeBytes) + ")";
                    builder.setPositiveButton(sign, new RetryDownloadListener(ThemeListFragment.this));
                    builder.setNegativeButton(android.R.string.cancel, new NoOpDialogListener());
                    builder.show();
                } else {
                    popupMenu.show();
                }
            }
        }
    };
    /**
     * Set in the constructor; the adapter and the download callbacks reach row binding through it.
     */
    public ThemeItemBinder itemBinder;
    /**
     * Assigned in onViewCreated; the snackbars use it as their anchor view.
     */
    public RecyclerView recyclerView;
    public ListPopupWindow popupMenu;
    public MenuAdapter menuAdapter;
    public ArrayList<MenuAction> menuItems;
    /**
     * The theme whose menu or dialog opened last; RetryDownloadListener queues it for download.
     */
    public WidgetStyle selectedTheme;
    public abstract WidgetStyle getCurrentTheme();
    public abstract void applyTheme(WidgetStyle newTheme);
    /**
     * Group lists for style types 1 and 2; index i here pairs with index i of getThemeTitles.
     */
    public ArrayList<WidgetStyle>[] getThemeLists() {
        // noinspection unchecked
        return new ArrayList[]{WidgetStyle.stylesByType.get(1), WidgetStyle.stylesByType.get(2)};
    }

    public String[] getThemeTitles() {
        return new String[]{WidgetStyle.groupTitle(1),
                WidgetStyle.groupTitle(2)
        };
    }

    /**
     * Passing the layout to Fragment's constructor makes the default onCreateView inflate it.
     */
    public ThemeListFragment() {
        super(R.layout.wrv_fragment_widget_theme);
        itemBinder = new ThemeItemBinder(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.wrv_fragment_theme_RecyclerView);
        recyclerView.setAdapter(themeAdapter);
        // Rebuilds items from scratch. Each group adds a title row and then one row per style,
        // stopping at the shorter of the two arrays. For example, groups of 3 and 4 styles give
        // 1+3+1+4 = 9 rows.
        final String[] titles = getThemeTitles();
        final ArrayList<WidgetStyle>[] style = getThemeLists();
        final ArrayList<ThemeListAdapter.ListItem> items = themeAdapter.items;
        items.clear();
        for (int i = 0; i < titles.length && i < style.length; i++) {
            items.add(new ThemeListAdapter.ListItem(titles[i]));
            for (WidgetStyle s : style[i]) {
                items.add(new ThemeListAdapter.ListItem(titles[i], s));
            }
        }
        themeAdapter.notifyDataSetChanged();
        // The set is shared with ThemeDownloader, so adds and removes lock on it. Each
        // registration here is undone in onDestroyView, after which callbacks no longer reach this
        // view.
        HashSet<ThemeDownloader.DownloadListener> listeners = ThemeDownloader.listeners;
        synchronized (listeners) {
            listeners.add(downloadListener);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashSet<ThemeDownloader.DownloadListener> listeners = ThemeDownloader.listeners;
        synchronized (listeners) {
            listeners.remove(downloadListener);
        }
    }
    /**
     * Returns false when the service is not running, the theme has no themeInfo, or an update is
     * needed; the caller then applies the theme or shows the menu. Otherwise it launches the app's
     * extra intents and returns true, even if no activity is attached, so the caller does nothing
     * else.
     */
    public boolean startPurchaseIfNeeded(WidgetStyle theme) {
        if (!WidgetHelper.isServiceRunning() ||
                theme.themeInfo == null ||
                !WidgetHelper.isServiceRunning() ||
                WidgetHelper.isUpdateNeeded()) {
            return false;
        }
        Intent[] intents = WidgetHelper.appContext.getExtraIntents();
        Context c = getActivity();
        if (c != null) c.startActivities(intents);
        return true;
    }
    /**
     * Popup menu entries. id becomes the item id in MenuAdapter, and titleRes becomes the row
     * text.
     */
    public static final class MenuAction {
        public static final MenuAction ACTION_DOWNLOAD = new MenuAction(1, R.string.fenvaro_download);
        public static final MenuAction ACTION_CANCEL = new MenuAction(2, android.R.string.cancel);
        public static final MenuAction ACTION_APPLY = new MenuAction(3, R.string.fenvaro_apply);
        public static final MenuAction ACTION_DELETE = new MenuAction(4, R.string.fenvaro_delete);
        public final int id;
        public final int titleRes;

        public MenuAction(int id, int titleRes) {
            this.id = id;
            this.titleRes = titleRes;
        }
    }

    /**
     * Static so that dialog listeners can call it with their fragment; it uses the same
     * IllegalArgumentException guard as the download snackbars.
     */
    public static void showDownloadBusy(ThemeListFragment fragment) {
        try {
            Snackbar.make(fragment.recyclerView,
                    fragment.recyclerView.getResources().getText(R.string.co_please_wait_download), Snackbar.LENGTH_LONG).show();
        } catch (IllegalArgumentException e) {
            Log.e("d", "showSnackBarDownloadBusy: ", e);
        }
    }

}
