/*
 * Glide Resource holding a File. The constructor rejects null, get returns the same instance, and
 * recycle has nothing to free.
 */
package app.file;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

import java.io.File;

public final class FileResource implements Resource<File> {
    @NonNull
    public final File file;

    public FileResource(File file) {
        Preconditions.checkNotNull(file, "Argument must not be null");
        this.file = file;
    }

    @NonNull
    @Override
    public Class<File> getResourceClass() {
        return (Class<File>) file.getClass();
    }

    @NonNull
    @Override
    public File get() {
        return file;
    }

    @Override
    public int getSize() {
        // A fixed size of 1 is reported whatever the file's length on disk.
        return 1;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}
