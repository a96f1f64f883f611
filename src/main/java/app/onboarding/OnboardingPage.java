/*
 * Immutable data for one onboarding page: the two resource ids and two strings are fixed at
 * construction and read by whatever shows the page.
 */
package app.onboarding;

/** One tutorial page: an image, a Lottie animation (raw resource), a title and a body text. */
public final class OnboardingPage {
    public final int imageRes;
    public final int animationRes;
    public final String title;
    public final String description;

    public OnboardingPage(int imageRes, int animationRes, String title, String description) {
        this.imageRes = imageRes;
        this.animationRes = animationRes;
        this.title = title;
        this.description = description;
    }
}
