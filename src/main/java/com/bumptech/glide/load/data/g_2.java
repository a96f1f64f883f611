package com.bumptech.glide.load.data;

/** Glide DataRewinder under its short name: rewinds data (e.g. a stream) so another decoder can read it from the start. */
public interface g_2<T> extends DataRewinder<T> {
}
