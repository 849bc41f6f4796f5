/*
 * Lists a fixed sequence of view types and shows only the first one until isExtended2 is set. It
 * also hooks into binding, attach and recycle events. A partial bind with the "REFRESH_HEADER_AQI"
 * payload only updates the header's AQI, while every other payload and every full bind go to
 * MainRecyclerBase. Attaching refreshes radar and base holders, recycling asks AdsHelper to show
 * an ad in ad holders, and refreshMatchedItems re-notifies a chosen subset of positions.
 */
package app.main.impl

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import app.holder.AdHolder as MainAdHolder
import app.holder.MainHeaderHolder
import app.main.adapter.MainRecyclerBase
import app.main.base.AdHolder
import app.main.base.BaseHolder
import app.main.base.MainRadarHolder
import app.weather.ListUtils
import com.fenvaro.promotion.ads.helper.AdsHelper
import com.fenvaro.weather.base.ApplicationWeatherBase
import com.fenvaro.weather.base.databinding.BaseLayoutMainHolderAdBinding

class WeatherAdapter(context: Context) : MainRecyclerBase<RecyclerView.ViewHolder>(context) {

    /**
     * Chooses between one row and the full type list in getItemCount; nothing here notifies the
     * adapter when it changes.
     */
    var isExtended2 = false

    companion object {

        @JvmStatic
        fun getTypeOrder(): IntArray {
            // Position i holds type order[i], as refreshMatchedItems reads it; a new array is
            // built on each call.
            return intArrayOf(
                0,
                2,
                1,
                13,
                11,
                3,
                5,
                4,
                14,
                20,
                21,
                22,
                32,
                17,
                30,
                19,
            )
        }
    }

    override fun getItemCount(): Int {
        // For example, false gives 1 row (type 0) and true gives all 16 rows.
        return if (isExtended2) getTypeOrder().size else 1
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
        if (ListUtils.isEmpty(payloads)) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        val payload = payloads[0]
        // Only the first payload is checked; the AQI payload on a holder that is not a
        // MainHeaderHolder does nothing and does not fall back to a full bind.
        if ("REFRESH_HEADER_AQI" == payload) {
            if (holder is MainHeaderHolder) holder.updateAqi()
        } else super.onBindViewHolder(holder, position, payloads)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder is MainRadarHolder<*>) {
            holder.refresh()
        }
        if (holder is BaseHolder<*>) {
            holder.onViewAttached()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        // Nothing to do here.
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // The binding cast assumes these ad holders use BaseLayoutMainHolderAdBinding; a radar
        // holder skips this branch even if it is also an AdHolder.
        if (holder !is MainRadarHolder<*>) {
            if (holder is AdHolder<*>) {
                if (holder.isJapan) {
                    AdsHelper.getInstance(ApplicationWeatherBase.getInstance())
                        .showAd(
                            (holder.binding as BaseLayoutMainHolderAdBinding).itemAdLayout,
                            302
                        )
                }
            }
        }
        Log.i("jdx-downtime", "onViewRecycled = $holder")

        if (holder is MainAdHolder) {
            AdsHelper.getInstance(ApplicationWeatherBase.getInstance())
                .showAd(
                    (holder.binding as BaseLayoutMainHolderAdBinding).itemAdLayout,
                    309
                )
        }
    }

    fun refreshMatchedItems() {
        // With these types left out, types 0, 2, 1, 13, 3, 5, 4, 14 and 30 remain, so positions
        // 0–3, 5–8 and 14 are notified; payload 1 is not the AQI string, so it reaches the base
        // bind.
        val flagChangeItems = intArrayOf(
            11,
            17,
            21,
            22,
            20,
            32,
            19
        )
        val typeOrders = getTypeOrder()
        // Every position whose type is not in the list above gets payload 1.
        for (index in typeOrders.indices) {
            if (!flagChangeItems.contains(typeOrders[index])) {
                notifyItemChanged(index, 1)
            }
        }
    }
}
