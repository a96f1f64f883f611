/*
 * Routes one-argument callbacks to screen, playback and database handlers, choosing the handler by
 * the integer kind fixed at construction. Each call to invoke casts both target and the incoming
 * value to the types that kind expects, then runs the matching branch. A dispatcher built with the
 * wrong target type, or called with the wrong argument type, therefore fails with a
 * ClassCastException at call time. Most branches change views or the shared playback state on
 * PlayerState and return Unit; the toString, query and lambda branches return a value instead. The
 * sleep-timer branches pass the string "null" to PlayerState.timerTextCallback, and the dialog
 * branch shows that same string as blank text.
 */
package app.callbacks

import android.animation.ValueAnimator
import android.content.IntentSender
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.result.IntentSenderRequest
import app.billing.BillingProduct
import androidx.collection.LongSparseArray as LongArrayMap
import audiodao.PlaylistDao
import app.db.queries.PlaylistVideoDaoImpl
import app.dbutil.StatementUtils
import app.listeners.AnimatorCallbackListener
import app.listeners.MultiUpdateListener
import logging.Logger as ErrorLogger
import preset.Album
import preset.Artist
import app.work.NetworkUtils
import app.playback.AppCallbacks as PlayerState
import app.playlists.model.PlaylistEntity2
import app.preferences.AppPreferences
import app.sleeptimer.SleepTimerDialog
import androidx.sqlite.SQLiteConnection as DbConnection
import com.google.android.play.core.appupdate.AppUpdateInfo as UpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager as UpdateManager
import app.update.UpdateOptions
import androidx.work.WorkManager
import com.belberen.billing.enums.RecurringMode
import com.music.audioplayer.playmp3music.db.audios.db.entities.PlaylistEntity
import com.music.audioplayer.playmp3music.db.audios.db.entities.SongEntity
import com.music.audioplayer.playmp3music.db.audios.db.model.PlaylistWithSongs
import com.music.audioplayer.playmp3music.db.recognizer.db.dao.SearchHistoryDao_Impl
import com.music.audioplayer.playmp3music.db.recognizer.db.entities.HistoryEntity
import com.music.audioplayer.playmp3music.helpers.audios.services.AnimatorAction
import com.music.audioplayer.playmp3music.helpers.audios.services.CrossFadePlayer
import com.music.audioplayer.playmp3music.helpers.audios.services.PlaybackEngine
import com.music.audioplayer.playmp3music.helpers.audios.services.PlayerController
import com.music.audioplayer.playmp3music.helpers.audios.utils.VerticalSeekBar
import com.music.audioplayer.playmp3music.helpers.recognizer.model.ModelRelatedMusic
import com.music.audioplayer.playmp3music.helpers.recognizer.model.Playlist
import com.music.audioplayer.playmp3music.helpers.recognizer.model.PlaylistWithId
import com.music.audioplayer.playmp3music.helpers.recognizer.model.PlaylistWithVideos
import com.music.audioplayer.playmp3music.helpers.recognizer.playlist.entities.VideoEntity
import com.music.audioplayer.playmp3music.ui.fragments.audios.album.AlbumsFragment
import com.music.audioplayer.playmp3music.ui.fragments.audios.artists.ArtistsFragment
import com.music.audioplayer.playmp3music.ui.fragments.audios.equalizer.EqualizerFragment
import com.music.audioplayer.playmp3music.ui.fragments.audios.folder.FolderAudioFragment
import com.music.audioplayer.playmp3music.ui.fragments.audios.player.PlayerFragment
import com.music.audioplayer.playmp3music.ui.fragments.audios.player.PlayerPlaybackControlsFragment
import com.music.audioplayer.playmp3music.ui.fragments.audios.playlist.PlaylistsFragment
import com.music.audioplayer.playmp3music.ui.fragments.entrance.EntrancePromoFragment
import com.music.audioplayer.playmp3music.ui.fragments.fullscreen_native.FullScreenNativeFragment
import com.music.audioplayer.playmp3music.ui.fragments.premium.FragmentPremiumMelomix
import com.music.audioplayer.playmp3music.ui.fragments.premium_coin.FragmentCoinPremium
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery.FragmentDailyMotion
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.history.FragmentYtHistory
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.player.FragmentYtPlayer
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.playlist.FragmentYtPlaylist
import com.music.audioplayer.playmp3music.ui.fragments.settings.SettingsFragment
import com.music.audioplayer.playmp3music.ui.fragments.start_premium.FragmentStartPremium
import com.music.audioplayer.playmp3music.ui.fragments.start_premium.FragmentStartWeeklyPremium

/**
 * Generic callback dispatcher that routes into a designated handler for [target].
 *
 * Each call site registers a distinct [kind] integer, which selects the
 * handler that runs when the callback is invoked.
 */
class CallbackDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : functions.Invokable1<Any?, Any?> {

    // ── Constructor for lambda-based dispatch ───────────────────────────────────────

    /**
     * Convenience constructor for when the callback is a lambda () -> Any?.
     * The lambda is invoked without the incoming argument.
     */
    constructor(fn: () -> Any?) : this(
        target = fn,
        kind   = 22   // → invokes the wrapped lambda
    )

    // ── Constructor for EntrancePromoFragment update callback ───────────────────────

    constructor(
        fragment: EntrancePromoFragment,
        updateManager: UpdateManager
    ) : this(
        target = fragment,
        kind   = 26   // → EntrancePromoFragment update handling (default branch)
    )

