/*
 * Base for hand-written bindings. Subclasses get their view references from mapBindings and supply
 * their update logic through either the framework hooks or the paired Y and b0 methods. The
 * framework runs executeBindings when a rebind scheduled by requestRebind or invalidateAll takes
 * place. e0, f0, g0 and requestRebind2 are final aliases of the framework calls.
 */
package U;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of every hand-written data binding: androidx ViewDataBinding with the (localFieldCount, root, component)
 * constructor, 3-argument mapBindings and both the readable and the short member names the bindings use.
 */
public abstract class d_2 extends ViewDataBinding {

    /** The layout's root view (getRoot()), as a field for the callers that read it so. */
    public final View root;

    /**
     * The argument order differs from ViewDataBinding's own (component, root, count), so this
     * constructor reorders them.
     */
    protected d_2(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
        this.root = root;
    }

    /** Tells observers of this binding that all its properties changed. */
    public void notifyBindingChanged() {
        notifyChange();
    }

    /** Schedules executeBindings on the next frame (public for the adapters that rebind a row). */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    /**
     * Collects the views of a layout into an array of count slots: slot 0 is the root tagged "layout/<name>_0",
     * views whose id is in viewsWithIds go to the mapped slot, other views tagged "binding_<n>" go to slot n.
     */
    public static Object[] mapBindings(View root, int count, SparseIntArray viewsWithIds) {
        // Passes no component and no include layouts, so included layouts are not bound into
        // slots.
        return ViewDataBinding.mapBindings(null, root, count, null, viewsWithIds);
    }

    /** Short name of {@link #mapBindings(View, int, SparseIntArray)}. */
    public static Object[] d0(View root, int count, SparseIntArray viewsWithIds) {
        return mapBindings(root, count, viewsWithIds);
    }

    /** Resolves a color resource against the theme of the view's context. */
    public static int getColorFromResource(int resId, View view) {
        // Reorders the arguments to the framework's (view, resId).
        return ViewDataBinding.getColorFromResource(view, resId);
    }

    /** Runs Y(), so a binding may override either executeBindings() or Y(). */
    @Override
    protected void executeBindings() {
        // Called by the framework when a scheduled rebind runs. If a subclass overrides neither
        // method, rebinds do nothing.
        Y();
    }

    /** Applies the pending values to the views; bindings that override executeBindings() leave this empty. */
    public void Y() {
    }

    /** Answers b0(), so a binding may override either hasPendingBindings() or b0(). */
    @Override
    public boolean hasPendingBindings() {
        // If neither method is overridden, the framework sees no pending work.
        return b0();
    }

    /** Whether values are waiting to be applied; bindings that override hasPendingBindings() leave this false. */
    public boolean b0() {
        return false;
    }

    /** Schedules a full rebind; bindings with dirty flags override this to raise them first. */
    @Override
    public void invalidateAll() {
        // Sets no dirty flags of its own, so a subclass that relies on flags in Y must raise them
        // before calling this.
        requestRebind();
    }

    /** The hand-written bindings have no layout variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false tells the framework that no variable with that id exists here.
        return false;
    }

    /** The hand-written bindings observe no fields. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Short name of requestRebind(). */
    public final void e0() {
        requestRebind();
    }

    /** Another name of requestRebind(), used after raising dirty flags in a constructor. */
    protected final void requestRebind2() {
        requestRebind();
    }

    /** Short name of setRootTag(View): marks the root as owned by this binding. */
    public final void f0(View root) {
        // Tags the root so that the framework can later find this binding from the view.
        setRootTag(root);
    }

    /** Short name of invalidateAll(). */
    public final void g0() {
        invalidateAll();
    }
}
