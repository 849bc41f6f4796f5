/*
 * Holds no starting value, so observers run only after something is posted.
 */
package tipsevent

import androidx.lifecycle.MutableLiveData

/**
 * Asks the smart tips views to build their tips again (posted when the tips' settings change).
 */
object TipsEvents {
    @JvmField
    val refresh = MutableLiveData<Any?>()
}
