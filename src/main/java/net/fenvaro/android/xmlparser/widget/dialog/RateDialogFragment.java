/*
 * Builds a three-button rating dialog from arguments that the static show method packs. show
 * stores the mail and the package in the fragment arguments, so they survive the fragment being
 * recreated. onCreateDialog reads them back and wires the buttons: the positive one opens the
 * store page through ExitDialog.openStore, the neutral one sends a mailto intent, and the negative
 * one only dismisses.
 */
package net.fenvaro.android.xmlparser.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import weather.radar.R;

/**
 * The app library's rate dialog: rate the app in the store, write to the support mail, or later.
 */
public final class RateDialogFragment extends DialogFragment {
    private static final String KEY_MAIL = "mail";
    private static final String KEY_PACKAGE = "package";

    /**
     * Needs a manager whose state is not yet saved, because show commits a fragment transaction;
     * the tag lets the manager find this dialog again.
     */
    public static void show(FragmentManager manager, String mail, String packageName) {
        RateDialogFragment fragment = new RateDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_MAIL, mail);
        args.putString(KEY_PACKAGE, packageName);
        fragment.setArguments(args);
        fragment.show(manager, "RateDialogFragment");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws if the fragment was created without going through show, since
        // only show sets the arguments.
        String mail = requireArguments().getString(KEY_MAIL);
        String packageName = requireArguments().getString(KEY_PACKAGE);
        // An empty package rates this app itself.
        String ratePackage = TextUtils.isEmpty(packageName) ? requireContext().getPackageName() : packageName;
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.rate_title)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_now, (dialog, which) -> ExitDialog.openStore(requireActivity(), ratePackage))
                .setNeutralButton(R.string.feedback, (dialog, which) -> {
                    try {
                        // ACTION_SENDTO with a mailto URI narrows the handlers to mail apps, and
                        // the stored address becomes the recipient.
                        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + mail)));
                    } catch (ActivityNotFoundException ignored) {
                        // No mail app: nothing to open.
                    }
                })
                .setNegativeButton(R.string.later, null)
                .create();
    }
}
