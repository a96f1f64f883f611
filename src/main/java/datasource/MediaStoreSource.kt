/*
 * Registers a ContentObserver on the external audio table and returns an AutoCloseable that
 * unregisters it.
 */
package datasource

import android.content.ContentResolver
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore

/** Watches MediaStore.Audio through the ContentResolver. */
class MediaStoreSource(private val resolver: ContentResolver) : MediaStoreSourceApi {

    override fun observeChanges(onChange: () -> Unit): AutoCloseable {
        // The main-looper Handler makes the observer deliver onChange on the main thread.
        val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean) {
                onChange()
            }
        }
        // notifyForDescendants true also catches changes to individual song URIs under the table.
        resolver.registerContentObserver(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, true, observer)
        return AutoCloseable { resolver.unregisterContentObserver(observer) }
    }
}
