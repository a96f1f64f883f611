/*
 * A process-wide singleton holding two flags. Setting storageChecked recomputes permissionChecked
 * through action, and callers pass action a negative code to force it to false.
 */
package com.music.audioplayer.playmp3music.ui.fragments.entrance

/**
 * State of the permission screen's switches: the user may move on ([permissionChecked]) once the
 * storage switch is on, until the write-settings switch is turned off again.
 */
object Permitted {
    /** The storage switch is on; setting it re-evaluates [permissionChecked]. */
    var storageChecked: Boolean = false
        set(value) {
            // The field is stored before action runs, so the re-evaluation sees the new value.
            field = value
            action()
        }

    /** Whether the screen may continue to the next step. */
    var permissionChecked: Boolean = false
        /**
         * Only action writes it, so it always follows the last evaluation.
         */
        private set

    /** Re-evaluates [permissionChecked]; a negative code (write access switched off) clears it. */
    fun action(code: Int = 0) {
        // Example: storage on with code 0 gives true, code -1 gives false whatever the switch, and
        // storage off always gives false.
        permissionChecked = code >= 0 && storageChecked
    }
}
