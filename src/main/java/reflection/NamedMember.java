package reflection;

/** A reflected member that has a name. */
public interface NamedMember {
    String getName();
}
