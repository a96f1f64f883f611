/*
 * Opens a playlist's overflow menu when called with its id, its name and the anchor view. It
 * builds a popup on a themed context, inflates a fixed menu resource into it, and attaches a
 * PlaylistDialogHandler that carries the id and name before showing it.
 */
package app.ui.playlist;

import android.view.View;

import androidx.appcompat.view.menu.MenuPopupHelper;

import com.music.audioplayer.playmp3music.ui.fragments.recognizer.playlist.FragmentYtPlaylist;

import app.work.n_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PlaylistMenuHandler implements Function3 {
	public final FragmentYtPlaylist fragment;
	public PlaylistMenuHandler(FragmentYtPlaylist fragment)
	{
		this.fragment = fragment;
	}
	@Override
	public final Object invoke(Object first, Object second, Object third)
	{
		// A null first argument fails when it is unboxed, and a non-Long fails the cast; either
		// way this happens before any menu is built.
		long playlistId = (Long) first;
		String playlistName = (String) second;
		View view = (View) third;
		Intrinsics.checkNotNullParameter(playlistName, "playlistName");
		Intrinsics.checkNotNullParameter(view, "view");
		var host = this.fragment;
		androidx.appcompat.view.ContextThemeWrapper themedContext = new androidx.appcompat.view.ContextThemeWrapper(host.getContext(), 2132083087);
		// Using the themed context, not the bare fragment context, gives the popup that style.
		n_2 popupMenu = new n_2(themedContext, view);
		(new androidx.appcompat.view.SupportMenuInflater(themedContext)).inflate(2131689477, popupMenu.d);
		popupMenu.i = new PlaylistDialogHandler(host, playlistId, playlistName);
		MenuPopupHelper popupHelper = popupMenu.g;
		popupHelper.show();
		return Unit.INSTANCE;
	}
}
