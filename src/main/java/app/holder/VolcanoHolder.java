/*
 * Binds the volcano and earthquake card, following the same pattern as the JMA report card. onBind
 * sets the title text and the card animation, and gives the header and the body separate
 * listeners. It then restyles the title bar, card and padding. The base holder's expanded flag is
 * checked at both the start and the end of onBind to rotate the more arrow.
 */
package app.holder;

import app.dispatch.ClickDispatcher2;
import app.dispatch.ClickListener;

import android.util.TypedValue;
import android.view.View;

import com.fenvaro.weather.base.databinding.BaseLayoutMainHolderVolcanoBinding;

import radar.AlertAnimator;
import display.DensityUtils;

import weather.radar.R;

public final class VolcanoHolder extends app.main.base.VolcanoHolder<BaseLayoutMainHolderVolcanoBinding> {
    @Override
    public final void onBind() {
        if (expanded) {
            binding.titleView.ivMore.setRotation(180f);
        }
        binding.titleView.tvTitle.setText(itemView.getResources().getString(R.string.co_jma_volcano_earthquake));
        AlertAnimator.VOLCANO_CARD.attach(binding.volcanoLayout);
        // The header and the body use different listener classes with different codes, 7 and 6.
        // Both listeners are given this holder.
        binding.titleView.viewMore.setOnClickListener(new ClickDispatcher2(7, this));
        binding.volcanoLayout.setOnClickListener(new ClickListener(6, this));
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
        // Square corners, as in the report card.
        binding.volcanoCard.setRadius(0f);
        binding.holderVolcano.setBackgroundColor(itemView.getResources().getColor(R.color.background_color_holder));
        int dp = (int) DensityUtils.dpToPx(16f);
        // 16 dp on the sides and the bottom, each converted to pixels and truncated, with no top
        // padding.
        binding.volcanoLayout.setPadding(dp, 0, dp, (int) DensityUtils.dpToPx(16f));
        if (expanded) {
            binding.titleView.ivMore.setRotation(180f);
        }
    }

    public VolcanoHolder(View itemView) {
        super(itemView);
    }
}
