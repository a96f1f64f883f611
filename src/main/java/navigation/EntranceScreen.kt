package navigation

/** Which entrance step the app has reached (0 start, 2 after the first-launch splash, when the tutorial opens). */
var entranceScreen: Int = 0
