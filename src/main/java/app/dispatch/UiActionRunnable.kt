package app.dispatch

import android.util.Log
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.f1_2
import androidx.work.ListenableWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.work.WorkerTags
import com.fenvaro.weather.base.ui.activity.ActivityCitiesSearchBase
import com.fenvaro.weather.base.ui.activity.ActivityWeatherHourlyBase
import com.fenvaro.weather.base.ui.activity.ActivityWeatherSettingsBase
import constraints.ConstraintsChecker
import constraints.ConstraintsWatch
import display.DensityUtils
import executors.SameThreadExecutor
import futures.BaseFuture
import gift.GiftImageLoader
import logging.WorkLogger
import net.fenvaro.android.xmlparser.widget.view.GiftSwitchView
import promotion.PromotionHelper
import workmanager.WorkManagerCore

/** Runs the action selected by [kind] on [target]. */
internal class UiActionRunnable(private val kind: Int, private val target: Any) : Runnable {
    /**
     * Each branch casts target to the type its kind expects, so a kind paired with a target of
     * another type throws ClassCastException here.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Requests focus before asking for the keyboard, since showSoftInput only shows it
                // for the view that holds focus.
                val a = target as ActivityCitiesSearchBase<*>
                a.viewBinding.viewSearchTv.requestFocus()
                val imm = a.getSystemService(android.content.Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager
                imm.showSoftInput(a.viewBinding.viewSearchTv, InputMethodManager.SHOW_FORCED)
            }
            1 -> {
                val a = target as ActivityWeatherHourlyBase
                // Right edge of the date overlay: screen width less 100dp, kept in scrollState so
                // the adapter and later reads see the same value.
                a.scrollState = (a.resources.displayMetrics.widthPixels - DensityUtils.dpToPx(100f)).toInt()
                // Left edge of the overlay is the temperature label's left position less 120dp,
                // and may go negative on narrow layouts.
                val s0 = (a.viewBinding.tempTv.left - DensityUtils.dpToPx(120f)).toInt()
                val adapt = a.tabAdapter
                val s1 = a.scrollState
                val rv = a.viewBinding.hourlyRv; val lay = a.viewBinding.dateView; val mar = a.viewBinding.dateTv
                adapt.overlayLeft = s0; adapt.overlayRight = s1
                adapt.dateHeaderLayout = lay; adapt.dateMarquee = mar
                // The adapter's bounds and header views are set first so the scroll listener has
                // them from its first callback.
                rv.i(adapt.scrollListener)
            }
            2 -> {
                val a = target as ActivityWeatherSettingsBase<*>
                // Restores the settings scroll position kept in a static field, so it carries over
                // from one instance of the screen to the next.
                a.viewBinding.settingScroll.scrollTo(0, ActivityWeatherSettingsBase.lastScrollY)
            }
            3 -> (target as f1_2).c(false)
            4 -> {
                val a = target as ConstraintTrackingWorker
                // A cancelled future is left alone, so no delegate is created or started.
                if (a.future.value is BaseFuture.Cancelled) {
                    // Future was cancelled; nothing to do.
                } else {
                    val cls = a.inputData.getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                    val log = WorkLogger.get()
                    // A missing or empty class name ends the work as Failure without a retry.
                    if (cls == null || cls.isEmpty()) {
                        log.error(WorkerTags.TAG, "No worker to delegate to.")
                        a.future.set(ListenableWorker.Result.Failure())
                    } else {
                        a.delegate = a.workerFactory.a(a.applicationContext, cls, a.e)
                        if (a.delegate == null) {
                            log.debug(WorkerTags.TAG, "No worker to delegate to.")
                            a.future.set(ListenableWorker.Result.Failure())
                        } else {
                            val workManager = WorkManagerCore.getInstance(a.applicationContext)
                            val wdv = workManager.database.workSpecDao()
                            // The spec is looked up by this worker's id, and a removed spec ends
                            // the work as Failure.
                            val spec = wdv.getSpec(a.id.toString())
                            if (spec == null) {
                                a.future.set(ListenableWorker.Result.Failure())
                            } else {
                                val dbTrackers = workManager.trackers
                                val trackers = ConstraintsChecker(dbTrackers)
                                val executor = workManager.workTaskExecutor.getTaskCoroutineDispatcher()
                                val job = ConstraintsWatch.start(trackers, spec, executor, a)
                                // When the outer future finishes for any reason, the listener
                                // handles the constraint watch job on the thread that completes
                                // it.
                                a.future.addListener(DispatchRunnable3(3, job), SameThreadExecutor())
                                // Unmet constraints give Retry, so the delegate never starts while
                                // the constraints do not hold.
                                if (!trackers.areConstraintsMet(spec)) {
                                    log.debug(WorkerTags.TAG, "Constraints not met for delegate $cls. Requesting retry.")
                                    a.future.set(ListenableWorker.Result.Retry())
                                } else {
                                    log.debug(WorkerTags.TAG, "Constraints met for delegate $cls")
                                    try {
                                        val delegate = a.delegate!!
                                        val innerFuture = delegate.startWork()
                                        // The delegate's result is handed back to the outer future
                                        // on the background executor.
                                        innerFuture.addListener(SwitchRunnable(a, 2, innerFuture), a.backgroundExecutor)
                                    } catch (t: Throwable) {
                                        val msg = "Delegated worker $cls threw exception in startWork."
                                        // The cast assumes the logger is the Logcat kind, and the
                                        // stack trace is written only at debug level 3 or lower.
                                        if ((log as WorkLogger.Logcat).minLevel <= 3) Log.d(WorkerTags.TAG, msg, t)
                                        // Takes the lock on a.f before reading a.g, so the
                                        // exception is judged against one consistent value of that
                                        // flag.
                                        synchronized(a.f) {
                                            // If a.g is set, the exception gives Retry, otherwise
                                            // Failure.
                                            if (a.g) {
                                                log.debug(WorkerTags.TAG, "Constraints were unmet, Retrying.")
                                                a.future.set(ListenableWorker.Result.Retry())
                                            } else {
                                                a.future.set(ListenableWorker.Result.Failure())
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Focus is taken at once, and the follow-up task is posted so it runs on a later
            // message loop pass.
            5 -> (target as EditText).let { v -> v.requestFocus(); v.post(DelayedTask(5, v)) }
            else -> (target as GiftSwitchView).let { gs ->
                if (gs.gifts.isNotEmpty()) {
                    // Wraps an out-of-range index to 0, for example after the gift list has
                    // shrunk.
                    if (gs.currentIndex >= gs.gifts.size) gs.currentIndex = 0
                    val entry = gs.gifts[gs.currentIndex]
                    // The icon is cached under the icon cache folder with the gift's name, and the
                    // callback gets the entry picked here.
                    GiftImageLoader.load(entry.iconUrl, PromotionHelper.iconDir + gs.gifts[gs.currentIndex].name, GiftSwitchBitmapCallback(gs, entry))
                }
            }
        }
    }
}
