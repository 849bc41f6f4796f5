/*
 * Gson model for one horoscope reading. Alternate serialized names let the same classes parse day,
 * week, month and year payloads, where the prediction block and the color and number keys carry
 * period-specific names. If a payload holds more than one of these alternate keys, Gson keeps the
 * last value it reads. oriData, dateRange and constellationType are mutable, so they can be set
 * after parsing.
 */
package com.quavitia.lib_moon_data.astrology.network.model

import com.google.gson.annotations.SerializedName

class HoroscopeBean(
    @SerializedName(
        value = "prediction",
        alternate = ["weekly_horoscope", "monthly_horoscope", "yearly_horoscope"]
    )
    val prediction: Prediction?,
    val sign: String?,
    val special: Special?,
    var oriData: String,
    var dateRange: String,
    var constellationType: Int  //星座是第几个
) {

    /**
     * Lists every field except constellationType.
     */
    override fun toString(): String {
        return "HoroscopeBean(prediction=$prediction, sign='$sign', special=$special, oriData='$oriData', dateRange='$dateRange')"
    }

    /**
     * Text readings by topic, plus a nested luck block.
     */
    data class Prediction(
        val emotions: String,
        val health: String,
        val personal: String,
        val profession: String,
        val travel: String,
        val luck: Luck

    ) {
        /**
         * Kotlin property names differ from the JSON keys, so renaming a property does not change
         * what is parsed, but editing a SerializedName value does.
         */
        data class Luck(
            @SerializedName("cosmic_tip")
            val cosmic_tips: String?,

            @SerializedName("lucky_alphabets_you_will_be_in_sync_with")
            val lucky_alphabets: String?,
            @SerializedName(
                value = "colors_of_the_day",
                alternate = ["colors_of_the_month", "colors_of_the_week", "colors_of_the_year"]
            )
            val lucky_color: String?,
            @SerializedName(
                value = "lucky_numbers_of_the_day",
                alternate = [
                    "lucky_numbers_of_the_week",
                    "lucky_numbers_of_the_month",
                    "lucky_numbers_of_the_year"
                ]
            )
            val lucky_number: String?,
            @SerializedName("tips_for_couples")
            val tips_for_couples: String?,
            @SerializedName("tips_for_singles")
            val tips_for_singles: String?
        )
    }

    /**
     * Color codes for the reading; the list may be null.
     */
    data class Special(
        val lucky_color_codes: List<String>?
    )
}
