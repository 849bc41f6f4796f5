package files;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves a downloaded stream to a file.
 */
public final class FileDownloader {

    /**
     * Writes all of stream to target (creating its folder) and closes the stream. False when there
     * is no stream or the copy fails; a partly written target is then deleted.
     */
    public static boolean download(File target, InputStream stream) {
        if (stream == null) return false;
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        try (InputStream in = stream; OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            target.delete();
            return false;
        }
    }
}
