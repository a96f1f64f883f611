/*
 * Drives song recognition from the microphone. onFirstViewCreated builds a RecognizerConfig from
 * string resources, reuses or creates a device id kept in shared preferences, picks and starts a
 * listener for the recognition mode, then calls startRecording. startRecording shows the listening
 * animation and, when recognitionStarted is true and nothing is recording yet, starts a daemon
 * RecognizerWorker. onResult parses a JSON reply, stops the recognizer and either navigates to the
 * detail destination with a ModelMusicDetail or switches the layout. onDestroyView cancels the
 * worker, releases the engine and listener, and turns ads back on after onFirstViewCreated turned
 * them off.
 */
package com.music.audioplayer.playmp3music.ui.fragments.recognizer.recognizer

import logging.Logger
import remote.RemoteRecognizer
import combined.MultiRecognizer
import extensions.onClick
import app.preferences.AppPreferences
import databinding.LocalRecognizer
import app.databinding.SelectableItemBinding
import com.acrcloud.rec.sdk.ACRCloudConfig.ACRCloudFingerprintType
import com.acrcloud.rec.sdk.ACRCloudConfig.ACRCloudNetworkProtocol
import com.acrcloud.rec.sdk.ACRCloudConfig.ACRCloudRecMode
import com.acrcloud.rec.sdk.ACRCloudConfig.CreateFingerprintMode
import com.acrcloud.rec.sdk.utils.ACRCloudException
import com.bumptech.glide.ExceptionFormatter
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.helpers.recognizer.model.ModelMusicDetail
import com.music.audioplayer.playmp3music.ui.fragments.base.BaseFragment
import app.adcache.AdHolder
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import manager.RecognizerManager
import worker.RecognizerWorker
import recognizer.RecognitionResult
import recognizer.RecognizerActivity
import recognizer.RecognizerConfig
import org.json.JSONException
import org.json.JSONObject

class FragmentRecognizer : BaseFragment<SelectableItemBinding>(R.layout.fragment_identifier) {

    /**
     * Created in onFirstViewCreated and set back to null in onDestroyView, so startRecording and
     * onResult must handle null.
     */
    private var recognizer: RecognizerActivity? = null

    /**
     * Assigned only in onFirstViewCreated; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mConfig: RecognizerConfig

    /**
     * Stops startRecording from launching a second worker. It is set in startRecording and cleared
     * by onResult, or straight away when the recorder lacks a config, listener or fragment.
     */
    private var isRecording : Boolean = false
    /**
     * Becomes true only when a listener started without error, or when a listener already existed.
     * Until then startRecording shows the failed_init toast and does nothing else. onDestroyView
     * resets it.
     */
    private var recognitionStarted : Boolean = false
    private val logTag = "FragmentIdentifier"


    override fun onViewReady() {

    }

