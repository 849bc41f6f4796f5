/*
 * Static helpers: d checks an index against a size, and m looks up a string through the running
 * application. k and l each read one entry of a widget theme zip through readEntry and decode it,
 * k as a bitmap and l as UTF-8 JSON. readEntry prefers the file at
 * FileSizes.toFilePath(archiveName) and otherwise opens the asset of the same name. It scans the
 * entries in order and returns the first whose name matches. Every failure ends as null rather
 * than an exception.
 */
package com.google.android.play.core.appupdate;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.files.FileSizes;
import net.fenvaro.android.xmlparser.application.AbstractApplication;

/**
 * App helpers: index checks; the app's strings; images and JSON read from a widget theme
 * archive.
 */
public final class d_2 {

    /** index when it lies in 0..size-1; otherwise IndexOutOfBoundsException. */
    public static int d(int index, int size) {
        if (index < 0 || index >= size) {
            // With size 0 every index throws, and the message reads "out of 0..-1".
            throw new IndexOutOfBoundsException("index " + index + " out of 0.." + (size - 1));
        }
        return index;
    }

    /** The app's string resource resId. */
    public static String m(int resId) {
        return AbstractApplication.getApplication().getString(resId);
    }

    /**
     * The image stored under path (with or without ".png") in the theme archive: the downloaded
     * archive when there is one, else the archive that ships in the app's assets; null when
     * neither holds it.
     */
    public static Bitmap k(String path, String archiveName) {
        // For example, a path of "bg" matches an entry named either "bg" or "bg.png".
        byte[] data = readEntry(archiveName, path, path + ".png");
        // decodeByteArray returns null for bytes it cannot decode as an image.
        return data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    /** The JSON object stored under path in the theme archive (as k finds it), or null. */
    public static JSONObject l(String path, String archiveName) {
        byte[] data = readEntry(archiveName, path, path);
        try {
            // Malformed JSON is caught below and becomes null, just like a missing entry.
            return data == null ? null : new JSONObject(new String(data, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            return null;
        }
    }

    private static byte[] readEntry(String archiveName, String name, String altName) {
        File downloaded = new File(FileSizes.toFilePath(archiveName));
        // try-with-resources closes the zip stream and the underlying stream, even when a match
        // returns early.
        try (InputStream in = downloaded.isFile() ? new FileInputStream(downloaded)
                : AbstractApplication.getApplication().getAssets().open(archiveName);
             ZipInputStream zip = new ZipInputStream(in)) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                // Names are compared exactly, including any folder prefix, and the first match
                // wins.
                if (entry.getName().equals(name) || entry.getName().equals(altName)) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = zip.read(buffer)) > 0) out.write(buffer, 0, n);
                    return out.toByteArray();
                }
            }
        } catch (IOException e) {
            // No such archive: nothing to draw with.
        }
        // This is reached when no entry matches, when the asset is missing, or when a read fails.
        return null;
    }
}
