package com.bumptech.glide.load.resource.bitmap;

/** Glide VideoDecoder options under a short name: d is the frame to take from a video (TARGET_FRAME, -1 for the default). */
public final class b_2 {
    /** Time in microseconds of the video frame to decode (VideoDecoder.TARGET_FRAME). */
    public static final B1.g_2 d = new B1.g_2(VideoDecoder.TARGET_FRAME);

    private b_2() {
    }
}
