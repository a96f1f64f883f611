/*
 * Handles every click on the YouTube player screen and its two playlist dialogs, with the kind
 * given at construction choosing the action inside one switch. Each action reads and writes shared
 * fields of the FragmentYtPlayer passed in: playlistDialog and createPlaylistDialog,
 * playerController, the isLoading and isFullscreen flags, selectedPosition into videoList, and the
 * view binding. Player commands go through PlayerBridge.callFunction by JavaScript function name.
 * The playlist dialog (kind 6) wires its add row to a new instance of kind 0 and its cancel text
 * to kind 1, and the create dialog built by kind 0 wires its cancel button to kind 2.
 */
package app.ytplayer.ui;

import android.app.Dialog;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import navigation.DialogAction;

import app.ui.adapters.RelatedVideoAdapter;

import app.databinding.EditTextHolder;

import com.google.android.material.button.MaterialButton;
import com.music.audioplayer.playmp3music.R;
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.player.CreatePlaylistClickListener;
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.player.CreatePlaylistDialogCallback;
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.player.FragmentYtPlayer;

import compat.ContextPermissions;

import helpers.LogHelper;

import logging.Logger;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import youtubeweb.PlayerBridge;

public final class PlayerClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 opens the create dialog, 1 closes the playlist dialog, 2
     * closes the create dialog, 3 plays or pauses, 4 goes to the next video, 5 goes to the
     * previous one, 6 opens the playlist dialog, 7 runs a dialog action and releases the player
     * view, and any other value toggles fullscreen.
     */
    public final int kind;
    public final FragmentYtPlayer player;

    public PlayerClickListener(FragmentYtPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final void onClick(View v) {
        FragmentYtPlayer fragment = this.player;
        switch (this.kind) {
            case 0: {
                // The playlist dialog, whose add row leads here, is dismissed first so only the
                // create dialog stays on screen.
                Dialog playlistDialog = fragment.playlistDialog;
                if (playlistDialog != null) {
                    playlistDialog.dismiss();
                }
                Context context = fragment.getContext();
                // Without a context nothing is built and the click is ignored.
                if (context != null) {
                    // The new Dialog is stored in the fragment before inflation, so the steps
                    // below and the cancel handler of kind 2 reach this instance through the
                    // field.
                    fragment.createPlaylistDialog = new Dialog(context);
                    LayoutInflater inflater = fragment.getLayoutInflater();
                    Display display = null;
                    View root = inflater.inflate(2131558477, null, false);
                    // id of the first required view that could not be found
                    int missingId = 2131362072;
                    MaterialButton cancelPlaylistBtn = (MaterialButton) ViewBindings.findChildViewById(root, 2131362072);
                    if (cancelPlaylistBtn != null) {
                        missingId = 2131362074;
                        MaterialButton savePlaylistBtn = (MaterialButton) ViewBindings.findChildViewById(root, 2131362074);
                        if (savePlaylistBtn != null) {
                            missingId = 2131362216;
                            EditText playlistName = (EditText) ViewBindings.findChildViewById(root, 2131362216);
                            if (playlistName != null) {
                                missingId = 2131362405;
                                // These two views are only checked for presence; they are not
                                // passed to EditTextHolder.
                                if (ViewBindings.findChildViewById(root, 2131362405) != null) {
                                    missingId = 2131363041;
                                    if (ViewBindings.findChildViewById(root, 2131363041) != null) {
                                        ConstraintLayout layout = (ConstraintLayout) root;
                                        // The holder carries the root, both buttons and the name
                                        // field to CreatePlaylistClickListener, which also gets
                                        // the fragment and context.
                                        EditTextHolder binding = new EditTextHolder(layout, cancelPlaylistBtn, savePlaylistBtn, playlistName);
                                        Dialog dialog = fragment.createPlaylistDialog;
                                        if (dialog != null) {
                                            dialog.setContentView(layout);
                                        }
                                        Dialog dialog2 = fragment.createPlaylistDialog;
                                        if (dialog2 != null) {
                                            Window window = dialog2.getWindow();
                                            if (window != null) {
                                                LogHelper.applyBackground(0, window);
                                            }
                                        }
                                        Dialog dialog3 = fragment.createPlaylistDialog;
                                        if (dialog3 != null) {
                                            Window window2 = dialog3.getWindow();
                                            if (window2 != null) {
                                                // Width comes from the activity's metrics on display
                                                // 0; if the activity, display manager or display is
                                                // absent, or any step throws, 350 pixels is used
                                                // instead and the exception is logged under
                                                // getScreenWidth.
                                                Context activity = fragment.getActivity();
                                                int widthPixels;
                                                if (activity != null) {
                                                    try {
                                                        DisplayManager displayManager = ContextPermissions.getSystemService(activity, DisplayManager.class);
                                                        if (displayManager != null) {
                                                            display = displayManager.getDisplay(0);
                                                        }
                                                        if (display != null) {
                                                            widthPixels = activity.createDisplayContext(display).getResources().getDisplayMetrics().widthPixels;
                                                        } else {
                                                            widthPixels = 350;
                                                        }
                                                    } catch (Exception e) {
                                                        Logger.logError("getScreenWidth", e);
                                                        widthPixels = 350;
                                                    }
                                                } else {
                                                    widthPixels = 350;
                                                }
                                                // The dialog takes 95% of that width, truncated to
                                                // int, and wraps its content in height (-2); for
                                                // example 1080 gives 1026, and the 350 fallback
                                                // gives 332 from 332.5.
                                                window2.setLayout((int) (widthPixels * 0.95d), -2);
                                            }
                                        }
                                        // Cancel closes only this dialog through kind 2; the
                                        // playlist dialog dismissed above is not reopened.
                                        cancelPlaylistBtn.setOnClickListener(new PlayerClickListener(fragment, 2));
                                        savePlaylistBtn.setOnClickListener(new CreatePlaylistClickListener(binding, fragment, context));
                                        // The dialog is shown only while the fragment is added, so
                                        // a click arriving after detach builds the dialog without
                                        // showing it.
                                        if (fragment.isAdded()) {
                                            Dialog dialog5 = fragment.createPlaylistDialog;
                                            if (dialog5 != null) {
                                                dialog5.show();
                                                return;
                                            }
                                        }
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a required view is absent; the tracked id is turned into
                    // its resource name for the exception message, so a layout mismatch fails here
                    // rather than later.
                    String resourceName = root.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                return;
            }
            case 1: {
                // The field keeps its reference after dismissal; kind 6 replaces it on the next
                // open.
                Dialog dialog6 = fragment.playlistDialog;
                if (dialog6 != null) {
                    dialog6.dismiss();
                }
                return;
            }
            case 2: {
                // Used by the create dialog's cancel button set up in kind 0.
                Dialog createDialog = fragment.createPlaylistDialog;
                if (createDialog != null) {
                    createDialog.dismiss();
                }
                return;
            }
            case 3: {
                YouTubePlayer controller = fragment.playerController;
                if (controller != null) {
                    Context context2 = fragment.getContext();
                    if (context2 != null) {
                        // isLoading is true only after YouTubePlayerListener has seen PLAYING and
                        // false after any other state, so a click while playing pauses and in any
                        // other state plays.
                        if (fragment.isLoading) {
                            PlayerBridge bridge = (PlayerBridge) controller;
                            bridge.callFunction(bridge.receiver, "pauseVideo", new Object[0]);
                            fragment.binding.mThumbnail.setImageDrawable(ContextPermissions.getDrawable(context2, R.drawable.ic_pause_play_yt_player));
                        } else {
                            PlayerBridge bridge = (PlayerBridge) controller;
                            bridge.callFunction(bridge.receiver, "playVideo", new Object[0]);
                            fragment.binding.mThumbnail.setImageDrawable(ContextPermissions.getDrawable(context2, R.drawable.ic_yt_player_play_btn));
                        }
                    }
                }
                return;
            }
            case 4: {
                // isFullscreen acts as a gate: YouTubePlayerListener sets it true on PLAYING and
                // this branch clears it, so one skip is accepted until the new video starts
                // playing. The bound stops at the last item: with 5 videos, position 3 moves to 4,
                // and at 4 the click does nothing.
                if (fragment.isFullscreen && fragment.selectedPosition < fragment.videoList.size() - 1) {
                    fragment.selectedPosition++;
                    fragment.isFullscreen = false;
                    // The labels are updated from the new item even when no controller exists to
                    // load it.
                    fragment.binding.mAuthor.setText(fragment.videoList.get(fragment.selectedPosition).getSongTitle());
                    fragment.binding.mCurrentTime.setText(fragment.videoList.get(fragment.selectedPosition).getChannelName());
                    YouTubePlayer controller = fragment.playerController;
                    if (controller != null) {
                        // The new item's video id is loaded from second 0.
                        String videoId = fragment.videoList.get(fragment.selectedPosition).getVideoId();
                        ((PlayerBridge) controller).loadVideo(videoId, 0.0f);
                    }
                }
                return;
            }
            case 5: {
                // Mirrors kind 4 at the lower bound: at position 0 the click is ignored, and the
                // same isFullscreen gate allows one step until playback resumes.
                if (fragment.isFullscreen) {
                    if (fragment.selectedPosition > 0) {
                        fragment.selectedPosition--;
                        fragment.isFullscreen = false;
                        fragment.binding.mAuthor.setText(fragment.videoList.get(fragment.selectedPosition).getSongTitle());
                        fragment.binding.mCurrentTime.setText(fragment.videoList.get(fragment.selectedPosition).getChannelName());
                        YouTubePlayer controller = fragment.playerController;
                        if (controller != null) {
                            String videoId2 = fragment.videoList.get(fragment.selectedPosition).getVideoId();
                            ((PlayerBridge) controller).loadVideo(videoId2, 0.0f);
                        }
                    }
                }
                return;
            }
            case 6: {
                Context context3 = fragment.getContext();
                if (context3 != null) {
                    // As in kind 0, the dialog is stored in the fragment before inflation, and
                    // missingId follows the same first-missing-view scheme.
                    fragment.playlistDialog = new Dialog(context3);
                    LayoutInflater inflater2 = fragment.getLayoutInflater();
                    Display display = null;
                    View root = inflater2.inflate(2131558470, null, false);
                    // id of the first required view that could not be found
                    int missingId = 2131362491;
                    LinearLayout addNewPlaylistLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131362491);
                    if (addNewPlaylistLayout != null) {
                        missingId = 2131362808;
                        RecyclerView videoRecyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131362808);
                        if (videoRecyclerView != null) {
                            missingId = 2131363041;
                            // Checked for presence only; this view is not used afterwards.
                            if (ViewBindings.findChildViewById(root, 2131363041) != null) {
                                missingId = 2131363049;
                                TextView cancelBtn = (TextView) ViewBindings.findChildViewById(root, 2131363049);
                                if (cancelBtn != null) {
                                    ConstraintLayout layout = (ConstraintLayout) root;
                                    Dialog dialog7 = fragment.playlistDialog;
                                    if (dialog7 != null) {
                                        dialog7.setContentView(layout);
                                    }
                                    Dialog dialog8 = fragment.playlistDialog;
                                    if (dialog8 != null) {
                                        Window window3 = dialog8.getWindow();
                                        if (window3 != null) {
                                            LogHelper.applyBackground(0, window3);
                                        }
                                    }
                                    Dialog dialog9 = fragment.playlistDialog;
                                    if (dialog9 != null) {
                                        Window window4 = dialog9.getWindow();
                                        if (window4 != null) {
                                            Context activity = fragment.getActivity();
                                            int widthPixels;
                                            if (activity != null) {
                                                try {
                                                    DisplayManager displayManager = ContextPermissions.getSystemService(activity, DisplayManager.class);
                                                    if (displayManager != null) {
                                                        display = displayManager.getDisplay(0);
                                                    }
                                                    if (display != null) {
                                                        widthPixels = activity.createDisplayContext(display).getResources().getDisplayMetrics().widthPixels;
                                                    } else {
                                                        widthPixels = 350;
                                                    }
                                                } catch (Exception e) {
                                                    Logger.logError("getScreenWidth", e);
                                                    widthPixels = 350;
                                                }
                                            } else {
                                                widthPixels = 350;
                                            }
                                            window4.setLayout((int) (widthPixels * 0.95d), -2);
                                        }
                                    }
                                    // Tells the RecyclerView its own size does not depend on the
                                    // adapter's contents, so content changes need no relayout of
                                    // the list itself.
                                    videoRecyclerView.setHasFixedSize(true);
                                    // The adapter is built over fragment.getPlaylists() each time
                                    // the dialog opens and is kept in ytPlaybackHelper; it is read
                                    // back from that field to attach a
                                    // CreatePlaylistDialogCallback bound to the same fragment.
                                    RelatedVideoAdapter relatedVideoAdapter = new RelatedVideoAdapter(fragment.getPlaylists());
                                    fragment.ytPlaybackHelper = relatedVideoAdapter;
                                    videoRecyclerView.setAdapter(relatedVideoAdapter);
                                    RelatedVideoAdapter relatedVideoAdapter2 = fragment.ytPlaybackHelper;
                                    if (relatedVideoAdapter2 != null) {
                                        relatedVideoAdapter2.player = new CreatePlaylistDialogCallback(fragment);
                                    }
                                    // The add row opens the create dialog through kind 0, which
                                    // dismisses this one; the cancel text closes it through kind
                                    // 1.
                                    addNewPlaylistLayout.setOnClickListener(new PlayerClickListener(fragment, 0));
                                    cancelBtn.setOnClickListener(new PlayerClickListener(fragment, 1));
                                    if (fragment.isAdded()) {
                                        Dialog dialog11 = fragment.playlistDialog;
                                        if (dialog11 != null) {
                                            dialog11.show();
                                            return;
                                        }
                                    }
                                    return;
                                }
                            }
                        }
                    }
                    String resourceName = root.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                return;
            }
            case 7: {
                // Hands a DialogAction built from the fragment and two resource ids to
                // launchWhenCreated, then releases the player view in the same click.
                fragment.launchWhenCreated(new DialogAction(fragment, 2131362330, 2131361884));
                fragment.binding.mYoutubePlayerView.release();
                return;
            }
            default: {
                // Any kind above 7, or a negative one, lands here; without a controller the click
                // is ignored.
                YouTubePlayer controller = fragment.playerController;
                if (controller != null) {
                    PlayerBridge bridge = (PlayerBridge) controller;
                    bridge.callFunction(bridge.receiver, "toggleFullscreen", new Object[0]);
                }
                return;
            }
        }
    }
}
