package net.fenvaro.android.xmlparser.gift;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the maker's "gift with game" cross-promotion page (an ad service that can't be
 * had): it offers nothing and closes at once, so the settings row that opens it runs.
 */
public class GiftWithGameActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
