/*
 * Receives constellation type numbers from a flow and publishes the matching entry of
 * ZodiacSigns.signs through ZodiacSigns.currentSign.
 */
package app.zodiac

import android.util.Log
import app.zodiac.ZodiacSigns.currentSign
import app.zodiac.ZodiacSigns.initSigns
import app.zodiac.ZodiacSigns.signs
import kotlinx.coroutines.flow.FlowCollector

/**
 * 更新Zodiac
 */
internal object SignUpdater : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        initSigns()
        signs.find { it.type == value }.let { conInfo ->
            Log.i("dev-constell", "conInfo = $conInfo")
            // Equal values are skipped so observers are not notified again; a type with no
            // matching entry publishes null.
            if (currentSign.value != conInfo)
                currentSign.value = conInfo
        }
    }
}
