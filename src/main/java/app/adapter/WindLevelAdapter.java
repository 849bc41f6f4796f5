/*
 * Lists wind levels in a RecyclerView, one row per WindLevel with its name, a speed range text
 * from UnitFormatter, the level number and an icon. onCreateViewHolder inflates the row layout and
 * caches its four child views in the holder fields, which onBindViewHolder then fills. Rows for
 * level 13 and above are hidden, and rows alternate between a tinted and a transparent background.
 */
package app.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.m_2;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.util2.UnitFormatter;

import weather.radar.R;
import app.model.WindLevel;

public final class WindLevelAdapter extends RecyclerView.Adapter {

    /**
     * Holds the caller's list reference rather than a copy, so changes the caller makes show up
     * after a notify call.
     */
    public final ArrayList items;


    /**
     * The constructor leaves these fields null; onCreateViewHolder sets them right after
     * construction, so only holders made there can be bound.
     */
    public static final class WindLevelViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView nameView;
        public AppCompatTextView speedView;
        public AppCompatTextView levelView;
        public AppCompatImageView iconView;

        public WindLevelViewHolder(View view) {
            super(view);
        }
    }

    public WindLevelAdapter(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WindLevelViewHolder windLevelViewHolder = (WindLevelViewHolder) holder;
        WindLevel windLevel = (WindLevel) this.items.get(position);
        windLevelViewHolder.nameView.setText(windLevel.name);
        int level = windLevel.level;
        // Hidden rows still get their name set and their background applied below. Their speed,
        // level and icon keep whatever a recycled holder last showed.
        if (level >= 13) {
            windLevelViewHolder.itemView.setVisibility(View.GONE);
        } else {
            windLevelViewHolder.itemView.setVisibility(View.VISIBLE);
            String speedRangeText = UnitFormatter.getSpeedRangeText(level);
            // Visibility is set in both branches because holders are recycled. Without the VISIBLE
            // reset, a row could stay without its speed after an earlier level that had no range
            // text.
            if (TextUtils.isEmpty(speedRangeText)) {
                windLevelViewHolder.speedView.setVisibility(View.GONE);
            } else {
                windLevelViewHolder.speedView.setText(speedRangeText);
                windLevelViewHolder.speedView.setVisibility(View.VISIBLE);
            }
            windLevelViewHolder.levelView.setText(String.valueOf(level));
            windLevelViewHolder.iconView.setImageResource(windLevel.iconRes);
        }
        // alternate row shading
        if (position % 2 == 0) {
            // Even positions 0, 2, 4 get the tint and odd ones get color 0, which is fully
            // transparent, so a recycled row never keeps the wrong shade.
            windLevelViewHolder.itemView.setBackgroundColor(Color.parseColor("#10666666"));
        } else {
            windLevelViewHolder.itemView.setBackgroundColor(0);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = m_2.b(viewGroup, R.layout.base_layout_item_wind_speed_level_rv, viewGroup, false);
        WindLevelViewHolder windLevelViewHolder = new WindLevelViewHolder(inflate);
        windLevelViewHolder.nameView = (AppCompatTextView) inflate.findViewById(R.id.wind_level_name);
        windLevelViewHolder.speedView = (AppCompatTextView) inflate.findViewById(R.id.wind_level_speed);
        windLevelViewHolder.levelView = (AppCompatTextView) inflate.findViewById(R.id.wind_level_tv);
        windLevelViewHolder.iconView = (AppCompatImageView) inflate.findViewById(R.id.wind_level_image);
        return windLevelViewHolder;
    }
}
