/*
 * Opens a song's overflow menu when called with the row view and its list position. It logs the
 * item at that position and reads its id. It then shows a themed popup menu anchored to the view,
 * with a SongMenuItemListener carrying the position, id, fragment and playlist id.
 */
package app.ui.playlist;

import android.util.Log;
import android.view.View;

import androidx.appcompat.view.menu.MenuPopupHelper;

import com.music.audioplayer.playmp3music.ui.fragments.recognizer.playlist.FragmentPlaylistSongs;

import app.work.n_2;

import helpers.LogHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SongItemMenuHandler implements Function2 {
	public final FragmentPlaylistSongs fragment;
	/**
	 * A boxed Long that may be null; it is passed to the item listener unchanged.
	 */
	public final Long playlistId;
	public SongItemMenuHandler(FragmentPlaylistSongs fragment, Long playlistId)
	{
		this.fragment = fragment;
		this.playlistId = playlistId;
	}
	@Override
	public final Object invoke(Object first, Object second)
	{
		View view = (View) first;
		// position must be a valid index into host.videos. An out-of-range value throws at the
		// first get, before anything is logged or shown.
		int position = (Integer) second;
		Intrinsics.checkNotNullParameter(view, "view");
		FragmentPlaylistSongs host = this.fragment;
		StringBuilder message = new StringBuilder("data: ");
		message.append(host.videos.get(position));
		Log.d(host.tag, message.toString());
		String topData = LogHelper.concat(host.videos.get(position).getId(), "top data: ");
		Log.d(host.tag, topData);
		// The id is read when the menu opens, so the listener acts on that item even if the list
		// changes before the click.
		long videoId = host.videos.get(position).getId();
		androidx.appcompat.view.ContextThemeWrapper themedContext = new androidx.appcompat.view.ContextThemeWrapper(host.getContext(), 2132083087);
		n_2 popupMenu = new n_2(themedContext, view);
		(new androidx.appcompat.view.SupportMenuInflater(themedContext)).inflate(2131689478, popupMenu.d);
		popupMenu.i = new SongMenuItemListener(position, videoId, host, this.playlistId);
		MenuPopupHelper popupHelper = popupMenu.g;
		popupHelper.show();
		return Unit.INSTANCE;
	}
}
