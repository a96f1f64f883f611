/*
 * Binds one playlist row's title view to a TrackInfo item and handles the confirm action of the
 * add-to-playlist dialog. executeBindings copies the item's fields into the title's text, text
 * color and start drawable, and into the value passed to bindDuration; it attaches clickHandler on
 * the first pass. onConfirm reads dialogData and selectedOption. Option 0 opens a
 * CreatePlaylistDialog for the songs, any other index adds them to the named playlist, and the
 * dialog is dismissed either way.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.music.audioplayer.playmp3music.ui.dialog.playlist.AddToPlaylistNewDialog;
import com.music.audioplayer.playmp3music.ui.dialog.playlist.CreatePlaylistDialog;

import app.work.BundleHelper;
import binding.BindingRef;
import app.listeners.PlaylistSelectionListener;
import preset.TrackInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class PlaylistItemBinding extends BindingRef implements
        PlaylistSelectionListener {


    public final TextView titleView;

    public final a4.DialogArgumentProvider clickHandler;

    public TrackInfo item;

    public Integer selectedOption;

    public long mDirtyFlags;

    public PlaylistDialogData dialogData;

    public PlaylistItemBinding(View view) {
        super(0, view, null);
        mDirtyFlags = -1L;

        // The root is the title itself: mapBindings is asked for one slot with no table, and slot
        // 0 is taken as the TextView.
        titleView = (TextView) BindingRef.mapBindings(view, 1, null)[0];
        titleView.setTag(null);
        setRootTag(view);
        clickHandler = new a4.DialogArgumentProvider(this, 5);
        synchronized (this) {
            // Bit 8 passes both tests in executeBindings (8 & 9 is nonzero), so the first pass
            // binds the text and attaches the click listener.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Bits 1 and 8 gate the text block, while bit 8 alone gates the listener. A pass with only
        // bit 1 refreshes the text without reattaching the click handler.
        long j1 = j & 9L;
        int userInput = 0;
        int numVideos = 0;
        String title = null;
        int iconRes = 0;

        TrackInfo userInput1 = item;
        if (j1 != 0L) {
            boolean selected = false;
            // With a null item the defaults remain: a null title, icon 0, a bindDuration value of
            // 0 and the unselected color.
            if (userInput1 != null) {
                selected = userInput1.firstItem;
                numVideos = userInput1.color;
                title = userInput1.playlistName;
                iconRes = userInput1.image;
            }
            if (j1 != 0L) {
                if (selected) {
                    j |= 32L;
                } else {
                    j |= 16L;
                }
            }
            // Example: firstItem true colors the title with resource 0x7f06039f, and false colors
            // it with 0x7f060064.
            userInput = selected ?
                    BindingRef.getColorFromResource(0x7f06039f, titleView) :
                    BindingRef.getColorFromResource(0x7f060064, titleView);
        }
        if ((j & 9L) != 0L) {
            TextViewBindingAdapter.setText(titleView, title);
            titleView.setTextColor(userInput);
            titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    compat.ContextPermissions.getDrawable(
                            titleView.getContext(), iconRes),
                    null, null, null);
            views.AdConfig.bindDuration(titleView, numVideos);
        }
        if ((j & 8L) != 0L) {
            app.preferences.AppPreferences.setClickListener(titleView, clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0x0L;
        }
    }

    @Override
    public final void onConfirm() {
        PlaylistDialogData dialogData = this.dialogData;
        Integer selectedOption = this.selectedOption;
        if (dialogData == null) {
            return;
        }

        // Unboxing requires selectedOption to be non-null whenever dialogData is set; otherwise a
        // NullPointerException is thrown.
        int selected = selectedOption;
        List userInput2 = (List) dialogData.songs;
        AddToPlaylistNewDialog userInput3 = (AddToPlaylistNewDialog) dialogData.dialog;
        // Index 0 stands for the create entry. For any other index, names.get(selected) gives the
        // playlist name; for example, selected 2 adds the songs to the third name in the list.
        if (selected == 0) {
            CreatePlaylistDialog userInput4 = new CreatePlaylistDialog();
            userInput4.setArguments(
                    BundleHelper.createBundle(
                            new Pair[]{new Pair("extra_songs", userInput2)}));
            userInput4.show(userInput3.requireActivity().getSupportFragmentManager(), "Dialog");
        } else {
            userInput3.viewModel.getValue()
                    .addSongsToPlaylist(
                            userInput3.requireContext(),
                            (String) ((ArrayList) dialogData.names).get(selected),
                            userInput2
                    );
        }
        userInput3.dismiss();
    }
}
