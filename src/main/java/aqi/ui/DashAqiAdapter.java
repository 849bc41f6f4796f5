/*
 * Shows one tile per DashAirItem in the public items list and colors each tile's background by its
 * value's level for its indicator type. Each of types 0 to 6 has its own cut-offs that map the
 * value to background levels 1 to 6. A negative value marks a missing reading, and types outside 0
 * to 6 always use level 1. Tiles with a reading show the number and open DashDetailClickListener
 * on tap; tiles without one show "--" and are disabled.
 */
package aqi.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import entity.DashAirItem;
import detail.DashDetailClickListener;

import java.util.ArrayList;

import weather.radar.R;

public final class DashAqiAdapter extends RecyclerView.Adapter<DashAqiAdapter.DashViewHolder>{
    /**
     * Filled by callers; the adapter never changes it itself, so callers notify the adapter after
     * editing it.
     */
    public final ArrayList<DashAirItem> items = new ArrayList<>();

    /**
     * When true, the name and value text get one fixed dark color; when false, the colors are left
     * as set before.
     */
    public boolean darkText;

    public DashAqiAdapter() {

    }

    /**
     * Every position reports view type 0, so onCreateViewHolder inflates the circle-style layout
     * for all rows.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @NonNull
    @Override
    public DashAqiAdapter.DashViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 inflates the circle-style tile; any other type inflates the line-style one.
        if (viewType == 0) {
            View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_aqi_dash_item_style_circle, parent, false);
            return new DashAqiAdapter.DashViewHolder(root);
        }
        else {
            View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_aqi_dash_item_style_line, parent, false);
            return new DashAqiAdapter.DashViewHolder(root);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DashAqiAdapter.DashViewHolder holder, int position) {
        // The outer catch keeps a failing item from crashing the bind. The early returns leave the
        // row showing whatever the recycled holder last held.
        try {
            if (this.items == null || position >= this.items.size()) {
                return;
            }

            DashAirItem item = this.items.get(position);
            if (item == null) {
                return;
            }

            int value = item.value;
            int type = item.type;

            // 根据指标类型和数值选择对应等级的背景
            int bgId;
            // Negative values are checked first, so a missing reading gets level 0 whatever its
            // type.
            if (value < 0) {
                bgId = R.drawable.bg_circle_air_0;
            }
            else if (type == 0) {
                // Each upper bound is inclusive. A type 0 value of 130 is above 100 and at most
                // 150, so it gets level 3; 251 or more gets level 6.
                if (value <= 50) {
                    bgId = R.drawable.bg_circle_air_1;
                } else if (value <= 100) {
                    bgId = R.drawable.bg_circle_air_2;
                } else if (value <= 150) {
                    bgId = R.drawable.bg_circle_air_3;
                } else if (value <= 200) {
                    bgId = R.drawable.bg_circle_air_4;
                } else if (value <= 250) {
                    bgId = R.drawable.bg_circle_air_5;
                } else {
                    bgId = R.drawable.bg_circle_air_6;
                }
            }
            else if (type == 1) {
                // After the first band, type 1 steps by 100, so 300 falls in 251 to 350 and gets
                // level 4.
                if (value <= 50) {
                    bgId = R.drawable.bg_circle_air_1;
                } else if (value <= 150) {
                    bgId = R.drawable.bg_circle_air_2;
                } else if (value <= 250) {
                    bgId = R.drawable.bg_circle_air_3;
                } else if (value <= 350) {
                    bgId = R.drawable.bg_circle_air_4;
                } else if (value <= 450) {
                    bgId = R.drawable.bg_circle_air_5;
                } else {
                    bgId = R.drawable.bg_circle_air_6;
                }
            }
            else if (type == 2) {
                // A type 2 value of 600 is above 500 and at most 650, so it gets level 3.
                if (value <= 150) {
                    bgId = R.drawable.bg_circle_air_1;
                } else if (value <= 500) {
                    bgId = R.drawable.bg_circle_air_2;
                } else if (value <= 650) {
                    bgId = R.drawable.bg_circle_air_3;
                } else if (value <= 800) {
                    bgId = R.drawable.bg_circle_air_4;
                } else if (value <= 1600) {
                    bgId = R.drawable.bg_circle_air_5;
                } else {
                    bgId = R.drawable.bg_circle_air_6;
                }
            }
            else if (type == 3) {
                // Type 3 cut-offs are 100, 200, 700, 1200 and 2340, so 1000 gets level 4.
                if (value <= 100) {
                    bgId = R.drawable.bg_circle_air_1;
                } else if (value <= 200) {
                    bgId = R.drawable.bg_circle_air_2;
                } else if (value <= 700) {
                    bgId = R.drawable.bg_circle_air_3;
                } else if (value <= 1200) {
                    bgId = R.drawable.bg_circle_air_4;
                } else if (value <= 2340) {
                    bgId = R.drawable.bg_circle_air_5;
                } else {
                    bgId = R.drawable.bg_circle_air_6;
                }
            }
            else if (type == 4) {
                // A type 4 value of 170 passes 160 but not 200, so it gets level 2.
                if (value <= 160) {
                    bgId = R.drawable.bg_circle_air_1;
                } else if (value <= 200) {
                    bgId = R.drawable.bg_circle_air_2;
                } else if (value <= 300) {
                    bgId = R.drawable.bg_circle_air_3;
                } else if (value <= 400) {
                    bgId = R.drawable.bg_circle_air_4;
                } else if (value <= 800) {
                    bgId = R.drawable.bg_circle_air_5;
                } else {
                    bgId = R.drawable.bg_circle_air_6;
                }
            }
            else if (type == 5) {
                // Type 5 uses small bands: 36 is above 35 and at most 60, so it gets level 4.
                if (value <= 5) {
                    bgId = R.drawable.bg_circle_air_1;
                } else if (value <= 10) {
                    bgId = R.drawable.bg_circle_air_2;
                } else if (value <= 35) {
                    bgId = R.drawable.bg_circle_air_3;
                } else if (value <= 60) {
                    bgId = R.drawable.bg_circle_air_4;
                } else if (value <= 90) {
                    bgId = R.drawable.bg_circle_air_5;
                } else {
                    bgId = R.drawable.bg_circle_air_6;
                }
            }
            else if (type == 6) {
                // Type 6 moves up one level every two units: 4 gets level 3, and 10 or more gets
                // level 6.
                bgId = value <= 1 ? R.drawable.bg_circle_air_1
                        : value <= 3 ? R.drawable.bg_circle_air_2
                        : value <= 5 ? R.drawable.bg_circle_air_3
                        : value <= 7 ? R.drawable.bg_circle_air_4
                        : value <= 9 ? R.drawable.bg_circle_air_5 : R.drawable.bg_circle_air_6;
            }
            else {
                // Any other type gets level 1 regardless of its value.
                bgId = R.drawable.bg_circle_air_1;
            }
            holder.dashView.setBackgroundResource(bgId);
            holder.nameText.setText(item.name);

            // An exception here only skips the text and click setup; the background and name set
            // above stay.
            try {
                // Zero counts as a reading; only negative values are treated as missing.
                if (value >= 0) {
                    holder.valueText.setText(String.valueOf(value));
                    holder.itemView.setEnabled(true);
                    holder.itemView.setClickable(true);

                    // Every bind sets a new listener with the current item, replacing any earlier
                    // one.
                    View.OnClickListener clickListener = new DashDetailClickListener(holder, 1, item);
                    holder.itemView.setOnClickListener(clickListener);
                }
                else {
                    holder.valueText.setText("--");
                    // Disabling the view is what blocks taps here. A listener set by an earlier
                    // bind stays attached but is not called while the view is disabled.
                    holder.itemView.setEnabled(false);
                    holder.itemView.setClickable(false);
                }

                if (darkText) {
                    String color_23 = "#ff2d2d2d";
                    int colorValue = Color.parseColor(color_23);
                    holder.nameText.setTextColor(colorValue);
                    holder.valueText.setTextColor(colorValue);
                }

            } catch (Exception e){
                e.printStackTrace();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class DashViewHolder extends RecyclerView.ViewHolder {
        public final View dashView;
        public final TextView nameText;
        public final TextView valueText;

        public DashViewHolder(@NonNull View itemView) {
            super(itemView);
            dashView = itemView.findViewById(R.id.item_dash);
            nameText = itemView.findViewById(R.id.item_name);
            valueText = itemView.findViewById(R.id.item_value);

            Context context = itemView.getContext();

            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        }
    }
}
