/*
 * Splits a class name into a FunctionClassKind and a numeric arity. The chosen kind is the first
 * one whose package equals packageFqName and whose class name prefix starts className
 * (case-sensitive). Everything after that prefix must then be a non-empty run of ASCII digits; if
 * no kind matches or the suffix is not all digits, null is returned.
 */
package kotlin.functions;

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassKind;

import kotlin.jvm.internal.Intrinsics;

import names.QualifiedName;

import kotlin.text.StringsKt;

public final class FunctionKindParser {

    public static KindWithArity parseKindWithArity(String className, QualifiedName packageFqName) {
        Intrinsics.checkNotNullParameter(packageFqName, "packageFqName");
        FunctionClassKind functionClassKind = null;
        for (FunctionClassKind candidate : FunctionClassKind.values()) {
            if (Intrinsics.areEqual(candidate.getPackageFqName(), packageFqName)
                    && StringsKt.startsWith(className, candidate.getClassNamePrefix(), false)
            ) {
                functionClassKind = candidate;
                break;
            }
        }
        if (functionClassKind != null) {
            // If a matching kind's prefix were "Function", then "Function12" leaves "12", while
            // "Function" leaves "" and "FunctionX" leaves "X", and both of those are rejected
            // below.
            String substring = className.substring(functionClassKind.getClassNamePrefix().length());
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            Integer num = null;
            if (0 == substring.length()) {
                num = null;
            } else {
                int length = substring.length();
                int value = 0;
                boolean allDigits = true;
                for (int index = 0; index < length; index++) {
                    // Subtracting 48 (the code of '0') maps '0'..'9' to 0..9; for "12", value goes
                    // 0*10+1=1, then 1*10+2=12.
                    int digit = substring.charAt(index) - 48;
                    // Any non-digit makes the arity invalid.
                    if (digit < 0 || digit >= 10) {
                        allDigits = false;
                        break;
                    }
                    value = (value * 10) + digit;
                }
                if (allDigits) {
                    num = value;
                }
            }
            if (num != null) {
                return new KindWithArity(functionClassKind, num.intValue());
            }
        }
        return null;
    }
}
