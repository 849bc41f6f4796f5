/*
 * Returns true only when N0().o() is an x0_2 whose d_5() is a w0_2, and false when it is null.
 */
package jm

import fm.q1_2
import pk.w0_2
import pk.x0_2

internal object a_2 : (q1_2) -> Boolean {
    override fun invoke(type: q1_2): Boolean {
        val declaration = type.N0().o()
            ?: return false

        return declaration.let {
            when (it) {
                is x0_2 -> it.d_5() is w0_2
                else -> false
            }
        }
    }
}
