/*
 * Lists ConstellationDivine entries with an icon, a name and the birth text. Each bind gives the
 * row a ConstellationClickListener built from the holder, the number 3 and the current item.
 */
package app.main.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.base.bean.ConstellationDivine;
import com.fenvaro.weather.base.databinding.LayoutConstellationTypeItemBinding;

import java.util.ArrayList;
import java.util.List;

import app.constellation.ConstellationClickListener;
import app.ui.dispatch.CallbackDispatcher;

import weather.radar.R;

public final class ConstellationTypeAdapter extends RecyclerView.Adapter {
    public CallbackDispatcher onItemClickListener;
    /**
     * items has no initializer, so it must be assigned before the RecyclerView calls getItemCount
     * or onBindViewHolder; otherwise those calls throw NullPointerException.
     */
    public ArrayList items;

    public final class ConstellationTypeViewHolder extends RecyclerView.ViewHolder {
        public final LayoutConstellationTypeItemBinding binding;

        public ConstellationTypeViewHolder(View itemView) {
            super(itemView);
            binding = LayoutConstellationTypeItemBinding.bind(itemView);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(
            RecyclerView.ViewHolder viewHolder, int position, List payloads
    ) {
        // Payloads are ignored, so every partial bind redoes the full bind.
        onBindViewHolder(((ConstellationTypeViewHolder) viewHolder), position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ConstellationTypeViewHolder typeBinding = (ConstellationTypeViewHolder) holder;
        ConstellationDivine item = (ConstellationDivine) items.get(position);
        // A null entry is skipped entirely, so a recycled row keeps the icon, texts and click
        // listener of the item it showed before.
        if (item != null) {
            typeBinding.binding.itemConstellationIcon.setImageResource(item.res);
            typeBinding.binding.itemConstellationNameTv.setText(item.name);
            typeBinding.binding.itemConstellationDateTv.setText(item.birth);
            // A new listener is created on every bind, so a recycled row acts on the item it now
            // shows rather than on an earlier one.
            typeBinding.itemView.setOnClickListener(
                    new ConstellationClickListener(typeBinding, 3, item)
            );
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ConstellationTypeViewHolder(
                androidx.fragment.app.m_2.b(parent, R.layout.layout_constellation_type_item, parent, false)
        );
    }
}
