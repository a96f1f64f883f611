package recognizer;

/** App-wide song-recogniser helper singleton of the Koin graph (appModuleRecognizer); no screen calls it yet. */
public final class RecognizerHelper {
    public RecognizerHelper() {
    }
}
