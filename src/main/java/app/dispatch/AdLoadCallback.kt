/*
 * Serves as one callback object for six unrelated interfaces: keyboard height, load-more, window
 * insets, bitmap loading, launch failure and task continuation. Each callback casts the shared
 * target to the class it needs. An instance must therefore be built with the target that matches
 * the role it is registered for, or the cast throws ClassCastException. Only the insets callback
 * reads type, which chooses between a spacer view and the sun info screen.
 */
package app.dispatch

import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.fenvaro.jpweatherinfo.sun.SunInfoActivity
import com.fenvaro.weather.base.databinding.ActivityConstellationBaseBinding
import com.fenvaro.weather.base.ui.activity.ActivityConstellationBase
import com.fenvaro.weather.base.ui.activity.ActivityMsnNewsBase
import com.fenvaro.weather.view.widget.NavigationBarAdapterHeightView
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import imageloader.ImageLoader
import java.util.concurrent.CountDownLatch
import keyboard.KeyboardHeightObserver
import launch.LaunchError
import launch.LaunchFailureListener
import net.fenvaro.android.xmlparser.activity.AbstractLaunchActivity

class AdLoadCallback(val type: Int, val target: Any?) : KeyboardHeightObserver, OnLoadMoreListener, OnApplyWindowInsetsListener, ImageLoader.Callback, LaunchFailureListener, Continuation<Any?, Any?> {
    /**
     * The keyboard height goes straight into the root's bottom padding, which pushes content above
     * the keyboard. isShowing is not read, so the padding follows height alone.
     */
    override fun onKeyboardHeightChanged(height: Int, isShowing: Boolean) {
        ((target as ActivityConstellationBase<*>).viewBinding as ActivityConstellationBaseBinding).activityRoot.setPadding(0, 0, 0, height)
    }

    /**
     * Launch failure does not stop the flow: the activity behind the callback starts its next
     * activity and then finishes itself, which removes it from the back stack.
     */
    override fun onFailure(error: LaunchError) {
        val callback = target as AbstractLaunchActivity.LaunchCallback
        val message = error.message
        val activity = callback.activity
        activity.startNextActivity()
        activity.finish()
    }

    override fun onBitmapLoaded(bitmap: Bitmap?) {
        // A null bitmap leaves the image view's current content in place.
        if (bitmap != null) {
            (target as AppCompatImageView).setImageBitmap(bitmap)
        }
    }

    /**
     * Continuation.then runs once the task completes, whether it succeeded or failed. Each
     * completed task counts the latch down by one, and a thread waiting on the latch is released
     * when the count reaches zero.
     */
    override fun then(task: Task<Any?>): Any? {
        (target as CountDownLatch).countDown()
        return null
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when(type) {
            2 -> {
                // Type 2 sets the spacer's height to the bottom system-bar inset; for example, a
                // 48 px navigation bar gives a 48 px spacer.
                val heightView: View = target as NavigationBarAdapterHeightView
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                heightView.layoutParams.height = systemBars.bottom
                // The insets are returned unconsumed, so views further down still receive them.
                return insets
            }

            else -> {
                val activity = target as SunInfoActivity
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Any other type pads the root with the left, right and bottom insets. The top
                // inset becomes the title bar's top margin below, so the title bar clears the
                // status bar.
                view.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom)
                // The cast requires the title bar to sit in a ConstraintLayout. Reassigning
                // layoutParams afterwards makes the new margin take effect.
                val layoutParams: ViewGroup.MarginLayoutParams = activity.binding.titleBar.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.setMargins(0, systemBars.top, 0, 0)
                activity.binding.titleBar.layoutParams = layoutParams
                return insets
            }
        }
    }

    override fun onLoadMore(layout: RefreshLayout) {
        val activity = target as ActivityMsnNewsBase<*>
        // initialized blocks a second load-more while one is in progress.
        if (!activity.initialized) {
            activity.initialized = true
            val loader = activity.msnNewsDataHelper
            val loadState = loader.dataLiveData
            // A null load state counts as 0, and any state other than 1, which marks a load in
            // progress, lets the load go ahead. For example, null becomes 0, the load proceeds,
            // and the state passes through 1 and ends at 3.
            if ((if (loadState.value != null) loadState.value as Int else 0) != 1) {
                loadState.value = 1
                val list: ArrayList<Any?>? = loader.newsLiveData.value
                if (list != null) {
                    list.size
                }
                // No news source is in the app: the load ends as failed, and a later pull may run.
                activity.initialized = false
                loadState.value = 3
            }
        }
    }
}
