/*
 * A dialog fragment that lists thirteen wind force levels, 0 to 12, in a vertical RecyclerView,
 * sized to 85% of the display width and 80% of its height. The static show method opens it from a
 * weakly held activity context through a transaction built by SettingsCallbacks. onCreate applies
 * the full-screen theme, and onCreateView sizes the window, builds the level list for
 * WindLevelAdapter and wires the close button to ClickDispatcher2 with the code 9.
 */
package radar.dialog;

import app.dispatch.ClickDispatcher2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.WindLevelAdapter;
import app.model.WindLevel;
import app.util.SettingsCallbacks;
import app.util2.UnitFormatter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import weather.radar.R;

public class WindLevelDialog extends DialogFragment {
    /**
     * This matches the inherited DialogFragment.STYLE_NORMAL value of 0, which onCreate passes to
     * setStyle.
     */
    public static final int STYLE_NORMAL = 0;

    public static void show(WeakReference<Context> reference) {
        DialogFragment dialog = new WindLevelDialog();
        // The reference must still hold an AppCompatActivity: if it has been cleared, this throws
        // NullPointerException, and if it holds another kind of context, it throws
        // ClassCastException.
        FragmentManager manager = ((AppCompatActivity) reference.get()).getSupportFragmentManager();
        var transaction = SettingsCallbacks.createTransaction(manager, manager);
        transaction.f = 4099;
        // Showing through the transaction adds the fragment under the tag "o" and commits, so the
        // same tag finds it again in the fragment manager.
        dialog.show(transaction, "o");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, so the call only throws if the fragment has no context yet.
        requireContext();
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialogFragment);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {

                // The content lays out behind the system bars with stable insets, as in the other
                // full-screen dialogs.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setWindowAnimations(R.style.AppTheme_FullScreenDialogFragment_Anim);

                Display defaultDisplay = window.getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                int width = (int) (defaultDisplay.getWidth() * 0.85);
                // On a 1080 x 2340 display this gives 918 x 1872 px, since each product is
                // truncated to an int.
                int height = (int) (defaultDisplay.getHeight() * 0.8);
                layoutParams.width = width;
                layoutParams.height = height;

                window.setAttributes(layoutParams);
            }
        }
        View root = inflater.inflate(R.layout.base_layout_wind_speed_level, container, false);
        RecyclerView recyclerView = root.findViewById(R.id.main_wind_level_rv);
        // The list runs vertically, top to bottom, and is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // the formatted wind level values are not used here
        var data = new ArrayList<WindLevel>();
        UnitFormatter.getSpeedRangeText(0);
        // Each WindLevel takes its force number, a background image and a class name. The string
        // resource number is always one above the force, so force 0 uses co_wind_class_1 and force
        // 12 uses co_wind_class_13.
        data.add(new WindLevel(0, R.mipmap.bg_wind_force_00,
                getString(R.string.co_wind_class_1)));
        UnitFormatter.getSpeedRangeText(1);
        data.add(new WindLevel(1, R.mipmap.bg_wind_force_01,
                getString(R.string.co_wind_class_2)));
        UnitFormatter.getSpeedRangeText(2);
        data.add(new WindLevel(2, R.mipmap.bg_wind_force_02,
                getString(R.string.co_wind_class_3)));
        UnitFormatter.getSpeedRangeText(3);
        data.add(new WindLevel(3, R.mipmap.bg_wind_force_03,
                getString(R.string.co_wind_class_4)));
        UnitFormatter.getSpeedRangeText(4);
        data.add(new WindLevel(4, R.mipmap.bg_wind_force_04,
                getString(R.string.co_wind_class_5)));
        UnitFormatter.getSpeedRangeText(5);
        data.add(new WindLevel(5, R.mipmap.bg_wind_force_05,
                getString(R.string.co_wind_class_6)));
        UnitFormatter.getSpeedRangeText(6);
        data.add(new WindLevel(6, R.mipmap.bg_wind_force_06,
                getString(R.string.co_wind_class_7)));
        UnitFormatter.getSpeedRangeText(7);
        data.add(new WindLevel(7, R.mipmap.bg_wind_force_07,
                getString(R.string.co_wind_class_8)));
        UnitFormatter.getSpeedRangeText(8);
        data.add(new WindLevel(8, R.mipmap.bg_wind_force_08,
                getString(R.string.co_wind_class_9)));
        UnitFormatter.getSpeedRangeText(9);
        data.add(new WindLevel(9, R.mipmap.bg_wind_force_09,
                getString(R.string.co_wind_class_10)));
        UnitFormatter.getSpeedRangeText(10);
        data.add(new WindLevel(10, R.mipmap.bg_wind_force_10,
                getString(R.string.co_wind_class_11)));
        UnitFormatter.getSpeedRangeText(11);
        data.add(new WindLevel(11, R.mipmap.bg_wind_force_11,
                getString(R.string.co_wind_class_12)));
        UnitFormatter.getSpeedRangeText(12);
        data.add(new WindLevel(12, R.mipmap.bg_wind_force_12,
                getString(R.string.co_wind_class_13)));

        // The list is complete before it reaches the adapter, and rows appear in insertion order
        // from force 0 to force 12.
        WindLevelAdapter adapter = new WindLevelAdapter(data);
        recyclerView.setAdapter(adapter);

        View btnClose = root.findViewById(R.id.main_wind_level_close_btn);
        // The close button must exist in the layout; ClickDispatcher2 receives this fragment
        // together with the code 9.
        btnClose.setOnClickListener(new ClickDispatcher2(9, this));
        return root;
    }
}
