/*
 * Holds one recognition outcome; text stays null until a caller assigns it.
 */
package recognizer;

public final class RecognitionResult {
    public String text = null;
}
