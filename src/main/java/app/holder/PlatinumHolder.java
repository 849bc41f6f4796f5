/*
 * Upgrade card holder whose visibility follows VipStatus.enabled each time weather data is set.
 * Its purchase button starts the VipStatus purchase flow from the item view's context.
 */
package app.holder;

import android.view.View;
import android.view.ViewGroup;

import com.fenvaro.weather.databinding.LayoutHolderMainPlatinumBinding;

import app.main.base.BaseHolder;
import app.main.data.CityWeatherData;
import display.DensityUtils;
import countdown.VipStatus;

/**
 * Upgrade card that offers the purchase until VipStatus reports it bought.
 */
public final class PlatinumHolder extends BaseHolder<LayoutHolderMainPlatinumBinding> {
    public PlatinumHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void onBind() {
        binding.btnPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                VipStatus.startPurchase(itemView.getContext());
            }
        });
    }

    @Override
    public final void setWeatherData(CityWeatherData data) {
        this.cityData=data;
        // When enabled, the card is collapsed fully, as GONE with no padding and a zero height, so
        // it takes no room. Otherwise visibility, a 25 dp bottom padding and a wrap-content height
        // are restored, which undoes an earlier collapse of the same view.
        if (VipStatus.enabled) {
            binding.getRoot().setVisibility(View.GONE);
            binding.getRoot().setPadding(0, 0, 0, 0);
            binding.getRoot().getLayoutParams().height = 0;
        } else {
            binding.getRoot().setVisibility(View.VISIBLE);
            binding.getRoot().setPadding(0, 0, 0, (int) DensityUtils.dpToPx(25f));
            binding.getRoot().getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }
}
