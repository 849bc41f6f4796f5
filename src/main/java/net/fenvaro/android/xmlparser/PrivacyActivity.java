/*
 * Builds the privacy screen entirely in code. A FrameLayout stacks a padded vertical panel,
 * holding a title, a statement and a learn-more button, under a hidden full-size WebView layer.
 * The address arrives as an intent extra set by startActivity and goes to the button's click
 * listener. Which layer shows is switched by visibility, and back closes the web layer before it
 * leaves the screen.
 */
package net.fenvaro.android.xmlparser;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.alerts.ui2.LearnMoreClickListener;
import weather.radar.R;

/**
 * The app library's privacy page: a short statement with a "learn more" button that opens the
 * full policy (the address it was started with) in a web view on the same screen.
 */
public class PrivacyActivity extends AppCompatActivity {
    /**
     * Key of the policy address: startActivity writes it and onCreate reads it, so both must use
     * this constant.
     */
    private static final String EXTRA_URL = "privacy_url";

    public LinearLayout contentLayout;
    public FrameLayout webLayout;
    public WebView webView;

    public static void startActivity(Context context, String url) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra(EXTRA_URL, url);
        // A non-activity context can start a screen only in a new task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);

        contentLayout = new LinearLayout(this);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        // 16 dp converted to pixels: at density 2.5 this is 40 px, and the cast truncates 16 *
        // 1.75 = 28.0 to 28.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        contentLayout.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(this);
        title.setText(R.string.fenvaro_setting_privacypolicy_title);
        // The size is in sp, the unit setTextSize uses by default.
        title.setTextSize(20);
        contentLayout.addView(title);
        TextView statement = new TextView(this);
        statement.setText(R.string.privacy_statement);
        contentLayout.addView(statement);
        Button learnMore = new Button(this);
        learnMore.setText(R.string.fenvaro_learn_more);
        // getStringExtra gives null when the extra is absent, and that null is passed on
        // unchanged.
        learnMore.setOnClickListener(new LearnMoreClickListener(this, 0, getIntent().getStringExtra(EXTRA_URL)));
        contentLayout.addView(learnMore);
        root.addView(contentLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        webLayout = new FrameLayout(this);
        webView = new WebView(this);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        webLayout.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The web layer starts hidden and is added after the panel, so it draws on top once made
        // visible.
        webLayout.setVisibility(View.GONE);
        root.addView(webLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        setContentView(root);
    }

    @Override
    public void onBackPressed() {
        // Back from the full policy returns to the statement first.
        if (webLayout.getVisibility() == View.VISIBLE) {
            webLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            return;
        }
        // With the web layer hidden, back leaves the screen as usual.
        super.onBackPressed();
    }
}
