package com.music.audioplayer.playmp3music.adsconfig.consent.enums

/**
 * Defines the possible statuses for the Consent Management Platform (CMP).
 * These statuses help determine the necessary actions for handling user consent.
 */

enum class CMPStatus {
    /**
     * Indicates that consent is required but has not yet been obtained.
     * The user needs to interact with the consent management interface.
     */
    REQUIRED,

    /**
     * Indicates that no consent is necessary for the current context or region.
     * The application may proceed without user consent.
     */
    NOT_REQUIRED,

    /**
     * Indicates that valid consent has already been obtained from the user.
     * The application can proceed with data handling or services as permitted.
     */
    OBTAINED,

    /**
     * Indicates that the consent status is unclear or cannot be determined.
     * Further checks might be needed to resolve the consent status.
     */
    UNKNOWN
}
