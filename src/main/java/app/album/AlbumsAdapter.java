/*
 * Feeds a RecyclerView with album rows and ad header rows, chosen per item by Album.viewType. Type
 * 2 inflates an ad layout into a HeaderViewHolder, and every other type gets an AlbumViewHolder,
 * though only type 1 is bound with data. Stable ids come from album ids, so rows keep their
 * identity across updates. Binding fills the artist and title text, names the shared-element view
 * after the album id for AlbumViewHolder's navigation, and starts a Glide load of the first song's
 * artwork into an EventDispatcher.
 */
package app.album;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DataBindings;
import app.databinding.FrameBaseBinding;
import artwork.SignatureKeys;

import com.bumptech.glide.Glide;
import com.music.audioplayer.playmp3music.R;
import com.music.audioplayer.playmp3music.helpers.audios.models.Song;
import com.music.audioplayer.playmp3music.ui.fragments.audios.album.AlbumsFragment;

import glide.GlideRequestBuilder;
import glide.GlideRequests;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import preset.Album;
import resources.BitmapHolder;
import com.bumptech.glide.util.Executors;

public final class AlbumsAdapter extends RecyclerView.Adapter {
    public final AlbumsFragment fragment;
    public final FragmentActivity activity;
    /**
     * This field is not final, so the list can be replaced; getItemCount, getItemId and both
     * holder classes all read it by position.
     */
    public List albums;
    public final int layoutId;

    public AlbumsAdapter(FragmentActivity activity, List list, AlbumsFragment albumsFragment) {
        Intrinsics.checkNotNullParameter(list, "dataSet");
        this.activity = activity;
        this.albums = list;
        this.layoutId = R.layout.item_album;
        this.fragment = albumsFragment;
        // Must be set before the adapter is attached to a RecyclerView, which rejects the change
        // once observers are registered.
        setHasStableIds(true);
    }

    @Override
    public final int getItemCount() {
        return this.albums.size();
    }

    @Override
    public final long getItemId(int i) {
        return ((Album) this.albums.get(i)).id;
    }

    @Override
    public final int getItemViewType(int i) {
        return ((Album) this.albums.get(i)).viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        int itemViewType = holder.getItemViewType();
        // Only holders of view type 1 are filled here; type 2 headers get no data.
        if (itemViewType == 1) {
            AlbumViewHolder albumViewHolder = (AlbumViewHolder) holder;
            Album album = (Album) this.albums.get(i);
            TextView textView = albumViewHolder.text;
            if (textView != null) {
                textView.setText(album.getArtistName());
            }
            TextView textView2 = albumViewHolder.title;
            if (textView2 != null) {
                Intrinsics.checkNotNullParameter(album, "album");
                String albumTitle = album.getAlbumTitle();
                // The title falls back to the first song's album name when the album title is null
                // or empty; an album whose title is "" shows its first song's album name instead.
                if (albumTitle == null || albumTitle.length() == 0) {
                    albumTitle = album.getFirstSong().getAlbumName();
                }

                textView2.setText(albumTitle);
            }
            ImageView imageView = albumViewHolder.image;
            View view = albumViewHolder.imageContainer;
            // The container takes precedence, so the name lands on the same view
            // AlbumViewHolder.onClick passes as the shared element; album id 42 gives the name
            // "42".
            if (view != null) {
                view.setTransitionName(String.valueOf(album.id));
            } else if (imageView != null) {
                imageView.setTransitionName(String.valueOf(album.id));
            }
            Intrinsics.checkNotNullParameter(album, "album");
            if (imageView != null) {
                Song song = album.getFirstSong();
                GlideRequests requestManager = (GlideRequests) Glide.with(this.activity);
                requestManager.getClass();
                // Requests a BitmapHolder resource, built for the first song, with a value from
                // SignatureKeys.forSong.
                GlideRequestBuilder glideRequestBuilder = (GlideRequestBuilder) (new GlideRequestBuilder(requestManager.glide, requestManager, BitmapHolder.class, requestManager.context)).forSong(song).N(SignatureKeys.forSong(song));
                // Every row's EventDispatcher gets position 0. The direct executor runs the target
                // callbacks on the thread that completes the load.
                glideRequestBuilder.into(new EventDispatcher(imageView, 0), null, glideRequestBuilder, Executors.directExecutor());
                return;
            }
        } else if (itemViewType == 2) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        if (i == 2) {
            // Header rows use a data-bound ad layout, and its root view becomes the holder's item
            // view.
            FrameBaseBinding frameBaseBinding = (FrameBaseBinding) DataBindings.inflate(viewGroup, from, R.layout.item_ads_audio);
            Intrinsics.checkNotNullExpressionValue(frameBaseBinding, "inflate(...)");
            return new HeaderViewHolder(frameBaseBinding.root);
        }

        // attachToRoot is false because RecyclerView adds the row view itself.
        View viewInflate = from.inflate(this.layoutId, viewGroup, false);
        Intrinsics.checkNotNull(viewInflate);
        return new AlbumViewHolder(this, viewInflate);
    }
}
