/*
 * Immutable pair of in-app message content and a retry flag, both fixed at construction and
 * exposed only through getters.
 */
package taldezo;

import com.onesignal.inAppMessages.internal.InAppMessageContent;

public final class MessageFetchResult {
    private final InAppMessageContent content;
    private final boolean shouldRetry;

    /**
     * Content is stored as given, with no null check.
     */
    public MessageFetchResult(InAppMessageContent content, boolean shouldRetry) {
        this.content = content;
        this.shouldRetry = shouldRetry;
    }

    public final InAppMessageContent getContent() {
        return this.content;
    }

    public final boolean getShouldRetry() {
        return this.shouldRetry;
    }
}
