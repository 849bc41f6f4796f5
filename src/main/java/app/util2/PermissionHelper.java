/*
 * Two dialog fragments explain why location access is needed, and a static helper opens this app's
 * system settings page. Each dialog copies its "finish" argument into finishOnDismiss, and
 * onDismiss ends the host activity while that flag is still set. Each positive button clears the
 * flag before the dialog closes, so only cancel or another dismissal finishes the activity.
 */
package app.util2;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import androidx.core.app.ActivityCompat;
import weather.radar.R;

public abstract class PermissionHelper {

    public static void openAppSettings(Context context) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package:" URI with this app's package name makes the settings screen open this app's
        // own details page rather than a list.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }

    public static class LocationPermissionDialog extends DialogFragment {
        public boolean finishOnDismiss = false;

        @Override
        public final void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);
            if (finishOnDismiss)
                getActivity().finish();
        }

        @Override
        public final Dialog onCreateDialog(Bundle savedInstanceState) {
            Bundle arguments = getArguments();
            // The arguments bundle must hold "requestCode" and "finish" before the dialog is
            // created; a missing int reads as 0.
            int requestCode = arguments.getInt("requestCode");
            finishOnDismiss = arguments.getBoolean("finish");
            return new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.co_location_permission_explain)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        ActivityCompat.requestPermissions(getActivity(),
                                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                requestCode);
                        // Clearing the flag means onDismiss, which runs when the dialog closes
                        // after this click, does not finish the activity while the permission
                        // prompt is up.
                        finishOnDismiss = false;
                    })
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .create();
        }
    }

    public static class LocationSettingsDialog extends DialogFragment {
        public boolean finishOnDismiss = false;
        public boolean settingsOpened = false;

        @Override
        public final void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);
            if (finishOnDismiss) {
                Toast.makeText(getActivity(), R.string.co_location_permission, Toast.LENGTH_SHORT).show();
                getActivity().finish();
            }
        }

        @Override
        public final Dialog onCreateDialog(Bundle savedInstanceState) {
            finishOnDismiss = getArguments().getBoolean("finish");
            return new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.co_location_permission_explain)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        PermissionHelper.openAppSettings(getActivity());
                        settingsOpened = true;
                        // The flag is cleared before dismiss() so that onDismiss sees false and
                        // neither shows the toast nor finishes the activity.
                        finishOnDismiss = false;
                        dismiss();
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .create();
        }
    }
}
