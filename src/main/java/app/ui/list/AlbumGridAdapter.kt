/*
 * Backs a RecyclerView whose row layouts and binding depend on a kind fixed at construction: popup
 * button items, selectable languages, related-music results, a mixed library list, or an album
 * grid. onCreateViewHolder inflates the layout for the kind and checks each required child view,
 * throwing if one is absent; for the mixed list the view type also picks the layout.
 * onBindViewHolder then casts the holder to the matching class and fills it from items or dataSet.
 * For the mixed list, dataSet holds the entries and items holds the FragmentActivity used to
 * inflate rows and load artwork; for every other kind, items holds the list. Clicks go to listener
 * objects given this adapter or the holder, and the one click callback is kept in callback under
 * several aliases.
 */
package app.ui.list

import app.ui.actions.LazyAdapterLambda
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import artwork.SignatureKeys
import bindings.RelatedSongBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.d_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.db.audios.db.model.PlaylistWithSongs
import com.music.audioplayer.playmp3music.helpers.audios.models.Song
import com.music.audioplayer.playmp3music.helpers.audios.utils.MediaUtils
import com.music.audioplayer.playmp3music.helpers.recognizer.model.ModelRelatedMusic
import compat.ContextPermissions
import app.ui.events.ClickUtils
import glide.GlideRequestBuilder
import com.bumptech.glide.RequestBuilder
import holders.AlbumViewHolder as ArtistHolder
import app.model.LanguageItem
import layouts.ItemGridMenuAlbumBinding
import app.ui.presets.LibraryItemViewHolder as MediaHolder
import app.ui.menu.AlbumButtonItem
import com.music.audioplayer.playmp3music.helpers.audios.models.Album
import com.music.audioplayer.playmp3music.helpers.audios.models.Artist
import app.playback.AppCallbacks
import app.playlist.PlaylistClickListener
import app.preferences.AppPreferences
import related.RelatedClickListener
import related.RelatedMusicHolder
import sort.SortClickListener
import sort.SortHolder
import theme.ThemeColors
import app.loader.ServiceConnectionHolder as SimpleBinding
import views.ViewRunnable

