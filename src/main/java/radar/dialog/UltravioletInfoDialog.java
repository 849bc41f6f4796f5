/*
 * A centered dialog fragment that shows the ultraviolet info layout at 85% of the display width.
 * It closes on a tap outside the window, and its close button is wired to MainClickListener with
 * the code 10 and this fragment.
 */
package radar.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import app.dispatch.MainClickListener;

import weather.radar.R;

public class UltravioletInfoDialog extends DialogFragment {
    /**
     * This holds the same value, 0, as the inherited DialogFragment.STYLE_NORMAL, so setStyle
     * below receives the normal style.
     */
    public static final int STYLE_NORMAL = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requireContext();
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialogFragment);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen's decor bounds,
                // together with drawing the system bar backgrounds.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                window.setWindowAnimations(R.style.AppTheme_FullScreenDialogFragment_Anim);

                Display defaultDisplay = window.getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                // A 1080 px wide display gives 918 px; the gravity set above keeps that narrower
                // window centered.
                int width = (int) (defaultDisplay.getWidth() * 0.85);
                layoutParams.width = width;
                window.setAttributes(layoutParams);
            }
            getDialog().setCanceledOnTouchOutside(true);
        }
        View view = inflater.inflate(R.layout.base_layout_ultraviolet_info, container, false);
        // btn_close must exist in the inflated layout, or findViewById returns null and this line
        // throws.
        view.findViewById(R.id.btn_close).setOnClickListener(new MainClickListener(10, this));
        return view;
    }
}
