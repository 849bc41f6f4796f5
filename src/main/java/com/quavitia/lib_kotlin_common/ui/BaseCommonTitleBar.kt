/*
 * A LinearLayout title bar that inflates its own layout into itself. It routes taps on the back
 * icon to the hosting Activity's back handling, exposes the back icon and title views, and sets
 * the title from a string or a resource.
 */
package com.quavitia.lib_kotlin_common.ui

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.quavitia.lib_kotlin_common.databinding.BaseLayoutCommonTitleBarBinding

/**
 * 通用导航栏
 */
class BaseCommonTitleBar(context: Context?, attr: AttributeSet?) : LinearLayout(context, attr) {
    /**
     * Because attachToParent is true, the layout's views become children of this bar while the
     * initializer runs, before init.
     */
    val binding = BaseLayoutCommonTitleBarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * When the context is not an Activity, for example a wrapped context, the as? cast yields null
     * and the tap does nothing.
     */
    init {
        // 点击返回键时关闭所在页面
        binding.ivBack.setOnClickListener {
            (this.context as? Activity)?.onBackPressed()
        }
    }

    val ivBackIcon : AppCompatImageView
        get() = binding.ivBack

    val titleView : AppCompatTextView
        get() = binding.tvTitle

    fun setTitle(content: String?){
        binding.tvTitle.text = content
    }

    fun setTitle(@StringRes contentResId: Int){
        binding.tvTitle.setText(contentResId)
    }

    companion object{
        const val NONE = 0
    }
}
