package app.util;

import android.os.SystemClock;

public abstract class TimeUtils {

  public static final double NANOS_TO_MILLIS = 1.0 / (Math.pow(10, 6));

  public static final int UNSET = 0;

  /**
   * Expects a timestamp from elapsedRealtimeNanos. For example, 2,500,000 ns elapsed returns 2.5
   * ms.
   */
  public static double millisSince(long time) {
    return (SystemClock.elapsedRealtimeNanos() - time) * NANOS_TO_MILLIS;
  }
}
