/*
 * Handles a tap on a ChoiceFragment menu card. The card index, and for index 0 the slider's
 * current page, choose a log event and an entrance target value. Every handled branch stores that
 * target in AppPreferences.entranceTarget first. It then shows the fragment's dialog when
 * isSplashOpenShown() is false and AdHolder.ad is non-null, and otherwise asks EntranceActivity to
 * show entrance_premium_fragment.
 */
package app.ui.menu

import app.adcache.AdHolder
import com.music.audioplayer.playmp3music.helpers.recognizer.utils.Constants
import com.music.audioplayer.playmp3music.ui.activities.enterence.EntranceActivity
import com.music.audioplayer.playmp3music.ui.fragments.choice.ChoiceFragment
import app.preferences.AppPreferences
import logging.Logger
import app.databinding.FragmentSliderBinding as ChoiceBinding

/**
 * Index 0 defers to the pager page, index 1 gives target 2, index 2 gives target 4, and any other
 * index, negatives included, gives target 3.
 */
class MenuCardClickAction(val fragment: ChoiceFragment, val index:Int) : Function0<Unit> {
    override fun invoke() {
        when(index){
        0->{
            // Pages 0, 1 and 2 give targets 2, 4 and 4; with no else branch, any other page logs
            // nothing and changes nothing. For example, index 0 on page 1 logs Menu Card 2 and
            // stores target 4.
            when(((fragment.binding as ChoiceBinding).recycler.currentItem)){
                0->{
                    Logger.logEvent("Menu Card 1")
                    // Both conditions must hold for the dialog; if either fails, the code goes
                    // straight to the premium fragment. The cast to EntranceActivity throws if the
                    // activity is null or of another type.
                    if (!Constants.isSplashOpenShown() && AdHolder.ad != null) {
                        AppPreferences.entranceTarget=2
                        fragment.showDialog()
                    } else {
                        AppPreferences.entranceTarget=2
                        (fragment.activity as EntranceActivity).showFragment(
                            "entrance_premium_fragment"
                        )
                    }
                }
                1->{
                    Logger.logEvent("Menu Card 2")
                    if (!Constants.isSplashOpenShown() && AdHolder.ad != null) {
                        AppPreferences.entranceTarget=4
                        fragment.showDialog()
                    } else {
                        AppPreferences.entranceTarget=4
                        (fragment.activity as EntranceActivity).showFragment(
                            "entrance_premium_fragment"
                        )
                    }
                }
                2->{
                    Logger.logEvent("Menu Card 3")
                    if (!Constants.isSplashOpenShown() && AdHolder.ad != null) {
                        AppPreferences.entranceTarget=4
                        fragment.showDialog()
                    } else {
                        AppPreferences.entranceTarget=4
                        (fragment.activity as EntranceActivity).showFragment(
                            "entrance_premium_fragment"
                        )
                    }
                }
            }
        }
        1->{
            Logger.logEvent("Menu Music")
            if (!Constants.isSplashOpenShown() && AdHolder.ad != null) {
                AppPreferences.entranceTarget=2
                fragment.showDialog()
            } else {
                AppPreferences.entranceTarget=2
                (fragment.activity as EntranceActivity).showFragment(
                    "entrance_premium_fragment"
                )
            }
        }
        2->{
            Logger.logEvent("Menu Identifier")
            if (!Constants.isSplashOpenShown() && AdHolder.ad != null) {
                AppPreferences.entranceTarget=4
                fragment.showDialog()
            } else {
                AppPreferences.entranceTarget=4
                (fragment.activity as EntranceActivity).showFragment(
                    "entrance_premium_fragment"
                )
            }
        }
        else->{
            Logger.logEvent("Menu Playlist")
            if (!Constants.isSplashOpenShown() && AdHolder.ad != null) {
                AppPreferences.entranceTarget=3
                fragment.showDialog()
            } else {
                AppPreferences.entranceTarget=3
                (fragment.activity as EntranceActivity).showFragment(
                    "entrance_premium_fragment"
                )
            }
        }
        }
    }
}
