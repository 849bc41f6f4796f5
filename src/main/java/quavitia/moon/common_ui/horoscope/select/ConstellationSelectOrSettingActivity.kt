/*
 * Lists every sign in a three-column grid and acts on a tap according to the
 * ConstellationActionType passed in the intent. A first-time setting saves the sign and opens the
 * horoscope detail page. A modification asks for confirmation in a dialog. Any other type returns
 * the sign's type to the caller as an activity result. The grid's selection follows
 * ZodiacSigns.currentSign through ConstellationSelectLambda, and the tap callback must be set on
 * the adapter before any tap can reach onItemSelect.
 */
package quavitia.moon.common_ui.horoscope.select

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.dispatch.ActionClickListener
import constellation.ConfirmDialogClickListener
import constellation.ConstellationActionType
import constellation.ConstellationAdapter
import constellation.ConstellationSelectLambda
import constellation.DialogCancelListener
import constellation.SaveConstellationCoroutine
import insets.WindowInsetsHelper
import kotlinx.coroutines.launch
import quavitia.moon.common.ui.databinding.AcConstellationSelectSettingBinding
import quavitia.moon.common_ui.horoscope.main.ConstellationHoroscopeDetailActivity
import weather.radar.R
import app.zodiac.ConstellationInfo
import app.zodiac.ZodiacSigns

class ConstellationSelectOrSettingActivity : AppCompatActivity() {
    private lateinit var mViewBinding: AcConstellationSelectSettingBinding
    private lateinit var actionType: ConstellationActionType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = AcConstellationSelectSettingBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)
        WindowInsetsHelper.applyInsets(this, mViewBinding.root)


        // A missing extra, or one that is not a ConstellationActionType, falls back to result
        // mode, so a plain launch behaves as a picker.
        actionType =
            (intent.getSerializableExtra("action_type") as? ConstellationActionType)
                ?: ConstellationActionType.SELECT_CONSTELLATION_FOR_ACTIVITY_RESULT

        // In result mode the two hint texts are hidden. In every other mode they stay visible, and
        // the calculate link opens action 11 through ActionClickListener.
        if (actionType == ConstellationActionType.SELECT_CONSTELLATION_FOR_ACTIVITY_RESULT) {
            mViewBinding.tvNoExclusiveConstellation.visibility = View.GONE
            mViewBinding.tvCalculateYourConstellation.visibility = View.GONE
        }
        mViewBinding.tvCalculateYourConstellation.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        mViewBinding.tvCalculateYourConstellation.setOnClickListener(ActionClickListener(11, this))
        mViewBinding.ivBack.setOnClickListener { onBackPressed() }
        mViewBinding.rvRecyclerView.layoutManager = GridLayoutManager(this, 3)
        // The signs are initialised before the adapter is built, so the grid receives a filled
        // list.
        ZodiacSigns.initSigns()
        val adapter = ConstellationAdapter(ZodiacSigns.signs)
        mViewBinding.rvRecyclerView.adapter = adapter
        adapter.selectCallback = { info ->
            onItemSelect(info)
        }
        // Despite its name, selectIndex is whatever currentSign holds. Each change is passed to
        // ConstellationSelectLambda with 0 and the adapter to update the highlighted item.
        ZodiacSigns.currentSign.observe(this) { selectIndex ->
            ConstellationSelectLambda(0, adapter).invoke(selectIndex)
        }
    }

    fun onItemSelect(info: ConstellationInfo) {
        when (actionType) {
            // The save runs in lifecycleScope, and the detail activity is started and this one
            // finished without waiting for it to complete.
            ConstellationActionType.SETTING_EXCLUSIVE_FIRST_TIME -> {
                lifecycleScope.launch {
                    SaveConstellationCoroutine(this@ConstellationSelectOrSettingActivity, info).save()
                }
                startActivity(
                    Intent(
                        this,
                        ConstellationHoroscopeDetailActivity::class.java
                    )
                )
                finish()
            }
            // Nothing is saved here: the dialog shows the sign's name, and only the positive
            // button, through ConfirmDialogClickListener with this sign, acts on the choice.
            ConstellationActionType.MODIFY_EXCLUSIVE -> {
                AlertDialog.Builder(this).apply {
                    setMessage(getString(info.nameResId))
                    setTitle(R.string.constellation_exclusive_set_tips)
                    setPositiveButton(
                        R.string.w_common_sure,
                        ConfirmDialogClickListener(
                            this@ConstellationSelectOrSettingActivity,
                            info
                        )
                    )
                    setNegativeButton(R.string.w_common_cancel, DialogCancelListener())
                }.create().show()
            }
            else -> {
                // Result mode returns the chosen sign's type under KEY_SELECT_RESULT_INT with
                // RESULT_OK, then closes the page.
                val intent = Intent()
                intent.putExtra(KEY_SELECT_RESULT_INT, info.type)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    companion object {
        /**
         * Callers read the selected sign's type from the result intent with this key.
         */
        const val KEY_SELECT_RESULT_INT = "KEY_SELECT_RESULT"
    }
}
