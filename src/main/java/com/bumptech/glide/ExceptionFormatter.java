/*
 * Builds the text from the exception's code alone, so its message and cause never reach the
 * result.
 */
package com.bumptech.glide;

import com.acrcloud.rec.sdk.utils.ACRCloudException;

/** Turns a recognizer error into the JSON status text a recognition result carries. */
public final class ExceptionFormatter {
    private ExceptionFormatter() {
    }

    public static String format(ACRCloudException e) {
        return ACRCloudException.toErrorString(e.code);
    }
}
