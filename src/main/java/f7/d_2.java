package f7;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Marks a Java map as a read-only Kotlin Map (kotlin.jvm.internal.markers.KMappedMarker). */
public interface d_2 extends KMappedMarker {
}
