/*
 * Builds every tutorial page in code, without a layout file. Each page is a vertical LinearLayout
 * whose Lottie view takes the height left over above an image, a title and a body text.
 * onBindViewHolder fills these from the OnboardingPage at that position and starts the animation.
 * The secondary constructor reads the fragment's pages value once, so later changes to that value
 * do not reach this adapter.
 */
package pages

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.onboarding.OnboardingPage
import com.airbnb.lottie.LottieAnimationView
import com.music.audioplayer.playmp3music.ui.fragments.tutorial.TutorialFragment

/** ViewPager2 adapter of the tutorial: one page per OnboardingPage, with its looping animation, image, title and text. */
class TutorialPagerAdapter(private val pages: List<OnboardingPage>) :
    RecyclerView.Adapter<TutorialPagerAdapter.PageHolder>() {

    /** The tutorial's own pages. */
    constructor(fragment: TutorialFragment) : this(fragment.pages.value)

    /**
     * The holder keeps direct references to its four views, so binding needs no view lookups.
     */
    class PageHolder(
        root: LinearLayout,
        val animation: LottieAnimationView,
        val image: ImageView,
        val title: TextView,
        val body: TextView
    ) : RecyclerView.ViewHolder(root)

    override fun getItemCount(): Int = pages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val context = parent.context
        // Used to turn 24 dp into pixels; for example, a density of 2.0 gives 48 px of padding on
        // each side.
        val density = context.resources.displayMetrics.density
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            // ViewPager2 requires pages that fill the pager.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val pad = (24 * density).toInt()
            setPadding(pad, pad, pad, pad)
        }
        // A repeat count of -1 loops the animation without end.
        val animation = LottieAnimationView(context).apply { repeatCount = -1 }
        // A height of 0 with weight 1 gives the animation whatever height the image and the two
        // texts leave free.
        root.addView(animation, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        val image = ImageView(context)
        root.addView(image, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        // Text sizes are in sp, the default unit of the textSize property.
        val title = TextView(context).apply { textSize = 22f; gravity = Gravity.CENTER }
        root.addView(title, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        val body = TextView(context).apply { textSize = 15f; gravity = Gravity.CENTER }
        root.addView(body, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        return PageHolder(root, animation, image, title, body)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val page = pages[position]
        // A recycled holder gets the new page's animation, and playAnimation starts it again from
        // the beginning.
        holder.animation.setAnimation(page.animationRes)
        holder.animation.playAnimation()
        // ImageView logs and shows nothing when the image resource is missing.
        holder.image.setImageResource(page.imageRes)
        holder.title.text = page.title
        holder.body.text = page.description
    }
}
