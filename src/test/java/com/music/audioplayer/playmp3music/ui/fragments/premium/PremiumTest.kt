/*
 * Drives the premium screens under Robolectric from end to end. Each test builds an activity,
 * clicks through the real fragments, then checks both the views and the purchase flags in
 * AppPreferences. The private helpers hold the shared steps. shown and waitFor poll the fragment
 * managers while moving the paused main looper forward. click zeroes
 * DebouncedClickListener.lastClickTime so back-to-back taps are never dropped. save draws the
 * decor view into a numbered PNG. Purchase outcomes come from calling the app's billing listeners
 * and callbacks directly, with BillingResult and Purchase objects made by result and purchase.
 */
package com.music.audioplayer.playmp3music.ui.fragments.premium

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.butManageSubscription
import app.databinding.butSubscriptionClick
import app.preferences.AppPreferences
import app.purchase.PurchaseCallback
import app.ui.events.DebouncedClickListener
import callbacks.ServiceConnectionHolder
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.belberen.billing.enums.ResultState
import com.belberen.billing.repository.PurchasesUpdateListener
import com.belberen.billing.repository.QueryPurchasesListener
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.ui.activities.MainScreenSteps
import com.music.audioplayer.playmp3music.ui.activities.MainActivity
import com.music.audioplayer.playmp3music.ui.activities.enterence.EntranceActivity
import com.music.audioplayer.playmp3music.ui.fragments.choice.ChoiceFragment
import com.music.audioplayer.playmp3music.ui.fragments.premium_coin.FragmentCoinPremium
import com.music.audioplayer.playmp3music.ui.fragments.start_premium.FragmentStartPremium
import database.DatabaseProvider
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/**
 * Premium: the start paywall, the in-app premium screen, the coin packs and the purchase state.
 * Billing cannot connect here (no Play Store), so every purchase ends on the unpaid error path; a
 * paid state comes only from this test's own call into the app's purchase callbacks.
 * Screens are saved as target/premium-screens/<n>-<screen>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PremiumTest {

    /**
     * Runs before any activity is built, so every test starts with the music service bound and the
     * first-time music flag already set.
     */
    @Before
    fun setUp() {
        MainScreenSteps.bindService()
        AppPreferences.markFirstTimeMusicDone()
    }

    @Test
    fun startPaywallSelectsPlansStaysUnpaidAndClosesToHome() {
        val entrance = Robolectric.buildActivity(EntranceActivity::class.java).setup().get()
        // Tapping the music choice leads to the start paywall; waitFor polls until
        // FragmentStartPremium is the resumed fragment in the container.
        waitFor(entrance, ChoiceFragment::class.java).binding.btnMusic.performClick()
        val paywall = waitFor(entrance, FragmentStartPremium::class.java)
        // The footer selects plan 0, whose label begins with the weekly price; the header then
        // switches the label to the yearly plan with its trial text.
        paywall.binding.mFooterLayout.performClick()
        assertEquals(0, paywall.selectedPlan)
        assertTrue(paywall.binding.mDurationLabel.text.startsWith("$3.99 /week"))
        paywall.binding.mHeaderLayout.performClick()
        assertTrue(paywall.binding.mDurationLabel.text.startsWith("3 days free trial then, $18.57 /year"))
        save(entrance, "start-paywall-yearly")

        // With no store connection the launch stops before any flow starts, so BillingManager is
        // left in CONNECTION_INVALID.
        click(paywall.binding.mDebugAction)
        assertEquals(ResultState.CONNECTION_INVALID, app.billing.BillingManager.resultState)
        // The user cancels in the store's sheet: the callback's failure branch keeps the paywall.
        PurchaseCallback(paywall, "advance-plan-yearly").onValueChanged(ResultState.LAUNCHING_FLOW_INVOCATION_USER_CANCELLED.message, false)
        // Moves the looper 500 ms so UI work posted by the callback runs before the paywall state
        // is checked.
        idle(500)
        assertFalse(AppPreferences.isPremium())
        assertTrue(paywall.isResumed)

        idle(3000)
        click(paywall.binding.mIconStart)
        // Continues from the intent the entrance activity actually started, so the test follows
        // the real hand-off to MainActivity.
        val main = home(entrance)
        assertEquals(R.id.homeFragment, main.navController.currentDestination!!.id)
    }

    @Test
    fun inAppPremiumSubscribesUnpaidThenShowsTheReportedPlan() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1000)
        val premium = openPremium(main)
        premium.binding!!.layoutSeven.performClick()
        assertEquals(1, premium.trialMode)
        save(main, "in-app-premium-monthly")
        // Uses click rather than performClick so the debounce time is reset first; with no ready
        // billing client the app shows a toast and premium stays off.
        click(premium.binding!!.butSubscriptionClick)
        idle(500)
        assertEquals("Billing client is not ready", ShadowToast.getTextOfLatestToast())
        assertFalse(AppPreferences.isPremium())

        // The store reports the monthly plan bought to the callback the screen launched the purchase with.
        ServiceConnectionHolder(premium, 4, "advance-plan-monthly", premium.lazyBinding)
            .onValueChanged(ResultState.PURCHASING_SUCCESSFULLY.message, true)
        // Passing the first fragment makes shown wait for a new FragmentPremiumMelomix instance,
        // not return the one already on screen.
        val reopened = openPremium(main, premium)
        // The subscribed layout is the top block shown with the plan scroll hidden, and labelEight
        // names the plan the callback reported.
        assertEquals(View.VISIBLE, reopened.binding!!.layoutTop.visibility)
        assertEquals(View.GONE, reopened.binding!!.scrollView.visibility)
        assertEquals("You’ve already subscribed to Advance Monthly plan", reopened.binding!!.labelEight.text.toString())
        save(main, "in-app-premium-subscribed")
    }

    @Test
    fun coinPackIsBoughtUnpaidCancelledThenReportedAndCredited() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1000)
        // Manage subscription on the premium screen opens the coin packs.
        click(openPremium(main).binding!!.butManageSubscription)
        val coins = shown(main, FragmentCoinPremium::class.java)
        // secondView selects the 40-credit pack, which the button text confirms.
        coins.binding!!.secondView.performClick()
        assertEquals("Buy 40 Credits", coins.binding!!.premiumButton.text.toString())
        save(main, "coins-forty")
        // The total is read before buying, so the checks below compare against it and do not
        // depend on its starting value.
        val credits = AppPreferences.getTotalCreditCounter()
        click(coins.binding!!.butPurchaseClick)
        assertEquals(ResultState.CONNECTION_INVALID, app.billing.BillingManager.resultState)

        // One listener receives both store answers below: the cancellation first, then the
        // success.
        val storeAnswer = PurchasesUpdateListener(coins.lazyBinding.b())
        // USER_CANCELED with a null purchase list must map to the cancelled state and leave the
        // credit total untouched.
        storeAnswer.onPurchasesUpdated(result(BillingClient.BillingResponseCode.USER_CANCELED), null)
        idle(500)
        assertEquals(ResultState.LAUNCHING_FLOW_INVOCATION_USER_CANCELLED, app.billing.BillingManager.resultState)
        assertEquals(credits, AppPreferences.getTotalCreditCounter())

        storeAnswer.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), listOf(purchase("coin_consumable_forty")))
        // Polls up to 50 times. Each pass sleeps 20 ms of real time so other threads can run, then
        // moves the looper 100 ms; once the total changes, the remaining passes do nothing.
        repeat(50) { if (AppPreferences.getTotalCreditCounter() == credits) { Thread.sleep(20); idle(100) } }
        assertEquals(credits + 40, AppPreferences.getTotalCreditCounter())
        // The BillingManager log shows that the pack went through the consume call.
        assertTrue(ShadowLog.getLogsForTag("BillingManager").any { it.msg.contains("consumeProductPurchase") })

        // Close goes back to the premium screen the coin screen was opened from, which back leaves for home.
        click(coins.binding!!.butClose)
        shown(main, FragmentPremiumMelomix::class.java)
        // The premium screen sits directly above home on the back stack, so back from it returns
        // home.
        assertEquals(R.id.homeFragment, main.navController.previousBackStackEntry!!.destination.id)
        save(main, "coins-closed")
    }

    @Test
    fun ownedSubscriptionFromThePurchaseQuerySetsThePremiumState() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1000)
        assertFalse(AppPreferences.isPremium())
        // The DatabaseProvider comes from the Koin graph the app started, and it is passed as the
        // listener's last argument.
        val billing = GlobalContext.get().get<DatabaseProvider>()
        QueryPurchasesListener("subs", ArrayList(), false, billing)
            .onQueryPurchasesResponse(result(BillingClient.BillingResponseCode.OK), listOf(purchase("advance_product_yearly")))
        // The same polling as the coin test, waiting for the premium flag to be written.
        repeat(50) { if (!AppPreferences.isPremium()) { Thread.sleep(20); idle(100) } }
        assertTrue(AppPreferences.isPremium())
        assertTrue(AppPreferences.isPremiumAdvance())
        // Gates that read the state: back on home asks a premium user (online) for a second press
        // instead of the exit dialog, and the premium screen opens on the subscribed layout.
        MainScreenSteps.goOnline()
        main.onBackPressed()
        idle(500)
        assertEquals("Please click back again to exit", ShadowToast.getTextOfLatestToast())
        // The exit dialog exists but stays hidden because the premium path showed the toast
        // instead.
        assertFalse(main.exitDialog!!.isShowing)
        val premium = openPremium(main)
        assertEquals("You’ve already subscribed to Advance Yearly plan", premium.binding!!.labelEight.text.toString())
        save(main, "purchase-state-premium")
    }

    /**
     * Opens FragmentPremiumMelomix through performAction and waits for it. Pass previous when a
     * premium screen is already up, so that old instance is not returned.
     */
    private fun openPremium(main: MainActivity, previous: Fragment? = null): FragmentPremiumMelomix {
        // The library header's premium button calls this.
        main.performAction()
        return shown(main, FragmentPremiumMelomix::class.java, previous)
    }

    /**
     * Polls up to 60 times. Each pass reads the navigation host's primary child and returns it
     * once it has the given type, is resumed and is not previous. Otherwise it sleeps 20 ms and
     * moves the looper 300 ms, which gives a screen about 18 s of looper time before the
     * AssertionError.
     */
    private fun <T : Fragment> shown(main: MainActivity, type: Class<T>, previous: Fragment? = null): T {
        repeat(60) {
            val shown = main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment
            if (type.isInstance(shown) && shown !== previous && shown!!.isResumed) {
                // A short settle after the match, so the caller reads views that have finished
                // their layout.
                idle(200)
                return type.cast(shown)!!
            }
            Thread.sleep(20)
            idle(300)
        }
        throw AssertionError(type.simpleName + " never shown")
    }

    /**
     * EntranceActivity shows its screens in main_fragment_container rather than a navigation host.
     * Up to 120 passes of 500 ms give each screen 60 s of looper time.
     */
    private fun <T : Fragment> waitFor(activity: EntranceActivity, type: Class<T>): T {
        repeat(120) {
            val shown = activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container)
            if (type.isInstance(shown) && shown!!.isResumed) {
                idle(100)
                return type.cast(shown)!!
            }
            Thread.sleep(20)
            idle(500)
        }
        throw AssertionError(type.simpleName + " never shown")
    }

    private fun home(entrance: EntranceActivity): MainActivity {
        // Robolectric removes the intent from its queue when it is read, so the check is repeated
        // only while nothing has been started yet, for up to 60 passes of 500 ms.
        var next = shadowOf(entrance).nextStartedActivity
        repeat(60) { if (next == null) { Thread.sleep(20); idle(500); next = shadowOf(entrance).nextStartedActivity } }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle(1000)
        save(main, "home")
        return main
    }

    private fun click(view: View) {
        // Zeroing the static last-click time keeps the debounce window from swallowing this tap,
        // however close it falls to the previous one on the looper clock.
        DebouncedClickListener.lastClickTime = 0L
        view.performClick()
        idle(500)
    }

    /**
     * Only the response code is set; every other field keeps the builder's default.
     */
    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()

    /**
     * Builds a Purchase from its JSON and signature. The token is derived from productId, so each
     * product gets its own token, and acknowledged is false.
     */
    private fun purchase(productId: String) = Purchase(
        """{"orderId":"GPA.test","packageName":"com.music.audioplayer.playmp3music","productId":"$productId",""" +
            """"purchaseTime":1700000000000,"purchaseState":0,"purchaseToken":"token-$productId","acknowledged":false}""",
        "signature")

    /**
     * Numbers the screenshots in order. JUnit makes a new test instance per test, so the count
     * restarts at 1 in each test.
     */
    private var count = 0

    private fun save(activity: Activity, name: String) {
        count++
        val view = activity.window.decorView
        // Bitmap.createBitmap rejects a zero size, so a view not yet laid out is drawn into a 1 by
        // 1 bitmap.
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File("target/premium-screens").apply { mkdirs() }
        FileOutputStream(File(dir, "$count-$name.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Moves the paused main looper's clock forward by ms and runs every task that falls due in
     * that span.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
}
