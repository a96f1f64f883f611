/*
 * Wraps a delegate stream and forwards each call to it. For read and skip, any IOException is
 * stored in exception before being rethrown, so the failure stays available after the throw.
 */
package app.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

/**
 * An {@link InputStream} that records the last exception thrown while reading from the wrapped
 * stream.
 */
public final class ExceptionRecordingInputStream extends InputStream {

  @Override
  public final int available() {
    return delegate.available();
  }

  @Override
  public final void close() throws IOException {
    delegate.close();
  }

  @Override
  public final void mark(int readLimit) {
    delegate.mark(readLimit);
  }

  @Override
  public final boolean markSupported() {
    return delegate.markSupported();
  }

  @Override
  public final int read(byte[] buffer) throws IOException {
    try {
      return delegate.read(buffer);
    } catch (IOException e) {
      exception = e;
      throw e;
    }
  }

  @Override
  public final int read() throws IOException {
    try {
      return delegate.read();
    } catch (IOException e) {
      exception = e;
      throw e;
    }
  }

  @Override
  public final int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
    try {
      return delegate.read(buffer, byteOffset, byteCount);
    } catch (IOException e) {
      exception = e;
      throw e;
    }
  }

  @Override
  public final synchronized void reset() {
    delegate.reset();
  }

  @Override
  public final long skip(long byteCount) throws IOException {
    try {
      return delegate.skip(byteCount);
    } catch (IOException e) {
      exception = e;
      throw e;
    }
  }

  public static final ArrayDeque pool;
  static {
    // Touches MainThreadPoster so that it is initialised first.
    char[] chars = MainThreadPoster.CHARS;
    pool = new ArrayDeque<>(0);
  }

  /**
   * Must be set before any call, since every method forwards to it.
   */
  public com.bumptech.glide.load.resource.bitmap.a_2 delegate;
  /**
   * Null until the first failure. A later successful read leaves it unchanged; only another
   * failure replaces it.
   */
  public IOException exception;
}
