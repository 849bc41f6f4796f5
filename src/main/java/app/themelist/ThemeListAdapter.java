/*
 * Two-column grid adapter for the theme list. Each row is a ListItem: a null theme marks a
 * full-width group title, and a non-null theme marks a clickable cell. Binding is delegated to the
 * fragment's ThemeItemBinder, and icons load through Glide. Taps lead to applying the theme,
 * starting a purchase, or the subclass's onThemeItemClick. The fragment fills items and must then
 * call notifyDataSetChanged; the attached RecyclerView is kept so that views and positions can be
 * matched up.
 */
package app.themelist;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.theme.WidgetStyle;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import weather.radar.R;

public abstract class ThemeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener, View.OnLongClickListener {
    // Titles span the whole row, themes take one of the two columns
    public final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int i) {
            return ThemeListAdapter.this.items.get(i).theme == null ? 2 : 1;
        }
    };
    /**
     * Set on attach and cleared on detach. While it is null, clicks are ignored and findViewHolder
     * returns null.
     */
    @Nullable
    public RecyclerView recyclerView;
    /**
     * Time of the previous click or long click in milliseconds, read and updated by isRapidClick.
     */
    public long lastClickTime;
    public final ArrayList<ListItem> items = new ArrayList<>();

    ThemeListAdapter() {
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // View type 1 is a title row and 2 is a theme row; onCreateViewHolder depends on these
        // same codes.
        return items.get(position).theme == null ? 1 : 2;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView rv) {
        this.recyclerView = rv;
        // The two spans match spanSizeLookup, where a title takes 2 spans and a theme takes 1, so
        // themes sit in pairs under each title.
        final GridLayoutManager glm = new GridLayoutManager(rv.getContext(), 2);
        glm.setSpanSizeLookup(spanSizeLookup);
        rv.setLayoutManager(glm);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ListItem item = items.get(position);
        WidgetStyle theme = item.theme;
        // Title rows only get their text; they have no icon and no click listeners.
        if (theme == null) {
            getFragment().itemBinder.bindTitle(holder, item.title);
            return;
        }
        ThemeItemBinder binder = getFragment().itemBinder;
        AppCompatImageView iconView = ThemeItemBinder.ItemHolder.findView(
                (ThemeItemBinder.ItemHolder) holder, R.id.wrv_fg_theme_item_icon);
        String iconUrl = theme.thumbnailUrl;
        Fragment fragment = binder.fragment;
        int iconRes = theme.previewRes;
        // Without a thumbnail URL, the bundled preview resource is loaded directly. Otherwise the
        // same resource serves as the placeholder and the error fallback for the remote image.
        if (TextUtils.isEmpty(iconUrl)) {
            Glide.with(fragment).load(iconRes).into(iconView);
        } else {
            Glide.with(fragment).load(iconUrl).error(iconRes).placeholder(iconRes).into(iconView);
        }
        binder.bindThemeItem(holder, theme);
    }
    protected abstract ThemeListFragment getFragment();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new ThemeItemBinder.ItemHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.wrv_fragment_widget_theme_rv_title, parent, false));
        }
        if (viewType == 2) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.wrv_fragment_widget_theme_rv_item, parent, false);
            RecyclerView.ViewHolder holder = new ThemeItemBinder.ItemHolder(itemView);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            return holder;
        }
        // getItemViewType only produces 1 and 2, so any other code is rejected.
        throw new IllegalStateException("viewType 是未知的类型：" + viewType);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        if (this.recyclerView == recyclerView) {
            this.recyclerView = null;
        }
    }

    @Override
    public void onClick(View view) {
        // The click is debounced first, then the view is mapped to its current adapter position. A
        // stale or missing holder gives -1, and the click is dropped.
        if (isRapidClick()) {
            return;
        }
        if (recyclerView == null) return;
        final RecyclerView.ViewHolder holder = recyclerView.findContainingViewHolder(view);
        final int position = holder != null ? holder.getBindingAdapterPosition() : -1;
        if (position < 0 || position >= items.size()) return;
        final WidgetStyle theme = items.get(position).theme;
        if (theme == null) return;
        WidgetStyle.ThemeInfo themeInfo = theme.themeInfo;
        // A theme with nothing to download, or with a finished download (status 2), is applied
        // directly unless the purchase flow starts. The list is then redrawn so the check mark
        // follows getCurrentTheme. Any other status opens the subclass's menu.
        if (themeInfo == null || themeInfo.status == 2) {
            ThemeListFragment fragment = getFragment();
            boolean startPurchase = fragment.startPurchaseIfNeeded(theme);
            if (!startPurchase) {
                fragment.applyTheme(theme);
                fragment.themeAdapter.notifyDataSetChanged();
            }
        } else {
            onThemeItemClick(view, theme);
        }
    }
    public abstract void onThemeItemClick(View view, WidgetStyle theme);
    @Override
    public boolean onLongClick(View view) {
        // Unlike onClick, a handled long click always goes to onThemeItemClick and returns true,
        // which consumes the gesture so no ordinary click follows.
        if (isRapidClick()) return false;
        if (recyclerView == null) return false;
        final RecyclerView.ViewHolder holder = recyclerView.findContainingViewHolder(view);
        final int position = holder != null ? holder.getBindingAdapterPosition() : -1;
        if (position < 0 || position >= items.size()) return true;
        final WidgetStyle theme = items.get(position).theme;
        if (theme == null) return true;
        onThemeItemClick(view, theme);
        return true;
    }

    /**
     * Returns true when this click comes less than 250 ms after the previous one, and always
     * records the new time. For example, clicks at 1000 and 1200 ms differ by 200, so the second
     * is rapid. A third click at 1400 is also rapid, because the stored time moved to 1200. A zero
     * or negative difference counts as not rapid.
     */
    public boolean isRapidClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 250 && (time - lastClickTime) > 0) {
            lastClickTime = time;
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 遍历，返回第一个方案Key 的位置
     * 为 -1 则识别为不能识别的 Key
     */
    public int indexOfTheme(String key) {
        for (int i = 0, n = items.size(); i < n; i++) {
            WidgetStyle theme = items.get(i).theme;
            // Download callbacks pass the downloader's key here; a null key matches no row.
            if (theme != null && theme.key.equals(key)) return i;
        }
        return -1;
    }

    /**
     * Returns null when the adapter is detached or the row at this position is not laid out;
     * bindThemeItem tolerates the null.
     */
    public RecyclerView.ViewHolder findViewHolder(int position) {
        if (recyclerView == null) return null;
        return recyclerView.findViewHolderForAdapterPosition(position);
    }

    public WidgetStyle getThemeAt(int position) {
        return items.get(position).theme;
    }
    /**
     * One row of the list. The title is also kept on theme rows, and a null theme is what makes a
     * row a title.
     */
    public static final class ListItem {
        public final String title;
        public final WidgetStyle theme;

        public ListItem(@SuppressWarnings("SameParameterValue") String title,
                 @SuppressWarnings("SameParameterValue") WidgetStyle theme) {
            this.title = title;
            this.theme = theme;
        }

        public ListItem(String title) {
            this.title = title;
            this.theme = null;
        }
    }
}
