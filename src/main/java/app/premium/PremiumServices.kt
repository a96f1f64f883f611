/*
 * Keeps one instance per process that hands out lazily built services over the application
 * context. The differently named getters return the same objects, so screens get identical
 * services whatever name they call. Building the preference store runs AppPreferences.init, which
 * also resets that class's static fields.
 */
package app.premium

import android.content.Context
import android.content.SharedPreferences
import app.callbacks.ProductIds
import app.preferences.AppPreferences
import app.premium.coin.CoinBillingRepository
import billing.BillingManager

/**
 * The premium screens' shared billing services (one per process): the subscription billing
 * manager, the preference store, the coin billing repository (b) and the product ids (c).
 */
class PremiumServices private constructor(context: Context) {

    /** The app's default preferences, under the name the premium screens read. */
    class PreferenceStore(val sharedPreferences: SharedPreferences) {
        /** The same preferences, under the field name Java callers read. */
        @JvmField val preferences: SharedPreferences = sharedPreferences
    }

    /**
     * Holding the application context keeps no Activity passed to get() alive; the given context
     * is used only when it has none.
     */
    private val appContext: Context = context.applicationContext ?: context
    private val manager: BillingManager by lazy { BillingManager(appContext) }
    /**
     * Building the coin repository starts its billing connection, so the first b() call is what
     * connects it.
     */
    private val coins: CoinBillingRepository by lazy { CoinBillingRepository(appContext) }
    private val store: PreferenceStore by lazy { PreferenceStore(AppPreferences.init(appContext)) }

    /** Subscription purchases (weekly, monthly, yearly plans). */
    fun billingManager(): BillingManager = manager

    fun preferenceStore(): PreferenceStore = store

    /** Getter names the recognizer screens and their callbacks use for the same services. */
    fun getPreferenceStore(): PreferenceStore = store
    val preferences: PreferenceStore get() = store
    fun getBillingManager(): BillingManager = manager
    fun getProductConstants(): ProductIds = ProductIds.INSTANCE

    /** Coin (consumable) billing. */
    fun b(): CoinBillingRepository = coins

    /** The product ids the screens compare against. */
    fun c(): ProductIds = ProductIds.INSTANCE

    companion object {
        @Volatile
        private var instance: PremiumServices? = null

        /**
         * The volatile read skips the lock once the instance is set, and the second check inside
         * the lock stops two threads from building two instances; the first caller's context wins.
         */
        @JvmStatic
        fun get(context: Context): PremiumServices =
            instance ?: synchronized(this) { instance ?: PremiumServices(context).also { instance = it } }
    }
}
