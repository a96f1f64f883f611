/*
 * Handles clicks in a song's popup menu. Id 2131362574 builds a confirm dialog sized to 95% of the
 * screen width, with a title from a string resource. Its confirm button gets a
 * RemoveSongClickListener carrying the position, id, fragment and playlist id, and its cancel
 * button gets a LazyAdapterLambda with kind 6. Id 2131362575 is consumed without any action, and
 * any other id returns false.
 */
package app.ui.playlist;

import logging.Logger;

import android.app.Dialog;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.material.button.MaterialButton;
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.playlist.FragmentPlaylistSongs;

import dialog.ConfirmDialogBinding;

import helpers.LogHelper;

import utils.ClickUtils;

import app.ui.actions.LazyAdapterLambda;
import androidx.core.content.ContextCompat;

public final class SongMenuItemListener implements PopupMenu.OnMenuItemClickListener {
	public final FragmentPlaylistSongs fragment;
	public final long videoId;
	public final int position;
	public final Long playlistId;
	public SongMenuItemListener(int position, long videoId, FragmentPlaylistSongs fragment, Long playlistId)
	{
		this.fragment = fragment;
		this.videoId = videoId;
		this.position = position;
		this.playlistId = playlistId;
	}
	@Override
	public final boolean onMenuItemClick(MenuItem menuItem)
	{
		int itemId = menuItem.getItemId();
		if (itemId == 2131362574) {
			FragmentPlaylistSongs host = this.fragment;
			Context context = host.getContext();
			// With no context nothing is built, yet the click still returns true.
			if (context != null) {
				// Any earlier dialog on the fragment is replaced. host.dialog is read again and
				// null-checked before each step.
				host.dialog = new Dialog(context);
				ConfirmDialogBinding binding = ConfirmDialogBinding.inflate(host.getLayoutInflater());
				Dialog contentDialog = host.dialog;
				if (contentDialog != null) {
					contentDialog.setContentView(binding.root);
				}

				Dialog styledDialog = host.dialog;
				if (styledDialog != null) {
					Window window = styledDialog.getWindow();
					if (window != null) {
						LogHelper.styleWindow(0, window);
					}
				}

				Dialog sizedDialog = host.dialog;
				if (sizedDialog != null) {
					Window window = sizedDialog.getWindow();
					if (window != null) {
						Context activity = host.getActivity();
						int width;
						// A missing activity falls back to 350 pixels here instead of throwing.
						// The same fallback applies when there is no DisplayManager or display, or
						// after a logged exception.
						if (activity != null) {
							try {
								DisplayManager displayManager = ContextCompat.getSystemService(activity, DisplayManager.class);
								Display display;
								if (displayManager != null) {
									display = displayManager.getDisplay(0);
								} else {
									display = null;
								}

								if (display != null) {
									width = activity.createDisplayContext(display).getResources().getDisplayMetrics().widthPixels;
								} else {
									width = 350;
								}
							} catch (Exception e) {
								Logger.logError("getScreenWidth", e);
								width = 350;
							}
						} else {
							width = 350;
						}

						// The width is 95% of the screen and the height wraps its content.
						// Example: 720 gives 684.
						window.setLayout((int) ((double) width * 0.95), -2);
					}
				}

				String title = host.getString(2132017282);
				binding.titleText.setText(title);
				MaterialButton confirmButton = binding.confirmButton;
				ClickUtils.setClickListener(confirmButton, new com.music.audioplayer.playmp3music.ui.fragments.recognizer.playlist.RemoveSongClickListener(this.position, this.videoId, host, this.playlistId));
				ClickUtils.setClickListener(binding.cancelButton, new LazyAdapterLambda(host, 6));
				// The dialog is shown only while the fragment is added; otherwise it is built but
				// stays hidden.
				if (host.isAdded()) {
					Dialog shownDialog = host.dialog;
					if (shownDialog != null) {
						shownDialog.show();
					}
				}
			}
		} else if (itemId != 2131362575) {
			return false;
		}

		return true;
	}
}
