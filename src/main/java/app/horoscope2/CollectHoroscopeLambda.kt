/*
 * Drives the horoscope detail screen from a view-model flow. CollectHoroscopeLambda asks the
 * fragment's view model for the flow that matches the fragment's constellation and data type, then
 * collects it with HoroscopeUiCollector. Each HoroscopeState toggles the progress, content and
 * retry views by its numeric state. A loaded state also tints the cards and fills the lucky
 * panels, tips and five prediction sections. The collector writes straight into the fragment's
 * view binding, so collection must run while that binding is alive.
 */
package app.horoscope2

import android.graphics.Color
import android.util.Log
import android.view.View
import java.util.ArrayList
import kotlinx.coroutines.flow.FlowCollector
import app.horoscope.state.HoroscopeState
import weather.radar.R

class CollectHoroscopeLambda(val fragment: HoroscopeDetailFragment) {
    /**
     * Suspends for as long as the flow keeps emitting. Values reach HoroscopeUiCollector.emit in
     * order, and cancelling the calling coroutine ends collection.
     */
    suspend operator fun invoke() {
        val dataFlow = fragment.viewModel.getDataFlow(fragment.constellationType, fragment.dataType)
        dataFlow.collect(HoroscopeUiCollector(fragment))
    }

    class HoroscopeUiCollector(val fragment: HoroscopeDetailFragment):
        FlowCollector<HoroscopeState> {
        /**
         * Every branch sets all three of progress bar, content and retry visibility, so exactly
         * one shows whatever the previous state was.
         */
        override suspend fun emit(value: HoroscopeState) {
            Log.i("HoroscopeFragment", "callback ui: $value")
            // 1: loaded, 0: loading, anything else: failed
            when(value.state) {
                1 -> {
                    fragment.mViewBinding.progressBar.visibility = View.GONE
                    fragment.mViewBinding.divContent.visibility = View.VISIBLE
                    fragment.mViewBinding.tvRetry.visibility = View.GONE

                    val bean = value.bean!!
                    var colorSpecialList =  bean.special?.lucky_color_codes
                    // An eight-digit hex string parses as alpha then RGB, giving a translucent
                    // white (alpha 0x20) shared by all ten cards.
                    var cardBgColor = Color.parseColor("#20FFFFFF")
                    fragment.mViewBinding.includeLucky.divCardLuckyColor.setCardBackgroundColor(cardBgColor)
                    fragment.mViewBinding.includeLucky.divCardLuckyNumber.setCardBackgroundColor(cardBgColor)
                    fragment.mViewBinding.includeLucky.divCardLuckyAlphabets.setCardBackgroundColor(cardBgColor)
                    fragment.mViewBinding.includeLucky.divCardTipsForSingles.setCardBackgroundColor(cardBgColor)
                    fragment.mViewBinding.includeLucky.divCardTipsForCouples.setCardBackgroundColor(cardBgColor)
                    fragment.mViewBinding.includeHealth.divCardView.setCardBackgroundColor(cardBgColor)
                    fragment.mViewBinding.includeTravel.divCardView.setCardBackgroundColor(cardBgColor)
                    fragment.mViewBinding.includeEmotions.divCardView.setCardBackgroundColor(cardBgColor)
                    fragment.mViewBinding.includePersonal.divCardView.setCardBackgroundColor(cardBgColor)
                    fragment.mViewBinding.includeProfession.divCardView.setCardBackgroundColor(cardBgColor)

                    val prediction = bean.prediction
                    // With no prediction the content still shows with tinted cards, but no text,
                    // panel or section is rebound, so earlier values stay on screen.
                    if (prediction != null) {
                        val predictionLuck = prediction.luck
                        val special = bean.special
                        val specialColorList = special?.lucky_color_codes
                        fragment.mViewBinding.tvPredictionCosmicTips.text = predictionLuck.cosmic_tips
                        with(fragment.mViewBinding.includeLucky) {
                            val predictionLuckyColorItems = predictionLuck.lucky_color
                            if(predictionLuckyColorItems != null) {
                                with(panelLuckyColorList) {
                                    val labels = HoroscopeDetailFragment.splitItems(predictionLuckyColorItems)
                                    colors.clear()
                                    this.labels.clear()
                                    // Without special codes, each label gets a transparent
                                    // placeholder color, so colors and labels stay the same
                                    // length.
                                    if(specialColorList.isNullOrEmpty()) {
                                        this.labels.addAll(labels)
                                        for (i in labels.indices) {
                                            colors.add("#00000000")
                                        }
                                    } else {
                                        // Cuts both lists to the shorter length so colors and
                                        // labels pair one to one. For example, 6 labels and 3
                                        // codes give 3 of each, and an empty label list gives 0
                                        // and adds nothing.
                                        val smallValue = specialColorList.size.coerceAtMost(labels.size)
                                        if(smallValue > 0){
                                            colors.addAll(specialColorList.subList(0, smallValue))
                                            this.labels.addAll(labels.subList(0, smallValue))
                                        }
                                    }
                                    // Keep at most four colors and labels
                                    if (colors.size > 4) {
                                        // The first four are copied into a fresh list instead of
                                        // keeping a subList view of the old one. For example, six
                                        // placeholders leave four; labels are cut the same way
                                        // below.
                                        val subList = colors.subList(0, 4)
                                        colors = ArrayList()
                                        subList.toCollection(colors)
                                    }
                                    if (this.labels.size > 4) {
                                        val subList = this.labels.subList(0, 4)
                                        this.labels = ArrayList()
                                        subList.toCollection(this.labels)
                                    }
                                    // Darkness or Brightness
                                    selectionMap.clear()
                                    // Each color needs six hex digits after an optional '#', read
                                    // in pairs as red, green and blue. Weighted luminance is
                                    // scaled to 0..1, and 0.7 or more counts as light. For
                                    // example, #336699 gives (51*0.299+102*0.587+153*0.114)/255 ≈
                                    // 0.36, so false, while #FFFFFF gives 1.0, so true. Duplicate
                                    // colors share one map entry.
                                    for (color in colors) {
                                        val colorString = color.removePrefix("#")
                                        val red = colorString.substring(0, 2).toInt(16)
                                        val green = colorString.substring(2, 4).toInt(16)
                                        val blue = colorString.substring(4, 6).toInt(16)
                                        val rgbLuminance = (red * 0.299 + green * 0.587 + blue * 0.114) / 255
                                        val isLight = rgbLuminance >= 0.7
                                        selectionMap[color] = isLight
                                    }

                                    invalidate()
                                }
                            }

                            // Numbers and alphabets use the same split helper and setMembers; a
                            // null field leaves that panel unchanged.
                            val luckyNumberItems = predictionLuck.lucky_number
                            if(luckyNumberItems != null) {
                                panelLuckyNumberList.setMembers(HoroscopeDetailFragment.splitItems(luckyNumberItems))
                            }

                            val luckyAlphabetItems = predictionLuck.lucky_alphabets
                            if(luckyAlphabetItems != null) {
                                panelLuckyAlphabetsList.setMembers(HoroscopeDetailFragment.splitItems(luckyAlphabetItems))
                            }

                            tvTipsForSingles.text = predictionLuck.tips_for_singles
                            tvTipsForCouples.text = predictionLuck.tips_for_couples
                        }

                        // Each section is bound with its own icon, title and prediction part, even
                        // when the lucky fields above are null.
                        HoroscopeDetailFragment.bindItem(fragment.mViewBinding.includeHealth, R.drawable.ic_base_horoscope_health, R.string.horoscope_title_health, prediction.health)
                        HoroscopeDetailFragment.bindItem(fragment.mViewBinding.includeEmotions, R.drawable.ic_base_horoscope_emotions, R.string.horoscope_title_emotions, prediction.emotions)
                        HoroscopeDetailFragment.bindItem(fragment.mViewBinding.includePersonal, R.drawable.ic_base_horoscope_personal, R.string.horoscope_title_personal, prediction.personal)
                        HoroscopeDetailFragment.bindItem(fragment.mViewBinding.includeTravel, R.drawable.ic_base_horoscope_travel, R.string.horoscope_title_travel, prediction.travel)
                        HoroscopeDetailFragment.bindItem(fragment.mViewBinding.includeProfession, R.drawable.ic_base_horoscope_profession, R.string.horoscope_title_profession, prediction.profession)
                    }
                }
                0 -> {
                    fragment.mViewBinding.progressBar.visibility = View.VISIBLE
                    fragment.mViewBinding.divContent.visibility = View.GONE
                    fragment.mViewBinding.tvRetry.visibility = View.GONE
                }
                else -> {
                    // Any state other than 0 or 1 counts as failure and shows only the retry view.
                    fragment.mViewBinding.progressBar.visibility = View.GONE
                    fragment.mViewBinding.divContent.visibility = View.GONE
                    fragment.mViewBinding.tvRetry.visibility = View.VISIBLE
                }
            }
        }
    }
}
