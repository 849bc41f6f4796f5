/*
 * A one-argument function object whose work depends on kind. With kind 0, it looks up the given
 * sign's index in ZodiacSigns.signs by type, makes that index the adapter's selectedPosition and
 * returns Unit. With any other kind, it parses the argument as a float and returns the comparison
 * result.
 */
package constellation

import app.alert.item.StrongWindTip
import app.zodiac.ConstellationInfo
import app.zodiac.ZodiacSigns

// kind 0 highlights the selected sign, any other kind compares a wind speed
internal class ConstellationSelectLambda(
    private val kind: Int, private val target: Any
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                (p1 as ConstellationInfo?)?.let { info ->
                    ZodiacSigns.initSigns()
                    val selectIndex = ZodiacSigns.signs.indexOfFirst { it.type == info.type }
                    // A null argument or a type not found in signs leaves the highlight as it is.
                    if (selectIndex >= 0) {
                        with(target as ConstellationAdapter) {
                            val oldSelected = selectedPosition
                            selectedPosition = selectIndex
                            // Picking the already selected sign triggers no rebind.
                            if (oldSelected != selectedPosition) {
                                notifyItemChanged(oldSelected)
                                notifyItemChanged(selectedPosition)
                            }
                        }
                    }
                }
            }

            else -> {
                val speedRate = p1 as String
                // For example, "12.5" against a defaultSpeed of 10 returns true; a non-numeric
                // string throws NumberFormatException.
                return speedRate.toFloat() > (target as StrongWindTip).defaultSpeed
            }
        }
        return Unit
    }
}
