/*
 * Wraps a stream that should yield expectedLength bytes. It counts the bytes read and throws
 * IOException if the end of stream arrives before that many have been read.
 */
package app.util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthCheckingInputStream extends FilterInputStream {

  public final long expectedLength;
  public int bytesRead;

  public LengthCheckingInputStream(InputStream inputStream, long length) {
    super(inputStream);
    expectedLength = length;
  }

  @Override public synchronized int available() throws IOException {
    return (int) Math.max(expectedLength - bytesRead, in.available());
  }

  /**
   * A non-negative result adds to the count. A -1 result throws only if bytes are still expected:
   * 60 of 100 read fails, while 100 of 100 returns -1 normally.
   */
  public void onBytesRead(int read) throws IOException {
    if (read >= 0) {
      bytesRead += read;
    } else if (expectedLength - bytesRead > 0) {
      throw new IOException(
          "Failed to read all expected data, expected: "
              + expectedLength
              + ", but read: "
              + bytesRead);
    }
  }

  @Override public synchronized int read() throws IOException {
    int value = super.read();
    // A single-byte read counts as 1, or as -1 at the end of stream.
    onBytesRead(value >= 0 ? 1 : -1);
    return value;
  }

  @Override public int read(byte[] buffer) throws IOException {
    // Delegates to the three-argument read so that counting happens in one place.
    return read(buffer, 0 /*byteOffset*/, buffer.length /*byteCount*/);
  }

  @Override public synchronized int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
    int read = super.read(buffer, byteOffset, byteCount);
    onBytesRead(read);
    return read;
  }
}
