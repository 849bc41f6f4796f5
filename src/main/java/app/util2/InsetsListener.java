/*
 * Reads the bottom system inset on each insets pass and reports it to the callback only when it
 * does not exceed the expected value, with a flag saying whether it matched exactly; the insets
 * are returned unchanged.
 */
package app.util2;

import android.view.View;
import android.view.WindowInsets;

import state.InsetsCallback;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {

	/**
	 * 期望值
	 */
	public final int mExpect;
	public final InsetsCallback mHelper;

	public InsetsListener(int expect, InsetsCallback helper) {
		mExpect = expect;
		mHelper = helper;
	}

	@Override
	public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {

		try {
			// 系统返回信息(底部导航栏高度)
			boolean result = false;
			int bottom = 0;
			if (insets != null) {
				bottom = insets.getSystemWindowInsetBottom();
				result = (mExpect == bottom);
			}
			// With null insets, bottom stays 0 and result false, so the callback still fires
			// whenever mExpect is zero or more.
			if (bottom <= mExpect) {
				mHelper.onBottomInset(bottom, result);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return insets;
	}
}
