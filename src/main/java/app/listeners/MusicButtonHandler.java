/*
 * Subclass of MediaButtonReceiver that adds no behaviour of its own.
 */
package app.listeners;

import androidx.media.session.MediaButtonReceiver;

public abstract class MusicButtonHandler extends MediaButtonReceiver {

}
