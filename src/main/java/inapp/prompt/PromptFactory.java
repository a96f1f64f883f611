package inapp.prompt;

/**
 * Factory for creating instances of {@link com.onesignal.inAppMessages.internal.prompt.impl.InAppMessagePrompt}
 */
public interface PromptFactory {
    // Create an instance of {@link com.onesignal.inAppMessages.internal.prompt.impl.InAppMessagePrompt} by promptType
    com.onesignal.inAppMessages.internal.prompt.impl.InAppMessagePrompt createPrompt(String promptType);
}
