package listeners;

/** The service-event listener under the name the view models implement; the activity fans events out to it. */
public interface MusicServiceEventListener extends LifecycleListener {
}
