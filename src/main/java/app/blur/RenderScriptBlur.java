/*
 * Blurs a bitmap in place with RenderScript's intrinsic blur. The bitmap becomes an input
 * allocation, is blurred into a second allocation of the same type, and is copied back. Declaring
 * RSRuntimeException lets BlurTransformation catch it and switch to its software blur.
 */
package app.blur;

import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.fenvaro.weather.base.ApplicationWeatherBase;

public final class RenderScriptBlur {
    public static void blurBitmap(ApplicationWeatherBase applicationWeatherBase, Bitmap bitmap, int radius) throws RSRuntimeException {
        RenderScript renderScript = null;
        Allocation input = null;
        Allocation output = null;
        ScriptIntrinsicBlur scriptIntrinsicBlur = null;
        try {
            renderScript = RenderScript.create(applicationWeatherBase);
            renderScript.setMessageHandler(new RenderScript.RSMessageHandler());
            // Usage flag 1 is Allocation.USAGE_SCRIPT, and no mipmaps are built.
            input = Allocation.createFromBitmap(renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
            output = Allocation.createTyped(renderScript, input.getType());
            scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            scriptIntrinsicBlur.setInput(input);
            scriptIntrinsicBlur.setRadius((float) radius);
            scriptIntrinsicBlur.forEach(output);
            // Overwrites the caller's bitmap, so nothing new is returned.
            output.copyTo(bitmap);
        } finally {
            // Runs whether blurring succeeds or throws; each object is released only if it was
            // created, so a failure partway through skips the ones still null.
            if (renderScript != null) {
                RenderScript.releaseAllContexts();
            }
            if (input != null) {
                input.destroy();
            }
            if (output != null) {
                output.destroy();
            }
            if (scriptIntrinsicBlur != null) {
                scriptIntrinsicBlur.destroy();
            }
        }
    }
}
