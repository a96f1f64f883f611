package providers;

/** Supplies a value on each call, like a javax.inject Provider. */
public interface ProviderSource {
    Object get();
}
