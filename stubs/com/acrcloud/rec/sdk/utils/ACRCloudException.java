package com.acrcloud.rec.sdk.utils;

/** Stand-in for the ACRCloud SDK error (the SDK is not served): a status code whose text is the SDK's JSON status reply. */
public class ACRCloudException extends Exception {
    public static final int NO_RESULT = 1001;
    public static final int RECORD_ERROR = 2000;
    public static final int INIT_ERROR = 2001;
    public static final int HTTP_ERROR = 3000;

    public final int code;

    public ACRCloudException(int code) {
        super(toErrorString(code));
        this.code = code;
    }

    /** The JSON reply the SDK gives for a failed request: {"status":{"code":..,"msg":..,"version":"1.0"}}. */
    public static String toErrorString(int code) {
        String msg = code == NO_RESULT ? "No Result" : code == RECORD_ERROR ? "Record Error" : code == INIT_ERROR ? "Init Error" : code == HTTP_ERROR ? "Http Error" : "Error";
        return "{\"status\":{\"code\":" + code + ",\"msg\":\"" + msg + "\",\"version\":\"1.0\"}}";
    }

    @Override
    public String toString() {
        return getMessage();
    }
}
