package app.util;

/**
 * Simple static methods to be called at the start of your own methods to verify correct arguments
 * and state.
 */
public abstract class Preconditions {

  /**
   * Checks that the argument is not null.
   *
   * @throws java.lang.NullPointerException if arg is null.
   */
  public static void checkNotNull(Object arg1) {
    // Delegates so both checks share the same null test.
    checkNotNullWithMessage(arg1, "Argument must not be null");
  }

  /**
   * Throws a NullPointerException with the given message if the argument is null.
   */
  public static void checkNotNullWithMessage(Object arg1, String message) {
    // Only a null reference throws. The message is built by the caller even when the check passes.
    if (arg1 == null) {
      throw new NullPointerException(message);
    }
  }

  /**
   * Throws an IllegalArgumentException if the passed in expression is false, with @param msg as the
   * message.
   */
  public static void checkArgument(boolean expression, String message) {
    // Throws only when the expression is false.
    if (expression == false) {
      throw new IllegalArgumentException(message);
    }
  }

  // Posts work to the main thread.
  public static final DispatchingExecutor MAIN_THREAD = new DispatchingExecutor(0);

  // Runs work directly on the calling thread.
  public static final DispatchingExecutor DIRECT = new DispatchingExecutor(1);
}
