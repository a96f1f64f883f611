/*
 * Click handler for the music detail screen whose mode picks one of two actions. Mode 0 packs the
 * current track's identifiers and related list into a Bundle and requests navigation through the
 * fragment's launchWhenCreated. Any other mode opens the track in an external app through a track
 * URI and shows a message when no app can handle it. Both paths log an analytics event before
 * acting.
 */
package app.recognizer.ui;

import logging.Logger;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.music.audioplayer.playmp3music.helpers.recognizer.model.ModelMusicDetail;
import com.music.audioplayer.playmp3music.helpers.recognizer.model.ModelRelatedMusic;
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.music_detail.FragmentMusicDetail;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.navigation.FragmentNavigationAction;

public final class MusicDetailClickListener implements View.OnClickListener {
    public final int mode;
    public final FragmentMusicDetail fragment;

    public MusicDetailClickListener(FragmentMusicDetail fragmentMusicDetail, int hasPlay) {
        this.mode = hasPlay;
        this.fragment = fragmentMusicDetail;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                FragmentMusicDetail fragmentMusicDetail = this.fragment;
                try {
                    Bundle fromFragment = new Bundle();
                    // The title is stored as null when no music detail is loaded.
                    fromFragment.putString("id", this.fragment.youtubeId);
                    ModelMusicDetail modelMusicDetail = this.fragment.musicDetail;
                    fromFragment.putString("title", modelMusicDetail != null ? modelMusicDetail.getSongTitle() : null);
                    ArrayList<ModelRelatedMusic> arrayList = fragmentMusicDetail.relatedMusicList;
                    try {
                        // Channel and thumbnail come only from the first related item and are left
                        // out for an empty list; the full list still goes in as dataList.
                        if (arrayList.size() > 0) {
                            fromFragment.putString("channel", arrayList.get(0).getChannelName());
                            fromFragment.putString("thumbnail", arrayList.get(0).getThumbnailUrl());
                        }
                        fromFragment.putParcelableArrayList("dataList", arrayList);
                        Logger.logEvent("exp_discovery_full_song");
                        // The event is logged before navigation is requested, and the action
                        // carries two resource ids and the Bundle.
                        fragmentMusicDetail.launchWhenCreated(new FragmentNavigationAction(fragmentMusicDetail, 2131362321, 2131361874, fromFragment));
                    } catch (Exception e2) {
                        // Any exception in either try block, including a null related list
                        // reaching size(), is only printed, so a failing click does nothing more.
                        e2.printStackTrace();
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                break;
            }
            default: {
                ModelMusicDetail modelMusicDetail = this.fragment.musicDetail;
                // Java string concatenation turns a missing detail into the text null, so the URI
                // is still built and the launch still goes ahead.
                Uri SPOTIFY_URI = Uri.parse("spotify:track:" + (modelMusicDetail != null ? modelMusicDetail.getSpotifyId() : null));
                Intent launchIntent = new Intent(android.content.Intent.ACTION_VIEW, SPOTIFY_URI);
                // Restricting the intent to one package means no chooser is offered; if that app
                // is absent, startActivity throws ActivityNotFoundException.
                launchIntent.setPackage("com.spotify.music");
                try {
                    Logger.logEvent("exp_discovery_spotify");
                    this.fragment.startActivity(launchIntent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    FragmentMusicDetail fragmentMusicDetail = this.fragment;
                    // Only ActivityNotFoundException is caught here; the message shown comes from
                    // a string resource.
                    String string = fragmentMusicDetail.getString(2132017734);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    fragmentMusicDetail.showToast(string);
                }
                break;
            }
        }
    }
}
