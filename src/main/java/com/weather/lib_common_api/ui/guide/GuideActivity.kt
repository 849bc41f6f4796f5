/*
 * Runs a ViewPager2 onboarding carousel over the pages from getGuidePics, styled by the
 * GuideConfig from getBuilder. onCreate sets up the binding, the insets and the system bars, and
 * colours the title, cursor, ad containers and location view from the config. It then registers
 * the page callback, attaches the cursor and adapter, and draws page 0. Each page change goes
 * through updatePageContent and then the subclass hook. The Next button and back presses both lead
 * to startActivityWhenStartBtnClick, which either shows the location view or starts getNextClass.
 * viewBinding and launchGuideBuilder are lateinit, so every callback relies on onCreate having run
 * first.
 */
package com.weather.lib_common_api.ui.guide

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.x_2
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager2.widget.ViewPager2
import com.quavitia.weather.lib_common_api.databinding.ActivityLaunchGuideBinding
import guide.EmptyClickListener
import guide.GuideConfig
import guide.GuidePic
import guide.GuidePicAdapter
import weather.radar.R

abstract class GuideActivity : GuideLocationActivity() {
    lateinit var viewBinding: ActivityLaunchGuideBinding
    lateinit var launchGuideBuilder: GuideConfig

    abstract fun getGuidePics() : List<GuidePic>
    abstract fun getBuilder() : GuideConfig


