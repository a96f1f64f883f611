package extensions

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.Koin

/** The Koin container as seen from an Android component, for resolving injected objects with get(). */
fun ComponentCallbacks.koinScope(): Koin = getKoin()
