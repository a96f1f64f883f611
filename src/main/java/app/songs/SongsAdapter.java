/*
 * Binds a list of artists to rows inflated from item_list and shows each artist's name and the
 * size of its song list. The list is held as a raw List and cast row by row, so every element must
 * be an Artist.
 */
package app.songs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.music.audioplayer.playmp3music.R;

import java.util.List;

import preset.Artist;

/** Artist list adapter: one row per Artist (name and song count) with a play/delete popup menu. */
public final class SongsAdapter extends RecyclerView.Adapter<SongsViewHolder> {
    public final FragmentActivity activity;
    public List dataSet;

    public SongsAdapter(FragmentActivity activity, List dataSet) {
        this.activity = activity;
        this.dataSet = dataSet;
    }

    @Override
    public int getItemCount() {
        // dataSet must not be null; the count is its size at the moment of the call.
        return dataSet.size();
    }

    @Override
    public SongsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the holder gets this
        // adapter so its menu listener can reach it.
        return new SongsViewHolder(this, LayoutInflater.from(activity).inflate(R.layout.item_list, parent, false));
    }

    @Override
    public void onBindViewHolder(SongsViewHolder holder, int position) {
        Artist artist = (Artist) dataSet.get(position);
        // The layout may lack either view, so each one is set only when the holder found it.
        if (holder.title != null) {
            holder.title.setText(artist.getArtistName());
        }
        if (holder.text != null) {
            holder.text.setText(String.valueOf(artist.getAllSongs().size()));
        }
    }
}
