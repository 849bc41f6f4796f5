/*
 * Checks that the sign picker, started in select-for-result mode, finishes with RESULT_OK and the
 * tapped sign's number. The RecyclerView is measured and laid out by hand at 1080×1920 so that its
 * rows are bound before the click.
 */
package quavitia.moon.common_ui.horoscope.select

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import constellation.ConstellationActionType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.fenvaro.weather.WeatherTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import weather.radar.R

@RunWith(WeatherTestRunner::class)
class ConstellationSelectOrSettingActivityTest {

    @Test
    fun aTappedSignIsReturnedToTheCaller() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ConstellationSelectOrSettingActivity::class.java)
            .putExtra("action_type", ConstellationActionType.SELECT_CONSTELLATION_FOR_ACTIVITY_RESULT)
        val activity = Robolectric.buildActivity(ConstellationSelectOrSettingActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_recycler_view)!!
        // Laying the list out by hand makes it bind its visible rows, so position 2 has a view
        // holder to click.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()

        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Adapter position 2 comes back as 3, so the returned number is one more than the list
        // index.
        assertEquals(3, shadowOf(activity).resultIntent.getIntExtra(ConstellationSelectOrSettingActivity.KEY_SELECT_RESULT_INT, -1))
    }
}
