/*
 * Runs a call as a Kotlin suspend call. adapt creates a Call from the CallFactory, takes the
 * caller's continuation from the last argument, enqueues the call with a ProductDetailsCallback
 * bound to a new cancellable continuation, and returns that continuation's result. The two
 * branches differ only in the cancellation handler class and in the flag given to the callback, 1
 * or 2.
 */
package retrofit2;

import billing.ProductDetailsCallback;

import continuations.SuspendContinuation;

import core.Method;

import coroutines.Continuation;

import retrofit2.Call;
import http.CallAdapted;
import http.CallAdapterFactory;
import http.CallFactory;
import okhttp3.Request;
import http.RequestFactory;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a_2 extends CallAdapted {
    // 0 awaits the response body, any other value awaits the whole response
    public final int d;
    public final CallFactory e;

    /**
     * mode selects the branch in adapt; call is the factory that creates a new Call on each adapt.
     */
    public a_2(RequestFactory requestFactory, Method method, CallAdapterFactory callAdapterFactory, CallFactory call, int mode) {
        super(requestFactory, method, callAdapterFactory);
        this.d = mode;
        this.e = call;
    }

    @Override // http.CallAdapted
    public final Object adapt(Request request, Object[] args) {
        switch (this.d) {
            case 0:
                Call call = (Call) this.e.newCall(request);
                // The last element of args must be the caller's continuation; an empty args array
                // throws ArrayIndexOutOfBoundsException.
                SuspendContinuation suspendContinuation = (SuspendContinuation) args[args.length - 1];
                try {
                    Continuation continuation = new Continuation(1, IntrinsicsKt.intercepted(suspendContinuation));
                    // The handler that receives the call is registered before enqueue, so it is in
                    // place before any response can arrive.
                    continuation.invokeOnCancellation(new KotlinExtensions$await$$inlined$suspendCancellableCoroutine$lambda$1(call));
                    call.enqueue(new ProductDetailsCallback(continuation, 1));
                    Object result = continuation.getResult();
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    return result;
                } catch (Exception exception) {
                    // Any exception during setup or enqueue goes, with the original continuation,
                    // to b_2.a, and its result is returned.
                    return b_2.a(exception, suspendContinuation);
                }
            default:
                Call call2 = (Call) this.e.newCall(request);
                SuspendContinuation suspendContinuation2 = (SuspendContinuation) args[args.length - 1];
                try {
                    Continuation continuation2 = new Continuation(1, IntrinsicsKt.intercepted(suspendContinuation2));
                    continuation2.invokeOnCancellation(new KotlinExtensions$awaitResponse$$inlined$suspendCancellableCoroutine$lambda$1(call2));
                    call2.enqueue(new ProductDetailsCallback(continuation2, 2));
                    Object result2 = continuation2.getResult();
                    CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    return result2;
                } catch (Exception exception2) {
                    return b_2.a(exception2, suspendContinuation2);
                }
        }
    }
}
