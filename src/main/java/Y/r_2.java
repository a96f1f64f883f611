/*
 * Builds one loader for the config at construction, so config and a always refer to the same
 * config.
 */
package Y;

import androidx.emoji2.text.FontRequestEmojiCompatConfig;

/** The default downloadable-font emoji config together with its metadata loader (a). */
public final class r_2 {
    public final FontRequestEmojiCompatConfig config;
    public final q_2 a;

    public r_2(FontRequestEmojiCompatConfig config) {
        this.config = config;
        this.a = new q_2(config);
    }
}
