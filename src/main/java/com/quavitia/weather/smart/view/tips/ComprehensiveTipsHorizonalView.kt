package com.quavitia.weather.smart.view.tips

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import functions.l_2

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.a0_2
import androidx.recyclerview.widget.u_2

import app.dispatch.Helpers
import app.holder.HolderData
import app.tips.LoadTipsAction
import app.tips.TipsAdapter
import app.tips.WeatherTipsView
import app.tips.provider.ProductIdBuilder
import app.weather.rank.DirectionRank

import com.fenvaro.weather.databinding.LayoutMainHolderHeader2Binding
import com.fenvaro.weather.smart.databinding.SmartComprehensiveHorizonalViewBinding

import fenvaro.lib.weather.weather_data.WeatherDataManager

import kotlin.jvm.internal.g_2

import sm.q0_2

open class ComprehensiveTipsHorizonalView(context: Context, attrs: AttributeSet?) : WeatherTipsView(context, attrs) {
    private val binding = SmartComprehensiveHorizonalViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val tipsHolder = ProductIdBuilder()
    private var adapter: TipsAdapter? = null
    private var lastPosition = -1

    override fun updateTips(weatherData: WeatherDataManager) {
        super.updateTips(weatherData)
        // Without providers there is nothing to load, so no tips are requested.
        if (tipsHolder.providers.isEmpty()) {
            return
        }
        val lifecycleOwner = findLifecycleOwner()
        tipsHolder.providers.forEach { provider ->
            if (!provider.isSelfLoading()) {
                // The rebuild happens only when the entry under key 1000 was actually set, so
                // repeated updates do not rebuild for nothing.
                if (customLoadDataPairList[1000] != null) {
                    customLoadDataPairList[1000] = null
                    rebuildTipList()
                }
                return@forEach
            }
            val context = context
            provider.loadWith(
                context = context,
                lifecycle = lifecycleOwner,
                callback = object {
                    fun launchLoad() {
                        com.google.android.gms.internal.play_billing.z_2.s(
                            Helpers.getLifecycleScope(findLifecycleOwner()),
                            q0_2.b,
                            null,
                            LoadTipsAction(provider, this@ComprehensiveTipsHorizonalView, weatherData, null),
                            2
                        )
                    }
                }
            )
        }
    }

    override fun fillTips(weatherData: WeatherDataManager, tips: ArrayList<Any>) {
        // With no tips the whole view is hidden, and nothing below runs.
        if (tips.isEmpty()) {
            visibility = GONE
            this.comTipsInterface
            return
        } else {
            visibility = VISIBLE
        }
        val holderData = comTipsInterface
        run {
            if (holderData != null) {
                holderData as HolderData
                // The flag is cleared first so the scale-in animation plays only once per
                // selection.
                if (holderData.selected) {
                    holderData.selected = false
                    val smartWeatherHolder = holderData.holder
                    (smartWeatherHolder.binding as LayoutMainHolderHeader2Binding).comprehensiveTipsView.apply {
                        scaleX = 0f
                        scaleY = 0f
                        animate().scaleX(1f).scaleY(1f).setDuration(500).start()
                    }
                }
            }
        }

        // Later fills only swap the items on the existing adapter. The layout manager and adapter
        // are created just on the first fill.
        if (adapter != null && binding.rvList.layoutManager != null) {
            adapter?.items = tips
            adapter?.layoutType = weatherData.settings.layoutType
            adapter?.refresh()
        } else {
            binding.rvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.rvList.onFlingListener = null
            binding.rvList.isNestedScrollingEnabled = false
            a0_2().a(binding.rvList)
            adapter = TipsAdapter(weatherData.settings.layoutType, tips, tipsHolder, comTipsInterface)
            binding.rvList.adapter = adapter
        }
        // The count is set before the listener is attached, so the first scroll callback already
        // sees the right dataSize.
        binding.circleIndicator.dataSize = tips.size
        binding.circleIndicator.setRecycleViewListener(binding.rvList)

        // A single tip hides the indicator and turns off the touch bias, leaving gestures to the
        // parent.
        when (tips.size) {
            1 -> {
                binding.circleIndicator.setVisibilityByCount(INVISIBLE)
                binding.rvList.setEnableDealTouchEvent(false)
            }

            else -> {
                binding.rvList.setEnableDealTouchEvent(true)
            }
        }
    }

    override fun onTouchDown() {
        // This shows the indicator only when more than one tip exists, because
        // setVisibilityByCount keeps it hidden otherwise.
        binding.circleIndicator.setVisibilityByCount(VISIBLE)
    }

    class FixedSpeedSmoothScroller(context: Context) : u_2(context) {

        override fun k(dx: Int): Int {
            return 400
        }
    }

    override fun advanceTip() {
        (binding.rvList.layoutManager as LinearLayoutManager).let {
            val t = FixedSpeedSmoothScroller(context).apply {
                a = it.U0() + 1
            }
            it.I0(t)
        }
    }

    fun getRootViewBinding(): SmartComprehensiveHorizonalViewBinding {
        return binding
    }

    fun getViewBinding(): SmartComprehensiveHorizonalViewBinding {
        return binding
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        adapter?.let { itAdapter ->
            if (itAdapter.items.size < 2) {
                return@let
            }
            val layoutManager = binding.rvList.layoutManager as LinearLayoutManager
            val first = layoutManager.U0()
            // A negative value means no position was found, so no scroll is attempted.
            if (first >= 0) {
                binding.rvList.f0(first)
            }
        }
    }

    class ObserverWrapper(private val function: DirectionRank) : Observer<Any?>, g_2 {
        override fun onChanged(value: Any?) {
            function.invoke(value)
        }

        override fun a(): l_2<*> {
            return function
        }

        /**
         * Equality and the hash code both follow the wrapped function, so two wrappers around the
         * same function compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (other !is Observer<*> || other !is g_2) return false

            return function == other.a()
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
