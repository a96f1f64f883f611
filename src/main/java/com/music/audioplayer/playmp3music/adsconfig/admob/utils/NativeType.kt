/*
 * Only LARGE exists, so every native ad request uses that size.
 */
package com.music.audioplayer.playmp3music.adsconfig.admob.utils

/** Size of the native ad a screen asks for. */
enum class NativeType {
    LARGE
}
