/*
 * Decodes GIF data from an InputStream in two steps. canHandle checks the stream header with the
 * configured image header parsers and the ArrayPool. decode then reads the whole stream into
 * memory, wraps the bytes in a ByteBuffer and hands them, with the requested size and options, to
 * the GifBufferDecoder. canHandle refuses the stream when GifOptions.disableAnimation is true or
 * the detected type is not GIF, and decode returns null when reading fails.
 */
package app.gif.decode;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;
import load.ResourceDecoder;

import pool.ArrayPool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class StreamGifDecoder implements ResourceDecoder {
    public final ArrayList parsers;
    public final GifBufferDecoder byteBufferDecoder;
    public final ArrayPool arrayPool;

    public StreamGifDecoder(ArrayList parsers, GifBufferDecoder byteBufferDecoder, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.byteBufferDecoder = byteBufferDecoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public final boolean canHandle(Object source, Options options) throws IOException {
        InputStream inputStream = (InputStream) source;
        // The && short-circuits, so when disableAnimation is true the header parsers never run and
        // the stream is not read.
        return !options.get(GifOptions.disableAnimation)
                && ImageHeaderParserUtils.getType(parsers, inputStream, arrayPool) == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public final Resource decode(Object source, int width, int height, Options options) throws IOException {
        InputStream is = (InputStream) source;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        byte[] data = null;
        try {
            byte[] buffer = new byte[16384];
            // Bytes are copied until read returns -1; for example, if every read fills the buffer,
            // a 40000-byte stream arrives as 16384, 16384 and 7232 bytes.
            for (int read; (read = is.read(buffer)) != -1; ) {
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byteArrayOutputStream.flush();
            data = byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            if (Log.isLoggable("StreamGifDecoder", Log.WARN)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
        }
        // A read failure is only logged and leaves data null, so the caller gets null instead of
        // an exception.
        if (data == null) {
            return null;
        }
        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        return byteBufferDecoder.decode(byteBuffer, width, height, options);
    }

}
