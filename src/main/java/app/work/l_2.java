/*
 * Immutable holder of a single OkHttp Call in field f.
 */
package app.work;

import okhttp3.Call;

/** One queued asynchronous HTTP request; f is the call it runs for. */
public final class l_2 {
    public final Call f;

    public l_2(Call call) {
        this.f = call;
    }
}
