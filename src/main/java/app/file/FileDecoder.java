/*
 * Glide decoder that passes a File through as is: handles accepts every file and option set, and
 * decode wraps the file in a FileResource, ignoring width and height.
 */
package app.file;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.io.IOException;

public final class FileDecoder implements ResourceDecoder<File, File> {

    @Override
    public final boolean handles(File file, Options options) throws IOException {
        return true;
    }

    @Override
    public final Resource<File> decode(File file, int width, int height, Options options) throws IOException {
        return new FileResource(file);
    }
}
