/*
 * Wraps a JSONObject of player settings and renders it as JSON text; a shared default instance is
 * built once when the class loads.
 */
package app.player.options;

import app.common.BillingCallback;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class PlayerOptions {

    static {
        // Default options: "controls" set to 1.
        BillingCallback builder = new BillingCallback(6);
        builder.addInt(1, "controls");
        // The cast fails during class loading if builder.data is not a JSONObject.
        defaultOptions = new PlayerOptions((JSONObject) builder.data);
    }

    public static final PlayerOptions defaultOptions;

    public final JSONObject json;

    public PlayerOptions(JSONObject json) {
        // Stores the given object itself, so later changes to it appear in toString.
        this.json = json;
    }

    @Override
    public final String toString() {
        String s = json.toString();
        Intrinsics.checkNotNullExpressionValue(s, "playerOptions.toString()");
        return s;
    }

}
