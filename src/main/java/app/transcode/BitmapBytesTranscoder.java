/*
 * Transcodes a Bitmap resource into JPEG bytes at quality 100 and wraps them in a
 * ByteArrayResource; the Options argument is not read.
 */
package app.transcode;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

import data.ByteArrayResource;

import java.io.ByteArrayOutputStream;

public final class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {

    public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    @Override
    public final Resource<byte[]> transcode(Resource<Bitmap> resource, Options options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        resource.get().compress(this.format, this.quality, os);
        // The input is recycled once it has been compressed, so callers must not use it after
        // transcode returns.
        resource.recycle();
        return new ByteArrayResource(os.toByteArray());
    }
}
