/*
 * Shows one zodiac sign, chosen by the integer "type" argument, with its icon and three text
 * sections.
 */
package constellation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.zodiac.ZodiacSigns
import quavitia.moon.common.ui.databinding.BaseFgConstellationIntrodutionBinding

class ConstellationIntroFragment : Fragment() {

    lateinit var mViewBinding: BaseFgConstellationIntrodutionBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewBinding = BaseFgConstellationIntrodutionBinding.inflate(inflater)
        // Without arguments or a "type" entry the type is 0; if no sign has that type, the views
        // keep their inflated content.
        val signType = arguments?.getInt("type") ?: 0
        // Signs are initialized before the list is searched, on every view creation.
        ZodiacSigns.initSigns()
        ZodiacSigns.signs.firstOrNull { it.type == signType }?.let { sign ->
            mViewBinding.ivIcon.setImageResource(ZodiacSigns.signIconRes(sign.type))
            // The leading spaces indent the first line of each section.
            mViewBinding.tvCharacterAnalysisDetail.text =
                "         ${resources.getString(sign.personalityRes)}"
            mViewBinding.tvWorkAndSocialDetail.text = "         ${resources.getString(sign.workRes)}"
            mViewBinding.tvWarnDetail.text = "         ${resources.getString(sign.warnRes)}"
        }
        return mViewBinding.root
    }
}
