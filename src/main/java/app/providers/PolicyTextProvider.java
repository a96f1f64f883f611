/*
 * Returns a new six-entry list on every call: a heading followed by five fixed English paragraphs,
 * of which only the first varies, by the app's installed label.
 */
package app.providers;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Builds the privacy-policy paragraphs shown on the premium privacy screen, one string per row. */
public final class PolicyTextProvider {

    /** The policy paragraphs, each naming the app by its label. */
    public List<String> generateText(Context context) {
        // loadLabel gives a CharSequence from the package manager; String.valueOf turns it into a
        // plain String for the concatenation below.
        String app = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        List<String> text = new ArrayList<>();
        // Added first because rows are shown in list order, so the heading lands at the top.
        text.add("Privacy Policy");
        text.add(app + " plays the music files stored on your device. Your songs, playlists and settings stay on your device and are not uploaded by the app.");
        text.add("The app asks for access to audio files only to list and play them, and for the microphone only while you use music recognition.");
        text.add("Purchases and subscriptions are handled by Google Play; the app never sees your payment details.");
        text.add("Advertising and analytics services may collect device identifiers and usage data under their own privacy policies. You can change your consent choice at any time in the settings.");
        text.add("If you have questions about this policy, contact the developer through the app's store listing.");
        return text;
    }
}
