/*
 * Phase kinds are declared from cheapest to full price, so their ordinals follow that order.
 */
package com.belberen.billing.enums;

/** Kind of a subscription pricing phase: a free trial, a discounted introductory price, or the original recurring price (callers rely on this order). */
public enum RecurringMode {
    FREE,
    DISCOUNTED,
    ORIGINAL
}
