/*
 * Handles clicks on the search screen, with one class serving two actions chosen by an integer
 * kind. Kind 0 sends a speech-recognition intent through the fragment's voice-search launcher and
 * shows a message when nothing can handle it. Any other kind empties the query field and the
 * result list. Both paths read the fragment's fields directly, so its binding and adapter must be
 * set before a click.
 */
package search;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.t1;

import app.work.BundleKt;

import com.google.android.material.textfield.TextInputEditText;
import com.music.audioplayer.playmp3music.ui.fragments.audios.search.SearchFragment;

import java.util.Locale;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import app.ui.list.AlbumGridAdapter;

public final class SearchClickListener implements View.OnClickListener {
    // 0: starts voice search; otherwise clears the search field and results
    public final int kind;
    public final SearchFragment searchFragment;

    public SearchClickListener(SearchFragment searchFragment, int kind) {
        this.kind = kind;
        this.searchFragment = searchFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SearchFragment searchFragment = this.searchFragment;
                // Requests free-form recognition in the device's default locale, with prompt text
                // taken from a string resource.
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault());
                intent.putExtra("android.speech.extra.PROMPT", searchFragment.getString(2132017847));
                try {
                    searchFragment.voiceSearchLauncher.launch(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    String string = searchFragment.getString(2132017846);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    BundleKt.showMessage(searchFragment, string);
                    return;
                }
            default:
                SearchFragment searchFragment2 = this.searchFragment;
                t1 binding = searchFragment2.binding;
                // Throws if the binding is null.
                Intrinsics.checkNotNull(binding);
                ((TextInputEditText) binding.e).setText((CharSequence) null);
                AlbumGridAdapter albumGridAdapter = searchFragment2.searchAdapter;
                if (albumGridAdapter != null) {
                    // Replacing dataSet and notifying refreshes the whole list at once.
                    EmptyList emptyList = EmptyList.INSTANCE;
                    Intrinsics.checkNotNullParameter(emptyList, "dataSet");
                    albumGridAdapter.dataSet = emptyList;
                    albumGridAdapter.notifyDataSetChanged();
                    return;
                }
                // Reached only when searchAdapter was never assigned; the throw after it is never
                // executed.
                Intrinsics.throwUninitializedPropertyAccessException("searchAdapter");
                throw null;
        }
    }
}
