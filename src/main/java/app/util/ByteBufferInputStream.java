/*
 * Exposes a ByteBuffer as an InputStream, reading from the buffer's current position and advancing
 * it, so the buffer and the stream share one position. mark records that position and reset
 * returns to it; the read limit is not applied.
 */
package app.util;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream {
  public final ByteBuffer buffer;
  /**
   * A value of -1 means no mark has been set, and reset then throws.
   */
  public int markedPosition = -1;

  public ByteBufferInputStream(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  @Override
  public synchronized void mark(int readLimit) {
    markedPosition = buffer.position();
  }

  @Override
  public boolean markSupported() {
    return true;
  }

  @Override
  public int available() {
    return buffer.remaining();
  }

  @Override
  public int read() {
    if (!buffer.hasRemaining()) {
      return -1;
    }
    // Masking turns the signed byte into the range 0 to 255, so byte -1 becomes 255 and only the
    // end of data returns -1.
    return buffer.get() & 0xff;
  }

  @Override
  public int read(byte[] bytes, int offset, int byteCount) {
    if (!buffer.hasRemaining()) {
      return -1;
    }
    // Copies at most what remains, so a request for 16 bytes with 10 left returns 10.
    int newCount = Math.min(byteCount, buffer.remaining());
    buffer.get(bytes, offset, newCount);
    return newCount;
  }

  @Override
  public synchronized void reset() throws IOException {
    int marked = markedPosition;
    if (marked == -1) {
      throw new IOException("Cannot reset to unset mark position");
    } else {
      ((Buffer) buffer).position(marked);
    }
  }

  @Override
  public long skip(long byteCount) {
    if (!buffer.hasRemaining()) {
      return -1;
    }
    long newPos = Math.min(byteCount, buffer.remaining());
    ((Buffer) buffer).position((int) (buffer.position() + newPos));
    return newPos;
  }
}
