/*
 * Shows ConstellationBean entries as rows with an icon, a localized sign name and a rank. The row
 * whose type equals ActivityConstellationBase.currentConstellationType is highlighted with a
 * translucent light background. A bind that carries a non-empty payload list only redraws that
 * highlight and leaves the icon and text as they are.
 */
package app.main.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.base.bean.ConstellationBean;
import com.fenvaro.weather.base.databinding.LayoutConstellationRankingItemBinding;
import com.fenvaro.weather.base.ui.activity.ActivityConstellationBase;

import java.util.ArrayList;
import java.util.List;

import app.weather.ListUtils;

import weather.radar.R;

public final class ConstellationRankingAdapter extends RecyclerView.Adapter {
    public final ArrayList items = new ArrayList();

    public final class ConstellationRankingViewHolder extends RecyclerView.ViewHolder {
        public final LayoutConstellationRankingItemBinding binding;

        public ConstellationRankingViewHolder(View itemView) {
            super(itemView);
            binding = LayoutConstellationRankingItemBinding.bind(itemView);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ConstellationRankingViewHolder binding = (ConstellationRankingViewHolder) holder;
        ConstellationBean item = (ConstellationBean) items.get(position);

        // getIconRes and getSignName turn the bean type into ids passed to setImageResource and
        // getString.
        binding.binding.itemIcon.setImageResource(ConstellationBean.getIconRes(item.getType()));
        binding.binding.itemName.setText(binding.itemView.getResources().getString(ConstellationBean.getSignName(item.getType())));
        binding.binding.itemRank.setText(String.valueOf(item.getRank()));

        if (item.getType() == ActivityConstellationBase.currentConstellationType) {
            // #44EEEEEE is a near-white with alpha 0x44, about 27 percent opacity; the color 0 in
            // the other branch is fully transparent.
            binding.binding.itemRoot.setBackgroundColor(Color.parseColor("#44EEEEEE"));
        } else {
            binding.binding.itemRoot.setBackgroundColor(0);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        ConstellationRankingViewHolder holder = (ConstellationRankingViewHolder) viewHolder;

        // Any non-empty payload list takes this short path whatever it contains, and every other
        // case falls back to the full bind. The highlight test here repeats the one in the full
        // bind, so both must be changed together.
        if (!ListUtils.isEmpty(payloads)) {
            ConstellationBean bean = (ConstellationBean) items.get(position);
            if (bean.getType() == ActivityConstellationBase.currentConstellationType) {
                holder.binding.itemRoot.setBackgroundColor(Color.parseColor("#44EEEEEE"));
            } else {
                holder.binding.itemRoot.setBackgroundColor(0);
            }
        } else {
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ConstellationRankingViewHolder(
                androidx.fragment.app.m_2.b(parent, R.layout.layout_constellation_ranking_item, parent, false)
        );
    }
}
