/*
 * Violation raised for adding a fragment to a container that is not a FragmentContainerView; the
 * container may be null.
 */
package fragment

import android.view.ViewGroup
import androidx.fragment.app.Fragment

class WrongContainerViolation(
    fragment: Fragment, @get:JvmName("getContainer") val container: ViewGroup?
) : FragmentViolation(
    fragment, "Attempting to add fragment $fragment to container $container which is not a FragmentContainerView"
)
