/*
 * Plain NavDestination that takes a class name from NavigatorAttrs.navigatorAttrs during inflation
 * and includes it in equals, hashCode and toString. The base onInflate runs before the attribute
 * read. The TypedArray is recycled only after index 0 has been read.
 */
package app.panels;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDestination;

public final class FragmentNavigatorDestinationWithString extends NavDestination {
    public String className;

    public FragmentNavigatorDestinationWithString(androidx.navigation.Navigator navigator) {
        super(navigator);
    }

    @Override
    public final boolean equals(Object obj) {
        // Type, base equality and a null-tolerant className comparison must all hold; a null
        // className equals only another null.
        if (obj == null || !(obj instanceof FragmentNavigatorDestinationWithString) || !super.equals(obj) || !Intrinsics.areEqual(className, ((FragmentNavigatorDestinationWithString) obj).className)) {
            return false;
        }
        return true;
    }

    @Override // androidx.navigation.NavDestination
    public final void onInflate(Context context, AttributeSet attributeSet) {
        super.onInflate(context, attributeSet);
        TypedArray obtainAttributes = context.getResources().obtainAttributes(attributeSet, NavigatorAttrs.navigatorAttrs);
        Intrinsics.checkNotNullExpressionValue(obtainAttributes, "context.resources.obtain…leable.FragmentNavigator)");
        String string = obtainAttributes.getString(0);
        // An absent attribute keeps whatever className was already set.
        if (string != null) {
            this.className = string;
        }
        obtainAttributes.recycle();
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        String str = this.className;
        // Example: a base hash of 10 with className "A" (hash 65) gives 10*31+65 = 375.
        return (result * 31) + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(" class=");
        String str = this.className;
        // A null className prints as the word null, giving "<base text> class=null".
        if (str != null) {
            sb.append(str);
        } else {
            sb.append("null");
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "sb.toString()");
        return string;
    }
}