    /**
     * Order matters: the config must be complete before it is given to the recorder, and the
     * device id must exist before a listener is built from it.
     */
    override fun onFirstViewCreated() {

        // Theme indexes 0, 6, 7, 8 and 9 give selected = false; any other index, for example 3,
        // gives true.
        binding!!.selected = when (AppPreferences.getSelectedTheme()) {
            0, 6, 7, 8, 9 -> false
            else -> true
        }

        // Ads stay off while this screen exists; onDestroyView sets the flag back to true.
        AdHolder.adsEnabled = false
        binding!!.iconView.setOnClickListener{onBackPressed()}
        binding!!.actionButton.onClick {
            startRecording()
        }

        // Sets default values. The apply block that follows overwrites several of them, so the
        // values in effect are the later ones.
        mConfig = RecognizerConfig().apply {
            recMode = ACRCloudRecMode.REC_MODE_REMOTE
            timeoutMs = 5000
            maxRecordSeconds = 30000
            accessKey = ""
            accessSecret = ""
            salt = ""
            host = ""
            protocol = ACRCloudNetworkProtocol.PROTOCOL_HTTPS
            fragment = null
            context = null
            minDuration = 1

            val type = ACRCloudFingerprintType.FINGERPRINT_TYPE_NONE
            maxFingerprintSeconds = 100
            sampleRate = 96000
            fingerprintMode = CreateFingerprintMode.DEFAULT
        }

        // Binding fragment is required: startRecording refuses to start a worker when
        // config.fragment is null. maxRecordSeconds ends up as 20000, not the earlier 30000.
        mConfig.apply {
            fragment = this@FragmentRecognizer
            context = this@FragmentRecognizer.context
            accessKey = getString(R.string.acr_cloud_access_key)
            salt = getString(R.string.acr_cloud_secret)
            host = getString(R.string.acr_cloud_host)
            protocol = ACRCloudNetworkProtocol.PROTOCOL_HTTPS
            recMode = ACRCloudRecMode.REC_MODE_REMOTE
            maxRecordSeconds = 20000
        }

        recognizer = RecognizerActivity()
        val recorder = recognizer!!

        // RecognizerManager receives minDuration from the config (1 here), so the manager and the
        // recorder use the same value.
        RecognizerManager.minDuration = mConfig.minDuration
        recorder.config = mConfig

        // Reuse the stored device id, or create and store a new one
        var dataStr: String? = ""
        // Mode 0 is Context.MODE_PRIVATE. commit() writes the new id synchronously. If any step
        // throws, the exception is only printed and dataStr keeps whatever it held at that point.
        try {
            val prefs = mConfig.context.getSharedPreferences("acrcloud",0)
            dataStr = prefs.getString("id","")
            if(dataStr==null || dataStr.isEmpty()) {
                dataStr = recorder.createDeviceId()
                val editor = prefs.edit()
                editor.putString("id",dataStr)
                editor.commit()
            }
        } catch (e:Exception) {
            e.printStackTrace()
        }

        // Becomes true only after a listener starts successfully; its final value is copied to
        // recognitionStarted.
        var started = false
        val tmpConfig = recorder.config!!
        // A listener is built when the mode is remote or none exists yet; otherwise the listener
        // already present counts as started. With recMode forced to REC_MODE_REMOTE above, this
        // branch runs and builds a RemoteRecognizer.
        if(tmpConfig.recMode==ACRCloudRecMode.REC_MODE_REMOTE || recorder.listener==null) {
            if(tmpConfig.recMode== ACRCloudRecMode.REC_MODE_LOCAL) {
                recorder.listener = LocalRecognizer(tmpConfig,dataStr)
            } else if(tmpConfig.recMode==ACRCloudRecMode.REC_MODE_REMOTE) {
                recorder.listener = RemoteRecognizer(11,tmpConfig,dataStr)
            } else if(tmpConfig.recMode== ACRCloudRecMode.REC_MODE_BOTH) {
                // Both mode wraps a local and a remote recognizer in one MultiRecognizer, with
                // parallel set to false.
                recorder.listener = MultiRecognizer(0).apply {
                    parallel = false
                    finished = false
                    localRecognizer = LocalRecognizer(tmpConfig, dataStr)
                    remoteRecognizer = RemoteRecognizer(11, tmpConfig, dataStr)
                }
            } else {
                // Unsupported mode: recognition stays unavailable
                recognitionStarted = started
                // started is still false here, so startRecording shows the animation, then the
                // failed_init toast, and returns early.
                startRecording()
                Logger.logEvent("recognizer_search")
                return
            }

            // On ACRCloudException the formatted error goes to the recorder as a result and the
            // listener is cleared. started stays false, so recording is refused later.
            try {
                recorder.listener!!.start()
                started = true
            } catch (e: ACRCloudException) {
                val result = RecognitionResult()
                result.text = ExceptionFormatter.format(e)
                recorder.sendResult(result)
                recorder.listener = null
            }
        } else {
            started = true
        }

        // Example: when listener.start() throws, started stays false, recognitionStarted becomes
        // false, and the next startRecording call only shows the toast.
        recognitionStarted = started
        startRecording()
        Logger.logEvent("recognizer_search")
    }


