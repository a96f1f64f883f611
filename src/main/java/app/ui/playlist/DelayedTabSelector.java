/*
 * Runs later, for example when posted to a view, to move the fragment's pager without animation:
 * to page 0 when kind is 0, and to page 1 for any other kind.
 */
package app.ui.playlist;

import app.databinding.MainTabsBinding;

import com.music.audioplayer.playmp3music.ui.fragments.recognizer.playlist.FragmentPlaylistHistory;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedTabSelector implements Runnable {
	public final int kind;
	public final FragmentPlaylistHistory fragment;
	public DelayedTabSelector(FragmentPlaylistHistory fragment, int kind)
	{
		this.kind = kind;
		this.fragment = fragment;
	}
	@Override
	public final void run()
	{
		switch (this.kind) {
			case 0: {
				var host = this.fragment;
				// The switch is skipped when the fragment is no longer added, since its binding
				// may be gone by then. If the fragment is added but the binding is null,
				// checkNotNull throws.
				if (host.isAdded()) {
					U.d_2 binding = host.binding;
					Intrinsics.checkNotNull(binding);
					((MainTabsBinding) binding).pager.setCurrentItem(0, false);
				}
				break;
			}
			default: {
				var host = this.fragment;
				if (host.isAdded()) {
					U.d_2 binding = host.binding;
					Intrinsics.checkNotNull(binding);
					((MainTabsBinding) binding).pager.setCurrentItem(1, false);
				}
			}
		}
	}
}
