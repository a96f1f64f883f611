package client;

/** Connector half of a ContextClient, supplied by a provider. */
public interface ClientConnector {
}
