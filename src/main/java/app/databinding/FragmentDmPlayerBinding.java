/*
 * Declares the views of the web-video player screen for a generated subclass: the web view, a
 * loading overlay, the related-items list and the title and channel texts. The constructor stores
 * each argument in the field of the same name, and no other behaviour lives here.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingRef;

/** Abstract binding of fragment_dailymotion_player: the web player, its loading frame, the related list and the title texts. */
public abstract class FragmentDmPlayerBinding extends BindingRef {
    public final WebView webView;
    public final FrameLayout loadingView;
    public final RecyclerView list;
    public final TextView title;
    public final TextView channel;
    public final ConstraintLayout playerContainer;

    protected FragmentDmPlayerBinding(View root, WebView webView, FrameLayout loadingView, RecyclerView list,
                                      TextView title, TextView channel, ConstraintLayout playerContainer) {
        // The parent receives a zero count and a null third argument, and the root view is kept
        // there.
        super(0, root, null);
        this.webView = webView;
        this.loadingView = loadingView;
        this.list = list;
        this.title = title;
        this.channel = channel;
        this.playerContainer = playerContainer;
    }
}
