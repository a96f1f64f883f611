/*
 * Runs an entrance screen where two switches ask for system write-settings access and storage
 * permission. onViewCreated wires the switches and registers two callbacks on the hosting
 * EntranceActivity. resumeCallback locks the first switch once a return with request code 5102
 * finds access granted. pendingCallback routes to onClick, which advances only when
 * Permitted.permissionChecked is set. onResume re-syncs the first switch with
 * Settings.System.canWrite each time the screen shows, so entranceActivity must be set before any
 * callback fires.
 */
package com.music.audioplayer.playmp3music.ui.fragments.entrance

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.ui.activities.enterence.EntranceActivity
import app.databinding.DualSwitchBinding
import utils.ClickUtils

class PremissionFragment : BaseEntranceFragment<DualSwitchBinding>() {
    /**
     * Assigned in onViewCreated; onClick force-unwraps it, so it must not run before the view is
     * created.
     */
    @JvmField var entranceActivity: EntranceActivity? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflateRoot(parent, inflater, R.layout.fragment_entrance_choice)
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        // The cast throws if this fragment is hosted by any other activity.
        entranceActivity = getActivity() as EntranceActivity
        // Listeners, tints and activity callbacks are attached only while initialized is still
        // false, and the flag is set before anything else.
        if (!initialized) {
            initialized = true
            val switchStateList: ColorStateList = switchTintList
            binding.mSecondSwitch.setTrackTintList(switchStateList)
            binding.mFirstSwitch.setTrackTintList(switchStateList)
            binding.mFirstSwitch.setOnCheckedChangeListener(
                CompoundButton.OnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
                    if (isChecked) {
                        // Checking the switch opens the write-settings request only when access is
                        // missing; unchecking calls Permitted.action(-1) instead.
                        if (!Settings.System.canWrite(requireContext())) changeWriteSetting(5102)
                    } else Permitted.action(-1)

                })
            binding.mSecondSwitch.setOnCheckedChangeListener(
                CompoundButton.OnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
                    Permitted.storageChecked = isChecked
                    // storageChecked is recorded before any request, so it follows the switch even
                    // while a request is still pending.
                    if (isChecked) {
                        if (!isStoragePermissionGranted(requireContext())) changeStoragePermission()
                    } else Permitted.action()
                })
            val leftContainer: FrameLayout = binding.frameAllow
            // Tapping the container repeats the write-settings request with the same code 5102
            // that resumeCallback matches.
            ClickUtils.setOnClick(leftContainer) {
                if (!Settings.System.canWrite(requireContext())) {
                    changeWriteSetting(5102)
                }
            }
            val activity1: EntranceActivity? = entranceActivity
            if (activity1 != null) {
                activity1.resumeCallback = { requestCode: Int ->
                    if (requestCode == 5102 && Settings.System.canWrite(activity1)) {
                        binding.mFirstSwitch.isChecked = true
                        // Once granted, the switch is disabled so it cannot be turned off here.
                        binding.mFirstSwitch.isEnabled = false
                    }
                }
                activity1.pendingCallback = { v: View? -> onClick(v) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val context = requireContext()
        val canWriteSetting = Settings.System.canWrite(context)
        // When access is missing the switch is only unchecked, and isEnabled is left as it was.
        if (canWriteSetting) {
            binding.mFirstSwitch.isChecked = true
            binding.mFirstSwitch.isEnabled = false
        } else {
            binding.mFirstSwitch.isChecked = false
        }
    }

    protected fun onClick(v: View?) {
        // Without Permitted.permissionChecked the user stays on this screen and sees a toast.
        if (Permitted.permissionChecked) entranceActivity!!.checkToNextPermission()
        else makeToast(R.string.permission_not_granted)
    }

    /**
     * The first matching state wins: a checked switch gets the first color and any unchecked
     * switch gets the second.
     */
    val switchTintList: ColorStateList = ColorStateList(
        arrayOf<IntArray>(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_checked)
        ),
        intArrayOf(
            Color.parseColor("#10AFFF"),
            Color.parseColor("#5E5E5E"))
    )
}
