package app.callback;

import app.language.LanguageItem;

public interface ResultCallback {
    /**
     * Receives the item that the operation produced.
     */
    void onResult(LanguageItem item);
}