// kind picks the list shown: 0 button items, 1 languages, 2 related music,
// 3 mixed albums, artists, songs and playlists, anything else an album grid
class AlbumGridAdapter private constructor(
    @JvmField val kind: Int,
    @JvmField var dataSet: Any?,
    @JvmField var items: Any?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The album-click callback (the home screen's), read by PlaylistClickListener. */
    @JvmField var callback: Any? = null

    /** The same click action under the names the screens set it by (dialog, open action or lambda). */
    var listener: Any?
        get() = callback
        set(value) { callback = value }
    /**
     * Same storage as listener, so setting either alias replaces whatever callback held before.
     */
    var clickListener: Any?
        get() = callback
        set(value) { callback = value }
    /**
     * Reads back null whenever callback holds anything other than a no-argument function, for
     * example after listener was set to some other object.
     */
    var onItemClick: (() -> Unit)?
        get() = callback as? () -> Unit
        set(value) { callback = value }
    /**
     * Shares the callback slot with onItemClick, so setting one changes what the other returns.
     */
    var mediaOpenAction: (() -> Unit)?
        get() = callback as? () -> Unit
        set(value) { callback = value }
    /**
     * Java-style setter for the same callback slot.
     */
    fun setCallback(value: Any?) { callback = value }

    /**
     * Used for kinds 0, 1, 2 and the album grid; getItemCount casts items to ArrayList for these
     * kinds.
     */
    constructor(itemList: ArrayList<*>, kind: Int) : this(kind, null, itemList)

    /**
     * Mixed-list constructor: kind is fixed at 3 and the activity is stored in items, where
     * onCreateViewHolder and onBindViewHolder read it back as the inflation and Glide context.
     */
    constructor(activity: FragmentActivity, dataSet: List<Any>) : this(3, dataSet, activity)

    /**
     * Language-list kind, created with neither a data set nor an item list.
     */
    constructor() : this(1, null, null)

/**
 * For languages, every row gets its own view type equal to its position. For the mixed list, the
 * type comes from the entry's class, e.g. an Artist with isAlbumArtist true gives 6, otherwise 2.
 * Other kinds use the single default type.
 */
override fun getItemViewType(position: Int): Int {
return when (kind) {
    1 -> position
    3 -> {
        // Classes are tested in order (Album, Artist, PlaylistWithSongs, Song). An entry of none
        // of these classes gets 0 and is later bound by its toString().
        val collection = dataSet as List<*>
        when (collection[position]) {
            is Album -> 1
            is Artist ->
                if ((collection[position] as Artist).isAlbumArtist) 6
                else 2
            is PlaylistWithSongs -> 5
            is Song -> 3
            else -> 0
        }
    }
else -> super.getItemViewType(position)
}
}

 override fun getItemCount(): Int {

return when (this.kind) {
// Only the mixed list counts dataSet; every other kind counts items.
3 -> ((this.dataSet) as List<*>).size
else ->(this.items as ArrayList<*>).size
}

 }
    companion object {
        /**
         * Static for Java callers. Applies one tint, obtained from the helper call for the given
         * color attribute, to the title, the subtitle text and the icon; any of the three that is
         * null is skipped. SRC_ATOP keeps the icon's shape while replacing its colours.
         */
        @JvmStatic
        fun tintHolder(holder: MediaHolder, color: Int) {
val itemView = holder.itemView
val tint = d_2.j(itemView.context, color)
val mArtistTextView = holder.title
mArtistTextView?.setTextColor(tint)
val mLineTextView = holder.text
mLineTextView?.setTextColor(tint)
val imageView = holder.icon
imageView?.imageTintMode = PorterDuff.Mode.SRC_ATOP
imageView?.imageTintList = ColorStateList.valueOf(tint)
        }
    }

/**
 * Only language rows report ids, each equal to its position; other kinds return the default.
 */
override fun getItemId(position: Int): Long {
return when (this.kind) {
1 -> position.toLong()
else -> super.getItemId(position)
}
}

 /**
  * Each branch casts the holder to the class onCreateViewHolder builds for the same kind, so the
  * two methods must stay in step, or binding throws a ClassCastException.
  */
 override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

when (this.kind) {
// Popup button rows: each AlbumButtonItem supplies the icon drawable, the label, the text colour
// and the background colour. The click goes through a debounced listener built from this adapter.
0 -> {
    val itemHolder = holder as CardViewHolder
    val binding = itemHolder.binding
    val imageView = binding.secondView as ImageView
    val constraintLayout = binding.container as ConstraintLayout
    val context = constraintLayout.context
    // list of items
    val buttonItems = items as ArrayList<AlbumButtonItem>
    // icon
    imageView.background = ContextPermissions.getDrawable(
    context,
    buttonItems[position].iconRes
)
    // text
    val btnText = buttonItems[position].title
    val button = binding.firstView as MaterialButton
    button.text = btnText
    // text color
    button.setTextColor(
    ContextPermissions.getColorStateList(
    constraintLayout.context,
    buttonItems[position].textColorRes
)
)
    // background tint
    button.backgroundTintList = ContextPermissions.getColorStateList(
    constraintLayout.context,
    buttonItems[position].backgroundColorRes
)
    // click
    ClickUtils.setDebouncedClickListener(button, LazyAdapterLambda(this, 12))
}

// Language rows: the radio icon shows as active only when the saved language name equals the
// item's code. The click listener is attached to the icon, not to the whole row.
1 -> {
val sortHolder = holder as SortHolder
val itemLanguage = ((items) as ArrayList<*>)[position] as LanguageItem
val isSelected = AppPreferences.languageName == itemLanguage.code
val viewBinding = sortHolder.binding
if (isSelected){
    (viewBinding.firstView as ImageView).setBackgroundResource(
    R.drawable.radio_active
)
}else{
    (viewBinding.firstView as ImageView).setBackgroundResource(
    R.drawable.radio_off
)

}
    val mTextView = viewBinding.secondView as MaterialTextView
mTextView.setText(itemLanguage.displayName)
// The listener gets the holder's own adapter reference rather than this, together with the holder.
val listener =
SortClickListener(
    0,
    sortHolder.adapter,
    sortHolder
)
    (viewBinding.firstView as ImageView).setOnClickListener(listener)

}

// Related-music rows show the title, the channel name, and a thumbnail loaded from its URL, with
// the placeholder shown until the thumbnail loads.
2 -> {
    val relatedHolder = holder as RelatedMusicHolder
    val fragmentRecogniseMusicBinding2 = relatedHolder.binding
    val tvNotFound = fragmentRecogniseMusicBinding2.title as TextView
    val arrayList = items as ArrayList<*>
    tvNotFound.setText((arrayList[position] as ModelRelatedMusic).songTitle)
    val tvSeparator = fragmentRecogniseMusicBinding2.subtitle as TextView
    tvSeparator.setText((arrayList[position] as ModelRelatedMusic).channelName
)

val imageLoader = Glide.with((fragmentRecogniseMusicBinding2.root as ConstraintLayout).context)

imageLoader.load((arrayList[position] as ModelRelatedMusic).thumbnailUrl
).placeholder(R.drawable.placeholder).into(fragmentRecogniseMusicBinding2.image as ShapeableImageView)

// The position is captured at bind time, so a row that moves without being rebound keeps reporting
// its old position.
val listener =
    RelatedClickListener(
        this,
        position,
        0
    )
    holder.itemView.setOnClickListener(listener)



}

// Mixed list: the view type decides how the row is filled. Types 1, 2, 3 and 6 make the options
// menu visible and load artwork through Glide, using request options and a model from
// SignatureKeys.
3 -> {
val mediaHolder = holder as MediaHolder
val viewType = getItemViewType(position)
val mImageView = mediaHolder.image
val mLineTextView = mediaHolder.text
val mOptionsImg = mediaHolder.menu
val mArtistTextView = mediaHolder.title
val context = items as FragmentActivity
var request: RequestBuilder<Drawable>

when (viewType) {
4 -> {
}
// Playlists set only the title text.
5 -> {
    val playlist = (dataSet as List<*>)[position] as PlaylistWithSongs
    mArtistTextView?.text = playlist.playlistEntity.playlistName
}
1 -> {

    mOptionsImg?.visibility = View.VISIBLE
val album = (dataSet as List<*>)[position] as Album
mArtistTextView?.text = album.artistName
mLineTextView?.text = album.firstSong.albumArtistName
request = Glide.with(context).`as`(Drawable::class.java)
    .apply(SignatureKeys.songOptions(album.firstSong)).load(SignatureKeys.forSong(album.firstSong))
request.into(mImageView!!)
}
2 -> {

    mOptionsImg?.visibility = View.VISIBLE
val artist = (dataSet as List<*>)[position] as Artist
mArtistTextView?.text = artist.artistName
mLineTextView?.text = MediaUtils.describeSelection(
    context,
    artist
)
request = Glide.with(context).`as`(Drawable::class.java)
    .apply(SignatureKeys.artistOptions(artist)).load(SignatureKeys.forArtist(artist))
request.into(mImageView!!)
}
// Album-artist entries are bound exactly like other artists; only their view type, and so their
// holder type, differs.
6 -> {

    mOptionsImg?.visibility = View.VISIBLE
val artist = (dataSet as List<*>)[position] as Artist
mArtistTextView?.text = artist.artistName
mLineTextView?.text = MediaUtils.describeSelection(
    context,
    artist
)
request = Glide.with(context).`as`(Drawable::class.java)
    .apply(SignatureKeys.artistOptions(artist)).load(SignatureKeys.forArtist(artist))
request.into(mImageView!!)
}
3 -> {

    mOptionsImg?.visibility = View.VISIBLE
val song = (dataSet as List<*>)[position] as Song
mArtistTextView?.text = song.title
mLineTextView?.text = song.artistName
request = Glide.with(context).`as`(Drawable::class.java)
    .apply(SignatureKeys.songOptions(song)).load(SignatureKeys.forSong(song))
request.into(mImageView!!)
}

else -> {
// Unrecognised entries show their toString() in the theme text colour.
mArtistTextView?.text = (dataSet as List<*>)[position].toString()
mArtistTextView?.setTextColor(ThemeColors.textColor(context))
}
}
val artistText = mArtistTextView?.text
// A row is highlighted when its title text equals the current song's title, whatever the entry
// type. Matching rows get the accent tint and a visible playing indicator; other rows get the
// primary text tint and have the indicator hidden.
if (artistText == AppCallbacks.currentSong.title) {
tintHolder(
    mediaHolder,
    R.attr.colorAccent
)
val playingIndicator = mediaHolder.playingIndicator
if (playingIndicator != null) {
// Registers a callback that runs once before the indicator's next draw, then makes the indicator
// visible.
OneShotPreDrawListener.add(playingIndicator, ViewRunnable(12, playingIndicator, playingIndicator))
playingIndicator.visibility = View.VISIBLE
}
} else {
tintHolder(
    mediaHolder,
    R.attr.textColorPrimary
)
// Hiding it here clears an indicator left visible by a recycled, previously highlighted row.
mediaHolder.playingIndicator?.visibility = View.GONE
}

}

else -> {
// Album grid: the title shows the artist name, the subtitle shows the first song's album artist,
// and the count line shows the number of songs, e.g. 12 songs give "12 Songs".
val albumHolder = holder as ArtistHolder
val albums = items as (List<*>)
(albumHolder.binding.title as TextView).text = (albums[position] as Album).artistName
(albumHolder.binding.subtitle as TextView).text = (albums[position] as Album).firstSong.albumArtistName
(albumHolder.binding.songCount as TextView).text = (albums[position] as Album).songs.size.toString() + " Songs"

val  s = (albums[position] as Album).firstSong
val root = albumHolder.binding.root as ConstraintLayout
// Cover art is loaded for the album's first song. The placeholder comes from the helper call with
// the defaultSongImage attribute.
val req = Glide.with(root.context).load(SignatureKeys.forSong(s)).placeholder(d_2.j(root.context, R.attr.defaultSongImage)
)
val coverView = albumHolder.binding.image as ShapeableImageView
req.into(coverView)
// The album id becomes the cover's transition name, so covers get distinct names as long as the
// album ids differ.
coverView.transitionName = (albums[position] as Album).id.toString()

// Captures this adapter, the bind-time position and the holder for use when the row is clicked.
val clickListener =
PlaylistClickListener(
    this,
    position,
    albumHolder,
    1
)
    albumHolder.itemView.setOnClickListener(clickListener)


    }
}

}

/**
 * For kinds other than the mixed list, missingId is set to each child id just before that child is
 * looked up. The thrown message therefore names the first child absent from the inflated layout.
 */
override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

return when(this.kind){
// Popup button layout: needs a MaterialButton and an ImageView, which are wrapped with the root in
// a binding holder.
0 -> {
        val view: View =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.popup_item_album, parent, false)
        var missingId = 2131362081
        val button = ViewBindings.findChildViewById(view, 2131362081) as MaterialButton?
        if (button != null) {
            missingId = 2131362425
            val imageView = ViewBindings.findChildViewById(view, 2131362425) as ImageView?
            if (imageView != null) {
                val layout = view as ConstraintLayout
                val viewBinding = SimpleBinding(layout, 28, button, imageView)
                return CardViewHolder(viewBinding)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
}
// Language layout: viewType is ignored, so the per-position types from getItemViewType all inflate
// the same row.
1 -> {
val itemView: View = LayoutInflater.from(parent.context)
.inflate(R.layout.sort_item, parent, false)
var missingId = 2131362773
val imageView = ViewBindings.findChildViewById(itemView, 2131362773) as ImageView?
if (imageView != null) {
    missingId = 2131363030
    val textView = ViewBindings.findChildViewById(itemView, 2131363030) as MaterialTextView?
    if (textView != null) {
        val layout = itemView as ConstraintLayout
        return SortHolder(this, SimpleBinding(layout, 27, imageView, textView))
    }
}
throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
}

// Related-song layout: needs an image and two text views, checked in that order.
2 -> {
        val view: View = LayoutInflater.from(
            parent.context
        ).inflate(R.layout.item_related_song, parent, false)
        var missingId = 2131362764
        val imageView = ViewBindings.findChildViewById(view, 2131362764) as ShapeableImageView?
        if (imageView != null) {
            missingId = 2131363048
            val firstText = ViewBindings.findChildViewById(view, 2131363048) as TextView?
            if (firstText != null) {
                missingId = 2131363150
                val secondText = ViewBindings.findChildViewById(view, 2131363150) as TextView?
                if (secondText != null) {
                    val layout = view as ConstraintLayout
                    return RelatedMusicHolder(RelatedSongBinding(layout, imageView, firstText, secondText))
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

// Inflates from the activity in items. Types 1, 2 and 6 use the list layout, 0 uses the picture
// layout, and every other type, including songs (3) and playlists (5), uses the song layout.
3 -> {
val context = items as FragmentActivity
return when (viewType) {
1, 2, 6 -> {
val view =
LayoutInflater.from(context)
.inflate(R.layout.item_list_menu, parent, false)
MediaHolder(this, view, viewType)
}
0 -> {
val view =
LayoutInflater.from(context)
.inflate(R.layout.item_list_pic_menu, parent, false)
MediaHolder(this, view, viewType)
}
else -> {val view =
LayoutInflater.from(context)
.inflate(R.layout.item_list_song_menu, parent, false)
MediaHolder(this, view, viewType)
}
}
}

else -> {
// Album grid layout: the guideline and the two image views must exist, but they are not kept in
// the binding.
val view: View = LayoutInflater
    .from(parent.context).inflate(R.layout.item_grid_menu_album, parent, false)
var missingId = 2131361956
val imageView = ViewBindings.findChildViewById(view, 2131361956) as ShapeableImageView?
if (imageView != null) {
    missingId = 2131362375
    if ((ViewBindings.findChildViewById(view, 2131362375) as Guideline?) != null) {
        missingId = 2131362408
        if ((ViewBindings.findChildViewById(view, 2131362408) as ImageView?) != null) {
            missingId = 2131362416
            if ((ViewBindings.findChildViewById(view, 2131362416) as ImageView?) != null) {
                missingId = 2131363043
                val firstText = ViewBindings.findChildViewById(view, 2131363043) as TextView?
                if (firstText != null) {
                    missingId = 2131363044
                    val secondText = ViewBindings.findChildViewById(view, 2131363044) as TextView?
                    if (secondText != null) {
                        missingId = 2131363045
                        val thirdText = ViewBindings.findChildViewById(view, 2131363045) as TextView?
                        if (thirdText != null) {
                            val layout = view as ConstraintLayout
                            val binding = ItemGridMenuAlbumBinding(layout, imageView, firstText, secondText, thirdText)
                            secondText.isSelected = true
                            return ArtistHolder(binding)
                        }
                    }
                }
            }
        }
    }
}
// Reached only when a lookup returned null; missingId then holds that child's id.
throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
}
}

}

}
