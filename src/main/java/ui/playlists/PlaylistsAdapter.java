/*
 * Feeds a RecyclerView from a list of PlaylistWithSongs. It inflates one layout per row and fills
 * each PlaylistViewHolder with the playlist name, a song summary and an image loaded through
 * Glide. Each playlist entity id is reported as a stable item id. The holders read dataSet and
 * fragment back from this adapter when clicked, so replacing dataSet changes what both binding and
 * clicks see.
 */
package ui.playlists;

import app.lazy.factories.PlaylistSongsKey;
import D1.l_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.AppExtensions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.j_2;
import com.music.audioplayer.playmp3music.db.audios.db.model.PlaylistWithSongs;
import com.music.audioplayer.playmp3music.helpers.audios.utils.MediaUtils;
import com.music.audioplayer.playmp3music.ui.fragments.audios.playlist.PlaylistsFragment;

import util.DrawableUtils;

import glide.GlideRequestBuilder;
import glide.GlideRequests;

import app.holders.BaseViewHolder;

import java.util.List;

import T1.a_2;

public final class PlaylistsAdapter extends RecyclerView.Adapter {
    public static final int defaultViewType = 0;
    public final FragmentActivity context;
    public List dataSet;
    public final int layoutId;
    public final PlaylistsFragment fragment;

    public PlaylistsAdapter(FragmentActivity fragmentActivity, List playlists, PlaylistsFragment fragment) {
        super();
        Intrinsics.checkNotNullParameter(playlists, "dataSet");
        this.context = fragmentActivity;
        this.dataSet = playlists;
        this.layoutId = 2131558577;
        this.fragment =  fragment;
        // Stable ids rely on getItemId, so two playlists with the same entity id would be treated
        // as the same item.
        setHasStableIds(true);
    }


    @Override
    public final int getItemCount() {
        return dataSet.size();
    }

    @Override
    public final long getItemId(int i) {
        PlaylistWithSongs playlistWithSongs = (PlaylistWithSongs) dataSet.get(i);
        return playlistWithSongs.getPlaylistEntity().getId();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Any holder not created by onCreateViewHolder here would fail this cast.
        BaseViewHolder baseViewHolder = (PlaylistViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        PlaylistWithSongs playlistWithSongs = (PlaylistWithSongs) this.dataSet.get(i);
        TextView textView = baseViewHolder.title;
        if (textView != null) {
            String str = playlistWithSongs.getPlaylistEntity().getPlaylistName();
            // An empty playlist name shows as "-" so the row never has a blank title.
            if (str.length() == 0) {
                str = "-";
            }
            textView.setText(str);
        }
        TextView textView2 = baseViewHolder.text;
        FragmentActivity fragmentActivity = this.context;
        if (textView2 != null) {
            MediaUtils mediaUtils = MediaUtils.INSTANCE;
            List songs = AppExtensions.toSongList((List) playlistWithSongs.getSongs());
            // The cast requires toSongList to return an ArrayList; describeSongs turns that list
            // into the row's subtitle.
            textView2.setText(mediaUtils.describeSongs(fragmentActivity, (java.util.ArrayList) songs));
        }
        GlideRequests glideRequests = (GlideRequests) Glide.with(fragmentActivity);
        // The image model depends on layoutId: one layout id gets a fixed drawable resource plus
        // padding, and any other gets a PlaylistSongsKey built from the playlist.
        boolean useDefaultIcon = this.layoutId == 2131558581;
        ImageView imageView = baseViewHolder.image;
        Object model;
        if (useDefaultIcon) {
            if (imageView != null) {
                // Converts 8 dp to pixels with rounding: at density 2.0, 8 * 2.0 + 0.5 = 16.5,
                // which the cast turns into 16 px.
                int padding = (int) (8.0f * fragmentActivity.getResources().getDisplayMetrics().density + 0.5f);
                imageView.setPadding(padding, padding, padding, padding);
            }
            model = 2131231643;
        } else {
            model = new PlaylistSongsKey(playlistWithSongs);
        }
        GlideRequestBuilder glideRequestBuilder = glideRequests.loadObject(model);
        glideRequestBuilder.getClass();
        a_2 options = glideRequestBuilder.f(l_2.d).h(DrawableUtils.getDrawable(2131231420));
        Intrinsics.checkNotNullExpressionValue(options, "error(...)");
        j_2 requestBuilder = (GlideRequestBuilder) options;
        // Unlike the title and text views, the image view is required; a row layout without it
        // throws here.
        Intrinsics.checkNotNull(imageView);
        requestBuilder.H(imageView);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is
        // passed only for its layout parameters.
        View inflate = LayoutInflater.from(this.context).inflate(this.layoutId, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new PlaylistViewHolder(this, inflate);
    }
}
