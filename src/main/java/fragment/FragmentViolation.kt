/*
 * RuntimeException that carries the fragment involved; Java sees its getter as getFragment.
 */
package fragment

import androidx.fragment.app.Fragment

abstract class FragmentViolation(
    @get:JvmName("getFragment")
    val fragment: Fragment, message: String
) : RuntimeException(message)
