package sort;

import android.view.View;

import app.ui.list.AlbumGridAdapter;
import com.music.audioplayer.playmp3music.ui.dialog.language.AppLanguageDialog;

/** Click on a language row's radio: tells the adapter's language dialog which row was picked. */
public final class SortClickListener implements View.OnClickListener {
    public final int kind;
    public final AlbumGridAdapter adapter;
    public final SortHolder holder;

    public SortClickListener(int kind, AlbumGridAdapter adapter, SortHolder holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getBindingAdapterPosition();
        if (position != -1 && adapter.callback instanceof AppLanguageDialog) {
            ((AppLanguageDialog) adapter.callback).selectLanguage(position);
        }
    }
}
