/*
 * Checks the app's navigation in two ways under Robolectric. One test builds a NavController whose
 * navigators keep only destinations and the back stack, and loads nav_graph into it. It then reads
 * the same graph again as XML, fires each action from the destination that declares it, and
 * compares where the controller lands with the action's destination attribute. The other test
 * drives a real MainActivity from the later-launch home through MainScreenSteps: back, each
 * settings row, then the recogniser tab, saving a picture of each screen. setUp binds MusicService
 * before either test builds an activity.
 */
package com.music.audioplayer.playmp3music.ui.activities

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import app.premium.PremiumServices
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.ui.activities.MainScreenSteps.goOnline
import com.music.audioplayer.playmp3music.ui.activities.MainScreenSteps.idle
import com.music.audioplayer.playmp3music.ui.activities.MainScreenSteps.openSettings
import com.music.audioplayer.playmp3music.ui.activities.MainScreenSteps.row
import com.music.audioplayer.playmp3music.ui.activities.MainScreenSteps.save
import com.music.audioplayer.playmp3music.ui.activities.MainScreenSteps.shown
import com.music.audioplayer.playmp3music.ui.activities.MainScreenSteps.tap
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.home.FragmentRecognizerHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.xmlpull.v1.XmlPullParser

/** Navigation of the main screen: the graph's actions, the settings rows, back on home and the recogniser's button. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NavigationTest {

    @Before
    fun setUp() = MainScreenSteps.bindService()

    /** Each action of nav_graph, fired from the destination that holds it (anywhere for a global one), reaches its target, a screen class of the build. */
    @Test
    fun everyGraphActionReachesItsScreen() {
        val app = RuntimeEnvironment.getApplication()
        val controller = NavController(app)
        // A controller on the application context alone. GraphOnly is registered under "fragment"
        // through its annotation and again under "dialog", so every kind of destination the graph
        // uses can be inflated without creating a fragment or a dialog.
        controller.navigatorProvider.addNavigator(GraphOnly())
        controller.navigatorProvider.addNavigator("dialog", GraphOnly())
        controller.setGraph(R.navigation.nav_graph)
        // The graph is read again as raw XML. The controller knows the destinations but not which
        // element each action sits in, so the parser supplies the source of each action.
        val parser = app.resources.getXml(R.xml.nav_graph)
        // source holds the id of the fragment element being read, or 0 outside one. A 0 marks a
        // global action, which is fired from wherever the controller already stands.
        var source = 0
        var actions = 0
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            // This reset runs before the START_TAG filter, so any action read after a fragment
            // element closes counts as global.
            if (parser.eventType == XmlPullParser.END_TAG && parser.name == "fragment") source = 0
            if (parser.eventType != XmlPullParser.START_TAG) continue
            // Attribute indexes keyed by name, so id, name and destination are found whatever
            // their order. A name that appears twice keeps its last index.
            val attrs = (0 until parser.attributeCount).associate { parser.getAttributeName(it) to it }
            // getAttributeResourceValue turns an @id reference into its int, and 0 means the
            // element has no id.
            val id = attrs["id"]?.let { parser.getAttributeResourceValue(it, 0) } ?: 0
            when (parser.name) {
                "fragment" -> {
                    source = id
                    // Loads the class named by the element's name attribute. A missing attribute
                    // throws from getValue and a missing class throws ClassNotFoundException, and
                    // either one fails the test.
                    val screen = Class.forName(parser.getAttributeValue(attrs.getValue("name")))
                    assertTrue(screen.name, Fragment::class.java.isAssignableFrom(screen))
                }
                "action" -> {
                    // The controller first moves to the declaring destination, so the action is
                    // fired from where the graph allows it. For a global action the controller
                    // stays where the previous action left it.
                    if (source != 0) controller.navigate(source)
                    controller.navigate(id)
                    // The failure message is the action's resource name, so a failure says which
                    // action went astray.
                    assertEquals(app.resources.getResourceName(id),
                        parser.getAttributeResourceValue(attrs.getValue("destination"), 0), controller.currentDestination!!.id)
                    actions++
                }
            }
        }
        // Guards against a parse that finds no actions and so asserts nothing.
        assertTrue(actions > 10)
    }

    /** From the later-launch home: back shows the exit dialog, each settings row opens its screen or dialog, the recogniser's button opens the recogniser. */
    @Test
    fun settingsRowsBackAndRecogniserOpenTheirScreens() {
        // laterLaunchHome returns an activity controller; get() gives the MainActivity already on
        // its home screen.
        val main = MainScreenSteps.laterLaunchHome().get()
        goOnline()
        // Back on home does not leave the app. After the idle, exitDialog must be showing. It is
        // dismissed so that later taps reach the activity window.
        main.onBackPressed()
        idle(500)
        assertTrue(main.exitDialog!!.isShowing)
        save(main.exitDialog!!.window!!.decorView, "home-back-exit-dialog")
        main.exitDialog!!.dismiss()

        val nav = main.navController
        // Each entry pairs a settings row name with the destination id that tapping the row must
        // reach.
        val screens = mapOf("equalizer" to R.id.equalizerFragment, "theme" to R.id.themeFragment, "language" to R.id.languageFragment,
            "policy" to R.id.policyFragment, "feedback" to R.id.feedbackFragment, "premiumAnimation" to R.id.premiumFragment)
        for ((name, destination) in screens) {
            // Settings is opened afresh on every pass, because the previous tap navigated away
            // from it.
            val settings = openSettings(main)
            // premiumAnimation is a view of the settings binding rather than a row, so it is taken
            // from the binding directly.
            tap(if (name == "premiumAnimation") settings._binding!!.premiumAnimation else row(settings, name))
            assertEquals(name, destination, nav.currentDestination!!.id)
            save(main.window.decorView, "settings-$name")
        }
        // These two rows open dialogs rather than destinations, so the newest dialog recorded by
        // ShadowDialog is checked and then dismissed.
        for (name in listOf("rate", "sleepTimer")) {
            tap(row(openSettings(main), name))
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(name, dialog.isShowing)
            save(dialog.window!!.decorView, "settings-$name")
            dialog.dismiss()
        }

        // Returns to home and keeps home itself on the stack (inclusive is false) before the
        // bottom navigation switches tab.
        nav.popBackStack(R.id.homeFragment, false)
        (main.binding.bottomNavigation as BottomNavigationView).selectedItemId = R.id.fragmentRecognizerHome
        idle(1000)
        // The recogniser runs once its terms are accepted and the microphone is allowed.
        PremiumServices.get(main).preferences.sharedPreferences.edit().putBoolean("is_youtube_terms_conditions_accept", true).commit()
        // RECORD_AUDIO is granted through the application shadow, so the permission check passes
        // without a prompt.
        shadowOf(main.application).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        // After the tab switch the shown screen must be FragmentRecognizerHome; otherwise the cast
        // fails the test.
        tap((shown(main) as FragmentRecognizerHome).binding!!.icTap)
        assertEquals(R.id.recognizer, nav.currentDestination!!.id)
        save(main.window.decorView, "recogniser")
    }

    /** Stands for the fragment navigator: keeps the graph's destinations and back stack, creates no fragment. */
    @Navigator.Name("fragment")
    private class GraphOnly : Navigator<NavDestination>() {
        /**
         * Plain destinations: setGraph keeps each one's id and actions. Nothing here loads the
         * fragment class, which the test checks itself by reflection.
         */
        override fun createDestination() = NavDestination(this)
    }
}
