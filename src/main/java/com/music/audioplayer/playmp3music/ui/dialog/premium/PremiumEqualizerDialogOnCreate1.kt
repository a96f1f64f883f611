/*
 * Dismisses the equalizer premium dialog and passes a fixed string to b.M. It then asks the
 * hosting activity to show a rewarded ad.
 */
package com.music.audioplayer.playmp3music.ui.dialog.premium

import com.music.audioplayer.playmp3music.ui.activities.MainActivity

internal class PremiumEqualizerDialogOnCreate1(
   private val dialog: PremiumEqualizerDialog,
) : () -> Unit {
   override fun invoke() {
      dialog.dismiss()

      kotlin.collections.b.M("exp_discovery_rewarded_ad")

      (dialog.activity as MainActivity).showRewardedAd()
   }
}
