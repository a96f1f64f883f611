/*
 * Click handler shared by two adapters, with the mode fixed at construction: mode 0 serves
 * PlaylistAdapter rows and any other mode serves AlbumGridAdapter items. In mode 0, a playlist
 * with songs becomes the selection in both the adapter and AppCallbacks. Its songs then go through
 * f_2.I to the adapter's listener, and the list is redrawn. An empty playlist only shows a short
 * toast. Other modes pass the position and the album image view to the adapter's callback. The
 * adapter and holder must match the mode, or the casts throw.
 */
package app.playlist;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.f_2;
import com.google.android.material.imageview.ShapeableImageView;
import com.music.audioplayer.playmp3music.db.audios.db.model.PlaylistWithSongs;

import app.callbacks2.HomeFragmentCallback;
import app.playback.AppCallbacks;

import app.ui.list.AlbumGridAdapter;

import holders.AlbumViewHolder;

import java.util.Collection;
import java.util.List;

public final class PlaylistClickListener implements View.OnClickListener {

    public final RecyclerView.Adapter adapter;

    public final RecyclerView.ViewHolder viewHolder;

    public final int position;
    private final int mode;

    public PlaylistClickListener(RecyclerView.Adapter adapter2, int i, RecyclerView.ViewHolder viewHolder2
            , int mode){
        this.mode = mode;
        adapter = adapter2;
        position = i;
        viewHolder = viewHolder2;
    }

    @Override
    public void onClick(View view) {
        switch (mode){
            default:
                // With a null callback the click does nothing.
                HomeFragmentCallback callback = (HomeFragmentCallback) ((AlbumGridAdapter) adapter).callback;
                if (callback != null) {
                    ShapeableImageView imageView = ((AlbumViewHolder) viewHolder).binding.image;
                    callback.invoke(position, imageView);
                }
                break;
            case 0:
                if (!((Collection) ((PlaylistWithSongs) ((PlaylistAdapter)adapter).playlists.get(position)).getSongs()).isEmpty()) {
                    // The holder's current adapter position can differ from the captured position
                    // if rows moved since binding, while the songs still come from the captured
                    // position.
                    int selectedPosition = ((PlaylistViewHolder)viewHolder).getAdapterPosition();
                    ((PlaylistAdapter)adapter).selectedPosition = selectedPosition;
                    // Stored app-wide so that view holders created later restore the same
                    // highlight.
                    AppCallbacks.selectedPlaylistPosition = selectedPosition;
                    if(((PlaylistAdapter)adapter).listener != null) {
                        ((PlaylistAdapter)adapter).listener.invoke(f_2.I((List) ((PlaylistWithSongs) ((PlaylistAdapter)adapter).playlists.get(position)).getSongs()));
                    }
                    ((PlaylistAdapter)adapter).notifyDataSetChanged();
                } else {
                    // An empty playlist leaves the selection and the listener untouched.
                    Context context = ((PlaylistViewHolder)viewHolder).binding.root.getContext();
                    Toast.makeText(context, "No song found", Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }
}
