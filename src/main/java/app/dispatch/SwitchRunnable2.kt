package app.dispatch

import android.os.Trace
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.emoji2.text.MetadataRepo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.airbnb.lottie.LottieTask
import com.fenvaro.weather.base.databinding.ActivityCitiesSearchBaseBinding
import com.fenvaro.weather.base.databinding.ActivityWeatherEarthQuakeBaseBinding
import com.fenvaro.weather.base.ui.activity.ActivityCitiesSearchBase
import com.fenvaro.weather.base.ui.activity.ActivityIntentStationBase
import com.fenvaro.weather.base.ui.activity.ActivityLocationBase
import com.fenvaro.weather.base.ui.activity.ActivityWeatherEarthquakeBase
import com.fenvaro.weather.view.mars.MarsView
import com.fenvaro.weather.view.radar.GoWeatherRadarLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.weather.lib_common_api.ui.guide.GuideLocationView
import app.common.support.SharedSupportDelegate
import radar.ui.WebViewCallback
import weather.main.support.BackgroundHelper
import listener.CityListenerRegistry
import metadata.MetadataReader
import support.SharedSupportOwner
import typeface.TypefaceFileUtil
import typeface.TypefaceLoader

/**
 * Each kind expects a specific target type, and a target of another type makes run throw
 * ClassCastException. Any kind outside 0 through 12 is treated as a BackgroundHelper.
 */
class SwitchRunnable2(
    val kind: Int,
    val target: Any,
) : Runnable {

    override fun run() {
        when (kind) {
            // Visibility 0 is View.VISIBLE, and the list is shown only after the adapter holds all
            // cities.
            0 -> { val activity = target as ActivityCitiesSearchBase; activity.searchAdapter.setData(activity.allCities); (activity.binding as ActivityCitiesSearchBaseBinding).searchRecycler.setVisibility(0) }
            1 -> { val activity = target as ActivityIntentStationBase; activity.finish(); val intent = activity.getIntent(); for (listener in CityListenerRegistry.listeners) { listener.onIntentReceived(intent, true) } }
            2 -> (target as ActivityLocationBase).finish()
            3 -> { val activity = target as ActivityWeatherEarthquakeBase; (activity.binding as ActivityWeatherEarthQuakeBaseBinding).earthQuakeFragment.setVisibility(0) }
            // ON_PAUSE goes out only when no activity is resumed. ON_STOP goes out only when none
            // is started and a pause was already sent, so stop never comes before pause.
            4 -> { val owner = target as ProcessLifecycleOwner; val resumedCount = owner.resumedCounter; val registry = owner.registry; if (resumedCount == 0) { owner.pauseSent = true; registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE) }; if (owner.startedCounter == 0 && owner.pauseSent) { registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP); owner.stopSent = true } }
            5 -> { val screen = (target as WebViewCallback).owner; screen.binding.btnLocationMy.setVisibility(8); screen.binding.btnExitFullMap.setVisibility(8) }
            6 -> { LottieTask.a(target as LottieTask) }
            7 -> MarsView.notifySplashVisible(target as MarsView)
            8 -> { SmartRefreshLayout.a(target as SmartRefreshLayout) }
            9 -> {
                val loader = target as FontRequestEmojiCompatConfig.FontRequestMetadataLoader
                // With no callback set, the method returns before any font fetch.
                synchronized(loader.mLock) {
                    if (loader.mCallback == null) {
                        return
                    }
                }
                try {
                    val font = loader.retrieveFontInfo()
                    val result = font.resultCode
                    if (result == 2) {
                        // Result code 2: only the lock is acquired, nothing else happens.
                        synchronized(loader.mLock) {}
                    }
                    // Any code other than 0 ends in the catch below and reaches onFailed.
                    if (result != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($result)")
                    }
                    // Each beginSection is closed in a finally so the trace stays balanced when
                    // loading throws.
                    val metadataRepo = try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val typeface = TypefaceLoader.impl.createFromFontInfo(loader.mContext, arrayOf(font), 0)
                        val buffer = TypefaceFileUtil.mmap(loader.mContext, font.uri)
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            MetadataRepo(typeface, MetadataReader.read(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // The callback is read again under the lock because it can be null by the time
                    // loading finishes.
                    synchronized(loader.mLock) {
                        loader.mCallback?.onLoaded(metadataRepo)
                    }
                    // cleanUp runs on both the success and the failure path.
                    loader.cleanUp()
                } catch (t: Throwable) {
                    synchronized(loader.mLock) {
                        loader.mCallback?.onFailed(t)
                    }
                    loader.cleanUp()
                }
            }
            10 -> { val v = target as GuideLocationView; v.continueWithStatus(v.status) }
            // Visibility 0 is VISIBLE and 8 is GONE. A bar that is already hidden is left as it
            // is.
            11 -> { val listener = target as GoWeatherRadarLayout.RadarPageListener; val layout = listener.layout; if (layout.binding.radarPb.getVisibility() == 0) { layout.binding.radarPb.setVisibility(8) } }
            12 -> { val owner = target as SharedSupportOwner; val delegate = SharedSupportDelegate(owner); owner.scheduler.schedule(delegate) }
            else -> { val bg = target as BackgroundHelper; bg.syncLottieSize() }
        }
    }
}
