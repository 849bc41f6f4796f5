package app.horoscope2

import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.base.ClickActionListener
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import quavitia.moon.common.ui.R
import quavitia.moon.common.ui.databinding.BaseHoroscopeDetailPanelBinding
import quavitia.moon.common.ui.databinding.BaseHoroscopeItemCommonBinding

/**
 * Shows one horoscope panel for a single constellationType/dataType pair, switching sFlipper
 * between loading, content and failure children.
 */
class HoroscopeDetailFragment : Fragment() {
    private val viewModel: HoroscopeViewModel by activityViewModels()
    var dataType = 1
    var constellationType: Int = 1
    lateinit var mViewBinding: BaseHoroscopeDetailPanelBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns 0 when the key is absent, so the fallback of 1 applies only when there
        // are no arguments at all.
        dataType = arguments?.getInt("KEY_DATA_TYPE") ?: 1
        constellationType = arguments?.getInt("KEY_CONSTELLATION_TYPE") ?: 1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinding = BaseHoroscopeDetailPanelBinding.inflate(layoutInflater)
        // The flow comes from an activity-scoped view model, so fragments that use the same
        // constellation and data type share one state and see each other's loads.
        lifecycleScope.launch {
            viewModel.getDataFlow(constellationType, dataType).collect { state ->
                Log.i(
                    "HoroscopeDetailFragment",
                    "collect: state = ${state.state}, dataType = $dataType, constellationType = $constellationType"
                )
                // state 0: none, 1: success, 2: failure
                when (state.state) {
                    0 -> {
                        mViewBinding.sFlipper.displayedChild = 0
                    }

                    1 -> {
                        mViewBinding.sFlipper.displayedChild = 1
                        Log.d(
                            "HoroscopeDetailFragment",
                            "detail: starName = ${state.data!!.starName}, data = ${Json.encodeToString(state.data)}"
                        )
                        // Every field is rebound on each success state, so a later emission fully
                        // replaces what an earlier one showed.
                        mViewBinding.layoutContent.preTitle.apply {
                            setText(R.string.content_title)
                            setTextColor("#FF9927".toColorInt())
                        }
                        mViewBinding.layoutContent.preIcon.setImageResource(R.mipmap.ic_title_0)
                        // Non-breaking space entities in the crowd text are turned into plain
                        // spaces before display; a null crowd leaves the text empty.
                        mViewBinding.tvDesc.text =
                            state.data!!.getCrowd()?.replace("&nbsp;", " ")?.trim()

                        mViewBinding.layoutContent.suggestTitle.apply {
                            setText(R.string.card_suggest_info_title)
                            setTextColor("#FF9927".toColorInt())
                        }
                        mViewBinding.layoutContent.suggestIcon.setImageResource(R.mipmap.ic_title_1)
                        val keyPoint = state.data!!.getKeyPoint()
                        if (keyPoint.isNullOrEmpty()) {
                            mViewBinding.layoutContent.suggestContent.visibility = View.GONE
                        } else {
                            mViewBinding.layoutContent.suggestContent.visibility = View.VISIBLE
                            // splitItems never returns an empty list, so first() is safe here.
                            // Only the first two parts are shown and the rest are dropped.
                            val split = splitItems(keyPoint)
                            split.first().let {
                                Log.i("HoroscopeDetailFragment", "item: ${it}")
                                bindItem(
                                    mViewBinding.layoutContent.bestItemIcon,
                                    R.mipmap.ic_suggest_ji,
                                    R.string.card_suggest_info_ji,
                                    split.first()
                                )
                            }
                            // When there is no second part, the second item view keeps whatever it
                            // held before.
                            split.getOrNull(1)?.let {
                                Log.i("HoroscopeDetailFragment", "item: ${it}")
                                bindItem(
                                    mViewBinding.layoutContent.worstTem2Icon,
                                    R.mipmap.ic_suggest_yi,
                                    R.string.card_suggest_info_yi,
                                    split[1]
                                )
                            }
                        }

                        mViewBinding.layoutContent.luckTitle.apply {
                            setText(R.string.card_luck_title)
                            setTextColor("#FF9927".toColorInt())
                        }
                        mViewBinding.layoutContent.luckIcon.setImageResource(R.mipmap.ic_title_2)
                        mViewBinding.layoutContent.starLucky.apply {
                            // The rating bars are display only, so touch and focus are turned off
                            // and indicator mode is set.
                            isFocusableInTouchMode = false
                            isClickable = false
                            isFocusable = false
                            setIsIndicator(true)
                        }
                        val raringLuck = state.data!!.getRatingLuck().toFloat() ?: 0f
                        mViewBinding.layoutContent.starLucky.rating = raringLuck

                        mViewBinding.layoutContent.loveTitle.apply {
                            setText(R.string.card_love_title)
                            setTextColor("#FF9927".toColorInt())
                        }
                        mViewBinding.layoutContent.loveIcon.setImageResource(R.mipmap.ic_title_3)
                        mViewBinding.layoutContent.starLove.apply {
                            isFocusableInTouchMode = false
                            isClickable = false
                            isFocusable = false
                            setIsIndicator(true)
                        }
                        val ratingLove = state.data!!.getRatingLove().toFloat() ?: 0f
                        mViewBinding.layoutContent.starLove.rating = ratingLove
                    }

                    2 -> {
                        mViewBinding.sFlipper.displayedChild = 2
                    }
                }
            }
        }

        // The load starts after the collector is launched. Because the state flow replays its
        // latest value, any emission that comes before collection still reaches the view.
        viewModel.loadHoroscope(requireContext(), constellationType, dataType)
        mViewBinding.tvRetry.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        mViewBinding.tvRetry.setOnClickListener(ClickActionListener(8, this))
        return mViewBinding.root
    }

    companion object {
        fun bindItem(view: BaseHoroscopeItemCommonBinding, iconRes: Int, name: Int, item: String) {
            view.ivItemIcon.setImageResource(iconRes)
            view.tvItemName.setText(name)
            view.tvItemContent.setText(item)
        }

        /**
         * Splits on the first delimiter found, checked in list order, and only that one. For
         * example, "a、b,c" splits on "," into ["a、b", "c"]. Text with no delimiter gives a single
         * trimmed item.
         */
        fun splitItems(raw: String): List<String> {
            val delimiters = listOf(",", "、",  "،", "，")
            val delimiter = delimiters.firstOrNull { raw.contains(it) } ?: return listOf(raw.trim())
            val parts = raw.split(delimiter)
            return parts.map { it.trim() }.toCollection(ArrayList<String>())
        }
    }
}
