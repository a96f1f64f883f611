/*
 * Fetches a view model for any ViewModelStoreOwner through Koin. It picks the creation extras,
 * then lets resolveViewModel find or create the instance in the owner's ViewModelStore, so
 * repeated calls with the same owner, class and qualifier give the same object.
 */
package L8;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/** View-model helper: Koin view-model lookup for an owner. */
public final class l_2 {
    private l_2() {
    }

    /** Koin getViewModel: the owner's view model of type clazz, created from scope on first use. */
    public static <T extends ViewModel> T x(ViewModelStoreOwner owner, KClass<T> clazz, Qualifier qualifier, Scope scope) {
        // Owners that offer default creation extras, such as activities and fragments, pass them
        // on. Any other owner gets empty extras.
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
        return GetViewModelKt.resolveViewModel(clazz, owner.getViewModelStore(), null, extras, qualifier, scope, null);
    }
}
