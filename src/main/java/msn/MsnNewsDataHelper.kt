/*
 * Two observable holders, exposed as Java fields; neither is given a value at creation.
 */
package msn

import androidx.lifecycle.MutableLiveData

/**
 * The news data the application keeps for the news screen: the loaded news list, and the state
 * of the last load (2 loaded, 3 failed).
 */
class MsnNewsDataHelper {
    @JvmField
    val newsLiveData = MutableLiveData<ArrayList<Any?>>()

    @JvmField
    val dataLiveData = MutableLiveData<Int>()
}
