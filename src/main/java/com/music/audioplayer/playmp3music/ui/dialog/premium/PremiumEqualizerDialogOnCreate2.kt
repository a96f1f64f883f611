/*
 * Dismisses the dialog, passes a fixed string to b.M, and then runs mOnPremium when it is set.
 */
package com.music.audioplayer.playmp3music.ui.dialog.premium

internal class PremiumEqualizerDialogOnCreate2(
   private val dialog: PremiumEqualizerDialog,
) : () -> Unit {
   override fun invoke() {
      dialog.dismiss()

      kotlin.collections.b.M("exp_discovery_premium")

      if (dialog.mOnPremium != null) {
         dialog.mOnPremium!!()
      }
   }
}
