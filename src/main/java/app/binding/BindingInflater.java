/*
 * Adds nothing: the private constructor blocks instances, leaving only the inherited static
 * methods.
 */
package app.binding;

/**
 * Another name for DataBinderMapper; its static inflate/bindLayout/bindRoot are inherited.
 */
public final class BindingInflater extends DataBinderMapper {
    private BindingInflater() {
    }
}
