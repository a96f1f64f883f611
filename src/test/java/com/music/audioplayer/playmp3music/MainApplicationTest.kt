/*
 * Runs with the Application the manifest names, since no @Config overrides it. It checks that
 * MainApplication records itself as instance, initialises AppPreferences and starts Koin. The
 * stores and AudiosViewModel's dependency are then resolved from the global Koin container; a
 * missing binding makes get throw.
 */
package com.music.audioplayer.playmp3music

import app.preferences.AppPreferences
import com.music.audioplayer.playmp3music.ui.fragments.audios.AudiosViewModel
import datasource.AudioStore
import datasource.PlaylistStore
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Application the manifest names starts Koin with the app's modules, so the data layer resolves from it. */
@RunWith(RobolectricTestRunner::class)
class MainApplicationTest {

    @Test
    fun startsKoinAndTheDataLayerResolves() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MainApplication)
        assertSame(app, MainApplication.instance)
        assertTrue(AppPreferences.getFirstTimeMusic())

        val koin = GlobalContext.get()
        assertNotNull(koin.get<PlaylistStore>())
        assertNotNull(koin.get<AudioStore>())
        // koin.get() takes its type from the parameter of AudiosViewModel's constructor.
        assertNotNull(AudiosViewModel(koin.get()))
    }
}
