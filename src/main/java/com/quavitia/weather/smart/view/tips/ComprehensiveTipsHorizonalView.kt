/*
 * Shows tips in a horizontal paging carousel with a dot indicator. updateTips walks the providers.
 * Those that load themselves get a callback that launches LoadTipsAction on the IO dispatcher.
 * fillTips then binds the resulting list: it hides the view when the list is empty, builds the
 * layout manager, snap helper and adapter on first use and reuses them afterwards. advanceTip
 * moves one page with a fixed-duration scroller. Detaching realigns the list to its first visible
 * item.
 */
package com.quavitia.weather.smart.view.tips

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper

import app.holder.HolderData
import app.tips.LoadTipsAction
import app.tips.TipsAdapter
import app.tips.WeatherTipsView
import app.tips.provider.ProductIdBuilder
import app.tips.provider.TipsProvider
import app.weather.rank.DirectionRank

import com.fenvaro.weather.databinding.LayoutMainHolderHeader2Binding
import com.fenvaro.weather.smart.databinding.SmartComprehensiveHorizonalViewBinding

import fenvaro.lib.weather.weather_data.WeatherDataManager

import kotlin.jvm.internal.FunctionAdapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class ComprehensiveTipsHorizonalView(context: Context, attrs: AttributeSet?) : WeatherTipsView(context, attrs) {
    private val binding = SmartComprehensiveHorizonalViewBinding.inflate(LayoutInflater.from(context), this, true)
    val tipsHolder = ProductIdBuilder()
    private var adapter: TipsAdapter? = null
    private var lastPosition = -1

    override fun updateTips(weatherData: WeatherDataManager) {
        super.updateTips(weatherData)
        if (tipsHolder.providers.isEmpty()) {
            return
        }
        val lifecycleOwner = findLifecycleOwner()
        tipsHolder.providers.forEach { provider ->
            if (!provider.isSelfLoading()) {
                // A provider that does not load itself clears the entry under key 1000, rebuilds
                // the list if that entry was set, and is then skipped.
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
                callback = object : TipsProvider.LoadCallback {
                    override fun launchLoad() {
                        // The lifecycle owner is looked up again when the load starts. Its
                        // lifecycleScope cancels the IO job when that lifecycle is destroyed.
                        findLifecycleOwner().lifecycleScope.launch(
                            Dispatchers.IO,
                            block = LoadTipsAction(provider, this@ComprehensiveTipsHorizonalView, weatherData)
                        )
                    }
                }
            )
        }
    }

    override fun fillTips(weatherData: WeatherDataManager, tips: ArrayList<Pair<*, Int>>) {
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
                // The header's tips view pops in by scaling from 0 to 1 over 500 ms. The flag is
                // cleared first, so this plays only once per selection.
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

        // Reuse path: swap in the new items and layout type, then refresh every row.
        if (adapter != null && binding.rvList.layoutManager != null) {
            adapter?.items = tips
            adapter?.layoutType = weatherData.settings.locationType
            adapter?.notifyDataSetChanged()
        } else {
            binding.rvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // PagerSnapHelper throws if an OnFlingListener is already set, so it is cleared before
            // attaching.
            binding.rvList.onFlingListener = null
            binding.rvList.isNestedScrollingEnabled = false
            PagerSnapHelper().attachToRecyclerView(binding.rvList)
            adapter = TipsAdapter(weatherData.settings.locationType, tips, tipsHolder, comTipsInterface)
            binding.rvList.adapter = adapter
        }
        // Re-registering on every fill is harmless because the indicator removes its listener
        // before adding it again.
        binding.circleIndicator.dataSize = tips.size
        binding.circleIndicator.setRecycleViewListener(binding.rvList)

        // With one tip the indicator stays hidden and touch arbitration is turned off; any other
        // count turns arbitration back on.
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
        // For a single tip setVisibilityByCount still keeps the indicator invisible.
        binding.circleIndicator.setVisibilityByCount(VISIBLE)
    }

    class FixedSpeedSmoothScroller(context: Context) : LinearSmoothScroller(context) {

        /**
         * Returns the same time for any distance, so each scroll step is timed at 400 ms instead
         * of scaling with its length.
         */
        override fun calculateTimeForScrolling(dx: Int): Int {
            return 400
        }
    }

    override fun advanceTip() {
        (binding.rvList.layoutManager as LinearLayoutManager).let {
            val t = FixedSpeedSmoothScroller(context).apply {
                // Targets the item after the first visible one.
                targetPosition = it.findFirstVisibleItemPosition() + 1
            }
            it.startSmoothScroll(t)
        }
    }

    /**
     * Returns the same binding instance as getViewBinding.
     */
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
            val first = layoutManager.findFirstVisibleItemPosition()
            if (first >= 0) {
                // Scrolling to the first visible position aligns it to the start, so a page left
                // mid-swipe is not half shown when the view is reattached.
                binding.rvList.scrollToPosition(first)
            }
        }
    }

    /**
     * Adapts a DirectionRank to a LiveData Observer. Equality and hashing follow the wrapped
     * function, so two wrappers around the same function count as one observer.
     */
    class ObserverWrapper(private val function: DirectionRank) : Observer<Any?>, FunctionAdapter {
        override fun onChanged(value: Any?) {
            function.invoke(value)
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        override fun equals(other: Any?): Boolean {
            // Any Observer that is also a FunctionAdapter is compared by its function delegate,
            // not by identity.
            if (other !is Observer<*> || other !is FunctionAdapter) return false

            return function == other.functionDelegate
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
