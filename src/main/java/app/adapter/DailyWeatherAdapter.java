/*
 * Shows one row per Mars sol reading in a RecyclerView. Each row gets the Earth date, the sol
 * number, the pressure and a "max / min" temperature pair from a MarsWeaBean.SolsDTO in the items
 * list. The full bind writes every field and attaches a click listener to the temperature text. A
 * bind with payloads refreshes only the temperature through the holder's bindTemperature, so both
 * bind paths share that one formatter.
 */
package app.adapter;

import app.dispatch.SettingsClickListener;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.base.ui.activity.ActivityMarsNow;
import com.fenvaro.weather.view.databinding.LayoutMarsDailyListItemBinding;
import com.fenvaro.weather.view.mars.MarsWeaBean;

import java.util.ArrayList;
import java.util.List;

import display.DensityUtils;

import weather.radar.R;

public final class DailyWeatherAdapter extends RecyclerView.Adapter {
    public final LayoutInflater inflater;
    /**
     * Raw list of MarsWeaBean.SolsDTO entries, starting empty; getItemCount reports its size and
     * both bind methods cast its elements.
     */
    public final ArrayList items;

    public DailyWeatherAdapter(ActivityMarsNow activity) {
        this.inflater = LayoutInflater.from(activity);
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DailyViewHolder dailyViewHolder = (DailyViewHolder) holder;
        // Positions at or past the list end are skipped rather than throwing. A null entry leaves
        // the row's views as they were, which on a recycled holder means the previous row's text
        // stays.
        if (position < this.items.size()) {
            MarsWeaBean.SolsDTO solsDTO = (MarsWeaBean.SolsDTO) this.items.get(position);
            if (solsDTO != null) {
                LayoutMarsDailyListItemBinding binding = dailyViewHolder.binding;
                binding.tvDate.setText(solsDTO.getTerrestrial_date());
                // Unit suffixes are appended to the raw values, so sol 1000 shows as "1000 Sol"
                // and a pressure of 750 as "750 Pa".
                String sol = solsDTO.getSol() + " Sol";
                binding.tvSol.setText(sol);
                String pressure = solsDTO.getPressure() + " Pa";
                binding.tvPressure.setText(pressure);
                dailyViewHolder.bindTemperature(solsDTO);
                binding.tvTemp.setOnClickListener(new SettingsClickListener(15, dailyViewHolder));
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        DailyViewHolder dailyViewHolder = (DailyViewHolder) holder;
        // Only a payload list that DensityUtils.isEmpty treats as empty falls back to the full
        // bind. Any other payload touches just the temperature, and a null item there is handled
        // by bindTemperature's own guard.
        if (DensityUtils.isEmpty(payloads)) {
            onBindViewHolder(dailyViewHolder, position);
        } else if (position < this.items.size()) {
            // partial update: only the temperature text is refreshed
            dailyViewHolder.bindTemperature((MarsWeaBean.SolsDTO) this.items.get(position));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent so the RecyclerView can add the row itself; the
        // holder constructor then builds the binding from this view.
        return new DailyViewHolder(inflater.inflate(R.layout.layout_mars_daily_list_item, parent, false));
    }

    public final class DailyViewHolder extends RecyclerView.ViewHolder {
        public final LayoutMarsDailyListItemBinding binding;

        public DailyViewHolder(View view) {
            super(view);
            this.binding = LayoutMarsDailyListItemBinding.bind(view);
        }

        @SuppressLint({"DefaultLocale"})
        public final void bindTemperature(MarsWeaBean.SolsDTO solsDTO) {
            if (solsDTO == null) {
                return;
            }
            // Max comes first, so a max of -5 and a min of -78 show as "-5 / -78".
            String temperature = solsDTO.getMax_temp() + " / " + solsDTO.getMin_temp();
            this.binding.tvTemp.setText(temperature);
        }
    }
}
