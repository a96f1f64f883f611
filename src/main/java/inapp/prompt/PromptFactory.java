package inapp.prompt;

/**
 * Factory for creating instances of {@link com.onesignal.taldeZo.internal.prompt.impl.InAppMessagePrompt}
 */
public interface PromptFactory {
    // Create an instance of {@link com.onesignal.taldeZo.internal.prompt.impl.InAppMessagePrompt} by promptType
    com.onesignal.taldeZo.internal.prompt.impl.InAppMessagePrompt createPrompt(String promptType);
}
