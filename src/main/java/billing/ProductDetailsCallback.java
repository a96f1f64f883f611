/*
 * Bridges callback-style results into a suspended coroutine by resuming a
 * CancellableContinuationImpl. As a billing product-details listener, it resumes with the returned
 * list on response code 0 and with an empty list otherwise, so a billing failure never reaches the
 * awaiting code as an exception. As a Retrofit Callback, the kind field picks what a response
 * resumes with: the body for kind 1, or the whole response for any other kind. Call failures
 * resume with a failure result for every kind.
 */
package billing;

import httpclient.PlaylistItemBinding;
import httpclient.RawResponse;

import retrofit2.Call;
import retrofit2.Callback;
import restclient.MethodTag;
import restclient.PlaylistNameItemBinding;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.KotlinNullPointerException;
import kotlin.ResultKt;

import retrofit2.HttpException;

import coroutines.CancellableContinuationImpl;

public final class ProductDetailsCallback implements ProductDetailsResponseListener, Callback {
    // 1 resumes with the response body, any other value with the whole response.
    public final int kind;
    public final CancellableContinuationImpl continuation;

    /**
     * kind only matters for the Retrofit callbacks; the product-details path ignores it.
     */
    public ProductDetailsCallback(CancellableContinuationImpl continuation, int kind) {
        this.kind = kind;
        this.continuation = continuation;
    }

    public void onProductDetailsResponse(BillingResult billingResult, List list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(list, "productDetailsList");
        if (billingResult.getResponseCode() == 0) {
            // isActive skips resuming a continuation that is already cancelled or completed, and
            // any exception from resumeWith is swallowed.
            if (continuation.isActive()) {
                try {
                    continuation.resumeWith(list);
                } catch (Exception unused) {
                }
            }
            return;
        }

        // The failure is only logged; the caller learns of it solely through the empty list below.
        StringBuilder append = new StringBuilder().append("queryProductDetailsAsync: Failed to query product details. Response code: ");
        append.append(billingResult.getResponseCode());
        Log.e("BillingManager", append.toString());
        CancellableContinuationImpl continuation = this.continuation;
        if (continuation.isActive()) {
            try {
                // Falling back to an empty list lets callers treat a failed query like a query
                // that found no products.
                continuation.resumeWith(new ArrayList<ProductDetails>());
            } catch (Exception unused) {
            }
        }
    }


    /**
     * Invoked for a received HTTP response.
     */
    @Override
    public void onResponse(Call call, PlaylistNameItemBinding response) {

        switch (kind) {
            case 1:
                Intrinsics.checkParameterIsNotNull(call, "call");

                // A response that is not successful becomes an HttpException failure instead of
                // yielding a body.
                if (((RawResponse) response.rawResponse).isSuccessful()) {
                    Object obj = response.body;
                    // A null body on a successful response is treated as an error, because the
                    // declared body type is non-null. The request's method tag supplies the
                    // declaring class and method name for the message.
                    if (obj == null) {
                        PlaylistItemBinding request = call.request();
                        request.getClass();
                        MethodTag tag = MethodTag.class.cast(((Map) request.tags).get(MethodTag.class));
                        if (tag != null) {
                            Method method = tag.method;
                            Class<?> responseType = method.getDeclaringClass();
                            Intrinsics.checkExpressionValueIsNotNull(responseType, "method.declaringClass");
                            Throwable exception = new KotlinNullPointerException(
                                    "Response from " + responseType.getName() + '.' + method.getName() + " was null but response body type was declared as non-null");
                            continuation.resumeWith(ResultKt.createFailure(exception));
                            return;
                        }
                        // Without a method tag there is nothing to name in the message, so this
                        // throws out of onResponse instead of resuming the continuation.
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    continuation.resumeWith(obj);
                } else {
                    Throwable exception = new HttpException(response);
                    continuation.resumeWith(ResultKt.createFailure(exception));
                }
                return;
            default:
                Intrinsics.checkParameterIsNotNull(call, "call");
                // Any other kind resumes with the response object as is, successful or not,
                // leaving status checks to the resumed code.
                continuation.resumeWith(response);
        }
    }

    /**
     * Invoked when the call fails.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        // Both branches do the same thing: the throwable is wrapped with createFailure, so the
        // suspended caller resumes by throwing it.
        switch (kind) {
            case 1:
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");
                Object failure = ResultKt.createFailure(t);
                continuation.resumeWith(failure);
                return;
            default:
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");
                Object failure0 = ResultKt.createFailure(t);
                continuation.resumeWith(failure0);
        }
    }
}
