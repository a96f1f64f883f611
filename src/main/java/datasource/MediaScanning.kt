package datasource

import com.music.audioplayer.playmp3music.helpers.audios.models.Song

/** Asks the system media scanner to (re)index files. */
interface MediaScanning {

    /** Scans the files, then calls onScanned (on a binder thread) with the library songs found at those paths. */
    fun scan(paths: List<String>, onScanned: (List<Song>) -> Unit)
}
