package app.onesignal;

import e7.g_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class IdentityRecord {

    private final String externalId;

    private final String onesignalId;

    public IdentityRecord(String onesignalId, String externalId) {
        g_2.f(onesignalId, "onesignalId");
        g_2.f(externalId, "externalId");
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
        // Key names must match whoever reads this JSON; ids "a" and "b" give
        // {"onesignalId":"a","externalId":"b"}.
        JSONObject put = new JSONObject().put("onesignalId", this.onesignalId).put("externalId", this.externalId);
        g_2.e(put, "JSONObject()\n           …\"externalId\", externalId)");
        return put;
    }
}
