/*
 * Wraps one non-null IdentityRecord and serialises it as a JSON object with a single "current" key
 * that holds the record's own JSON.
 */
package app.onesignal;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class IdentityPayload {

    private final IdentityRecord current;

    public IdentityPayload(IdentityRecord current) {
        Intrinsics.checkNotNullParameter(current, "current");
        this.current = current;
    }

    public final IdentityRecord getCurrent() {
        return this.current;
    }

    public final JSONObject toJSONObject() throws JSONException {
        // Produces, for example, {"current":{"onesignalId":…,"externalId":…}}. Any JSONException
        // from the inner or outer put reaches the caller.
        JSONObject put = new JSONObject().put("current", this.current.toJSONObject());
        Intrinsics.checkNotNullExpressionValue(put, "JSONObject()\n           …, current.toJSONObject())");
        return put;
    }
}
