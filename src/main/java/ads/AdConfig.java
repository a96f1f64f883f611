/*
 * Keeps ad and paywall settings as public static ints that any code reads and overwrites directly.
 * There is no instance and no accessor logic, so a value is whatever the last writer stored, or
 * the default given here until then. Most switches default to 0, while the click counters start at
 * 1 and their limits at 3.
 */
package ads;

/** Ad switches and click counters: RemoteConfigHelper copies the remote values in, the screens read them and count clicks. */
public final class AdConfig {
    /**
     * Private so the class is used only through its static fields.
     */
    private AdConfig() {
    }

    // Set by RemoteConfigHelper.assignRemoteValues (0 = off unless a fetch said otherwise).
    public static int missedInterstitialSecondTime = 0;
    public static int firstTimeLanguageInter = 0;
    public static int languageNative = 0;
    public static int rewardedEqualizer = 0;
    public static int musicIdentifierRewarded = 0;
    public static int nativeSplashChoice = 0;
    public static int openAppAd = 0;
    /**
     * These four start at 3, the same as the limits further down, and keep that value until a
     * remote value replaces it.
     */
    public static int homeInterCounter = 3;
    public static int interClickMusicCount = 3;
    public static int homeInterCounterLimit = 3;
    public static int interClickMusicCountLimit = 3;
    public static int abTesting = 0;
    public static int startPremium = 0;
    public static int startPremiumSecondTime = 0;
    public static int premiumDialogInApp = 0;

    // Ad kinds and switches the screens branch on (0 = none/off).
    public static int adEnabled = 0;
    public static int adType = 0;
    public static int adVariant = 0;
    public static int adLoadState = 0;
    public static int splashAdType = 0;
    public static int nativeAdType = 0;
    public static int splashInterstitial = 0;
    public static int splashInterstitialType = 0;
    public static int splashNative = 0;
    public static int splashNativeType = 0;
    public static int sliderAdType = 0;
    public static int languageAdType = 0;
    public static int rewardedAdMode = 0;
    public static int rewardType = 0;
    public static int frequency = 0;
    public static int mode = 0;
    public static int variant = 0;
    public static int firstShazamMode = 0;
    public static int premiumDialogMode = 0;
    /** 0 skips the paywall after the tutorial; it is shown by default. */
    public static int premiumPrompt = 1;

    // Click counters: an interstitial is due when the counter reaches its limit, then it restarts at 1.
    public static int counter = 1;
    public static int limit = 3;
    public static int interstitialCounter = 1;
    public static int interstitialFrequency = 3;
    public static int homeClickCount = 1;
    public static int homeAdFrequency = 3;
}
