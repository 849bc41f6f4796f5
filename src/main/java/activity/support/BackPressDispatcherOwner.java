/*
 * Adds access to an OnBackPressedDispatcher on top of z_2.
 */
package activity.support;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.z_2;

public interface BackPressDispatcherOwner extends z_2 {

    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
