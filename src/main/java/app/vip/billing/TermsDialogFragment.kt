/*
 * Shows the terms as a plain alert dialog with a title, the article text and no buttons;
 * requireActivity throws if the fragment is not attached.
 */
package app.vip.billing

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import weather.radar.R

/** The terms of the VIP purchase. */
class TermsDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.quavitia_iab_vip_TermsAndService)
            .setMessage(R.string.quavitia_iab_vip_TermsAndServiceArticle)
            .create()
}
