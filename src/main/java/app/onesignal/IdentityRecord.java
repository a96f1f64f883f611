/*
 * Immutable pair of a OneSignal id and an external id. Both ids are rejected if null at
 * construction. The pair serialises to a JSON object keyed onesignalId and externalId.
 */
package app.onesignal;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class IdentityRecord {

    private final String externalId;

    private final String onesignalId;

    public IdentityRecord(String onesignalId, String externalId) {
        Intrinsics.checkNotNullParameter(onesignalId, "onesignalId");
        Intrinsics.checkNotNullParameter(externalId, "externalId");
        this.onesignalId = onesignalId;
        this.externalId = externalId;
    }

    public final String getExternalId() {
        return this.externalId;
    }

    public final String getOnesignalId() {
        return this.onesignalId;
    }

    public final JSONObject toJSONObject() throws JSONException {
        // Each put returns the same JSONObject, so the chain yields the filled object. Because
        // both ids are non-null, both keys are always present.
        JSONObject put = new JSONObject().put("onesignalId", this.onesignalId).put("externalId", this.externalId);
        Intrinsics.checkNotNullExpressionValue(put, "JSONObject()\n           …\"externalId\", externalId)");
        return put;
    }
}
