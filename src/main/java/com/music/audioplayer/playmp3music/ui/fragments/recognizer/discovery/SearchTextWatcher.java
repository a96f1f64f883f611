/*
 * Reacts to search-box edits in one of two fragments, chosen by kind: kind 0 drives a
 * FragmentDailyMotion and any other kind drives a FragmentDiscovery. Only onTextChanged changes
 * the views. It toggles which views show, depending on whether the text is empty. For non-empty
 * text it also clears the fragment's suggestion list and launches a coroutine on the default
 * dispatcher that passes the text to fetchSuggestions or updateSuggestions. The fragment is stored
 * as a BaseFragment and cast for each kind, so the kind and the fragment's class must agree.
 */
package com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery;

import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.CheckableFormBinding;
import app.databinding.DiscoveryBinding;

import com.music.audioplayer.playmp3music.ui.fragments.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;


public final class SearchTextWatcher implements TextWatcher {
    /**
     * Selects the target fragment: 0 means FragmentDailyMotion and any other value means
     * FragmentDiscovery. It is fixed at construction.
     */
    public final int kind;
    /**
     * Held as the shared BaseFragment type and downcast in onTextChanged. A fragment that does not
     * match kind throws ClassCastException on the first text change.
     */
    public final BaseFragment fragment;

    public SearchTextWatcher(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
    }

    private final void handleAfterTextEdit(Editable editable) {
    }

    private final void handleBeforeTextChange(CharSequence charSequence, int start, int count, int after) {
    }

    private final void handleEditableChange(Editable editable) {
    }

