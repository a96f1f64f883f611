/*
 * Single-method callback through which a finished LanguageItem result is delivered.
 */
package app.callback;

import app.model.LanguageItem;

public interface ResultCallback {
    void onResult(LanguageItem item);
}
