/*
 * Wraps a byte array as a Glide resource. The array itself is handed out by get, and cleanup
 * releases nothing.
 */
package data;

import com.bumptech.glide.load.engine.Resource;

import app.model.Helpers;

public final class ByteArrayResource implements Resource<byte[]> {
    public final byte[] data;

    public ByteArrayResource(byte[] data) {
        Helpers.requireNonNullWithMessage(data, "Argument must not be null");
        this.data = data;
    }

    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public byte[] get() {
        return data;
    }

    @Override
    public int getSize() {
        // The size is the byte count, so a 1024-byte array reports 1024.
        return data.length;
    }

    @Override
    public void cleanup() {
        // Do nothing.
    }
}
