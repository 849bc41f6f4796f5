/*
 * Parses JSON into an object of the type fixed at construction, using Gson. readFile checks that
 * the file exists, opens it and hands it to readStream, which closes the stream on every path.
 * Every failure, from a missing file to malformed JSON, comes back as the same null, so callers
 * cannot tell the causes apart.
 */
package json;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

/**
 * Reads the JSON of the weather data module (downloaded replies, cache files) into the type of the
 * given type token. Any missing input or parse failure gives null.
 */
public final class JsonDecoder {
    public final Type type;

    public JsonDecoder(TypeToken<?> token) {
        this.type = token.getType();
    }

    /** Null for a missing file or one that does not parse. */
    public Object readFile(File file) {
        if (!file.exists()) {
            return null;
        }
        long startTime = System.nanoTime();
        try {
            // Only the FileInputStream constructor can throw IOException here, because readStream
            // catches its own exceptions.
            return readStream(new FileInputStream(file));
        } catch (IOException e) {
            return null;
        } finally {
            // Logs the elapsed milliseconds on every path, failures included, as nanoseconds
            // divided by 1,000,000 in float: 2,500,000 ns logs 2.5.
            Log.d("f", "readFile: " + file.getAbsolutePath() + " useTime=" + (System.nanoTime() - startTime) / 1000000f);
        }
    }

    /** Null for a null stream or one that does not parse; the stream is closed in every case. */
    public Object readStream(InputStream inputStream) {
        if (inputStream == null) {
            return null;
        }
        try (JsonReader reader = new JsonReader(new InputStreamReader(inputStream))) {
            return new Gson().fromJson(reader, TypeToken.get(type));
        } catch (Exception e) {
            return null;
        }
    }
}
