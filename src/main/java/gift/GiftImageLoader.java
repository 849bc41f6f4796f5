package gift;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import imageloader.ImageLoader;

/**
 * Loads a gift icon: from the cache file when it is there, else from its address into the cache
 * file. Runs on the calling (background) thread; the callback gets the bitmap, or null when it
 * could not be had, on the main thread.
 */
public final class GiftImageLoader {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private GiftImageLoader() {
    }

    public static void load(String url, String cachePath, ImageLoader.Callback callback) {
        Bitmap bitmap = null;
        try {
            File file = new File(cachePath);
            if (!file.exists() && !TextUtils.isEmpty(url)) {
                download(url, file);
            }
            if (file.exists()) bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        } catch (Exception e) {
            bitmap = null;
        }
        Bitmap result = bitmap;
        MAIN.post(() -> callback.onBitmapLoaded(result));
    }

    private static void download(String url, File file) throws Exception {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        File part = new File(file.getPath() + ".part");
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } finally {
            connection.disconnect();
        }
        part.renameTo(file);
    }
}
