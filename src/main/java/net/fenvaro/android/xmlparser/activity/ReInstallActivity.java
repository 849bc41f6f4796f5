/*
 * Shows one dialog that cannot be dismissed over an otherwise empty screen; its only button goes
 * to an exit click listener.
 */
package net.fenvaro.android.xmlparser.activity;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.dispatch.ExitDialogClickListener;
import weather.radar.R;

/**
 * The app library's reinstall prompt: the installed app is incomplete and has to be installed
 * again; its only button leaves the app.
 */
public class ReInstallActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 4371;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setCancelable(false) blocks back presses and outside taps, so the button is the only way
        // off the dialog.
        new AlertDialog.Builder(this)
                .setMessage(R.string.reinstall_message)
                .setCancelable(false)
                .setPositiveButton(R.string.exit, new ExitDialogClickListener(this, 1))
                .show();
    }
}
