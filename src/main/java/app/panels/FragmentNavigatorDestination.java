/*
 * Navigation destination that reads a class name from XML during inflation and counts it in
 * equality and hashing. onInflate runs the base inflation first, then reads index 0 of
 * NavigatorAttrs.fragmentAttrs. equals and hashCode both use className, so destinations that are
 * equal also hash alike.
 */
package app.panels;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;

import navigation.BaseNavDestination;
import navigation.NavDestinationInterface;

public final class FragmentNavigatorDestination extends BaseNavDestination implements NavDestinationInterface {
    public String className;

    public FragmentNavigatorDestination(androidx.navigation.Navigator navigator) {
        super(navigator);
    }

    @Override
    public final boolean equals(Object obj) {
        // Intrinsics.areEqual treats two null class names as equal, so destinations that never got
        // the attribute still match when their base state matches.
        if (obj == null || !(obj instanceof FragmentNavigatorDestination) || !super.equals(obj) || !Intrinsics.areEqual(className, ((FragmentNavigatorDestination) obj).className)) {
            return false;
        }
        return true;
    }

    @Override // navigation.BaseNavDestination
    public final void onInflate(Context context, AttributeSet attributeSet) {
        super.onInflate(context, attributeSet);
        TypedArray obtainAttributes = context.getResources().obtainAttributes(attributeSet, NavigatorAttrs.fragmentAttrs);
        Intrinsics.checkNotNullExpressionValue(obtainAttributes, "context.resources.obtain…ntNavigator\n            )");
        String string = obtainAttributes.getString(0);
        // A missing attribute leaves any className set before inflation in place.
        if (string != null) {
            this.className = string;
        }
        obtainAttributes.recycle();
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        String str = this.className;
        // Example: a base hash of 7 with a null className gives 7*31+0 = 217.
        return (result * 31) + (str != null ? str.hashCode() : 0);
    }
}