    private final void handleTextChangeEvent(CharSequence charSequence, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                handleAfterTextEdit(editable);
                return;
            default:
                handleEditableChange(editable);
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.kind) {
            case 0:
                handleBeforeTextChange(charSequence, start, count, after);
                return;
            default:
                // Other kinds ignore the before-change event.
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                FragmentDailyMotion fragmentDailyMotion = (FragmentDailyMotion) this.fragment;
                // The isAdded guard drops edits delivered while the fragment is not attached,
                // before any binding access.
                if (fragmentDailyMotion.isAdded()) {
                    // A null charSequence gives a null length, and checkNotNull then throws
                    // NullPointerException, so this path needs the widget to pass non-null text.
                    Integer numValueOf = charSequence != null ? Integer.valueOf(charSequence.length()) : null;
                    Intrinsics.checkNotNull(numValueOf);
                    // Empty text (length 0) restores the idle state: the icon shows, both lists
                    // are hidden with GONE so they take no space, and the close button becomes
                    // INVISIBLE so it keeps its place in the layout. Typing "a" gives length 1 and
                    // takes the else branch.
                    if (numValueOf.intValue() < 1) {
                        CheckableFormBinding checkableFormBinding = fragmentDailyMotion.binding;
                        Intrinsics.checkNotNull(checkableFormBinding);
                        checkableFormBinding.iconImage.setVisibility(View.VISIBLE);
                        CheckableFormBinding checkableFormBinding2 = fragmentDailyMotion.binding;
                        Intrinsics.checkNotNull(checkableFormBinding2);
                        checkableFormBinding2.secondaryList.setVisibility(View.GONE);
                        CheckableFormBinding checkableFormBinding3 = fragmentDailyMotion.binding;
                        Intrinsics.checkNotNull(checkableFormBinding3);
                        checkableFormBinding3.primaryList.setVisibility(View.GONE);
                        CheckableFormBinding checkableFormBinding4 = fragmentDailyMotion.binding;
                        Intrinsics.checkNotNull(checkableFormBinding4);
                        checkableFormBinding4.closeButton.setVisibility(View.INVISIBLE);
                    } else {
                        CheckableFormBinding checkableFormBinding5 = fragmentDailyMotion.binding;
                        Intrinsics.checkNotNull(checkableFormBinding5);
                        checkableFormBinding5.iconImage.setVisibility(View.GONE);
                        CheckableFormBinding checkableFormBinding6 = fragmentDailyMotion.binding;
                        Intrinsics.checkNotNull(checkableFormBinding6);
                        checkableFormBinding6.closeButton.setVisibility(View.VISIBLE);
                        CheckableFormBinding checkableFormBinding7 = fragmentDailyMotion.binding;
                        Intrinsics.checkNotNull(checkableFormBinding7);
                        checkableFormBinding7.secondaryList.setVisibility(View.VISIBLE);
                        // The list is emptied on the calling thread before the background fetch is
                        // launched for the new text.
                        fragmentDailyMotion.suggestions.clear();
                        // This coroutine runs in a new scope on Dispatchers.Default rather than in
                        // the fragment's lifecycle scope, so it is not cancelled with the
                        // fragment. Each non-empty edit starts another coroutine.
                        BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> fragmentDailyMotion.fetchSuggestions(charSequence, (kotlin.coroutines.Continuation) cont));
                    }
                    return;
                }
                return;
            default:
                // Any kind other than 0 expects a FragmentDiscovery.
                FragmentDiscovery fragmentDiscovery = (FragmentDiscovery) this.fragment;
                if (fragmentDiscovery.isAdded()) {
                    Integer numValueOf2 = charSequence != null ? Integer.valueOf(charSequence.length()) : null;
                    Intrinsics.checkNotNull(numValueOf2);
                    // For empty text, the history card and suggestion list show, the result list
                    // and loading message are hidden with GONE, and the clear button becomes
                    // INVISIBLE. For text such as "ab" (length 2), the history card is hidden and
                    // the clear button and result list show, while suggestionList and
                    // loadingMessage keep their current visibility.
                    if (numValueOf2.intValue() < 1) {
                        DiscoveryBinding discoveryBinding = fragmentDiscovery.binding;
                        Intrinsics.checkNotNull(discoveryBinding);
                        discoveryBinding.historyCardView.setVisibility(View.VISIBLE);
                        DiscoveryBinding discoveryBinding2 = fragmentDiscovery.binding;
                        Intrinsics.checkNotNull(discoveryBinding2);
                        discoveryBinding2.resultList.setVisibility(View.GONE);
                        DiscoveryBinding discoveryBinding3 = fragmentDiscovery.binding;
                        Intrinsics.checkNotNull(discoveryBinding3);
                        discoveryBinding3.loadingMessage.setVisibility(View.GONE);
                        DiscoveryBinding discoveryBinding4 = fragmentDiscovery.binding;
                        Intrinsics.checkNotNull(discoveryBinding4);
                        discoveryBinding4.suggestionList.setVisibility(View.VISIBLE);
                        DiscoveryBinding discoveryBinding5 = fragmentDiscovery.binding;
                        Intrinsics.checkNotNull(discoveryBinding5);
                        discoveryBinding5.butClearText.setVisibility(View.INVISIBLE);
                    } else {
                        DiscoveryBinding discoveryBinding6 = fragmentDiscovery.binding;
                        Intrinsics.checkNotNull(discoveryBinding6);
                        discoveryBinding6.historyCardView.setVisibility(View.GONE);
                        DiscoveryBinding discoveryBinding7 = fragmentDiscovery.binding;
                        Intrinsics.checkNotNull(discoveryBinding7);
                        discoveryBinding7.butClearText.setVisibility(View.VISIBLE);
                        DiscoveryBinding discoveryBinding8 = fragmentDiscovery.binding;
                        Intrinsics.checkNotNull(discoveryBinding8);
                        discoveryBinding8.resultList.setVisibility(View.VISIBLE);
                        // getSuggestions() is emptied before the background update is launched
                        // with the fragment and the current text.
                        fragmentDiscovery.getSuggestions().clear();
                        BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> FragmentDiscoveryUpdateSuggestionsKt.updateSuggestions(fragmentDiscovery, charSequence, (kotlin.coroutines.Continuation) cont));
                    }
                    return;
                }
                return;
        }
    }
}
