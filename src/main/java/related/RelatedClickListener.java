package related;

import android.view.View;

import java.util.List;

import app.ui.list.AlbumGridAdapter;
import com.music.audioplayer.playmp3music.helpers.recognizer.model.ModelRelatedMusic;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Click on a related-music row: hands the row's video (id, channel, title, thumbnail) to the
 * adapter's click action, or runs it without arguments when the action takes none.
 */
public final class RelatedClickListener implements View.OnClickListener {
    public final AlbumGridAdapter adapter;
    public final int position;
    public final int kind;

    public RelatedClickListener(AlbumGridAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View view) {
        Object action = adapter.callback;
        if (action instanceof Function4) {
            ModelRelatedMusic item = (ModelRelatedMusic) ((List<?>) adapter.items).get(position);
            ((Function4<Object, String, Object, Object, Object>) action).invoke(
                    item.getVideoId(), item.getChannelName(), item.getSongTitle(), item.getThumbnailUrl());
        } else if (action instanceof Function0) {
            ((Function0<Object>) action).invoke();
        }
    }
}
