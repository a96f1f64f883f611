package runtime;

/** Holds the shared KoinTypeResolver used by the compiled Koin module definitions. */
public final class TypeResolvers {
    public static final KoinTypeResolver resolver = new KoinTypeResolver();

    private TypeResolvers() {
    }
}
