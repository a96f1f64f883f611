/*
 * Receives the current playback position and total duration from ProgressHandler's polling loop.
 */
package app.playback;

public interface ProgressListener {
    void onProgress(int progress, int total);
}
