/*
 * Rows come from dataSet, a raw list whose items must all be Song objects because binding casts
 * each one; after dataSet is replaced, a notify call is needed before the list shows the change.
 */
package app.songlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.music.audioplayer.playmp3music.R;
import com.music.audioplayer.playmp3music.helpers.audios.models.Song;

import java.util.List;

/** Song list adapter: one row per Song (title and artist) with a play/delete popup menu. */
public final class SongsListAdapter extends RecyclerView.Adapter<SongViewHolder> {
    public final FragmentActivity activity;
    public List dataSet;

    public SongsListAdapter(FragmentActivity activity, List dataSet) {
        this.activity = activity;
        this.dataSet = dataSet;
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    @Override
    public SongViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for its layout params but not attached, because RecyclerView
        // attaches the row itself.
        return new SongViewHolder(this, LayoutInflater.from(activity).inflate(R.layout.item_list, parent, false));
    }

    @Override
    public void onBindViewHolder(SongViewHolder holder, int position) {
        Song song = (Song) dataSet.get(position);
        // Title and artist are set only when the row layout has those views.
        if (holder.title != null) {
            holder.title.setText(song.getTitle());
        }
        if (holder.text != null) {
            holder.text.setText(song.getArtistName());
        }
    }
}
