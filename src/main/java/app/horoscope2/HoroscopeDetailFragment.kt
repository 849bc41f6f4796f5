/*
 * Shows one horoscope panel. onCreate reads the sign and data type from the arguments, and
 * onCreateView starts collecting state before asking the shared view model to load, then
 * underlines the retry link and routes its clicks through ClickActionListener with code 8. The
 * companion helpers fill one item row and split a delimited item string.
 */
package app.horoscope2

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.base.ClickActionListener
import kotlinx.coroutines.launch
import quavitia.moon.common.ui.databinding.BaseHoroscopeDetailPanelBinding
import quavitia.moon.common.ui.databinding.BaseHoroscopeItemCommonBinding

/**
 * Shows one horoscope panel for a single constellationType/dataType pair; CollectHoroscopeLambda
 * switches it between the loading, content and retry views.
 */
class HoroscopeDetailFragment : Fragment() {
    /**
     * activityViewModels returns the activity's instance, so every panel in the same activity
     * shares one cache of flows.
     */
    val viewModel: HoroscopeViewModel by activityViewModels()
    var dataType = 1
    var constellationType: Int = 1
    lateinit var mViewBinding: BaseHoroscopeDetailPanelBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so the fallback of 1 applies only when
        // arguments itself is null.
        dataType = arguments?.getInt("KEY_DATA_TYPE") ?: 1
        constellationType = arguments?.getInt("KEY_CONSTELLATION_TYPE") ?: 1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinding = BaseHoroscopeDetailPanelBinding.inflate(layoutInflater)
        // lifecycleScope follows the fragment, not its view, so this collection runs until the
        // fragment is destroyed.
        lifecycleScope.launch {
            CollectHoroscopeLambda(this@HoroscopeDetailFragment)()
        }

        viewModel.loadHoroscope(requireContext(), constellationType, dataType)
        mViewBinding.tvRetry.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        mViewBinding.tvRetry.setOnClickListener(ClickActionListener(8, this))
        return mViewBinding.root
    }

    companion object {
        fun bindItem(view: BaseHoroscopeItemCommonBinding, iconRes: Int, name: Int, item: String) {
            view.ivItemIcon.setImageResource(iconRes)
            view.tvItemName.setText(name)
            view.tvItemContent.setText(item)
        }

        fun splitItems(raw: String): List<String> {
            // The first delimiter found wins, so "a, b，c" splits only on "," into ["a", "b，c"].
            val delimiters = listOf(",", "、",  "،", "，")
            // A string with no delimiter gives one trimmed entry, and an empty string gives [""].
            val delimiter = delimiters.firstOrNull { raw.contains(it) } ?: return listOf(raw.trim())
            val parts = raw.split(delimiter)
            return parts.map { it.trim() }.toCollection(ArrayList<String>())
        }
    }
}
