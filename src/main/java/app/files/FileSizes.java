/*
 * Three independent static helpers: the path of a theme archive, a readable size, and bytes as hex
 * text.
 */
package app.files;

import java.io.File;
import java.util.Locale;

import net.fenvaro.android.xmlparser.application.AbstractApplication;

/**
 * Sizes and digests of downloaded theme files as text.
 */
public final class FileSizes {

    /** Where a downloaded theme archive is kept: the app's files folder, widget_themes/. */
    public static String toFilePath(String archiveName) {
        // The path lies under weather_remote_views_api inside the app's files folder, and the file
        // need not exist yet.
        return new File(AbstractApplication.getApplication().getFilesDir(),
                "weather_remote_views_api/widget_themes/" + archiveName).getPath();
    }

    /** A byte count as B, KB or MB with one decimal, e.g. 1572864 is "1.5MB". */
    public static String formatSize(long bytes) {
        // At the boundaries, 1023 gives "1023B", 1024 gives "1.0KB" and 1048576 gives "1.0MB".
        // Locale.US keeps a dot as the decimal mark.
        if (bytes < 1024) return bytes + "B";
        if (bytes < 1024 * 1024) return String.format(Locale.US, "%.1fKB", bytes / 1024.0);
        return String.format(Locale.US, "%.1fMB", bytes / (1024.0 * 1024.0));
    }

    /** Lower-case hex digits of bytes, two per byte. */
    public static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking after the shift removes the sign extension, so byte -1 gives "ff" and byte
            // 10 gives "0a".
            builder.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return builder.toString();
    }
}
