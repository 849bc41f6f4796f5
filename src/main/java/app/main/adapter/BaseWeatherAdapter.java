/*
 * Base RecyclerView adapter for a list of WeatherDataManager entries; subclasses supply view
 * holders that bind themselves by position. setItems either replaces the list with a full refresh
 * or, when the size is unchanged, applies a DiffUtil update keyed on settings.cityKey and
 * settings.cityId. When an ItemTouchHelper is set and swiping is enabled, each bind stores the
 * holder on the child view named by viewIdForTag and gives that view the long-click listener.
 */
package app.main.adapter;

import app.dispatch.LongClickDispatcher;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.fenvaro.weather.base.ui.activity.ActivityWeatherManageBase.ItemClickListener;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherManageBase.ItemSwipeCallback;

import fenvaro.lib.weather.weather_data.WeatherDataManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import weather.radar.R;

public abstract class BaseWeatherAdapter<T extends BaseWeatherAdapter.BaseWeatherViewHolder> extends RecyclerView.Adapter {
    public final ArrayList items = new ArrayList();

    public int viewIdForTag = 0;

    public boolean longPressDrag = true;

    public LongClickDispatcher touchListener;
    public ItemClickListener onItemClickListener;
    public int headerCount;
    public ItemSwipeCallback swipeCallback;
    public boolean swipeEnabled = false;
    public ItemTouchHelper itemTouchHelper;
    public boolean enabled;

    public abstract static class BaseWeatherViewHolder extends RecyclerView.ViewHolder {
        public abstract void bindItem(int pos);

        public BaseWeatherViewHolder(View root) {
            super(root);
        }
    }

    /**
     * Compares lists of WeatherDataManager; the list sizes count null as 0.
     */
    public static final class WeatherDiffCallback extends DiffUtil.Callback {
        public final ArrayList oldItems;
        public final List newItems;

        public WeatherDiffCallback(ArrayList oldItems, List newItems) {
            this.oldItems = oldItems;
            this.newItems = newItems;
        }

        @Override
        public final int getOldListSize() {
            return this.oldItems == null ? 0 : this.oldItems.size();
        }

        @Override
        public final int getNewListSize() {
            return this.newItems == null ? 0 : this.newItems.size();
        }

        @Override
        public final boolean areItemsTheSame(int oldPos, int newPos) {
            WeatherDataManager oldItem = (WeatherDataManager) this.oldItems.get(oldPos);
            WeatherDataManager newItem = (WeatherDataManager) this.newItems.get(newPos);
            String oldId = oldItem.settings.cityKey;
            String newId = newItem.settings.cityKey;
            return oldId != null && oldId.equals(newId);
        }

        @Override
        public final boolean areContentsTheSame(int oldPos, int newPos) {
            WeatherDataManager oldItem = (WeatherDataManager) this.oldItems.get(oldPos);
            WeatherDataManager newItem = (WeatherDataManager) this.newItems.get(newPos);
            // Contents are judged equal from cityId alone, compared with ==, so other changes to
            // an entry with the same cityId dispatch no change.
            return oldItem.settings.cityId == newItem.settings.cityId;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseWeatherViewHolder baseHolder = (BaseWeatherViewHolder) holder;
        baseHolder.bindItem(position);

        // All three conditions must hold; with no ItemTouchHelper, swiping off or a viewIdForTag
        // of 0, the holder is only bound.
        if (this.itemTouchHelper != null && this.swipeEnabled && this.viewIdForTag != 0) {
            View targetView = baseHolder.itemView.findViewById(this.viewIdForTag);
            if (targetView != null) {
                targetView.setTag(R.id.BaseQuickAdapter_viewholder_support, baseHolder);
                if (this.longPressDrag) {
                    targetView.setOnLongClickListener(this.touchListener);
                } else {
                    targetView.setOnTouchListener(null);
                }
            }
        }
    }

    public BaseWeatherAdapter() {
        TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
    }

    /**
     * A null list is ignored. When the size differs, the list is replaced and the whole adapter is
     * refreshed; when the size is the same, DiffUtil compares the old and new entries with move
     * detection on, and only the resulting changes are dispatched.
     */
    public final void setItems(List<WeatherDataManager> newItems) {
        if (newItems == null) return;
        if (newItems.size() != items.size()) {
            items.clear();
            items.addAll(newItems);
            notifyDataSetChanged();
        } else {
            // The diff must be computed before items is cleared, because WeatherDiffCallback keeps
            // a reference to items itself, not a copy; clearing first would leave it comparing
            // against an empty old list.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new WeatherDiffCallback(items, newItems), true);
            items.clear();
            items.addAll(newItems);
            diffResult.dispatchUpdatesTo(this);
        }
    }
}
