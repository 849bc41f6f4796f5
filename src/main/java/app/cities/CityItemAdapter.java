package app.cities;

import android.annotation.SuppressLint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import display.DensityUtils;

import java.util.ArrayList;

/**
 * Text rows of the Japanese city picker. Headers (rows with neither node nor city) use the
 * secondary colour; each row ends with a divider line.
 */
public final class CityItemAdapter extends RecyclerView.Adapter<CityItemAdapter.ItemViewHolder> {

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public ArrayList<CityItem> items = new ArrayList<>();
    public ItemClickListener itemClickListener;
    public int textColor;
    public int textSize;
    public int secondaryColor;
    public int dividerColor;

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final View dividerView;

        public ItemViewHolder(LinearLayout root, TextView nameView, View dividerView) {
            super(root);
            this.nameView = nameView;
            this.dividerView = dividerView;
        }
    }

    public final CityItem getItem(int position) {
        return items.get(position);
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout root = new LinearLayout(parent.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView nameView = new TextView(parent.getContext());
        int padding = (int) DensityUtils.dpToPx(16.0F);
        nameView.setPadding(padding, padding, padding, padding);
        root.addView(nameView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View dividerView = new View(parent.getContext());
        root.addView(dividerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return new ItemViewHolder(root, nameView, dividerView);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        CityItem item = items.get(position);
        holder.nameView.setText(item.name);
        holder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        holder.nameView.setTextColor(item.node == null && item.city == null ? secondaryColor : textColor);
        holder.dividerView.setBackgroundColor(dividerColor);
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            if (itemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
