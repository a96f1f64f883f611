/*
 * Immutable pair of the context and the connector a client works with; both are fixed at
 * construction.
 */
package client;

import android.content.Context;

/** Client built from an application context and the connector it talks through. */
public final class ContextClient {
    public final Context context;
    public final ClientConnector connector;

    public ContextClient(Context context, ClientConnector connector) {
        this.context = context;
        this.connector = connector;
    }
}