    /**
     * Back on a middle page moves one page back, and on the first or last page it acts like the
     * start button. With 4 pages, index 2 goes to 1, while index 0 or 3 calls
     * startActivityWhenStartBtnClick. With a single page it always starts.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
             viewBinding.run {
                 var currentItem = viewPager2.currentItem
                 if (currentItem < getGuidePics().size - 1 && currentItem != 0){
                     if (--currentItem<0){
                         currentItem =0
                     }
                     viewPager2.setCurrentItem(currentItem)
                 }
                 else startActivityWhenStartBtnClick()
             }
        }
    }
    /**
     * The five colours are spaced evenly at 0, 0.25, 0.5, 0.75 and 1, so the start colour sits at
     * the top, the centre colour at one quarter, and the bottom half is solid colorEnd.
     */
    fun createGradientDrawable(colorStart: Int, colorCenter: Int, colorEnd: Int): Drawable {
        val drawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(colorStart, colorCenter, colorEnd, colorEnd, colorEnd)
        )
        drawable.cornerRadius = 0F // 设置无圆角
        return drawable
    }

    private val pageChangeListener = object :ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position:Int) {
            updatePageContent(position)
        }
    }

    /**
     * The position must be a valid index into getGuidePics, which is called again on each use, so
     * it must return the same list every time. The last index labels the button as start and every
     * other index as next.
     */
    fun updatePageContent(position: Int) {
        viewBinding.run {
            if (position==getGuidePics().size-1) tvNext.setText(R.string.fenvaro_start)
            else tvNext.setText(R.string.fenvaro_next)

            getGuidePics()[position].run {
                // -1 means the page has no title card
                if (titleRes == -1) {
                    divBottomCard.visibility = View.GONE
                } else {
                    divBottomCard.visibility = View.VISIBLE
                    tvTitle.setText(titleRes)
                    // The detail line is hidden whenever a title is shown, so only the title text
                    // appears on the card.
                    tvDetail.visibility = View.GONE
                }
                if (!hasAD) divAdPlaceHolder.visibility = View.GONE
                else {
                    divAdPlaceHolder.visibility = View.VISIBLE
                    // Page 0 uses the first native ad container and every later page with hasAD
                    // uses the second, so the two containers are never visible together.
                    if (position==0){
                        divNativeAd.visibility = View.VISIBLE
                        divNativeAd2.visibility = View.GONE
                    }
                    else{
                        divNativeAd.visibility = View.GONE
                        divNativeAd2.visibility = View.VISIBLE
                    }
                }
            }

            // The subclass hook runs last, so it can override any visibility set above.
            updateUiWhenViewPagerSelectChange(this,position)
        }
    }


    /**
     * This method is final, so subclasses customise the screen only through getGuidePics,
     * getBuilder and the open hooks.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityLaunchGuideBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // 应用刘海屏适配
        enableEdgeToEdge()
        // Pads the bottom card and the pager by the system bar's bottom inset so content clears
        // the navigation area. It returns the insets unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            viewBinding.let {
                it.divBottomCard.setPadding(0, 0, 0, insets.bottom)
                it.viewPager2.setPadding(0, 0, 0, insets.bottom)
            }
            windowInsets
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            x_2.b(window)
        }
        val controller =  WindowCompat.getInsetsController(
            window,
            window.decorView
        )
        // Hides both bars and asks for dark icons, which take effect whenever the bars are shown
        // again.
        controller.hide(WindowInsetsCompat.Type.navigationBars())
        controller.hide(WindowInsetsCompat.Type.statusBars())
        controller.isAppearanceLightStatusBars = true
        controller.isAppearanceLightNavigationBars = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            x_2.b(window)
        }

        launchGuideBuilder = getBuilder()
        launchGuideBuilder = getBuilder().also { builder->
            viewBinding.run {
                // cursorColors and titleSizes are optional pairs applied only when non-null, while
                // titleColors is always applied, first to the title and second to the detail.
                builder.cursorColors?.let{ (normal,selected)->
                    divCursor.setBackColor(normal)
                    divCursor.setSelectedColor(selected)
                }
                builder.titleColors.first.let{ tvTitle.setTextColor(it)}
                builder.titleColors.second.let{ tvDetail.setTextColor(it)}
                builder.titleSizes?.let{ (titleSize,detailSize)->
                    tvTitle.setTextSize(titleSize)
                    tvDetail.setTextSize(detailSize)
                }
                root.setBackgroundResource(builder.backgroundRes)

                divNativeAd.setTextIdAndColorMap(builder.textIdColorMap)
                divNativeAd.setBgIdAndColorMap(builder.bgIdColorMap)
                divNativeAd.setBackgroundResource(builder.backgroundRes)

                divNativeAd2.setTextIdAndColorMap(builder.textIdColorMap)
                divNativeAd2.setBgIdAndColorMap(builder.bgIdColorMap)
                divNativeAd2.setBackgroundResource(builder.backgroundRes)

                // 为背景添加透明度
                val color = resources.getColor(builder.backgroundRes, null)
                val transparentColor = Color.argb(
                    220, // 设置透明度（0-255，220接近90%）
                    Color.red(color),
                    Color.green(color),
                    Color.blue(color)
                )
                // The card fades from transparent at the top to the 220-alpha colour at one
                // quarter, then is fully opaque from halfway down, blending the page image into
                // the card.
                val gradientBackground = createGradientDrawable(
                    Color.TRANSPARENT,             // 起始颜色：透明
                    transparentColor,              // 中间颜色：透明度90%
                    color                          // 结束颜色：完全不透明背景色
                )
                divTitleDetail.setBackground(gradientBackground)
                divLocationView.setBackgroundResource(builder.backgroundRes)
                // A value of 0 keeps the button background from the layout.
                if (builder.nextBackgroundRes != 0) {
                    tvNext.setBackgroundResource(builder.nextBackgroundRes)
                }
            }
        }

        //local event handle
        viewBinding.tvNext.setOnClickListener { startActivityWhenStartBtnClick() }

        //add back event
        onBackPressedDispatcher.addCallback(onBackPressedCallback)

        viewBinding.run {
            val pageChangeListener = pageChangeListener
            // The cursor gets its page count before it is bound to the pager. Page 0 is then drawn
            // by an explicit call rather than by waiting for a selection event.
            viewPager2.registerOnPageChangeCallback(pageChangeListener)

            divCursor.dataSize = getGuidePics().size
            divCursor.setViewPagerListener(viewPager2)
            initViewPagerAdapter(this.viewPager2)
            updatePageContent(0)
            // 初始化的时候实现
            updateUiIfNeed(this)
        }
    }

    open fun updateUiWhenViewPagerSelectChange (viewBinding: ActivityLaunchGuideBinding,position: Int) {}
    open fun updateUiIfNeed (viewBinding: ActivityLaunchGuideBinding) {}

    open fun initViewPagerAdapter(viewPager2: ViewPager2) {
        // Keeps up to four pages on each side attached, so swiping between guide images does not
        // rebind them. Subclasses may override this to install a different adapter.
        viewPager2.offscreenPageLimit = 4
        viewPager2.adapter = GuidePicAdapter(getGuidePics())
    }


    final override fun onDestroy() {
        super.onDestroy()
        // super stops locating and removes the timeout task before the page callback is detached.
        viewBinding.run { viewPager2.unregisterOnPageChangeCallback(pageChangeListener)}
    }

    open fun startActivityWhenStartBtnClick() {
        if (launchGuideBuilder.showLocationView) {
            // While the location view is shown, the back callback is off, so back presses fall
            // through to the default handling instead of paging. Setting a click listener makes
            // the overlay clickable, so touches stop at it rather than reaching the pager below.
            onBackPressedCallback.isEnabled = false
            viewBinding.divLocationView.let {
                it.visibility = View.VISIBLE
                it.setOnClickListener(EmptyClickListener())
                it.updateUI()
            }
        }
        else {
            startActivity(Intent(this, getNextClass()))
            finish()
        }
    }

    abstract fun onLocationSuccess()

}
