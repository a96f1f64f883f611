/*
 * Static step bodies for futures and tasks, plus reflective access to private library members. The
 * future steps always complete their output exactly once and map cancellation, failure or a thrown
 * error to the matching outcome instead of letting it escape. The reflection helpers look a member
 * up on one declaring class, open it with setAccessible and turn lookup failures into
 * IllegalStateException, while exceptions from the invoked method pass through.
 */
package app.youtube;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/** Bodies of library lambdas that PlayerTask runs: media3 future steps, Crashlytics callTask, and private lambdas called by name. */
public final class LibraryLambdas {
    private LibraryLambdas() {}

    /** media3 Util.transformFutureAsync step: once input is done, feed its value through function into output. */
    public static void transformAsync(ListenableFuture input, SettableFuture output, AsyncFunction function) {
        Object value;
        try {
            // getDone needs input to be finished; an unfinished input throws
            // IllegalStateException, which is caught below as a RuntimeException.
            value = Futures.getDone(input);
        } catch (CancellationException e) {
            // Cancellation carries over as cancel(false), so output is cancelled without
            // interrupting anything.
            output.cancel(false);
            return;
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            // The ExecutionException wrapper is dropped so output fails with the original cause;
            // the wrapper itself is used only when it has no cause.
            output.setException(cause == null ? e : cause);
            return;
        } catch (RuntimeException | Error e) {
            output.setException(e);
            return;
        }
        try {
            // setFuture makes output follow the future that function returns; an exception thrown
            // by apply fails output instead.
            output.setFuture(function.apply(value));
        } catch (Throwable e) {
            output.setException(e);
        }
    }

    /** media3 Util.postOrRunWithCompletion step: run, then complete output with value, or with the failure. */
    public static void runThenSet(SettableFuture output, Runnable runnable, Object value) {
        try {
            runnable.run();
            // set runs only when run returned normally; any throwable from run fails output with
            // that same throwable.
            output.set(value);
        } catch (Throwable e) {
            output.setException(e);
        }
    }

    /** Crashlytics Utils.callTask step: call, and pass the resulting task's outcome to source. */
    public static void callTask(Callable callable, Executor executor, TaskCompletionSource source) {
        // A call that throws, or that returns something other than a Task, fails source with that
        // exception.
        try {
            ((Task) callable.call()).continueWith(executor, task -> {
                // A task that is neither successful nor holding an exception, such as a cancelled
                // one, sets nothing on source.
                if (task.isSuccessful()) {
                    source.setResult(task.getResult());
                } else if (task.getException() != null) {
                    source.setException(task.getException());
                }
                return null;
            });
        } catch (Exception e) {
            source.setException(e);
        }
    }

    /** Runs a library's private static lambda method by its compiled name. */
    public static void invokeStatic(Class owner, String name, Class[] types, Object... args) {
        invokeDeclared(owner, null, name, types, args);
    }

    /** Runs a library object's private lambda method by its compiled name and returns its result. */
    public static Object invokeInstance(Object target, String name, Class[] types, Object... args) {
        // The method is looked up on target's runtime class, so one declared on a superclass is
        // not found; invokeDeclared with the declaring class covers that case.
        return invokeDeclared(target.getClass(), target, name, types, args);
    }

    /** Reads a library object's private field by its compiled name. */
    public static Object readField(Object target, String name) {
        return readField(target.getClass(), target, name);
    }

    /** Runs a private lambda method declared on owner (target may be a subclass) and returns its result. */
    public static Object invokeDeclared(Class owner, Object target, String name, Class[] types, Object... args) {
        try {
            // types must equal the declared parameter types exactly, since getDeclaredMethod does
            // no widening or boxing; a static method is invoked with a null target.
            Method method = owner.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            // Unwraps the method's own exception: unchecked ones are rethrown unchanged and
            // checked ones are wrapped in RuntimeException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible member becomes an IllegalStateException whose message is
            // owner.name.
            throw new IllegalStateException(owner.getName() + "." + name, e);
        }
    }

    /** Reads a library object's private field declared on owner. */
    public static Object readField(Class owner, Object target, String name) {
        try {
            java.lang.reflect.Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner.getName() + "." + name, e);
        }
    }

    /** Writes a library object's private field declared on owner. */
    public static void writeField(Class owner, Object target, String name, Object value) {
        try {
            java.lang.reflect.Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner.getName() + "." + name, e);
        }
    }
}
