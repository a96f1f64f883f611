/*
 * Receives a loaded album-art bitmap, or a load failure, then passes media metadata built from the
 * shared MetadataBundleBuilder to the service's mediaSession d method and calls onLoaded. On
 * success the bitmap is first put under METADATA_KEY_ALBUM_ART; on failure the bundle goes out
 * without it.
 */
package app.listeners

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import com.music.audioplayer.playmp3music.helpers.audios.services.MusicService
import metadata.MetadataBundleBuilder
import targets.BitmapTarget
import transitions.LoadedFrom

class AlbumArtTarget(
    val service: MusicService,
    val metadataBundle: MetadataBundleBuilder,
    val onLoaded: () -> Unit
) : BitmapTarget(Int.MIN_VALUE, Int.MIN_VALUE) {

    override fun onBitmapLoaded(any: Any?, from: LoadedFrom) {
        val bitmap = any as Bitmap
        metadataBundle.put(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, bitmap)
        // A null mediaSession skips this call, but onLoaded still runs.
        service.mediaSession?.d(MediaMetadataCompat(metadataBundle.bundle as Bundle))
        onLoaded()
    }

    override fun onPrepareLoad(drawable: Drawable?) {  }

    override fun onBitmapFailed(drawable: Drawable?) {
        service.mediaSession?.d(MediaMetadataCompat(metadataBundle.bundle as Bundle))
        onLoaded()
    }

}