    /**
     * Stops the recognizer and clears isRecording before parsing, so a later startRecording can
     * begin again even when the reply cannot be parsed.
     */
    fun onResult(data: String?) {
        if(recognizer!=null) {
            recognizer!!.stop()
            isRecording = false
        }

        try {
            Log.d(logTag,"data: $data")

            // A null data becomes the text "null", which is not a JSON object; JSONObject throws
            // JSONException, and the outer catch prints it.
            val jObject =JSONObject(data.toString())
            // Status code 0 means metadata is read; any other code switches to rightLayout.
            val status = jObject.getJSONObject("status").getInt("code")
            if(status == 0) {
                val metadata = jObject.getJSONObject("metadata")
                // The humming, music and streams sections are each tried in that order; only the
                // first entry of each is used, and the first matched section ends processing.
                if(metadata.has("humming")) {
                    // Any exception in this section, such as a missing album or external_metadata,
                    // is printed and control falls through to the next section.
                    try {
                        val musicDataArray = metadata.getJSONArray("humming")
                        if (musicDataArray.length() > 0) {
                            // Uses the first entry only. title, artists, album.name and
                            // external_metadata are required. release_date, label and duration_ms
                            // default to blank, and a missing genres becomes "Not available".
                            val musicData = musicDataArray.get(0) as JSONObject
                            val title = musicData.getString("title")
                            val releaseDate = if(musicData.has("release_date")) musicData.getString("release_date") else ""
                            val singersArray = musicData.getJSONArray("artists")
                            val singer = if(singersArray.length()>0) {
                                val singerName = singersArray.get(0) as JSONObject
                                singerName.getString("name")
                            } else {
                                ""
                            }
                            val genre = if(musicData.has("genres")) {
                                // If genres is present but empty, get(0) throws; the catch below
                                // then skips the whole section.
                                val genreName = musicData.getJSONArray("genres").get(0) as JSONObject
                                genreName.getString("name")
                            } else {
                                "Not available"
                            }


                            val album = musicData.getJSONObject("album")
                            val albumName = album.getString("name")

                            var youtubeId = ""
                            var spotifyId = ""

                            // The YouTube vid and the Spotify track id are read only when their
                            // keys exist; otherwise they stay blank.
                            val externalMetadata = musicData.getJSONObject("external_metadata")
                            if(externalMetadata.has("youtube")) {
                                youtubeId = externalMetadata.getJSONObject("youtube").getString("vid")
                            }
                            if(externalMetadata.has("spotify")) {
                                val track = externalMetadata.getJSONObject("spotify")
                                spotifyId = track.getJSONObject("track").getString("id")
                            }
                            val label = if(musicData.has("label")) musicData.getString("label") else ""
                            val duration = if(musicData.has("duration_ms")) musicData.getString("duration_ms") else ""
                            // Argument order must match the ModelMusicDetail constructor: title,
                            // singer, youtubeId, spotifyId, genre, releaseDate, duration, label,
                            // albumName.
                            val musicDetail = ModelMusicDetail(title,singer,youtubeId ,spotifyId,genre,releaseDate,duration,label,albumName)
                            val bundle = Bundle().apply {
                                putParcelable("data",musicDetail)
                            }
                            // launchWhenResumed holds the navigation until the fragment is
                            // resumed. The return below ends processing even when the fragment is
                            // not added and no navigation happens.
                            if(isAdded) lifecycleScope.launchWhenResumed {
                                navigateWithArgs(R.id.recognizer, R.id.nav_musicDetail,bundle)
                            }
                            return
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Same field rules as the humming section; this section is reached only when
                // humming was missing, empty or failed.
                if(metadata.has("music")) {
                    try {
                        val musicDataArray = metadata.getJSONArray("music")
                        if (musicDataArray.length() > 0) {
                            val musicData = musicDataArray.get(0) as JSONObject
                            val title = musicData.getString("title")
                            val releaseDate = if(musicData.has("release_date")) musicData.getString("release_date") else ""
                            val singersArray = musicData.getJSONArray("artists")
                            val singer = if(singersArray.length()>0) {
                                val singerName = singersArray.get(0) as JSONObject
                                singerName.getString("name")
                            } else {
                                ""
                            }
                            val genre = if(musicData.has("genres")) {
                                val genreName = musicData.getJSONArray("genres").get(0) as JSONObject
                                genreName.getString("name")
                            } else {
                                "Not available"
                            }


                            val album = musicData.getJSONObject("album")
                            val albumName = album.getString("name")

                            var youtubeId = ""
                            var spotifyId = ""

                            val externalMetadata = musicData.getJSONObject("external_metadata")
                            if(externalMetadata.has("youtube")) {
                                youtubeId = externalMetadata.getJSONObject("youtube").getString("vid")
                            }
                            if(externalMetadata.has("spotify")) {
                                val track = externalMetadata.getJSONObject("spotify")
                                spotifyId = track.getJSONObject("track").getString("id")
                            }
                            val label = if(musicData.has("label")) musicData.getString("label") else ""
                            val duration = if(musicData.has("duration_ms")) musicData.getString("duration_ms") else ""
                            val musicDetail = ModelMusicDetail(title,singer,youtubeId ,spotifyId,genre,releaseDate,duration,label,albumName)
                            val bundle = Bundle().apply {
                                putParcelable("data",musicDetail)
                            }
                            if(isAdded) lifecycleScope.launchWhenResumed {
                                navigateWithArgs(R.id.recognizer, R.id.nav_musicDetail,bundle)
                            }
                            return
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Last section tried. If it is also missing, empty or failing, onResult returns
                // without changing the layout, so the animation stays visible.
                if(metadata.has("streams")) {
                    try {
                        val musicDataArray = metadata.getJSONArray("streams")
                        if (musicDataArray.length() > 0) {
                            val musicData = musicDataArray.get(0) as JSONObject
                            val title = musicData.getString("title")
                            val releaseDate = if(musicData.has("release_date")) musicData.getString("release_date") else ""
                            val singersArray = musicData.getJSONArray("artists")
                            val singer = if(singersArray.length()>0) {
                                val singerName = singersArray.get(0) as JSONObject
                                singerName.getString("name")
                            } else {
                                ""
                            }
                            val genre = if(musicData.has("genres")) {
                                val genreName = musicData.getJSONArray("genres").get(0) as JSONObject
                                genreName.getString("name")
                            } else {
                                "Not available"
                            }


                            val album = musicData.getJSONObject("album")
                            val albumName = album.getString("name")

                            var youtubeId = ""
                            var spotifyId = ""

                            val externalMetadata = musicData.getJSONObject("external_metadata")
                            if(externalMetadata.has("youtube")) {
                                youtubeId = externalMetadata.getJSONObject("youtube").getString("vid")
                            }
                            if(externalMetadata.has("spotify")) {
                                val track = externalMetadata.getJSONObject("spotify")
                                spotifyId = track.getJSONObject("track").getString("id")
                            }
                            val label = if(musicData.has("label")) musicData.getString("label") else ""
                            val duration = if(musicData.has("duration_ms")) musicData.getString("duration_ms") else ""
                            val musicDetail = ModelMusicDetail(title,singer,youtubeId ,spotifyId,genre,releaseDate,duration,label,albumName)
                            val bundle = Bundle().apply {
                                putParcelable("data",musicDetail)
                            }
                            if(isAdded) lifecycleScope.launchWhenResumed {
                                navigateWithArgs(R.id.recognizer, R.id.nav_musicDetail,bundle)
                            }
                            return
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                // For a non-zero status, the animation and leftLayout are hidden and rightLayout
                // is shown, deferred until the fragment is resumed.
                if(isAdded) lifecycleScope.launchWhenResumed {
                    binding!!.animationView.visibility = View.GONE
                    binding!!.leftLayout.visibility = View.GONE
                    binding!!.rightLayout.visibility = View.VISIBLE
                }
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }


    /**
     * Resets the layout to the listening state before any check, so the animation plays even when
     * recognition is unavailable.
     */
    fun startRecording() {
        binding!!.rightLayout.visibility = View.GONE
        binding!!.leftLayout.visibility = View.VISIBLE
        binding!!.animationView.visibility = View.VISIBLE
        binding!!.animationView.playAnimation()

        if (!recognitionStarted) {
            showToastResId(R.string.failed_init)
            return
        }

        // A call made while isRecording is true changes only the layout.
        if (!isRecording) {
            isRecording = true
            recognizer?.apply {
                config.also {
                    // Needs a config, a listener and config.fragment. If any is missing,
                    // isRecording is cleared so a later call can try again.
                    if (it != null && listener != null && it.fragment != null) {
                        // Stops any earlier run before a new worker is created and stored.
                        stop()
                        // The worker runs as a daemon thread and is kept in worker, so
                        // onDestroyView can mark it cancelled.
                        worker = RecognizerWorker(listener,this).apply { isDaemon = true }.also {
                            it.start()
                        }
                        recognizing = true
                    } else {
                        isRecording = false
                    }
                }
            }
            System.currentTimeMillis().also { }
        }
    }


    override fun onBackPressed() {

    }


    /**
     * Release happens in two separate try blocks, so an error while cancelling the worker or
     * releasing the engine does not skip releasing the listener.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        Log.e(logTag, "release")
        recognizer?.let {rec ->
            try {
                // Marks the worker cancelled, releases the shared engine and clears recognizing on
                // the recorder.
                rec.worker?.cancelled = true
                RecognizerManager.engine.release()
                rec.recognizing = false
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            try {
                // The listener is stopped before it is released, then set to null so nothing else
                // uses it.
                recognizer?.let {
                    if (it.listener != null) {
                        it.stop()
                        it.listener?.release()
                        it.listener = null
                    }
                }

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // With the recognizer gone, recognition must go through onFirstViewCreated again
            // before recording can start.
            recognitionStarted = false
            recognizer = null
        }
        // Runs even when recognizer was already null, so ads are always turned back on when the
        // view is destroyed.
        AdHolder.adsEnabled = true
    }

    /**
     * Recreating the destination navigates to R.id.recognizer, the same id onResult uses as the
     * source of its navigation.
     */
    override fun recreateCurrentDestination() {
        navigateToId(R.id.recognizer)
    }
}
