/*
 * Binds the JMA report card. onBind sets its title, attaches the report-card animation and routes
 * header and body clicks through two listener objects that both receive this holder. It then
 * restyles the title bar, card and padding. As in the map card, the base holder's expanded flag is
 * checked at both ends of the method to decide whether the more arrow is rotated.
 */
package app.holder;

import android.util.TypedValue;
import android.view.View;

import com.fenvaro.weather.base.databinding.BaseLayoutMainHolderJmaReportBinding;

import radar.AlertAnimator;
import app.dispatch.BackButtonListener;
import app.dispatch.MainClickListener;
import display.DensityUtils;

import weather.radar.R;

public final class JmaReportHolder extends app.main.base.JmaReportHolder<BaseLayoutMainHolderJmaReportBinding> {
    @Override
    public final void onBind() {
        if (expanded) {
            binding.titleView.ivMore.setRotation(180f);
        }
        binding.titleView.tvTitle.setText(itemView.getResources().getString(R.string.co_jma_report));
        AlertAnimator.JMA_REPORT_CARD.attach(binding.jmaLayout);
        // The header and the body layout get different listener classes, both built with the same
        // code 8 and this holder.
        binding.titleView.viewMore.setOnClickListener(new BackButtonListener(8, this));
        binding.jmaLayout.setOnClickListener(new MainClickListener(8, this));
        binding.titleView.tvTitle.setAlpha(1f);
        binding.titleView.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
        binding.titleView.tvTitle.getPaint().setFakeBoldText(true);
        binding.titleView.tvMore.setTextSize(15f);
        binding.titleView.tvMore.setAllCaps(false);
        binding.titleView.tvMore.setAlpha(1f);
        binding.titleView.tvMore.getPaint().setFakeBoldText(false);
        binding.titleView.ivMore.setAlpha(1f);
        binding.titleView.ivMore.setImageResource(R.mipmap.ic_home_more);
        binding.titleView.ivMore.getLayoutParams().height = (int) DensityUtils.dpToPx(14f);
        binding.titleView.viewMore.setVisibility(View.VISIBLE);
        // Square corners here, where the map card uses a radius of 10.
        binding.jmaCard.setRadius(0f);
        binding.holderVolcano.setBackgroundColor(itemView.getResources().getColor(R.color.background_color_holder));
        int dp = (int) DensityUtils.dpToPx(16f);
        // The sides get 16 dp and the bottom 20 dp, each converted to pixels and truncated by the
        // int cast. The top padding stays 0.
        int dpBottom = (int) DensityUtils.dpToPx(20f);
        binding.jmaLayout.setPadding(dp, 0, dp, dpBottom);
        if (expanded) {
            binding.titleView.ivMore.setRotation(180f);
        }
    }

    public JmaReportHolder(View itemView) {
        super(itemView);
    }
}
