/*
 * Binds CityItem rows to inflated item views, gives header rows their own colour, and forwards
 * clicks to an ItemClickListener as positions. The owner fills items, sets the colours and size,
 * then calls refresh to rebind every row.
 */
package app.cities;

import android.annotation.SuppressLint;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.base.databinding.BaseCpJpCitySelectItemBinding;

import java.util.ArrayList;

/**
 * Rows of the Japanese city picker. Headers (rows with neither node nor city) use the secondary
 * colour; each row's line below it uses the divider colour.
 */
public final class CityItemAdapter extends RecyclerView.Adapter<CityItemAdapter.ItemViewHolder> {

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**
     * items is public and can be replaced. getItemCount treats a null list as empty, while getItem
     * and onBindViewHolder read the list directly.
     */
    public ArrayList<CityItem> items = new ArrayList<>();
    public ItemClickListener itemClickListener;
    /**
     * The colours and the size are plain ints that default to 0, so they must be set before the
     * first bind. A colour of 0 is fully transparent.
     */
    public int textColor;
    public int textSize;
    public int secondaryColor;
    public int dividerColor;

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final BaseCpJpCitySelectItemBinding binding;

        public ItemViewHolder(BaseCpJpCitySelectItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside items.
     */
    public final CityItem getItem(int position) {
        return items.get(position);
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void refresh() {
        // Rebinds every row at once; no per-row change is reported, so item animations do not run.
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(BaseCpJpCitySelectItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        CityItem item = items.get(position);
        holder.binding.tvName.setText(item.name);
        // textSize is read in scaled pixels, so it follows the user's font scale.
        holder.binding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        // A row with neither node nor city is a header and takes secondaryColor. A node row and a
        // city row both take textColor.
        holder.binding.tvName.setTextColor(item.node == null && item.city == null ? secondaryColor : textColor);
        holder.binding.viewLine.setBackgroundColor(dividerColor);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind, because the row may
            // have moved since. NO_POSITION, for a row being removed or not yet laid out, drops
            // the click.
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
