/*
 * Runs a launch screen that either shows terms of service with start and exit buttons or goes
 * straight to a countdown, then hands over to nextActivityClass with or without an ad. onCreate
 * picks the path: terms when the stored is_splash_show_again flag is true, otherwise a loading bar
 * and startCountdown. The start button stores the flag as false and requests consent, and its
 * LaunchCallback then runs initPromotion and the countdown. Without terms, initPromotion runs on
 * the first window focus instead. Every 50 ms the timer checks canShowAd and the AdsHelper state
 * to decide whether to end early through finishLaunch, and onFinish ends the launch otherwise.
 */
package net.fenvaro.android.xmlparser.activity

import app.base.ClickActionListener
import app.dispatch.AdLoadCallback
import app.dispatch.BackgroundRunnable
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import com.fenvaro.promotion.ads.helper.AdsHelper
import app.init.InitOptions
import consent.AdConfig
import consent.ConsentInfoUpdateListener
import kn.SharedPrefsReader
import kotlin.jvm.internal.Ref
import n2.WindowAttributesHelper
import net.fenvaro.android.xmlparser.application.AbstractApplication
import on.ClickableLinkSpan
import app.ads.flow.LaunchAdRunnable
import app.ads5.createAdConfig
import weather.radar.R
import launch.LaunchFailureListener
import android.util.Log
import java.util.ArrayList
import java.util.Arrays

/**
 * Subclasses supply nextActivityClass and may override getLaunchMode, shouldSkipLaunch, onSetup
 * and startNextActivity. The activity itself is the click listener for both buttons.
 */
abstract class AbstractLaunchActivity : AppCompatActivity(), View.OnClickListener {

    companion object {
        const val DEFAULT_STATE = 0

        @JvmStatic
        fun canShowAd(activity: AbstractLaunchActivity, isAnimFinish: Boolean): Boolean {
            // Whether the timer may end the launch now, by launch mode. For example, mode 3 with
            // 5000 ms left (isAnimFinish false) asks only AdsHelper.showAd, while with 3000 ms
            // left a pending ad also counts. Any mode other than 1, 2 or 3 gives false.
            return when (activity.getLaunchMode()) {
                1 -> activity.hasPendingAds()

                2 -> {
                    AdsHelper.getInstance(activity.application).showAd(activity)
                }

                3 -> {
                    if (!isAnimFinish) {
                        AdsHelper.getInstance(activity.application).showAd(activity)
                    } else {
                        activity.hasPendingAds()
                                || AdsHelper.getInstance(activity.application).showAd(activity)
                    }
                }

                else -> false
            }
        }

        @JvmStatic
        fun finishLaunch(activity: AbstractLaunchActivity) {

            // shouldSkipLaunch takes precedence over every launch mode: the next screen opens,
            // this one finishes, and AdsHelper is not consulted.
            if (activity.shouldSkipLaunch()) {
                activity.startNextActivity()
                activity.finish()
            } else {
                when (activity.getLaunchMode()) {
                    // Mode 1 opens the next screen and finishes this one first, and only then
                    // calls showAdWithCallback.
                    1 -> {
                        activity.startNextActivity()
                        activity.finish()
                        if (AdsHelper.getInstance(activity.application).showAdWithCallback(activity, "", true, null)) {
                            AdsHelper.getInstance(activity.application)
                        }
                    }

                    2 -> {
                        activity.launchNext()
                    }

                    // Mode 3 tries three outcomes in order. If showAd returns true, it goes
                    // through launchNext. If an ad is pending, it repeats the mode 1 sequence.
                    // Otherwise it ends with no further ad call.
                    3 -> {
                        if (AdsHelper.getInstance(activity.application).showAd(activity)) {
                            activity.launchNext()
                        } else if (activity.hasPendingAds()) {
                            activity.startNextActivity()
                            activity.finish()
                            if (AdsHelper.getInstance(activity.application).showAdWithCallback(activity, "", true, null)) {
                                AdsHelper.getInstance(activity.application)
                            }
                        } else {
                            activity.startNextActivity()
                            activity.finish()
                        }
                    }

                    else -> {
                        activity.startNextActivity()
                        activity.finish()
                    }
                }
            }
        }
    }

    /** Told when the consent flow of the launch has finished. */
    interface ConsentCallback {
        fun onConsentFinished()
    }

