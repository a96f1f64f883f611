/*
 * Gates debug output on a minimum level and formats the message only when arguments are given.
 */
package app.logging;

/** A log tag with the lowest level it writes (android.util.Log levels: 2 is VERBOSE). */
public final class Logger {
  public final String tag;
  public final int level;

  public Logger(String tag, int level) {
    this.tag = tag;
    this.level = level;
  }

  /** Writes a DEBUG line when the level lets it through; args fill the message's format places. */
  public void debug(String message, Object... args) {
    // Log.DEBUG is 3, so levels 2 and 3 write and level 4 or higher stays silent.
    if (level <= android.util.Log.DEBUG) {
      // With no arguments the message is passed as is, so a literal % cannot break String.format.
      android.util.Log.d(tag, args.length == 0 ? message : String.format(message, args));
    }
  }
}
