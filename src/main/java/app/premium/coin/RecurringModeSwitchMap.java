/*
 * Builds, once at class load, a table from RecurringMode ordinals to small case numbers so that
 * switch statements can branch on the enum.
 */
package app.premium.coin;

import com.belberen.billing.enums.RecurringMode;

public abstract class RecurringModeSwitchMap {
    // Maps RecurringMode ordinals to switch case numbers.
    public static final int[] $SwitchMap$com$belberen$billing$enums$RecurringMode;

    static {
        int[] map = new int[RecurringMode.values().length];
        // Each entry has its own try, so a constant missing at runtime raises NoSuchFieldError and
        // is skipped; its slot stays 0, which matches no case.
        try {
            map[RecurringMode.FREE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecurringMode.DISCOUNTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecurringMode.ORIGINAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belberen$billing$enums$RecurringMode = map;
    }
}