    // ── Invoke — dispatch based on kind ────────────────────────────────────────────

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Exactly one branch runs per call, with no fallthrough. Any kind outside 0 to 25, not
        // only 26, lands in the else branch and is treated as an update result, so a new handler
        // needs its own number and its own branch. Branches that produce a value use return
        // directly; the rest end in Unit, which becomes the value of the when.
        return when (kind) {

            // ── kind 0: FullScreenNativeFragment hides the ad placeholder ──────────────
            0 -> {
                // The argument must be a non-null Boolean. A false value skips all work, so the
                // placeholder stays visible until a later call passes true.
                val loaded = p1 as Boolean
                if (loaded) {
                    val fragment = target as FullScreenNativeFragment
                    // The fragment must still be added; a call that arrives after it is detached
                    // changes nothing.
                    if (fragment.isAdded) {
                        val act = fragment.activity
                        val binding = fragment.binding!!
                        val adsPlaceHolder = binding.container
                        if (act != null) {
                            // GONE rather than INVISIBLE, so the container also gives up its
                            // layout space.
                            adsPlaceHolder.visibility = View.GONE
                        }
                    }
                }
                Unit
            }

            // ── kind 1: FragmentPremiumMelomix product prices ─────────────────────────
            1 -> {
                // Each product is matched by productId against the weekly, monthly and yearly ids.
                // A product with any other id is logged but fills no plan.
                val products = p1 as List<BillingProduct>
                val fragment = target as FragmentPremiumMelomix
                Log.d(fragment.logTag, "Executed this 1")
                // Products that arrive while the fragment is not added are dropped entirely,
                // including the price-text refresh after the loop.
                if (fragment.isAdded) {
                    for (billingProduct in products) {
                        Log.d(fragment.logTag, "initObservers: $billingProduct")
                        Log.d(fragment.logTag, "initObservers: ${billingProduct.productId}")
                        val sku = billingProduct.productId
                        fragment.billingHelper().productConstants()
                        if (sku == "advance_product_weekly") {
                            Log.d(fragment.logTag, "advanceProductWeekly: ${billingProduct.pricingPhases}")
                            // Each pricing phase is sorted by recurring mode: FREE fills the trial
                            // period, ORIGINAL fills the price and DISCOUNTED is ignored. When two
                            // phases share a mode, the later one overwrites the earlier. For
                            // phases [FREE P3D, ORIGINAL 4.99], the weekly plan ends with
                            // trialPeriod P3D and price 4.99.
                            for (billingProductInfo in billingProduct.pricingPhases) {
                                val rkm = billingProductInfo.recurringMode
                                val weekly = fragment.weeklyPlan
                                when (rkm) {
                                    RecurringMode.FREE       -> weekly.trialPeriod = billingProductInfo.billingPeriod
                                    RecurringMode.DISCOUNTED -> { }
                                    RecurringMode.ORIGINAL   -> weekly.price = billingProductInfo.price
                                }
                            }
                        } else {
                            fragment.billingHelper().productConstants()
                            if (sku == "advance_product_monthly") {
                                Log.d(fragment.logTag, "advanceProductMonthly: ${billingProduct.pricingPhases}")
                                // Same phase handling as the weekly branch, written into
                                // monthlyPlan instead.
                                for (billingProductInfo in billingProduct.pricingPhases) {
                                    val rkm = billingProductInfo.recurringMode
                                    val monthly = fragment.monthlyPlan
                                    when (rkm) {
                                        RecurringMode.FREE       -> monthly.trialPeriod = billingProductInfo.billingPeriod
                                        RecurringMode.DISCOUNTED -> { }
                                        RecurringMode.ORIGINAL   -> monthly.price = billingProductInfo.price
                                    }
                                }
                            } else {
                                fragment.billingHelper().productConstants()
                                if (sku == "advance_product_yearly") {
                                    Log.d(fragment.logTag, "advanceProductYearly: ${billingProduct.pricingPhases}")
                                    // Same phase handling again, for yearlyPlan. A product that
                                    // matches none of the three ids leaves this last else with no
                                    // effect.
                                    for (billingProductInfo in billingProduct.pricingPhases) {
                                        val rkm = billingProductInfo.recurringMode
                                        val yearly = fragment.yearlyPlan
                                        when (rkm) {
                                            RecurringMode.FREE       -> yearly.trialPeriod = billingProductInfo.billingPeriod
                                            RecurringMode.DISCOUNTED -> { }
                                            RecurringMode.ORIGINAL   -> yearly.price = billingProductInfo.price
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // updatePriceText runs once after all products are read so the screen shows every
                    // plan filled together.
                    fragment.updatePriceText()
                }
                Unit
            }

            // ── kind 2: FragmentCoinPremium product prices ────────────────────────────
            2 -> {
                // Coin packs use only their ORIGINAL phase; FREE and DISCOUNTED phases are skipped
                // for all three packs.
                val products = p1 as List<BillingProduct>
                val fragment = target as FragmentCoinPremium
                // Nothing is filled or refreshed unless the fragment is still added.
                if (fragment.isAdded) {
                    for (billingProduct in products) {
                        Log.d(fragment.logTag, "initObservers: $billingProduct")
                        Log.d(fragment.logTag, "initObservers: ${billingProduct.productId}")
                        val sku = billingProduct.productId
                        fragment.billingHelper().productConstants()
                        if (sku == "coin_consumable_twenty") {
                            Log.d(fragment.logTag, "coinConsumableTwenty: ${billingProduct.pricingPhases}")
                            for (info in billingProduct.pricingPhases) {
                                when (info.recurringMode) {
                                    RecurringMode.ORIGINAL   -> {
                                        // Price, numeric amount and currency code are taken from
                                        // the same phase, so the three fields stay consistent. A
                                        // later ORIGINAL phase for the same pack overwrites all
                                        // three together.
                                        fragment.productOne.price = info.price
                                        fragment.productOne.amount = info.priceAmount
                                        fragment.productOne.label = info.currencyCode
                                    }
                                    RecurringMode.DISCOUNTED -> { }
                                    RecurringMode.FREE      -> { }
                                }
                            }
                        } else {
                            fragment.billingHelper().productConstants()
                            if (sku == "coin_consumable_forty") {
                                Log.d(fragment.logTag, "coinConsumableForty: ${billingProduct.pricingPhases}")
                                for (info in billingProduct.pricingPhases) {
                                    when (info.recurringMode) {
                                        RecurringMode.ORIGINAL   -> {
                                            fragment.productTwo.price = info.price
                                            fragment.productTwo.amount = info.priceAmount
                                            fragment.productTwo.label = info.currencyCode
                                        }
                                        RecurringMode.DISCOUNTED -> { }
                                        RecurringMode.FREE      -> { }
                                    }
                                }
                            } else {
                                fragment.billingHelper().productConstants()
                                if (sku == "coin_consumable_sixty") {
                                    Log.d(fragment.logTag, "coinConsumableSixty: ${billingProduct.pricingPhases}")
                                    for (info in billingProduct.pricingPhases) {
                                        when (info.recurringMode) {
                                            RecurringMode.ORIGINAL  -> {
                                                fragment.productThree.price = info.price
                                                fragment.productThree.amount = info.priceAmount
                                                fragment.productThree.label = info.currencyCode
                                            }
                                            RecurringMode.DISCOUNTED -> { }
                                            RecurringMode.FREE       -> { }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The labels are refreshed once, after the loop, so all three packs are shown
                    // together.
                    fragment.updatePriceLabels()
                }
                Unit
            }

            // ── kind 3: FragmentDailyMotion search text selected ──────────────────────
            3 -> {
                // The chosen suggestion is written into the input field whether or not the network
                // is up; only the online path starts a search.
                val result = p1 as String
                val fragment = target as FragmentDailyMotion
                if (NetworkUtils.isNetworkAvailable(fragment.context)) {
                    try {
                        fragment.hideKeyboard()
                        fragment.binding!!.inputField.setText(result)
                        // The cursor moves to the end of the new text, so for "abc" the selection
                        // is set to 3. The length is read back from the field, and a null text
                        // skips the move.
                        val len = fragment.binding!!.inputField.text?.length
                        if (len != null) {
                            fragment.binding!!.inputField.setSelection(len)
                        }
                        fragment.binding!!.secondaryList.visibility = View.GONE
                        // searchSong runs last, after the field holds the chosen text and the
                        // suggestion list is hidden. Any exception in this sequence is printed and
                        // swallowed. A failure part-way can therefore leave the list visible with
                        // no search run.
                        fragment.searchSong()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // Offline, the field update and the list hiding still happen, but a toast from
                    // a string resource is shown in place of the search.
                    fragment.binding!!.inputField.setText(result)
                    val len = fragment.binding!!.inputField.text?.length
                    if (len != null) {
                        fragment.binding!!.inputField.setSelection(len)
                    }
                    fragment.hideKeyboard()
                    fragment.showToastResId(2132017676)
                    fragment.binding!!.secondaryList.visibility = View.GONE
                }
                Unit
            }

            // ── kind 4: FragmentYtHistory history list load ───────────────────────────
            4 -> {
                val history = p1 as List<HistoryEntity>
                val fragment = target as FragmentYtHistory
                // An empty history shows the placeholder image and hides the list; one entry or
                // more reverses that.
                if (history.isEmpty()) {
                    fragment.binding.mRecycler.visibility = View.GONE
                    fragment.binding.mImageView.visibility = View.VISIBLE
                } else {
                    fragment.binding.mRecycler.visibility = View.VISIBLE
                    fragment.binding.mImageView.visibility = View.GONE
                }
                // historyItems is cleared and rebuilt on every delivery, so an entry deleted from
                // storage also disappears here. Each entry becomes a ModelRelatedMusic with an
                // empty string as its fourth field.
                fragment.historyItems.clear()
                for (history1 in history) {
                    val relatedMusic = ModelRelatedMusic(
                        history1.songTitle, history1.chanelTitle,
                        history1.thumbnailUrl, "", history1.videoId
                    )
                    fragment.historyItems.add(relatedMusic)
                }
                // adapter may still be null; the refresh is then skipped, but historyItems is
                // rebuilt anyway.
                fragment.adapter?.notifyDataSetChanged()
                Unit
            }

            // ── kind 5: PlaybackEngine starts the cross-fade ───────────────────────────
            5 -> {
                // A false argument skips everything, leaving the cross-fade flag and the current
                // player unchanged.
                if (p1 as Boolean) {
                    val engine = target as PlaybackEngine
                    // The incoming player is started before the animator exists, so it is already
                    // playing when the fade begins. Both players are then read with !!, so each
                    // must exist whenever true is passed.
                    engine.fadeInPlayer()?.start()
                    val playerOne = engine.fadeInPlayer()!!
                    val playerTwo = engine.fadeOutPlayer()!!
                    engine.isCrossFading = true
                    // crossFadeHandle wraps the engine and is attached below as the animator's
                    // lifecycle listener.
                    val crossFadeHandle = AnimatorAction(engine)

                    // The preference is in seconds and is converted to milliseconds, so 3 becomes
                    // 3000. A value of 0 leaves fadeAnimator null and no fade animation runs.
                    // isCrossFading stays true, and the player swap below still happens.
                    val fadeDurationMs = AppPreferences.getCrossFadeDuration() * 1000
                    engine.fadeAnimator = if (fadeDurationMs == 0) {
                        null
                    } else {
                        // The animator runs from 0 to 1 over the fade duration.
                        // MultiUpdateListener receives each frame together with both players.
                        ValueAnimator.ofFloat(0f, 1f).apply {
                            this.duration = fadeDurationMs.toLong()
                            addUpdateListener(MultiUpdateListener(0, playerOne, playerTwo))
                            addListener(AnimatorCallbackListener(crossFadeHandle, 0))
                        }
                    }
                    engine.fadeAnimator?.start()
                    if (engine.currentPlayer == CrossFadePlayer.CurrentPlayer.PLAYER_ONE
                        || engine.currentPlayer == CrossFadePlayer.CurrentPlayer.NOT_SET
                    ) {
                        // The current player flips on every cross-fade: PLAYER_ONE or NOT_SET
                        // becomes PLAYER_TWO, and PLAYER_TWO becomes PLAYER_ONE. Because NOT_SET
                        // is grouped with PLAYER_ONE, the first fade always lands on PLAYER_TWO.
                        engine.currentPlayer = CrossFadePlayer.CurrentPlayer.PLAYER_TWO
                    } else {
                        engine.currentPlayer = CrossFadePlayer.CurrentPlayer.PLAYER_ONE
                    }
                    val service = engine.musicService
                    // Without a musicService, the engine state above still changes, but no service
                    // is flagged or notified.
                    if (service != null) {
                        service.crossFadeActive = true
                        service.notifyCrossFadeStarted()
                    }
                }
                Unit
            }

            // ── kind 6: PlayerController next player prepared ─────────────────────────
            6 -> {
                val prepared = p1 as Boolean
                val controller = target as PlayerController
                if (prepared) {
                    try {
                        // Links nextPlayer to play after currentPlayer. Either exception type is
                        // logged and clears the next player, so a failed link leaves no half-set
                        // next player.
                        controller.currentPlayer.setNextMediaPlayer(controller.nextPlayer)
                    } catch (e: IllegalArgumentException) {
                        Log.e("e", "setNextDataSource: setNextMediaPlayer()", e)
                        controller.clearNextPlayer()
                    } catch (e: IllegalStateException) {
                        Log.e("e", "setNextDataSource: setNextMediaPlayer()", e)
                        controller.clearNextPlayer()
                    }
                } else {
                    // A failed preparation clears the next player, the same way a failed link
                    // does.
                    controller.clearNextPlayer()
                }
                Unit
            }

            // ── kind 7: forwards the flag to the wrapped callback ─────────────────────
            7 -> {
                // Passes the Boolean unchanged to a wrapped one-argument function and discards its
                // result; this branch always returns Unit.
                val wasEmpty = p1 as Boolean
                val callback = target as Function1<Boolean, Any?>
                callback.invoke(wasEmpty)
                Unit
            }

            // ── kind 8: FragmentYtPlayer playlist observer ─────────────────────────────
            8 -> {
                val playlists = p1 as List<PlaylistEntity2>
                val fragment = target as FragmentYtPlayer
                // The list is cleared and refilled with name and id pairs on each delivery, so an
                // empty delivery leaves it empty.
                fragment.playlists.clear()
                for (playlist in playlists) {
                    fragment.playlists.add(PlaylistWithId(playlist.name, playlist.id))
                }
                Unit
            }

            // ── kind 9: FragmentYtPlaylist playlist observer ───────────────────────────
            9 -> {
                val playlistList = p1 as List<PlaylistWithVideos>
                val fragment = target as FragmentYtPlaylist
                // items is cleared before the empty check, so an empty delivery shows the
                // placeholder image over an empty list.
                fragment.items.clear()
                Log.d(fragment.logTag, "Playlist Size: ${fragment.items.size}")
                if (playlistList.size < 1) {
                    fragment.binding.imageView.visibility = View.VISIBLE
                } else {
                    fragment.binding.imageView.visibility = View.GONE
                }
                for (playlistWithVideos in playlistList) {
                    val playlistEntity = playlistWithVideos.playlist
                    val videos = playlistWithVideos.videos
                    Log.d(fragment.logTag, "Playlist ID: ${playlistEntity.id}")
                    Log.d(fragment.logTag, "Playlist Name: ${playlistEntity.name}")
                    Log.d("VideoSizedAta", "Size ${videos.size}")
                    // The first video's thumbnail stands for the whole playlist. With no videos,
                    // the thumbnail stays an empty string and the count passed below is 0.
                    var thumbUrl = ""
                    if (videos.isNotEmpty()) {
                        val firstVideo = videos[0] as VideoEntity
                        thumbUrl = firstVideo.thumbnailUrl
                    }
                    val playlistObj = Playlist(
                        playlistEntity.name, thumbUrl, videos.size, playlistEntity.id, videos
                    )
                    fragment.items.add(playlistObj)
                }
                // With a null adapter, items is still rebuilt but nothing is redrawn.
                fragment.adapter?.notifyDataSetChanged()
                Log.d(fragment.logTag, "Executed")
                Unit
            }

            // ── kind 10: SettingsFragment sleep timer selection ────────────────────────
            10 -> {
                // The argument is an option code, not always an hour count. 8 turns the timer off,
                // 5 means stop at the end of the current song, and any other value is passed on as
                // the duration.
                val durationInHours = p1 as Int
                val fragment = target as SettingsFragment
                // The off path clears pendingQuit, cancels the in-memory timer and cancels the
                // unique work named SleepTimerWork. This path sits outside the try, so its
                // exceptions are not caught here.
                if (durationInHours == 8) {
                    PlayerState.isTimerOff = true
                    PlayerState.service?.pendingQuit = false
                    PlayerState.sleepTimer?.cancel()
                    WorkManager.getInstance(fragment.requireContext()).cancelUniqueWork("SleepTimerWork")
                } else {
                    try {
                        PlayerState.isTimerOff = false
                        val isEndOfSong = durationInHours == 5
                        // pendingQuit is set only for the end-of-song option and cleared for timed
                        // options. Switching from end-of-song to a timed value therefore drops the
                        // pending quit.
                        PlayerState.service?.pendingQuit = isEndOfSong
                        if (isEndOfSong) {
                            Log.d("DATADIALOG", "called")
                            // For end-of-song, the text callback receives "null", which the dialog
                            // branch shows as blank text. Any running countdown is cancelled,
                            // since no time is counted down.
                            PlayerState.timerTextCallback?.invoke("null")
                            PlayerState.sleepTimer?.cancel()
                        } else {
                            // Timed options start the countdown with the raw option value.
                            PlayerState.startSleepTimer(durationInHours)
                        }
                        // Scheduling runs for both end-of-song and timed options, and isEndOfSong
                        // tells the fragment which one. Any exception in this block is logged
                        // under workManagerTAG and swallowed, and the state already set above
                        // stays in place.
                        fragment.scheduleSleepTimer(
                            durationInHours.toLong(),
                            fragment.requireContext(), isEndOfSong
                        )
                    } catch (e: Exception) {
                        ErrorLogger.logError("workManagerTAG", e)
                    }
                }
                Unit
            }

            // ── kind 11: FragmentStartPremium product prices ───────────────────────────
            11 -> {
                val products = p1 as List<BillingProduct>
                val fragment = target as FragmentStartPremium
                Log.d(fragment.logTag, "Executed this 1")
                // All price reading and the final refresh are skipped when the fragment is not
                // added.
                if (fragment.isAdded) {
                    for (billingProduct in products) {
                        Log.d(fragment.logTag, "initObservers: $billingProduct")
                        Log.d(fragment.logTag, "initObservers: ${billingProduct.productId}")
                        val sku = billingProduct.productId
                        val billingProductWrapper = fragment.billingHelper
                        billingProductWrapper.productConstants()
                        // On this screen the yearly id fills priceState and the weekly id fills
                        // secondaryPriceState. Any other id, monthly included, is ignored.
                        if (sku == "advance_product_yearly") {
                            Log.d(fragment.logTag, "advanceProductYearly: ${billingProduct.pricingPhases}")
                            for (billingProductInfo in billingProduct.pricingPhases) {
                                val rkm = billingProductInfo.recurringMode
                                val yearlyPlan = fragment.priceState
                                when (rkm) {
                                    RecurringMode.FREE       -> yearlyPlan.trialPeriod = billingProductInfo.billingPeriod
                                    RecurringMode.DISCOUNTED -> { }
                                    RecurringMode.ORIGINAL   -> yearlyPlan.price = billingProductInfo.price
                                }
                            }
                        } else {
                            billingProductWrapper.productConstants()
                            if (sku == "advance_product_weekly") {
                                Log.d(fragment.logTag, "advanceProductWeekly: ${billingProduct.pricingPhases}")
                                for (billingProductInfo in billingProduct.pricingPhases) {
                                    val rkm = billingProductInfo.recurringMode
                                    val weeklyPlan = fragment.secondaryPriceState
                                    when (rkm) {
                                        RecurringMode.FREE       -> weeklyPlan.trialPeriod = billingProductInfo.billingPeriod
                                        RecurringMode.DISCOUNTED -> { }
                                        RecurringMode.ORIGINAL   -> weeklyPlan.price = billingProductInfo.price
                                    }
                                }
                            }
                        }
                    }
                    // The price text is refreshed once, after every product has been read.
                    fragment.updatePriceText()
                }
                Unit
            }

            // ── kind 12: FragmentStartWeeklyPremium product prices ─────────────────────
            12 -> {
                val products = p1 as List<BillingProduct>
                val fragment = target as FragmentStartWeeklyPremium
                Log.d(fragment.logTag, "Executed this 1")
                if (fragment.isAdded) {
                    for (billingProduct in products) {
                        Log.d(fragment.logTag, "initObservers: $billingProduct")
                        Log.d(fragment.logTag, "initObservers: ${billingProduct.productId}")
                        val sku = billingProduct.productId
                        fragment.billingHelper.productConstants()
                        // Only the yearly product is read here; every other id is ignored.
                        if (sku == "advance_product_yearly") {
                            Log.d(fragment.logTag, "advanceProductYearly: ${billingProduct.pricingPhases}")
                            for (billingProductInfo in billingProduct.pricingPhases) {
                                val rkm = billingProductInfo.recurringMode
                                val planPriceState = fragment.priceState
                                when (rkm) {
                                    RecurringMode.FREE       -> planPriceState.trialPeriod = billingProductInfo.billingPeriod
                                    RecurringMode.DISCOUNTED -> { }
                                    RecurringMode.ORIGINAL   -> planPriceState.price = billingProductInfo.price
                                }
                            }
                        }
                    }
                    Log.d("PLANSSSS", "Plan Trail ${fragment.priceState.trialPeriod}")
                    val binding = fragment.binding
                    // Falls back to a fixed price while the store price is still empty
                    val yearlyPrice = fragment.priceState.price.ifEmpty { "\$18.57" }
                    // The subtitle is rewritten on each delivery, so a price that arrives later
                    // replaces the fallback.
                    binding.subtitleView.text = "3 days free trial, then ${yearlyPrice} yearly. Cancel any time on Google Play Store. Auto-Renewal."
                }
                Unit
            }

            // ── kind 13: collection element toString, guarding self-reference ──────────
            13 -> {
                // Identity, not equality: only the very collection held as target is replaced by
                // the marker. This keeps a collection that contains itself from recursing forever
                // while it is printed.
                if (p1 === target) {
                    return "(this Collection)"
                }
                // p1 may be null; Kotlin's toString on a nullable value yields "null" in that
                // case.
                return p1.toString()
            }

            // ── kind 14: PlaylistVideoDaoImpl playlists with their videos ──────────────
            14 -> {
                // Two passes over the same statement: the first only collects playlist ids as map
                // keys, then loadVideosInto fills each key's list, then the statement is reset and
                // read again to build the results.
                val connection = p1 as DbConnection
                val dao = target as PlaylistVideoDaoImpl
                val stmt = connection.prepare("SELECT * FROM playlists")
                try {
                    val idCol = StatementUtils.columnIndexOrThrow(stmt, "id")
                    val nameCol = StatementUtils.columnIndexOrThrow(stmt, "name")
                    val map = LongArrayMap<java.util.ArrayList<VideoEntity>>()
                    // Every row's id gets a map key. A duplicate id reuses its existing list,
                    // because a key is added only when indexOfKey reports it absent with a
                    // negative index.
                    while (stmt.step()) {
                        val id = stmt.getLong(idCol)
                        val old = map.indexOfKey(id)
                        if (old < 0) {
                            map.put(id, java.util.ArrayList<VideoEntity>())
                        }
                    }
                    // reset rewinds the statement so the second loop reads the same rows again.
                    // Without it, step would return false at once and the result would be empty.
                    stmt.reset()
                    // loadVideosInto runs between the two passes and receives the map that already
                    // holds every id; the second pass reads each playlist's list from this same
                    // map.
                    dao.loadVideosInto(connection, map)
                    return java.util.ArrayList<Any>().also { dest ->
                        while (stmt.step()) {
                            val id   = stmt.getLong(idCol)
                            // A NULL name becomes an empty string. Results follow row order: rows
                            // (1, "Gym") and (2, NULL) give Gym first, then a playlist with an
                            // empty name.
                            val name = if (stmt.isNull(nameCol)) null else stmt.getText(nameCol)
                            val relation = PlaylistWithVideos(
                                PlaylistEntity2(id, name ?: ""),
                                map.get(stmt.getLong(idCol))!!
                            )
                            dest.add(relation)
                        }
                    }
                } finally {
                    // The statement is closed in finally so an exception from column lookup or
                    // loadVideosInto does not leak it.
                    stmt.close()
                }
            }

            // ── kind 15: SearchHistoryDao_Impl history query ───────────────────────────
            15 -> {
                // Hands the connection to the DAO's static helper and returns whatever that helper
                // produces.
                return SearchHistoryDao_Impl.getStringBody(target as SearchHistoryDao_Impl, p1 as DbConnection)
            }

            // ── kind 16: PlaylistDao playlists with their songs ───────────────────────
            16 -> {
                val connection = p1 as DbConnection
                val dao = target as PlaylistDao
                val _stmt = connection.prepare("SELECT * FROM PlaylistEntity")
                try {
                    // Same two-pass pattern as the video query, but over the playlist_id and
                    // playlist_name columns, with fetchSongs filling the lists between the passes.
                    val _idCol = StatementUtils.columnIndexOrThrow(_stmt, "playlist_id")
                    val _nameCol = StatementUtils.columnIndexOrThrow(_stmt, "playlist_name")
                    val _collectionSongs = LongArrayMap<java.util.ArrayList<SongEntity>>()
                    while (_stmt.step()) {
                        val _tmpKey = _stmt.getLong(_idCol)
                        val _item = _collectionSongs.indexOfKey(_tmpKey)
                        if (_item < 0) {
                            // One list per distinct playlist_id; repeated ids share it.
                            _collectionSongs.put(_tmpKey, java.util.ArrayList<SongEntity>())
                        }
                    }
                    // Rewinds the statement so the result loop sees every row again.
                    _stmt.reset()
                    dao.fetchSongs(connection, _collectionSongs)
                    return java.util.ArrayList<Any>().also { _result ->
                        while (_stmt.step()) {
                            val _id = _stmt.getLong(_idCol)
                            val _name = if (_stmt.isNull(_nameCol)) null else _stmt.getText(_nameCol)
                            // A NULL playlist_name becomes an empty string, as in the video query.
                            val _item_1 = PlaylistEntity(_id, _name ?: "")
                            val _relation = PlaylistWithSongs(
                                _item_1,
                                _collectionSongs.get(_stmt.getLong(_idCol))!!
                            )
                            _result.add(_relation)
                        }
                    }
                } finally {
                    // Closed in finally, so a failed column lookup or fetchSongs does not leave
                    // the statement open.
                    _stmt.close()
                }
            }

            // ── kind 17: SleepTimerDialog remaining-time text ─────────────────────────
            17 -> {
                val timeText = p1 as String
                val dialog = target as SleepTimerDialog
                // The string "null" is a marker, not a time, and it clears the timer text; any
                // other text is shown as is.
                if (timeText == "null") {
                    (dialog.getBinding().timerText as TextView).text = ""
                } else {
                    (dialog.getBinding().timerText as TextView).text = timeText
                }
                Unit
            }

            // ── kind 18: AlbumsFragment album list callback ────────────────────────────
            18 -> {
                val albums = p1 as List<*>
                Log.d("DATAAA", "Album Fragment list size${albums.size}")
                val fragment = target as AlbumsFragment
                if (albums.isNotEmpty()) {
                    // With the shuffle row visible, Album.HEADER is inserted at index 0 of a new
                    // list. Five albums become six rows with the header first, and the incoming
                    // list is not changed.
                    if (fragment.isShuffleVisible) {
                        val wrappedAlbums = arrayListOf<Any?>().apply {
                            addAll(albums)
                            add(0, Album.HEADER)
                        }
                        fragment.adapter?.apply {
                            dataSet = wrappedAlbums
                            notifyDataSetChanged()
                        }
                    } else {
                        fragment.adapter?.apply {
                            dataSet = albums
                            notifyDataSetChanged()
                        }
                    }
                } else {
                    // An empty list clears the adapter and never adds the header, even when
                    // shuffle is visible.
                    fragment.adapter?.apply {
                        dataSet = emptyList()
                        notifyDataSetChanged()
                    }
                }
                Unit
            }

            // ── kind 19: ArtistsFragment artists list callback ─────────────────────────
            19 -> {
                val artists = p1 as List<*>
                val fragment = target as ArtistsFragment
                if (artists.isNotEmpty()) {
                    // Same rule as the albums branch, with Artist.UNKNOWN placed first when the
                    // shuffle row is visible.
                    if (fragment.isShuffleVisible) {
                        val wrappedArtists = arrayListOf<Any?>().apply {
                            addAll(artists)
                            add(0, Artist.UNKNOWN)
                        }
                        fragment.adapter?.apply {
                            dataSet = wrappedArtists
                            notifyDataSetChanged()
                        }
                    } else {
                        fragment.adapter?.apply {
                            dataSet = artists
                            notifyDataSetChanged()
                        }
                    }
                } else {
                    // No artists means an empty adapter, with no leading entry added.
                    fragment.adapter?.apply {
                        dataSet = emptyList()
                        notifyDataSetChanged()
                    }
                }
                Unit
            }

            // ── kind 20: EqualizerFragment preset selected ───────────────────────────
            20 -> {
                var selectedPreset = p1 as Int
                // Position 0 is ignored, so it changes neither the preset, the premium dialog nor
                // the bands.
                if (selectedPreset != 0) {
                    val fragment = target as EqualizerFragment
                    try {
                        // Presets above 2 require premium; otherwise the upsell dialog is shown
                        if (selectedPreset > 2
                            && !AppPreferences.isPremium()
                        ) {
                            if (fragment.isAdded) {
                                val dialog = fragment.premiumDialog
                                // The dialog is shown only if it exists and is not already
                                // showing, so repeated taps do not stack it. The selection is not
                                // saved on this path.
                                if (dialog != null && !dialog.isShowing) {
                                    fragment.premiumDialog?.show()
                                }
                            }
                        } else {
                            // The unadjusted position is stored in the adapter, the fragment and
                            // preferences, while the equalizer gets the position minus one.
                            // Choosing 3 saves 3 and calls usePreset(2).
                            fragment.presetAdapter?.selectedPosition = selectedPreset
                            fragment.savedPresetIndex = selectedPreset
                            AppPreferences.setEqualizerPreset(selectedPreset)

                            if (PlayerState.equalizer != null) {
                                selectedPreset -= 1
                                PlayerState.equalizer!!.usePreset(selectedPreset.toShort())
                            }
                            // Each slider's progress is the band level minus the lowest level, so
                            // the bottom of the range maps to 0. With range [-1500, 1500] and a
                            // band at 300, progress is 1800. bandSliders must hold at least
                            // numberOfBands entries.
                            val numberOfFrequencyBands = PlayerState.equalizer!!.numberOfBands
                            val lowerEqualizerBandLevel =
                                PlayerState.equalizer!!.bandLevelRange[0]
                            for (i in 0 until numberOfFrequencyBands) {
                                val deviceEqualizerSeekbar =
                                    fragment.bandSliders[i] as VerticalSeekBar
                                deviceEqualizerSeekbar.progress =
                                    PlayerState.equalizer!!.getBandLevel(i.toShort()) - lowerEqualizerBandLevel
                            }
                            fragment.presetAdapter?.notifyDataSetChanged()
                        }
                    } catch (e1: IllegalArgumentException) {
                        // All three catches print the error and go on. A failure part-way leaves
                        // the preset saved even if some sliders still show older levels.
                        e1.printStackTrace()
                    } catch (e2: RuntimeException) {
                        e2.printStackTrace()
                    } catch (e3: Exception) {
                        e3.printStackTrace()
                    }
                }
                Unit
            }

            // ── kind 21: FolderAudioFragment folder list callback ─────────────────────
            21 -> {
                val folders = p1 as List<*>
                val foldersList = arrayListOf<Any?>().apply { addAll(folders) }
                if (foldersList.isNotEmpty()) {
                    // A null entry goes at index 0 only when at least one folder exists. Four
                    // folders submit five items, while the title below still reads All folders
                    // (4); with no folders, an empty list is submitted and the title shows 0.
                    foldersList.add(0, null)
                }

                val fragment = target as FolderAudioFragment
                val safeFolders = foldersList
                // submitList receives a new list on every call, never the incoming one.
                fragment.adapter.submitList(safeFolders)
                val binding = fragment.binding!!
                binding.titleText.text = "All folders (${folders.size})"
                Unit
            }

            // ── kind 22: invokes the wrapped lambda ───────────────────────────────────
            22 -> {
                // Used by the lambda constructor. The lambda runs without p1, and its return value
                // is handed back to the caller.
                val handler = target as Function0<Any?>
                return handler.invoke()
            }

            // ── kind 23: PlayerFragment back press ────────────────────────────────────
            23 -> {
                (target as PlayerFragment).mainActivity().onBackPressed()
                // p1 is ignored; the back press is passed to the activity that mainActivity
                // returns.
                Unit
            }

            // ── kind 24: PlayerPlaybackControlsFragment sleep timer selection ─────────
            24 -> {
                // Same option codes and steps as the settings branch (8 off, 5 end of song,
                // anything else timed), with scheduling done by this fragment. The two branches
                // must change together to keep both screens in step.
                val fragment = target as PlayerPlaybackControlsFragment
                val durationInHours = p1 as Int
                if (durationInHours == 8) {
                    PlayerState.isTimerOff = true
                    PlayerState.service?.pendingQuit = false
                    PlayerState.sleepTimer?.cancel()
                    WorkManager.getInstance(fragment.requireContext()).cancelUniqueWork("SleepTimerWork")
                } else {
                    try {
                        PlayerState.isTimerOff = false
                        val isEndOfSong = durationInHours == 5
                        PlayerState.service?.pendingQuit = isEndOfSong
                        if (isEndOfSong) {
                            Log.d("DATADIALOG", "called")
                            PlayerState.timerTextCallback?.invoke("null")
                            PlayerState.sleepTimer?.cancel()
                        } else {
                            PlayerState.startSleepTimer(durationInHours)
                        }
                        fragment.scheduleSleepTimer(
                            durationInHours.toLong(),
                            fragment.requireContext(), isEndOfSong
                        )
                    } catch (e: Exception) {
                        ErrorLogger.logError("workManagerTAG", e)
                    }
                }
                Unit
            }

            // ── kind 25: PlaylistsFragment playlist list callback ─────────────────────
            25 -> {
                val playlists = p1 as List<*>
                val fragment = target as PlaylistsFragment
                // A non-empty list is handed to the adapter as is; an empty one is replaced by a
                // fresh empty list.
                if (playlists.isNotEmpty()) {
                    fragment.adapter?.apply {
                        dataSet = playlists
                        notifyDataSetChanged()
                    }
                } else {
                    fragment.adapter?.apply {
                        dataSet = emptyList<Any>()
                        notifyDataSetChanged()
                    }
                }
                Unit
            }

            // ── default (kind 26): EntrancePromoFragment update handling ─────────────
            else -> {
                // Reached for kind 26 and for any other unmatched kind, so the argument must be an
                // update info object.
                val appUpdateInfo = p1 as UpdateInfo
                val fragment = target as EntrancePromoFragment
                // A detached fragment gets neither the update flow nor the ad flow.
                if (fragment.isAdded) {
                    // Only an availability value of 2 leads to the update flow; every other value,
                    // and an absent pending intent, falls through to startAdFlow below.
                    if (appUpdateInfo.updateAvailability == 2) {
                        UpdateOptions.createDefault()
                        val pendingIntent = appUpdateInfo.pendingIntent
                        if (pendingIntent != null) {
                            try {
                                // isAdded is checked again inside the try, just before launching.
                                if (fragment.isAdded) {
                                    UpdateOptions.createDefault()
                                    // isIntentUsed is set before launching so a second delivery of
                                    // the same UpdateInfo does not launch the update flow twice;
                                    // that second delivery returns without calling startAdFlow.
                                    if (!appUpdateInfo.isIntentUsed) {
                                        appUpdateInfo.isIntentUsed = true
                                        val intentSender = pendingIntent.intentSender
                                        val userMessagingRequest = IntentSenderRequest.Builder(intentSender)
                                            .build()
                                        fragment.resultLauncher.launch(userMessagingRequest)
                                        return Unit
                                    }
                                }
                                // Reached when the fragment is no longer added or the intent was
                                // already used. Neither case launches the flow or calls
                                // startAdFlow.
                                return Unit
                            } catch (e: IntentSender.SendIntentException) {
                                // A failure to send the intent, or any other exception while
                                // building or launching the request, falls back to the ad flow.
                                fragment.startAdFlow()
                                return Unit
                            } catch (e: Exception) {
                                fragment.startAdFlow()
                                return Unit
                            }
                        }
                    }
                    // Runs when no update is available or no pending intent exists, so the
                    // entrance screen always moves on to the ad flow in those cases.
                    fragment.startAdFlow()
                }
                Unit
            }
        }
    }
}
