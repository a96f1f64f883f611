package credits

import app.preferences.AppPreferences

/** Recogniser credits used so far. */
val creditCounter: Int get() = AppPreferences.getCreditCounter()

/** Recogniser credits the user has in all. */
val totalCreditCounter: Int get() = AppPreferences.getTotalCreditCounter()

/** The premium level that lifts the credit limit (as FragmentRecognizerHome checks it). */
val isPremium: Boolean get() = AppPreferences.isPremiumAdvance()
