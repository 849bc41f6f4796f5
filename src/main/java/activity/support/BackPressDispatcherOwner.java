package activity.support;

import androidx.lifecycle.z_2;

public interface BackPressDispatcherOwner extends z_2 {

    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
