package app.logging;

/** A log tag with the lowest level it writes (android.util.Log levels: 2 is VERBOSE). */
public final class Logger {
  public final String tag;
  public final int level;

  public Logger(String tag, int level) {
    this.tag = tag;
    this.level = level;
  }

}
