/*
 * Lets Glide reread a ByteBuffer. The factory wraps each data object in a rewinder, and every
 * rewindAndGet returns the same buffer from position zero.
 */
package data;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferRewinder implements DataRewinder {
  public final ByteBuffer buffer;
  public ByteBufferRewinder(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  @Override
  public Object rewindAndGet() throws IOException {
    ((Buffer) buffer).position(0);
    // The position was reset just above, so readers start at byte zero each time.
    return buffer;
  }

  @Override public void cleanup() {
    // Nothing to clean up.
  }

  public static final class Factory implements DataRewinder.Factory {

    @Override
    public Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }

    @Override
    public DataRewinder build(Object data) {
      // The cast throws ClassCastException for anything but a ByteBuffer, matching the class
      // declared by getDataClass.
      ByteBuffer buffer = (ByteBuffer) data;
      return new ByteBufferRewinder(buffer);
    }
  }
}
