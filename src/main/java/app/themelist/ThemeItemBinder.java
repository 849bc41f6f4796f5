/*
 * Fills one theme row or group-title row from a WidgetStyle and the fragment's state.
 * ItemHolder.findView looks up row views and caches them by id for each holder. The fragment's
 * download callbacks call bindThemeItem on visible rows to refresh the label, progress bar, check
 * mark and vip mark without rebinding the whole list.
 */
package app.themelist;

import android.annotation.SuppressLint;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import app.files.FileSizes;
import app.theme.WidgetHelper;
import app.theme.WidgetStyle;

import weather.radar.R;

public class ThemeItemBinder {
    public final ThemeListFragment fragment;

    public ThemeItemBinder(ThemeListFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("SetTextI18n")
    public void bindThemeItem(RecyclerView.ViewHolder holder, WidgetStyle theme) {
        // Download callbacks pass the result of findViewHolder, which is null when the row is
        // off-screen; such rows are redrawn the next time they are bound.
        if(holder == null) return;
        final ItemHolder ih = (ItemHolder) holder;
        TextView tvName = ItemHolder.<AppCompatTextView>findView(ih, R.id.wrv_fg_theme_item_name);
        final WidgetStyle.ThemeInfo themeInfo = theme.themeInfo;
        // A theme with no themeInfo has nothing to download, so only its title is shown and the
        // progress area is hidden.
        if (themeInfo == null) {
            tvName.setText(fragment.getString(theme.titleRes));
            View divProgressBar = ItemHolder.findView(ih, R.id.wrv_fg_theme_item_div_progress_bar);
            if(divProgressBar.getVisibility() != View.GONE){
                divProgressBar.setVisibility(View.GONE);
            }
        } else {
            // The label depends on the download status. Statuses 0 and 3 append the formatted
            // size, and 1 shows the percentage held in flags. Statuses -1 and -3 show failure text
            // and -2 shows low-storage text. Any other code leaves the text from the previous
            // bind.
            switch (themeInfo.status){
                case 0:
                    tvName.setText(fragment.getString(theme.titleRes) + "(" + FileSizes.formatSize(themeInfo.sizeBytes) + ")");
                    break;
                case 1://正在下载
                    tvName.setText(fragment.getString(R.string.co_downloading) + " " + themeInfo.flags + "%");
                    break;
                case 2://资源可用
                    tvName.setText(fragment.getString(theme.titleRes));
                    break;
                case -3://下载失败--重试
                case -1:
                    tvName.setText(fragment.getString(R.string.fenvaro_download_failed));
                    break;
                case -2://设备剩余空间不足,请清理后重试
                    tvName.setText(fragment.getString(R.string.fenvaro_low_internal_storage));
                    break;
                case 3:
                    tvName.setText(fragment.getString(theme.titleRes) + "(" + FileSizes.formatSize(themeInfo.sizeBytes) + ")");
                    break;
                case 4:
                    tvName.setText(fragment.getString(R.string.co_downloading));
                    break;
                default:
                    break;
            }
            View divProgressBar = ItemHolder.findView(ih, R.id.wrv_fg_theme_item_div_progress_bar);
            // The progress area is visible only while the status is 1 or 4, and its visibility is
            // changed only when it differs.
            int progressBarVisible = themeInfo.status == 1 ||
                    themeInfo.status == 4 ? View.VISIBLE : View.GONE;
            if (divProgressBar.getVisibility() != progressBarVisible) {
                divProgressBar.setVisibility(progressBarVisible);
            }
            ContentLoadingProgressBar progressBar =
                    ItemHolder.findView(ih, R.id.wrv_fg_theme_item_ProgressBar);
            // flags is the percentage used by both the status-1 label and this bar.
            progressBar.setProgress(themeInfo.flags);
        }
        // The check mark is decided by equals against the fragment's current theme, so each bind
        // reflects the latest applied theme.
        WidgetStyle currentTheme = fragment.getCurrentTheme();
        View checkMarkView = ItemHolder.findView(ih, R.id.wrv_fg_theme_item_iv_check_mark);
        if (theme.equals(currentTheme)) {
            checkMarkView.setVisibility(View.VISIBLE);
        } else {
            checkMarkView.setVisibility(View.GONE);
        }
        View vipMark = ItemHolder.findView(ih, R.id.wrv_fg_theme_item_iv_vip_mark);
        // The vip mark is shown only when the service is running and the theme has themeInfo.
        if (WidgetHelper.isServiceRunning() && theme.themeInfo != null && WidgetHelper.isServiceRunning()) {
            vipMark.setVisibility(View.VISIBLE);
        } else {
            vipMark.setVisibility(View.GONE);
        }
    }
    public void bindTitle(RecyclerView.ViewHolder holder, String title) {
        final ItemHolder ih = (ItemHolder) holder;
        final TextView tvTitle = ItemHolder.<AppCompatTextView>findView(ih, R.id.wrv_fg_theme_item_title);
        tvTitle.setText(title);
    }

    /**
     * View holder shared by title rows and theme rows. Its views cache means findView searches the
     * item tree at most once per id, as long as the view was found.
     */
    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public final SparseArray<View> views = new SparseArray<>();

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public static <V extends View> V findView(ItemHolder ih, int id) {
            final SparseArray<View> views = ih.views;
            View view = views.get(id);
            // A missing view is not cached, so a later call searches again. The cast to V is
            // unchecked and throws at the caller if the id belongs to another view type.
            if (view == null) {
                view = ih.itemView.findViewById(id);
                if (view != null) {
                    views.put(id, view);
                }
            }
            return (V) view;
        }
    }
}
