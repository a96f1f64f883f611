/*
 * Passes a Task's successful result to a one-argument Kotlin function and discards its return
 * value. Only success is listened for, so failures never reach the function.
 */
package app.tasks;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/** A Task success listener that hands the result to a Kotlin function. */
public final class SuccessListenerAdapter<T> implements OnSuccessListener<T> {
    public final Function1<? super T, ?> function;

    public SuccessListenerAdapter(Function1<? super T, ?> function) {
        this.function = function;
    }

    @Override
    public void onSuccess(T result) {
        function.invoke(result);
    }
}
