/*
 * Full-screen promotion screen that sends the user to a package's store page. Every asset and the
 * package name come from the launching intent's extras, under the KEY_ constants. Without a
 * package name it finishes at once. The purchase button opens the market URI, preferring the Play
 * Store app when it can be launched, then closes the screen. The back button just closes it.
 */
package fenvaro.lib.weather.ui_helper.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import config.AppConfig;

import weather.radar.R;

public class PlatinumPromoteActivity extends AppCompatActivity {
    public static final String KEY_PKG_NAME = "platinumPkgName";
    public static final String KEY_BG_ID = "bgId";
    public static final String KEY_FG_ID = "fgId";
    public static final String KEY_PLATINUM_ICON = "platinumIcon";
    public static final String KEY_PLATINUM_ICON_RATIO = "platinumIconRatio";
    public static final String KEY_PURCHASE_BG = "purchaseBg";
    public static final String KEY_BACK_ICON = "backIcon";
    public static final String KEY_BACK_BG = "backBg";
    public static final String KEY_BG_LIGHT = "bgLight";

    /**
     * Puts the package name into a new Bundle under KEY_PKG_NAME, and returns a Starter that holds
     * only the given context.
     */
    public static Starter starter(Context context, String platinumPkgName) {
        final Starter starter = new Starter();
        final Bundle bundle = new Bundle();
        starter.context = context;
        bundle.putString(KEY_PKG_NAME, platinumPkgName);
        return starter;
    }

    public String platinumPkgName;

    public static final class Starter {
        public Context context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle extras = getIntent().getExtras();

        platinumPkgName = extras.getString(KEY_PKG_NAME);
        // If no package name is supplied, the screen closes before any layout is set.
        if (TextUtils.isEmpty(platinumPkgName)) {
            finish();
            return;
        }

        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setBackgroundDrawableResource(extras.getInt(KEY_BG_ID));

        int systemUi = window.getDecorView().getSystemUiVisibility();
        // Dark system-bar icons on a light background. The light navigation-bar flag is added only
        // on API 26 and later, and older versions get only the light status bar.
        if (extras.getBoolean(KEY_BG_LIGHT)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                systemUi |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            } else {
                systemUi |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            window.getDecorView().setSystemUiVisibility(systemUi);
        }

        setContentView(R.layout._base_activity_platinum_promote);

        final AppCompatImageView fg = findViewById(R.id.base_platinum_fg);
        fg.setImageResource(extras.getInt(KEY_FG_ID));

        final AppCompatImageView icon = findViewById(R.id.base_platinum_iv_platinum_icon);
        icon.setImageResource(extras.getInt(KEY_PLATINUM_ICON));
        // With height 0, ConstraintLayout works out the icon's height from its width and this
        // ratio string. For "2:1", a 200 px wide icon is 100 px tall.
        if (extras.containsKey(KEY_PLATINUM_ICON_RATIO)) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) icon.getLayoutParams();
            params.dimensionRatio = extras.getString(KEY_PLATINUM_ICON_RATIO);
            params.height = 0;
            icon.setLayoutParams(params);
        }

        final View gotoPlayStore = findViewById(R.id.base_platinum_btn_goto_play_store);
        gotoPlayStore.setBackgroundResource(extras.getInt(KEY_PURCHASE_BG));
        gotoPlayStore.setOnClickListener(v -> {
            // Taps for which AppConfig.isFastClick() returns true are ignored.
            if (AppConfig.isFastClick()) {
                return;
            }
            final String marketUrl = "market://details?id=" + platinumPkgName;
            final Uri uri = Uri.parse(marketUrl);
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            // Pins the intent to the Play Store app only when that app can be launched. Otherwise
            // any app that handles market URIs may open it.
            if (getPackageManager().getLaunchIntentForPackage("com.android.vending") != null) {
                intent.setPackage("com.android.vending");
            }
            startActivity(intent);
            finish();
        });

        final AppCompatImageView backBtn = findViewById(R.id.base_platinum_btn_back);
        backBtn.setImageResource(extras.getInt(KEY_BACK_ICON));
        backBtn.setBackgroundResource(extras.getInt(KEY_BACK_BG));
        backBtn.setOnClickListener(v -> {
            if (AppConfig.isFastClick()) {
                return;
            }
            finish();
        });
    }
}
