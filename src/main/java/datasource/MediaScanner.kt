/*
 * Asks the system scanner to index the paths. Once the last path reports back, it reads the whole
 * library and keeps the songs whose file path was requested.
 */
package datasource

import android.content.Context
import android.media.MediaScannerConnection
import com.music.audioplayer.playmp3music.helpers.audios.models.Song
import java.util.concurrent.atomic.AtomicInteger

/** MediaScanning over MediaScannerConnection; the songs are read back through the content provider. */
class MediaScanner(
    private val context: Context,
    private val provider: AudioContentProvider
) : MediaScanning {

    override fun scan(paths: List<String>, onScanned: (List<Song>) -> Unit) {
        // scanFile gives no callbacks for an empty array, so this case answers at once.
        if (paths.isEmpty()) {
            onScanned(emptyList())
            return
        }
        // Counts outstanding paths. Only the callback that brings the count to zero delivers, so
        // three paths give one onScanned, after the third callback.
        val left = AtomicInteger(paths.size)
        MediaScannerConnection.scanFile(context.applicationContext, paths.toTypedArray(), null) { _, _ ->
            if (left.decrementAndGet() == 0) {
                val wanted = paths.toSet()
                onScanned(provider.songs().filter { it.data in wanted })
            }
        }
    }
}
