/*
 * Passes the buffer of a ByteBufferSource, together with the BitmapPool given at construction, to
 * GifDrawableDecoder.decode. canHandle accepts every source, and the requested width, height and
 * options are not passed on.
 */
package app.gif.decode;

import com.bumptech.glide.load.engine.Resource;

import gifdata.ByteBufferSource;

import gifresource.GifDrawableDecoder;

import com.bumptech.glide.load.Options;
import load.ResourceDecoder;

import pool.BitmapPool;

import java.io.IOException;

public final class ByteBufferGifDecoder implements ResourceDecoder {
    public final BitmapPool bitmapPool;

    public ByteBufferGifDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final boolean canHandle(Object source, Options options) throws IOException {
        return true;
    }

    @Override
    public final Resource decode(Object source, int width, int height, Options options) throws IOException {
        // A source that is not a ByteBufferSource fails here with ClassCastException.
        return GifDrawableDecoder.decode(((ByteBufferSource) source).getBuffer(), bitmapPool);
    }
}
