/*
 * Runs a native ad load chain, high then common then low quality, that places an ad into a
 * container view. Each step asks the subclass for a pair of ad unit id and view. The view in that
 * pair, not the one passed in, is what the step loads or hands on, so a step can swap the view for
 * later steps. A non-empty id calls loadAdInto with a failure handler that starts the next step.
 * When the low step fails, the container leaves pendingContainers and the listener gets onFailure.
 */
package app.ads

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.base.ClickActionListener
import ads.core.AdCallback2
import ads.core.AdsApplication
import com.fenvaro.promotion.ads.helper.AdsHelper.AdLoadCallback
import java.lang.ref.WeakReference

abstract class BaseNativeLoader : BannerView {

    private val tag: String = BaseNativeLoader::class.java.getSimpleName().toString()

    /**
     * Maps each container to the holder of the ad shown in it, in insertion order. clear()
     * destroys every holder and empties its container.
     */
    val cachedViews: LinkedHashMap<ViewGroup, BannerAdHolder> = LinkedHashMap();

    /**
     * The low step's failure paths, here and in LowNativeFailureHandler, remove the failed
     * container from this set, and clear() empties it.
     */
    val pendingContainers: LinkedHashSet<ViewGroup> = LinkedHashSet();

    open fun getTag(): String {
        return tag;
    }

    fun isDebugBuild(context: Context): Boolean {
        val application = context.applicationContext
        return if (application is Application && application is AdsApplication) {
            application.isDebug()
        } else {
            false
        }
    }

    fun loadCommonNative(
        context: Context,
        slot: Int,
        container: ViewGroup,
        adView: View,
        layoutA: Int,
        layoutB: Int,
        layoutC: Int,
        listener: AdLoadCallback
    ) {
        // result.first is the id to load, and result.second is the view to fill, or to pass to the
        // next step if this one is skipped or fails.
        val result: Pair<String, View> = getCommonAdUnitAndView(context, adView, slot);
        if (TextUtils.isEmpty(result.first)) {
            if (isDebugBuild(context)) Log.i(
                getTag(),
                "Common quality AdUnitId is empty"
            )
            loadLowNative(
                context, slot, container, result.second, layoutA, layoutB, layoutC, listener
            )
        } else {
            val failureHandler: Function1<String, Unit> =
                CommonNativeFailureHandler(
                    this, context, slot, container, result.second, layoutA, layoutB, layoutC, listener
                )
            this.loadAdInto(container, result.second, layoutA, layoutB, layoutC, listener, failureHandler);
        }
    }

    fun loadHighNative(
        context: Context,
        slot: Int,
        container: ViewGroup,
        adView: View,
        layoutA: Int,
        layoutB: Int,
        layoutC: Int,
        listener: AdLoadCallback
    ) {
        val result: Pair<String, View> = getHighAdUnitAndView(context, adView, slot);
        if (TextUtils.isEmpty(result.first)) {
            if (isDebugBuild(context)) Log.i(getTag(), "High quality AdUnitId is empty")
            // Example: if the high hook returns ("", v2) for view v1, the common step is called
            // with v2, not v1. layoutA, layoutB and layoutC pass through unchanged.
            loadCommonNative(
                context, slot, container, result.second, layoutA, layoutB, layoutC, listener
            )
        } else {
            val failureHandler: Function1<String, Unit> =
                HighNativeFailureHandler(
                    this, context, slot, container, result.second, layoutA, layoutB, layoutC, listener
                )
            this.loadAdInto(container, result.second, layoutA, layoutB, layoutC, listener, failureHandler);
        }
    }

    fun loadLowNative(
        context: Context,
        slot: Int,
        container: ViewGroup,
        adView: View,
        layoutA: Int,
        layoutB: Int,
        layoutC: Int,
        listener: AdLoadCallback
    ) {
        val result: Pair<String, View> = getLowAdUnitAndView(context, adView, slot);
        if (TextUtils.isEmpty(result.first)) {
            if (isDebugBuild(context)) Log.i(getTag(), "Low quality AdUnitId is empty")
            val pendingSet: LinkedHashSet<ViewGroup> = pendingContainers
            // The container leaves the pending set before the listener hears of the failure, so
            // the listener already sees the updated set.
            if (pendingSet.contains(container)) pendingSet.remove(container);
            listener.onFailure("AdUnitId is empty")
        } else {
            val failureHandler: Function1<String, Unit> =
                LowNativeFailureHandler(
                    this, context, container, listener
                )
            this.loadAdInto(container, result.second, layoutA, layoutB, layoutC, listener, failureHandler);
        }
    }

    final override fun clear() {
        // The pending set is emptied first. Each holder is then destroyed before its container's
        // views are removed, and the map is emptied only after the loop, so it is not changed
        // while being iterated.
        pendingContainers.clear();
        for (entry in cachedViews.entries) {
            val holder: BannerAdHolder = entry.value;
            val container: ViewGroup = entry.key;
            holder.destroy();
            container.removeAllViews();
        }
        cachedViews.clear();
    }

    abstract fun getCommonAdUnitAndView(
        context: Context, adView: View, slot: Int
    ): Pair<String, View>;

    abstract fun getHighAdUnitAndView(
        context: Context, adView: View, slot: Int
    ): Pair<String, View>;

    abstract fun getLowAdUnitAndView(
        context: Context, adView: View, slot: Int
    ): Pair<String, View>

    abstract fun loadAdInto(
        container: ViewGroup,
        adView: View,
        layoutA: Int,
        layoutB: Int,
        layoutC: Int,
        listener: AdLoadCallback,
        failureHandler: Function1<String, Unit>
    )

    companion object {
        @JvmStatic
        fun createCloseView(
            context: Context, imageRes: Int, padding: Int, listener: AdCallback2
        ): WeakReference<LinearLayout> {
            val layout = LinearLayout(context);
            layout.orientation = LinearLayout.VERTICAL;
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the bar spans the full width and is
            // only as tall as the icon.
            layout.layoutParams = LinearLayout.LayoutParams(-1, -2);
            val imageView = ImageView(context);
            imageView.setImageResource(imageRes);
            imageView.setPadding(padding, padding, padding, padding);
            layout.removeAllViews();
            val params = LinearLayout.LayoutParams(-2, -2);
            // Puts the icon at the end side, which is the right in left-to-right layouts, and
            // centres it vertically.
            params.gravity = Gravity.END or Gravity.CENTER_VERTICAL;
            layout.addView(imageView, params);
            imageView.setOnClickListener(ClickActionListener(5, listener));
            // Only a weak reference is returned, so the caller must attach the layout or hold it
            // strongly, or it can be garbage collected.
            return WeakReference(layout);
        }
    }
}
