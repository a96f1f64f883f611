/*
 * Gives the premium screen's views their layout names as extension properties over
 * ContentBaseBinding's generic fields. Each getter just returns the mapped field, so nothing is
 * looked up or cached.
 */
package app.databinding

import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton

// The premium screen's view names on ContentBaseBinding (layout fragment_premium_melomix_new).
// The view ids sort in aapt's alphabetical order: btn_terms_conditions 0x7f0a010f,
// but_cancel_purchased 0x114, but_close 0x116 (also the coin screen's butClose),
// but_close_purchased 0x117, but_manage_subscription 0x11f,
// but_manage_subscription_purchased 0x120, but_subscription_click 0x12d.

val ContentBaseBinding.btnTermsConditions: TextView get() = titleView
val ContentBaseBinding.butCancelPurchased: ImageView get() = iconStart
val ContentBaseBinding.butClose: ImageView get() = iconEnd
val ContentBaseBinding.butClosePurchased: ImageView get() = iconCenter
/**
 * The plain and purchased manage buttons map to primaryButton and secondaryButton. Swapping the
 * two would wire each screen state to the other's button.
 */
val ContentBaseBinding.butManageSubscription: MaterialButton get() = primaryButton
val ContentBaseBinding.butManageSubscriptionPurchased: MaterialButton get() = secondaryButton
val ContentBaseBinding.butSubscriptionClick: LottieAnimationView get() = animationView
