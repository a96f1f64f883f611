/*
 * One class serves three callback interfaces. What fragment and payload hold depends on the
 * constructor used. For menu clicks they hold a FragmentYtPlaylist and a playlist name, for
 * execute an Uploader and a TransportContext, and for then a ConfigFetchHandler and a HashMap.
 * Each callback casts the fields to the type it needs, so an instance works only through the
 * interface that matches how it was built. Menu clicks build a rename or delete dialog sized to
 * 95% of the screen width, wire its buttons and show it.
 */
package app.ui.playlist;

import android.app.Dialog;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.databinding.EditTextHolder;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.playlist.FragmentYtPlaylist;

import dialog.ConfirmDialogBinding;

import java.io.Serializable;
import java.util.HashMap;

import logging.Logger;

import helpers.LogHelper;

import utils.ClickUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class PlaylistDialogHandler implements PopupMenu.OnMenuItemClickListener, SynchronizationGuard.CriticalSection, Continuation {
	/**
	 * Holds the owner object for whichever callback this instance serves; it is cast at each use.
	 */
	public final Object fragment;
	public final long playlistId;
	public final Object payload;
	/**
	 * Used for menu clicks, where payload is the playlist name String, and for then, where it is a
	 * HashMap.
	 */
	public PlaylistDialogHandler(Object fragment, long playlistId, Serializable payload)
	{
		this.fragment = fragment;
		this.playlistId = playlistId;
		this.payload = payload;
	}
	/**
	 * Here payload holds the TransportContext that execute passes on.
	 */
	public PlaylistDialogHandler(Uploader uploader, TransportContext transportContext, long playlistId)
	{
		this.fragment = uploader;
		this.payload = transportContext;
		this.playlistId = playlistId;
	}
	@Override
	public final Object execute()
	{
		// The Class array fixes the target's parameter types, so payload and the long must be
		// passed in the same order: TransportContext first, then long.
		return app.youtube.LibraryLambdas.invokeInstance((Uploader) this.fragment, "lambda$logAndUpdateState$8", new Class[] {TransportContext.class, long.class}, this.payload, this.playlistId);
	}
	@Override
	public final boolean onMenuItemClick(MenuItem menuItem)
	{
		// Id 2131362574 opens the delete dialog and 2131362575 opens the rename dialog. Any other
		// item returns false, leaving the click unconsumed.
		int itemId = menuItem.getItemId();
		FragmentYtPlaylist host = (FragmentYtPlaylist) this.fragment;
		long playlistId = this.playlistId;
		int width;
		if (itemId != 2131362574) {
			if (itemId != 2131362575) {
				return false;
			}

			String playlistName = (String) this.payload;
			Intrinsics.checkNotNullParameter(playlistName, "playlistName");
			Context context = host.getContext();
			if (context != null) {
				// Any earlier update dialog is replaced. The getter is read again and null-checked
				// before each later step.
				host.setUpdateDialog(new Dialog(context));
				View view = host.getLayoutInflater().inflate(2131558485, null, false);
				// missingId is updated just before each lookup, so the thrown message names the
				// first view that is absent. Example: when the EditText is missing, missingId
				// holds 2131362216 at the throw. The views at 2131362405 and 2131363041 are only
				// checked for presence and are not kept.
				int missingId = 2131362072;
				MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362072);
				if (cancelButton != null) {
					missingId = 2131362095;
					MaterialButton renameButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362095);
					if (renameButton != null) {
						missingId = 2131362216;
						EditText nameInput = (EditText) ViewBindings.findChildViewById(view, 2131362216);
						if (nameInput != null) {
							missingId = 2131362405;
							if ((ImageView) ViewBindings.findChildViewById(view, 2131362405) != null) {
								missingId = 2131363041;
								if ((TextView) ViewBindings.findChildViewById(view, 2131363041) != null) {
									ConstraintLayout layout = (ConstraintLayout) view;
									EditTextHolder holder = new EditTextHolder(layout, cancelButton, renameButton, nameInput);
									Dialog dialog = host.getUpdateDialog();
									if (dialog != null) {
										dialog.setContentView(layout);
									}

									dialog = host.getUpdateDialog();
									if (dialog != null) {
										Window window = dialog.getWindow();
										if (window != null) {
											LogHelper.styleWindow(0, window);
										}
									}

									dialog = host.getUpdateDialog();
									if (dialog != null) {
										Window window = dialog.getWindow();
										if (window != null) {
											Context activity = host.getActivity();
											if (activity == null) {
												// The helper always throws, so the throw null after
												// it is never reached.
												Intrinsics.throwUninitializedPropertyAccessException("mActivity");
												throw null;
											}

											try {
												// Display 0 is the default display. The width falls
												// back to 350 when there is no DisplayManager or no
												// display, and also after any exception, which is
												// logged first.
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

											// The width is 95% of the screen and the height is -2,
											// wrap content. Example: 1080 gives 1026, and the
											// fallback 350 gives 332.5, truncated to 332.
											window.setLayout((int) ((double) width * 0.95), -2);
										}
									}

									// The field starts with the current name. The rename listener
									// gets the holder to read the edited text, together with the
									// playlist id.
									nameInput.setText(playlistName);
									ClickUtils.setClickListener(cancelButton, new PlaylistClickListener(host, 0));
									ClickUtils.setClickListener(renameButton, new com.music.audioplayer.playmp3music.ui.fragments.recognizer.playlist.RenamePlaylistClickListener(holder, host, playlistId));
									// The dialog is shown only while the fragment is added, but
									// the click counts as handled in either case.
									if (host.isAdded()) {
										dialog = host.getUpdateDialog();
										if (dialog != null) {
											dialog.show();
											return true;
										}
									}

									return true;
								}
							}
						}
					}
				}

				// This is reached only when a lookup returned null. getResourceName turns the id
				// into a readable name for the message.
				String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
				throw new NullPointerException(message);
			} else {
				// A null context throws under the name mContext, and no dialog is created.
				Intrinsics.throwUninitializedPropertyAccessException("mContext");
				throw null;
			}
		} else {
			Context context = host.getContext();
			if (context != null) {
				// The delete branch builds and sizes its dialog the same way as the rename branch.
				// Confirm gets a PlaylistDeleteListener carrying the playlist id, and cancel gets
				// PlaylistClickListener with kind 1.
				host.setDeleteDialog(new Dialog(context));
				ConfirmDialogBinding binding = ConfirmDialogBinding.inflate(host.getLayoutInflater());
				Dialog dialog = host.getDeleteDialog();
				if (dialog != null) {
					dialog.setContentView(binding.root);
				}

				dialog = host.getDeleteDialog();
				if (dialog != null) {
					Window window = dialog.getWindow();
					if (window != null) {
						LogHelper.styleWindow(0, window);
					}
				}

				dialog = host.getDeleteDialog();
				if (dialog != null) {
					Window window = dialog.getWindow();
					if (window != null) {
						Context activity = host.getActivity();
						if (activity == null) {
							Intrinsics.throwUninitializedPropertyAccessException("mActivity");
							throw null;
						}

						try {
							DisplayManager displayManager = ContextCompat.getSystemService(activity, DisplayManager.class);
							Display display = null;
							if (displayManager != null) {
								display = displayManager.getDisplay(0);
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

						window.setLayout((int) ((double) width * 0.95), -2);
					}
				}

				String title = host.getString(2132017283);
				binding.titleText.setText(title);
				ClickUtils.setClickListener(binding.confirmButton, new PlaylistDeleteListener(host, playlistId));
				ClickUtils.setClickListener(binding.cancelButton, new PlaylistClickListener(host, 1));
				if (host.isAdded()) {
					dialog = host.getDeleteDialog();
					if (dialog != null) {
						dialog.show();
					}
				}

				return true;
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("mContext");
				throw null;
			}
		}
	}
	@Override
	public final Object then(Task task)
	{
		// The stored long, the map and the finished task are passed to ConfigFetchHandler.e, and
		// its return value becomes this continuation's result.
		return ConfigFetchHandler.e((ConfigFetchHandler) this.fragment, this.playlistId, (HashMap) this.payload, task);
	}
}
