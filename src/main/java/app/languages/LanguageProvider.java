/*
 * Builds the language picker's rows from a fixed table, marking as selected the row whose code or
 * display name matches. Each call makes new LanguageItem objects, so a caller may change selected
 * without affecting later lists.
 */
package app.languages;

import java.util.ArrayList;
import java.util.List;

import app.model.LanguageItem;

import com.music.audioplayer.playmp3music.R;

/** The app's selectable languages as picker rows (code, native name and a placeholder flag: the row binding loads an icon id), with the given one marked selected. */
public final class LanguageProvider {
    /** Language codes and the names shown for them, in list order. */
    private static final String[][] LANGUAGES = {
            {"en", "English"},
            {"ar", "العربية"},
            {"bn", "বাংলা"},
            {"de", "Deutsch"},
            {"es", "Español"},
            {"fr", "Français"},
            {"hi", "हिन्दी"},
            {"in", "Bahasa Indonesia"},
            {"it", "Italiano"},
            {"ja", "日本語"},
            {"ko", "한국어"},
            {"pt", "Português"},
            {"ru", "Русский"},
            {"tr", "Türkçe"},
            {"ur", "اردو"},
            {"vi", "Tiếng Việt"},
            {"zh", "中文"},
    };

    /**
     * A fresh list of all languages. The row whose code or name equals {@code selected} (the
     * stored language, or the name of the row just tapped) is the selected one.
     */
    public List<LanguageItem> getLanguages(String selected) {
        List<LanguageItem> items = new ArrayList<>(LANGUAGES.length);
        for (String[] language : LANGUAGES) {
            // Either match selects a row: "de" and "Deutsch" both select the German entry. A null
            // or unknown value selects none, and since codes and names are unique, at most one row
            // is selected.
            boolean isSelected = language[0].equals(selected) || language[1].equals(selected);
            items.add(new LanguageItem(language[0], language[1], R.drawable.drawable_7f08017b, isSelected));
        }
        return items;
    }

    /** Same list as {@link #getLanguages(String)}. */
    public List<LanguageItem> languagesFor(String selected) {
        // Delegates, so both methods return identical rows.
        return getLanguages(selected);
    }
}
