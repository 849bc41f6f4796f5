/*
 * Shows short toasts. On API 25 only, showToast first calls hookHandler, which uses reflection to
 * swap the toast's private mTN.mHandler for a ToastHandler that forwards to the original but
 * swallows WindowManager.BadTokenException. Any failure while hooking or showing falls back to a
 * plain toast.
 */
package app.util2;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.Toast;

import java.lang.reflect.Field;

public final class ToastCompat {

	public static void hookHandler(Toast toast) {

		try {
			Class<?> cls = Toast.class;
			Field fieldTN = cls.getDeclaredField("mTN");
			fieldTN.setAccessible(true);
			Object tN = fieldTN.get(toast);
			// 字段
			Field fieldHandler = tN.getClass().getDeclaredField("mHandler");
			fieldHandler.setAccessible(true);
			Handler handler = (Handler) fieldHandler.get(tN);
			ToastHandler toastHandler = new ToastHandler();
			toastHandler.original = handler;
			// The swap happens before show(), so messages that later reach this handler pass
			// through ToastHandler.
			fieldHandler.set(tN, toastHandler);
		}
		catch (NoSuchFieldException e) {

			e.printStackTrace();
		}
		catch (IllegalAccessException e) {

			e.printStackTrace();
		}
	}

	public static void showToast(Context context, String msg) {

		int SDKV = Build.VERSION.SDK_INT;
		// Android 25
		if (SDKV == Build.VERSION_CODES.N_MR1) {
			try {

				Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
				hookHandler(toast);
				toast.show();

			} catch (Throwable e) {

				e.printStackTrace();
				// This path catches anything hookHandler does not catch itself, for example a null
				// mTN, and then shows a new unhooked toast.
				try {
					Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
		}
		else {
			try {
				Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static final class ToastHandler extends Handler {

		public Handler original;

		@Override
		public final void handleMessage(Message msg) {

			try {
				// Only BadTokenException is absorbed; any other exception from the original
				// handler still propagates.
				original.handleMessage(msg);
			}
			catch (WindowManager.BadTokenException e) {
				// 窗口 token 失效时忽略
			}
		}
	}
}
