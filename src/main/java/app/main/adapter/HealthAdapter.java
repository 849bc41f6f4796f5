/*
 * Shows health entries either as a linear list or as a three-column grid, a choice made once by
 * the constructor flag. That flag picks the row layout in onCreateViewHolder, the binding class in
 * the holder and the cast in onBindViewHolder, so all three must agree. Grid rows also get a fixed
 * width worked out at construction, and each bound row gets a new MultiClickListener built from
 * the holder, position and item.
 */
package app.main.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvaro.weather.base.databinding.BaseLayoutWeatherHealthRecyclerGridItemBinding;
import com.fenvaro.weather.base.databinding.BaseLayoutWeatherHealthRecyclerLinearItemBinding;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherHealthBase;

import java.util.ArrayList;
import java.util.Locale;

import app.dispatch.TrendCallback;
import display.DensityUtils;
import app.main.impl.MultiClickListener;
import app.model2.HealthItem;
import weather.radar.R;

public final class HealthAdapter extends RecyclerView.Adapter {
    public final ActivityWeatherHealthBase activity;
    public final ArrayList items;
    /**
     * Public and never assigned inside this adapter; callers set it.
     */
    public TrendCallback listener;
    public int itemWidth;
    /**
     * Must not change once holders exist, because a holder built under the other value would fail
     * the cast in onBindViewHolder.
     */
    public boolean linear;

    public HealthAdapter(ActivityWeatherHealthBase activity, boolean linear) {
        this.linear = true;
        this.activity = activity;
        this.items = new ArrayList();
        TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
        // The earlier true is only a default; this assignment decides the mode.
        this.linear = linear;
        if (!linear) {
            // Three grid columns across the screen minus 40dp of margins
            float screenWidth = (float) activity.getResources().getDisplayMetrics().widthPixels;
            float totalLeftRight = DensityUtils.dpToPx(40.0F);
            float availableWidth = screenWidth - totalLeftRight;
            // Example: on a 1080 px wide screen where dpToPx(40) gives 110, 970 px remain, and 970
            // / 3 truncates to 323 px per tile.
            this.itemWidth = (int) (availableWidth / 3.0F);
        }

    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        View itemView;
        HealthViewHolder holder = (HealthViewHolder) viewHolder;
        // An out-of-range position or a null item leaves the row and its old click listener as
        // they were.
        if (0 <= position && position < this.items.size()) {
            HealthItem item = (HealthItem) this.items.get(position);
            if (item != null) {
                if (this.linear) {
                    BaseLayoutWeatherHealthRecyclerLinearItemBinding binding1 = (BaseLayoutWeatherHealthRecyclerLinearItemBinding) holder.binding;
                    binding1.tvTitle.setText(item.name);
                    binding1.ivIcon.setImageResource(item.iconRes);
                    binding1.tvValue.setText(item.category);
                } else {
                    BaseLayoutWeatherHealthRecyclerGridItemBinding binding2 = (BaseLayoutWeatherHealthRecyclerGridItemBinding) holder.binding;
                    View view = holder.itemView;
                    // Writes straight into the existing layout params, which takes effect on the
                    // next layout pass; linear rows keep their inflated width.
                    view.getLayoutParams().width = this.itemWidth;
                    binding2.tvTitle.setText(item.name);
                    binding2.ivIcon.setImageResource(item.iconRes);
                    binding2.tvValue.setText(item.category);
                }

                itemView = holder.itemView;
                // Replaced on each bind, so the listener holds the position and item that were
                // bound last.
                itemView.setOnClickListener(new MultiClickListener(holder, position, item));
            }
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        if (this.linear) {
            itemView = LayoutInflater.from(this.activity).inflate(R.layout.base_layout_weather_health_recycler_linear_item, parent, false);
        } else {
            itemView = LayoutInflater.from(this.activity).inflate(R.layout.base_layout_weather_health_recycler_grid_item, parent, false);
        }

        return new HealthViewHolder(itemView);
    }

    public final class HealthViewHolder extends RecyclerView.ViewHolder {
        /**
         * Typed as the common ViewBinding because its concrete class depends on linear.
         */
        public final ViewBinding binding;
        /** The adapter that made this holder; its listener gets the item clicks. */
        public final HealthAdapter outer = HealthAdapter.this;

        public HealthViewHolder(View itemView) {
            super(itemView);

            if (HealthAdapter.this.linear) {
                binding = BaseLayoutWeatherHealthRecyclerLinearItemBinding.bind(itemView);
            } else {
                binding = BaseLayoutWeatherHealthRecyclerGridItemBinding.bind(itemView);
            }
        }
    }
}
