/*
 * Supplies one of two results depending on kind. Kind 0 navigates the fragment to a fixed
 * destination and returns Unit; any other kind returns two resource strings.
 */
package app.ui.playlist;

import com.music.audioplayer.playmp3music.ui.fragments.recognizer.playlist.FragmentPlaylistHistory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HistoryActionSupplier implements Function0 {
	public final int kind;
	public final FragmentPlaylistHistory fragment;
	public HistoryActionSupplier(FragmentPlaylistHistory fragment, int kind)
	{
		this.kind = kind;
		this.fragment = fragment;
	}
	@Override
	public final Object invoke()
	{
		switch (this.kind) {
			case 0:
				this.fragment.navigateToId(2131362322);
				return Unit.INSTANCE;
			default:
				// The two strings keep the order of their resource ids, so callers indexing the
				// array rely on that order.
				return new String[]{this.fragment.getString(2132017731), this.fragment.getString(2132017487)};
		}
	}
}
