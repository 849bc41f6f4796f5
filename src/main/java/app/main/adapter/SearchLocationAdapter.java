/*
 * Lists CityInfo2 search results as the text "name, adminName (countryCode)". Each row gets a
 * ClickActionListener built from the holder, the number 1 and its item, and the text color comes
 * from textColor.
 */
package app.main.adapter;

import app.constellation.ClickActionListener;
import app.dispatch.CallbackAdapter;
import app.model2.CityInfo2;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.base.databinding.LayoutSearchLocationItemBinding;

import java.util.ArrayList;

import weather.radar.R;

public final class SearchLocationAdapter extends RecyclerView.Adapter {
    public final ArrayList items = new ArrayList();
    public CallbackAdapter onItemClickListener;
    public int textColor;

    public final class SearchLocationViewHolder extends RecyclerView.ViewHolder {
        public final LayoutSearchLocationItemBinding binding;

        public SearchLocationViewHolder(View itemView) {
            super(itemView);
            binding = LayoutSearchLocationItemBinding.bind(itemView);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setItems(ArrayList list) {
        // textColor is reset to white on every call, so any color set earlier is lost; a different
        // color has to be set after setItems.
        textColor = Color.WHITE;
        items.clear();
        // The entries are copied out of list, so later changes to list do not show until setItems
        // is called again, and a null list makes addAll throw.
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchLocationViewHolder binding = (SearchLocationViewHolder) holder;
        CityInfo2 item = (CityInfo2) items.get(position);
        // For example, name Paris, adminName Ile-de-France and countryCode FR give "Paris,
        // Ile-de-France (FR)"; a null field appears as the text null.
        String name = new StringBuilder()
                .append(item.name)
                .append(", ")
                .append(item.adminName)
                .append(" (").append(item.countryCode).append(")").toString();

        binding.binding.itemTvName.setText(name);
        binding.binding.itemTvName.setTextColor(textColor);
        binding.itemView.setOnClickListener(new ClickActionListener(binding, 1, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchLocationViewHolder(
                androidx.fragment.app.m_2.b(parent, R.layout.layout_search_location_item, parent, false)
        );
    }
}
