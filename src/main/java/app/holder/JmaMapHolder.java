/*
 * Binds the collapsible JMA map card on the main screen. onBind sets the title text, attaches the
 * map animation to the map layout, and wires the header's more control to the embedded map web
 * view. It then restyles the shared title bar, the card and the padding. The expanded flag kept by
 * the base holder decides whether the more arrow is shown rotated.
 */
package app.holder;

import android.util.TypedValue;
import android.view.View;

import com.fenvaro.weather.base.databinding.BaseLayoutMainHolderJmaMapBinding;

import radar.AlertAnimator;
import app.dispatch.SwitchClickListener2;
import display.DensityUtils;
import fenvaro.lib.weather.ui_helper.scene_helper.jma._JmaMapWebView;

import weather.radar.R;

public final class JmaMapHolder extends app.main.base.JmaMapHolder<BaseLayoutMainHolderJmaMapBinding> {
    @Override
    public final void onBind() {
        // The rotation is applied both before and after restyling, so the more icon ends up
        // flipped whenever expanded is set, even though setImageResource runs in between.
        if (expanded) {
            binding.titleView.ivMore.setRotation(180f);
        }
        binding.titleView.tvTitle.setText(itemView.getResources().getString(R.string.co_jma_maps));
        AlertAnimator.JMA_MAP.attach(binding.jmaMapLayout);
        // The web view is found by id inside the map layout rather than through the binding. Its
        // own fullscreen button is hidden.
        final _JmaMapWebView jmaMapWebView = binding.jmaMapLayout.findViewById(R.id.base_jma_JmaMapWebView);
        jmaMapWebView.setFullscreenBtnVisible(false);
        // The header listener is given the web view itself, not this holder, unlike the report and
        // volcano cards, which pass the holder.
        binding.titleView.viewMore.setOnClickListener(new SwitchClickListener2(5, jmaMapWebView));
        binding.titleView.tvTitle.setAlpha(1f);
        binding.titleView.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
        binding.titleView.tvTitle.getPaint().setFakeBoldText(true);
        binding.titleView.tvMore.setTextSize(15f);
        binding.titleView.tvMore.setAllCaps(false);
        binding.titleView.tvMore.getPaint().setFakeBoldText(false);
        binding.titleView.tvMore.setAlpha(1f);
        binding.titleView.ivMore.setAlpha(1f);
        binding.titleView.ivMore.setImageResource(R.mipmap.ic_home_more);
        // Writing the height into the existing layout params does not re-lay the view by itself.
        // The 14 dp height, converted to pixels and truncated, takes effect on the view's next
        // layout pass.
        binding.titleView.ivMore.getLayoutParams().height = (int) DensityUtils.dpToPx(14f);
        binding.titleView.viewMore.setVisibility(View.VISIBLE);
        binding.jmaMapCard.setRadius(10f);
        binding.holderVolcano.setBackgroundColor(itemView.getResources().getColor(R.color.background_color_holder));
        // 16 dp is converted to pixels and truncated toward zero by the int cast. It is used only
        // as bottom padding, so the map layout gets no side or top inset.
        int dp = (int) DensityUtils.dpToPx(16f);
        binding.jmaMapLayout.setPadding(0, 0, 0, dp);
        if (expanded) {
            binding.titleView.ivMore.setRotation(180f);
        }
    }

    public JmaMapHolder(View itemView) {
        super(itemView);
    }
}
