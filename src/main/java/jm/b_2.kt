/*
 * Returns true when N0().o() is a w0_2 or an x0_2, and false when it is null.
 */
package jm

import fm.q1_2
import pk.w0_2
import pk.x0_2

internal object b_2 : (q1_2) -> Boolean {
    override fun invoke(type: q1_2): Boolean = type.N0().o()?.let {
        it is w0_2 || it is x0_2
    } ?: false
}
