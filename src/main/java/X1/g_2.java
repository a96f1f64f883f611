package X1;

import com.bumptech.glide.util.Executors;
import com.bumptech.glide.util.Preconditions;

import java.util.concurrent.Executor;

/** Glide Preconditions (argument and null checks) and the direct executor (Executors.directExecutor) under a short name. */
public final class g_2 {
    /** Runs callbacks on the calling thread (Executors.directExecutor). */
    public static final Executor a = Executors.directExecutor();

    private g_2() {
    }

    /** Throws IllegalArgumentException with the message when the condition is false (checkArgument). */
    public static void a(boolean condition, String message) {
        Preconditions.checkArgument(condition, message);
    }

    /** Returns the argument, throwing NullPointerException with the message when it is null (checkNotNull). */
    public static <T> T c(T argument, String message) {
        return Preconditions.checkNotNull(argument, message);
    }
}
