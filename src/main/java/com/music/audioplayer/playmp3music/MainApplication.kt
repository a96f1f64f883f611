/*
 * Runs process start-up in a fixed order. instance and AppPreferences come first, then Koin with
 * every module, then OneSignal, the app-open ad manager and billing, which needs Koin already
 * started. Billing leaves behind a main-thread coroutine that feeds each published purchase list
 * to PurchaseCollector.
 */
package com.music.audioplayer.playmp3music

import android.app.Application
import app.ads.appopen.AppOpenAdManager
import app.modules.ModuleInitializer
import app.preferences.AppPreferences
import app.premium.PremiumServices
import app.songs.ServiceBinder
import billing.BillingManager
import com.music.audioplayer.playmp3music.commons.koin.adsModule
import com.music.audioplayer.playmp3music.commons.koin.appModuleRecognizer
import com.music.audioplayer.playmp3music.commons.koin.autoModule
import com.music.audioplayer.playmp3music.commons.koin.dataModule
import com.music.audioplayer.playmp3music.commons.koin.mainModule
import com.music.audioplayer.playmp3music.commons.koin.managerModule
import com.music.audioplayer.playmp3music.commons.koin.managerModules
import com.music.audioplayer.playmp3music.commons.koin.roomModule
import com.music.audioplayer.playmp3music.commons.koin.utilsModules
import com.music.audioplayer.playmp3music.commons.koin.viewModules
import com.music.audioplayer.playmp3music.helpers.audios.repository.RoomPlaylistRepository
import com.onesignal.OneSignal
import database.DatabaseProvider
import handlers.BillingCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import purchase.PurchaseCollector

/**
 * The application: publishes [instance], opens the preferences, starts Koin with the app's modules,
 * OneSignal, and the app-open ad manager that follows the resumed activity from the first screen on.
 */
class MainApplication : Application() {

    /**
     * Set once in onCreate, and only this class can assign it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appOpenAdManager: AppOpenAdManager
        private set

    override fun onCreate() {
        super.onCreate()
        // Set before anything else, so code run from Koin definitions or from the later steps can
        // already read it.
        instance = this
        AppPreferences.init(this)
        // A second Application in one process (Robolectric makes one per test) restarts Koin with its own context.
        stopKoin()
        startKoin {
            androidContext(this@MainApplication)
            // ModuleInitializer kind 6 fills the anonymous module at the end of this list, and
            // kind 3 fills playbackModule; all of them load together in this one call.
            modules(
                viewModules, utilsModules, managerModules, mainModule, dataModule,
                roomModule, adsModule, managerModule, autoModule, appModuleRecognizer, playbackModule,
                module { ModuleInitializer(6).invoke(this) }
            )
        }
        // The id comes from R.string.onesignal_app_id; until a real one is set it is empty.
        OneSignal.initWithContext(this, getString(R.string.onesignal_app_id))
        appOpenAdManager = AppOpenAdManager(this)
        // Has to come after startKoin, because startBilling looks up DatabaseProvider through
        // GlobalContext, which throws IllegalStateException when Koin has not been started.
        startBilling()
    }

    /**
     * The billing controller (Koin's DatabaseProvider) connects and queries the owned purchases;
     * PurchaseCollector turns each list it publishes into the premium state of AppPreferences.
     */
    private fun startBilling() {
        val billing = GlobalContext.get().get<DatabaseProvider>()
        billing.billingCallback = BillingCallback(PremiumServices.get(this).billingManager())
        billing.startBillingConnection(emptyList(), BillingManager.SUBSCRIPTION_IDS, BillingManager.CONSUMABLE_IDS, null)
        // The scope is not stored anywhere, so this collection runs on the main thread for the
        // life of the process.
        CoroutineScope(Dispatchers.Main).launch { billing.purchaseDetails.collect(PurchaseCollector(billing, 0)) }
    }

    /**
     * playbackModule is built once per class load, so a Koin restart in the same process reuses
     * the same Module object.
     */
    companion object {
        /**
         * The playback graph of ModuleInitializer kind 3 (PlaybackCoordinator as the PlaybackListener that
         * MediaUtils gets, MediaStoreSongRepository, ...); the Room playlist repository is its ServiceBinder.
         */
        private val playbackModule = module {
            ModuleInitializer(3).invoke(this)
            // get() runs when ServiceBinder is first resolved, so RoomPlaylistRepository must be
            // defined in one of the loaded modules or that resolution fails.
            single<ServiceBinder> { get<RoomPlaylistRepository>() }
        }

        /** The running application, set at the start of onCreate. */
        @JvmField
        var instance: MainApplication? = null
    }
}
