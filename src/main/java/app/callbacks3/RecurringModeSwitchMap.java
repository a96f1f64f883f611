/*
 * Builds a lookup table, filled once when the class loads, that maps each RecurringMode ordinal to
 * 1 for FREE, 2 for DISCOUNTED and 3 for ORIGINAL.
 */
package app.callbacks3;

import com.belberen.billing.enums.RecurringMode;

public abstract class RecurringModeSwitchMap {
    public static final int[] $SwitchMap$com$belberen$billing$enums$RecurringMode;

    static {
        // Slots for constants not listed below stay 0, and a NoSuchFieldError for a constant
        // absent at runtime is swallowed, leaving its slot at 0.
        int[] iArray = new int[RecurringMode.values().length];
        try {
            iArray[RecurringMode.FREE.ordinal()] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            iArray[RecurringMode.DISCOUNTED.ordinal()] = 2;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            iArray[RecurringMode.ORIGINAL.ordinal()] = 3;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        $SwitchMap$com$belberen$billing$enums$RecurringMode = iArray;
    }
}
