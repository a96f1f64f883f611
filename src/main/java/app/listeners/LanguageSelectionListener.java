/*
 * Lets a presenter implement only showLanguages, because the default onResult forwards each tapped
 * row to it.
 */
package app.listeners;

import app.callback.ResultCallback;
import app.model.LanguageItem;

/** A language list's presenter: a tapped row (LanguageAdapter's result) arrives as showLanguages. */
public interface LanguageSelectionListener extends ResultCallback {

    /** The user tapped this language row. */
    void showLanguages(LanguageItem item);

    @Override
    default void onResult(LanguageItem item) {
        showLanguages(item);
    }
}