    /** Moves the launch on once consent is settled; onProceed and onConsentFinished both end in onAdFinished. */
    abstract class LaunchCallback(@JvmField val activity: AbstractLaunchActivity) : AdsHelper.AdFinishListener, ConsentCallback {
        fun onProceed() = onAdFinished()

        override fun onConsentFinished() = onAdFinished()
    }

    /**
     * Target of startNextActivity, and so of every route out of the launch.
     */
    abstract val nextActivityClass: Class<out Activity>
    abstract fun onPrepareFlow()

    /**
     * These views are bound only in showTermsOrSkip when the terms layout is shown. onClick reads
     * containerLayout, and it is reached through the buttons of that layout.
     */
    lateinit var containerLayout: RelativeLayout
    lateinit var termsScrollView: ScrollView
    lateinit var termsContentView: TextView
    lateinit var startButton: Button
    lateinit var exitButton: Button

    @CallSuper
    open fun onSetup() {
    }
    
    /**
     * Selects the branch in canShowAd, finishLaunch, hasPendingAds and the onTick fallbacks.
     * Values 1, 2 and 3 have behaviour of their own, and any other value ends the launch without
     * ad calls.
     */
    open fun getLaunchMode() = 3

    /**
     * Null while the timer is stopped by onPause; onResume takes null as the signal to restart.
     */
    var countDownTimer: CountDownTimer? = null
    @JvmField
    var splashDuration: Long = 8000L
    @JvmField
    var shortDuration: Long = 200L
    /**
     * onPause and onResume manage the timer only once this is true.
     */
    var timerEnabled = false
    /**
     * True while the terms are shown or on the manual-init splash path; it keeps
     * onWindowFocusChanged from calling initPromotion.
     */
    var showSplashAgain = false
    /**
     * Makes the focus-triggered initPromotion run once.
     */
    var adsChecked = false
    var manuallyInit = false
    /**
     * Set to true only by initPromotion when AdsHelper is initialized. While it is false, the
     * onTick fallbacks never end early, leaving the launch to canShowAd or onFinish.
     */
    var adsReady = false


    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the layout draw under the navigation bar while the system still paints the bar
        // backgrounds; onWindowFocusChanged later adds the immersive flags.
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }

        // The attributes are read, changed by the helper and assigned back, because changes to the
        // returned params apply only on reassignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val pl = window.attributes
            WindowAttributesHelper.applyWindowAttributes(pl)
            window.attributes = pl
        }

        // store() == 0 selects the splash path; an application that is not an AbstractApplication
        // always gets it.
        val showSplash = if (application is AbstractApplication) {
            (application as AbstractApplication).store() == 0
        } else true

        if (application is InitOptions) {
            manuallyInit = (application as InitOptions).isManuallyInit()

            splashDuration = if (manuallyInit) {
                shortDuration
            } else {
                splashDuration
            }
        }

        // onSetup runs after the durations are settled and before any countdown starts, so a
        // subclass can still change them here.
        onSetup()

        // Only showSplash with manual init differs: it skips the terms and starts the countdown at
        // once with showSplashAgain set, so the focus handler never calls initPromotion. Every
        // other case goes through showTermsOrSkip.
        if (showSplash) {
            if (!manuallyInit) {
                showTermsOrSkip()
            } else {
                showSplashAgain = true
                startCountdown(splashDuration)
                timerEnabled = true
            }
        } else {
            showTermsOrSkip()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here keeps a late tick or onFinish from starting the next screen after
        // destruction.
        countDownTimer?.cancel()
    }

    final override fun onPause() {
        super.onPause()
        // Cancelling and setting null marks the timer as stopped; onResume checks for that null.
        if (timerEnabled && countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }

    final override fun onResume() {
        super.onResume()
        // Restarts with shortDuration, not the remaining time. For example, with splashDuration
        // 8000 every tick has at most 200 ms left, which is below 7800, so the first tick that
        // passes the ad checks ends the launch.
        if (timerEnabled && countDownTimer == null) {
            startCountdown(shortDuration)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Reapplied every time focus returns, so the bars are hidden again after other
            // windows.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
        }
        if (!showSplashAgain && !adsChecked) {
            initPromotion()
            adsChecked = true
        }
    }

    fun initPromotion() {
        // Manual-init apps skip consent and ad setup here, so adsReady stays false for them.
        if (!manuallyInit) {
            val mAdsHelper = AdsHelper.getInstance(application)
            val adConfig: AdConfig =
                mAdsHelper.application.createAdConfig()
            val billingInfo =
                ConsentInfoUpdateListener { mAdsHelper.showOrSkip() }
            val consentCallback: LaunchFailureListener = LaunchFailureListener { Log.w("AbstractLaunchActivity", it.message) }
            // The listener calls showOrSkip when the consent info updates; failures are only
            // logged.
            mAdsHelper.consentHelper.requestConsent(
                this@AbstractLaunchActivity,
                adConfig,
                billingInfo,
                consentCallback
            )
            // Ad preparation happens only if AdsHelper is already initialized at this call.
            // Otherwise adsReady stays false.
            if (mAdsHelper.isInitialized) {
                AdsHelper.getInstance(application).preloadAd()
                adsReady = true
                if (!(AdsHelper.getInstance(application).hasPendingAd()
                            || AdsHelper.getInstance(application).isAdLoading())
                ) {
                    AdsHelper.bindListeners(AdsHelper.getInstance(application), this@AbstractLaunchActivity)
                }
                AdsHelper.markLaunched(AdsHelper.getInstance(application))
            }
        }
    }

    /** The next screen gets this screen's extras (a widget's, notification's or shortcut's route). */
    @CallSuper
    open fun startNextActivity() {
        startActivity(Intent(this@AbstractLaunchActivity, nextActivityClass).putExtras(intent))
        // Zero animations, so the hand-over shows no transition.
        overridePendingTransition(0, 0)
    }

    /**
     * Only modes 1 and 3 ask about pending ads; any other mode reports false.
     */
    fun hasPendingAds() = if (
        getLaunchMode() == 1 || getLaunchMode() == 3
    ) AdsHelper.getInstance(application).hasPendingAd() else false

    @SuppressLint("RtlHardcoded")
    open fun showLoadingBar() {
        // Replaces the whole content view, so the terms layout disappears. The bar sits at the
        // bottom with margins from dimension resources.
        val progressBar = ProgressBar(this@AbstractLaunchActivity, null, android.R.attr.progressBarStyleHorizontal)
        progressBar.setIndeterminateTintList(
            ColorStateList.valueOf(
                h0.a_2.b_2.a(
                    this@AbstractLaunchActivity,
                    R.color.promotion_launch_loading_tint_color
                )
            )
        )
        progressBar.setIndeterminate(true)
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            this@AbstractLaunchActivity.resources.getDimensionPixelSize(R.dimen.promotion_loading_progress_bar_height)
        )
        params.gravity = Gravity.BOTTOM
        params.bottomMargin = this@AbstractLaunchActivity.resources.getDimensionPixelSize(R.dimen.promotion_loading_view_margin_bottom)
        params.marginStart = this@AbstractLaunchActivity.resources.getDimensionPixelSize(R.dimen.promotion_loading_view_margin_horizontal)
        params.marginEnd = this@AbstractLaunchActivity.resources.getDimensionPixelSize(R.dimen.promotion_loading_view_margin_horizontal)
        this@AbstractLaunchActivity.setContentView(progressBar, params)
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 4369 with RESULT_OK moves straight to the next screen without waiting for the
        // timer.
        if (requestCode == 4369 && resultCode == RESULT_OK) {
            startNextActivity()
            finish()
        }
    }

    @CallSuper
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.start_button) {
            // Disabled so a second tap cannot start another consent request.
            v.isClickable = false
            // value is the Boolean false, so simpleName is "Boolean" and only putBoolean runs,
            // storing false under the key name that showTermsOrSkip checks.
            var value: Any = false
            val editor = getSharedPreferences("music_share_date", MODE_PRIVATE).edit()
            when (value.javaClass.simpleName) {
                "String" -> editor.putString("is_splash_show_again", value as String)
                "Integer" -> editor.putInt("is_splash_show_again", value as Int)
                "Boolean" -> editor.putBoolean("is_splash_show_again", value as Boolean)
                "Float" -> editor.putFloat("is_splash_show_again", value as Float)
                "Long" -> editor.putLong("is_splash_show_again", value as Long)
            }
            editor.apply()

            // The terms are hidden and replaced by the loading bar while consent is pending.
            containerLayout.visibility = View.GONE
            showLoadingBar()

            val mAdsHelper = AdsHelper.getInstance(application)
            // Runs once consent settles, by either route in LaunchCallback. Ads are set up and the
            // countdown started only now, because onWindowFocusChanged skipped initPromotion while
            // the terms were shown.
            val onConsentFinished = object : LaunchCallback(this@AbstractLaunchActivity) {
                override fun onAdFinished() {
                    initPromotion()
                    startCountdown(splashDuration)
                    timerEnabled = true
                }
            }
            // Handed to LaunchAdRunnable as a mutable holder. It is true only when the ads
            // application implements InitOptions and store() returns 1.
            val storeFlag = Ref.BooleanRef()
            val adsApplication = mAdsHelper.application
            if (adsApplication is InitOptions) {
                storeFlag.element = adsApplication.store() == 1
            }
            val adConfig: AdConfig = adsApplication.createAdConfig()
            mAdsHelper.consentHelper.requestConsent(
                this@AbstractLaunchActivity,
                adConfig,
                LaunchAdRunnable(mAdsHelper, storeFlag, this@AbstractLaunchActivity, onConsentFinished),
                AdLoadCallback(4, onConsentFinished)
            )
        } else if (id == R.id.exit_button) {
            // Exit leaves without opening nextActivityClass.
            finish()
            AdsHelper.getInstance(application).dismissAd()
        }
    }

    /**
     * Override to return true to bypass every launch mode in finishLaunch.
     */
    open fun shouldSkipLaunch() = false

    @SuppressLint("SetTextI18n")
    fun showTermsOrSkip() {
        // Defaults to true, so a launch with nothing stored shows the terms. The value also sets
        // showSplashAgain, which holds back the focus-triggered initPromotion.
        showSplashAgain = SharedPrefsReader.read(this@AbstractLaunchActivity, "is_splash_show_again",
            true) as Boolean
        if (showSplashAgain) {
            setContentView(R.layout.activity_launcher)

            // The !! fails right here if the layout lacks a view, rather than at first use of the
            // lateinit field.
            containerLayout = findViewById(R.id.container_layout)!!
            termsScrollView = findViewById(R.id.term_of_service_scroll_view)!!
            termsContentView = findViewById(R.id.term_of_service_content_text_view)!!
            startButton = findViewById(R.id.start_button)!!
            exitButton = findViewById(R.id.exit_button)!!

            // Terms text: privacy policy link followed by the numbered permission list
            val view = termsContentView
            val clickAction = ClickActionListener(13, this)
            val context = view.context
            val builder = SpannableStringBuilder()
            val privacyTitle = context.getString(R.string.fenvaro_setting_privacypolicy_title)
            val content = String.format(context.getString(R.string.promotion_term_of_service_privacy_policy), privacyTitle)
            // Span bounds come from where the title appears in the formatted text. For example, a
            // seven-letter title at index 20 gives spans over 20 to 27.
            val start = content.indexOf(privacyTitle)
            val end = privacyTitle.length + start
            builder.append(content)
            builder.setSpan(ClickableLinkSpan(clickAction, view), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(
                ForegroundColorSpan(h0.a_2.b_2.a(context, R.color.splashPrivacyTextColor)), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val permissions = ArrayList(
                Arrays.asList(*context.resources.getTextArray(R.array.promotion_terms_of_service_permissions))
            )
            // The section is added only when the array has items, and the items are numbered only
            // when there are two or more. For example, two items give "1. A", a blank line, then
            // "2. B", with no blank line after the last.
            if (permissions.isNotEmpty()) {
                builder.append("\n\n")
                val titleStart = builder.length
                builder.append(context.getString(R.string.promotion_term_of_service_permission))
                builder.setSpan(StyleSpan(Typeface.BOLD), titleStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append("\n\n")
                for (i in permissions.indices) {
                    if (permissions.size > 1) {
                        builder.append((i + 1).toString()).append(". ")
                    }
                    builder.append(permissions[i])
                    if (i != permissions.size - 1) {
                        builder.append("\n\n")
                    }
                }
            }
            view.text = builder
            // LinkMovementMethod is needed for ClickableLinkSpan to receive taps.
            view.movementMethod = LinkMovementMethod.getInstance()
            termsScrollView.post(BackgroundRunnable(6, this))

            startButton.setOnClickListener(this@AbstractLaunchActivity)
            exitButton.setOnClickListener(this@AbstractLaunchActivity)

            // The slide-in animation plays only when the container was not already visible.
            if (containerLayout.visibility != View.VISIBLE) {
                containerLayout.visibility = View.VISIBLE
                containerLayout.startAnimation(
                    AnimationUtils.loadAnimation(
                        this@AbstractLaunchActivity,
                        R.anim.anim_translate
                    )
                )
            }
        } else {
            // No terms: manual-init apps get no loading bar, and every case starts the countdown
            // at once.
            if (!manuallyInit){
                showLoadingBar()
            }
            startCountdown(splashDuration)
            timerEnabled = true
        }
    }

    /**
     * Starts the next screen before the ad calls and finishes last, so this activity is still
     * alive while showAd and onLaunchFinished run.
     */
    fun launchNext() {

        startNextActivity()

        if (AdsHelper.getInstance(application).showAd(this@AbstractLaunchActivity)) {
            AdsHelper.getInstance(application)
        }
        AdsHelper.onLaunchFinished(AdsHelper.getInstance(application), this@AbstractLaunchActivity)
        finish()
    }

    /**
     * Ticks every 50 ms. An early finish needs an ad condition and at least shortDuration elapsed:
     * with 8000 and 200, the remaining time must be at most 7800. With manual init both are 200,
     * so the threshold is 0 and onFinish ends the launch.
     */
    fun startCountdown(duration: Long) {
        countDownTimer = object : CountDownTimer(duration, 50) {
            // Per timer, so finishLaunch runs at most once from onTick or onFinish.
            private var actionDone = false
            override fun onTick(millisUntilFinished: Long) {
                if (actionDone) return

                // Under 4000 ms left counts as the animation being finished; with an 8000 ms
                // countdown, that is after about 4 s.
                val isAnimFinish = millisUntilFinished < 4000

                if (canShowAd(this@AbstractLaunchActivity, isAnimFinish)) {
                    if (millisUntilFinished <= splashDuration - shortDuration) {
                        cancel()
                        actionDone = true
                        finishLaunch(this@AbstractLaunchActivity)
                    }
                } else {
                    // When canShowAd says no, each mode ends early only once AdsHelper has nothing
                    // left to wait for and adsReady is set.
                    if (getLaunchMode() == 1) {
                        if (!AdsHelper.getInstance(application).isAdLoading() && !hasPendingAds() && adsReady) {
                            if (millisUntilFinished <= splashDuration - shortDuration) {
                                cancel()
                                actionDone = true
                                finishLaunch(this@AbstractLaunchActivity)
                            }
                        }
                    } else if (getLaunchMode() == 2) {
                        if (!AdsHelper.getInstance(application).hasCachedAd()
                            && !AdsHelper.getInstance(application)
                                .showAd(this@AbstractLaunchActivity)
                            && adsReady
                        ) {
                            if (millisUntilFinished <= splashDuration - shortDuration) {
                                cancel()
                                actionDone = true
                                finishLaunch(this@AbstractLaunchActivity)
                            }
                        }
                    } else if (getLaunchMode() == 3) {
                        // Mode 3 needs no loading, no pending and no cached ad, plus a false
                        // showAd, before it ends early.
                        if (!AdsHelper.getInstance(application).isAdLoading()) {
                            if (!hasPendingAds()) {
                                if (!AdsHelper.getInstance(application).hasCachedAd()) {
                                    if (!AdsHelper.getInstance(application)
                                            .showAd(this@AbstractLaunchActivity) && adsReady
                                    ) {
                                        if (millisUntilFinished <= splashDuration - shortDuration) {
                                            cancel()
                                            actionDone = true
                                            finishLaunch(this@AbstractLaunchActivity)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }


            }

            override fun onFinish() {
                if (actionDone) return
                // Time is up. finishLaunch is still preferred if canShowAd allows it, with the
                // animation counted as finished; otherwise the next screen opens with no ad calls.
                if (canShowAd(this@AbstractLaunchActivity, true)) {
                    finishLaunch(this@AbstractLaunchActivity)
                } else {
                    startNextActivity()
                    finish()
                }
            }
        }
        countDownTimer?.start()
    }
}
