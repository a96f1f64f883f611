/*
 * The constant names match the library's product-type strings, so name() gives that string.
 */
package com.belberen.billing.dataClasses;

/** Play product type, named as the billing library's product-type strings ("inapp", "subs"). */
public enum ProductType {
    inapp,
    subs
}
