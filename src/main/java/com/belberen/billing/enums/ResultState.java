/*
 * Outcomes of billing steps, each carrying fixed English text. The connection listener stores a
 * state on the app's billing manager and forwards getMessage to its callback. The purchase handler
 * reports PURCHASING_SUCCESSFULLY's text, so changing a message changes what callers receive.
 */
package com.belberen.billing.enums;

/** Outcome of a billing step (connection, product and purchase queries, purchase flow), each with a readable message. */
public enum ResultState {
    /**
     * The state before any billing step has run.
     */
    NONE("No billing action yet"),
    CONNECTION_ESTABLISHED("Billing connection established"),
    CONNECTION_FAILED("Billing connection failed"),
    CONNECTION_DISCONNECTED("Billing service disconnected"),
    CONNECTION_INVALID("Billing client is not ready"),
    ACTIVITY_REFERENCE_NOT_FOUND("Activity reference not found"),
    CONSOLE_BUY_PRODUCT_EMPTY_ID("Product id is empty"),
    CONSOLE_PRODUCTS_IN_APP_NOT_EXIST("In-app product does not exist in the console"),
    CONSOLE_PRODUCTS_SUB_NOT_EXIST("Subscription does not exist in the console"),
    CONSOLE_PURCHASE_PRODUCTS_INAPP_FETCHING_SUCCESS("In-app purchases fetched"),
    CONSOLE_PURCHASE_PRODUCTS_INAPP_FETCHING_FAILED("Failed to fetch in-app purchases"),
    CONSOLE_PURCHASE_PRODUCTS_SUB_FETCHING_SUCCESS("Subscription purchases fetched"),
    CONSOLE_PURCHASE_PRODUCTS_SUB_FETCHING_FAILED("Failed to fetch subscription purchases"),
    LAUNCHING_FLOW_INVOCATION_SUCCESSFULLY("Purchase flow launched"),
    LAUNCHING_FLOW_INVOCATION_USER_CANCELLED("Purchase cancelled by the user"),
    LAUNCHING_FLOW_INVOCATION_EXCEPTION_FOUND("Purchase flow failed"),
    PURCHASING_SUCCESSFULLY("Purchased successfully"),
    PURCHASING_ALREADY_OWNED("Product is already owned");

    /**
     * Set once for each constant and never changed.
     */
    private final String message;

    ResultState(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
