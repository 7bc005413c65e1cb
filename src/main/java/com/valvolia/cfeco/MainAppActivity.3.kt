package com.valvolia.cfeco

import android.app.Activity
import android.util.Log
import com.google.gson.Gson
import com.valvolia.cfdevice.btwoadd.BTwoAddDeviceUpdateUtils
import com.valvolia.cfdevice.utils.DeviceUpdateUtils
import com.valvolia.cfeco.listener.MainAppClickListener
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.uikit.widget.dialog.FirmwareUpdateDialog
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.checkNetWork
import com.valvolia.zbase.arch.BaseVMActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainAppActivity : BaseVMActivity<MainAppViewModel>(), MainAppClickListener {

    private var firmwareUpdateDialog: FirmwareUpdateDialog? = null

    val TAG = ""

    private fun showBlinkMeUpdateSuccessDialog() {
        launch(Dispatchers.Main) {
            // All four values must be non-null before the dialog is built, which is what makes the
            // later !! dereferences inside this block hold.
            if (DeviceUpdateUtils.nowUpdateDeviceMsgBean?.cfDevice != null &&
                DeviceUpdateUtils.nowUpdateDeviceMsgBean?.cfDevice!!.deviceAliasName != null &&
                DeviceUpdateUtils.nowUpdateDeviceMsgBean?.productBean != null &&
                DeviceUpdateUtils.nowUpdateDeviceMsgBean?.productBean!!.firmwareVersion != null
            ) {
                // The title is the device alias, a space, then the localized update text.
                val title = DeviceUpdateUtils.nowUpdateDeviceMsgBean?.cfDevice!!.deviceAliasName + " " +
                        this@MainAppActivity.getString(R.string.firmware_update)
                val firmwareVersion =
                    DeviceUpdateUtils.nowUpdateDeviceMsgBean?.productBean!!.firmwareVersion
                // Any earlier dialog is dismissed and dropped before a new one is built, so only
                // one firmware dialog is ever referenced and the old one does not stay on screen
                // under the new one.
                if (firmwareUpdateDialog != null) {
                    if (firmwareUpdateDialog?.isShowing == true) {
                        firmwareUpdateDialog?.dismiss()
                    }
                    firmwareUpdateDialog = null
                }
                firmwareUpdateDialog =
                    FirmwareUpdateDialog(
                        this@MainAppActivity,
                        title,
                        firmwareVersion,
                        0
                    )
                // The dialog was just built, so it is normally not showing yet; the check keeps
                // show() from being called on a dialog that is already visible.
                if (firmwareUpdateDialog?.isShowing != true) {
                    firmwareUpdateDialog?.show()
                }
                // updateSuccess is called after show(), so the success state is set on a dialog
                // that is already visible.
                firmwareUpdateDialog?.updateSuccess()
            }
            delay(500)
            // The bean is cleared whether or not the dialog was shown, so a stale or incomplete
            // bean never triggers a second success dialog; the 500 ms delay runs first, so the
            // bean stays readable for that half second after the dialog opens.
            DeviceUpdateUtils.nowUpdateDeviceMsgBean = null
        }
    }

    private fun showWiTalkSuccessDialog(type: Int) {
        launch(Dispatchers.Main) {
            Log.e(TAG,"showWiTalkSuccessDialog DeviceUpdateUtils.currentWiTalkDeviceMsgBean:" +
                    Gson().toJson(DeviceUpdateUtils.currentWiTalkDeviceMsgBean))
            if (DeviceUpdateUtils.currentWiTalkDeviceMsgBean?.cfDevice != null &&
                DeviceUpdateUtils.currentWiTalkDeviceMsgBean?.cfDevice!!.deviceAliasName != null &&
                DeviceUpdateUtils.currentWiTalkDeviceMsgBean?.productBean != null &&
                DeviceUpdateUtils.currentWiTalkDeviceMsgBean?.productBean!!.firmwareVersion != null
            ) {
                val title =
                    this@MainAppActivity.getString(R.string.firmware_update)

                val firmwareVersion =
                    DeviceUpdateUtils.currentWiTalkDeviceMsgBean?.productBean!!.firmwareVersion
                if (firmwareUpdateDialog != null){
                    if (firmwareUpdateDialog?.isShowing == true) {
                        firmwareUpdateDialog?.dismiss()
                    }
                }
                firmwareUpdateDialog = null
                firmwareUpdateDialog =
                    FirmwareUpdateDialog(
                        this@MainAppActivity,
                        title,
                        firmwareVersion,
                        0
                    )
                // The upgrade type is set to 0 before show(), so the dialog is in that mode when
                // it first appears.
                firmwareUpdateDialog?.setUpgradeType(0)
                if (firmwareUpdateDialog?.isShowing != true) {
                    firmwareUpdateDialog?.show()
                }
                // The null/true form of updateSuccess is used for WiTalk, unlike the no-argument
                // form used for the BlinkMe and B2 dialogs.
                firmwareUpdateDialog?.updateSuccess(
                    null,
                    true
                )
            }
            delay(500)
            DeviceUpdateUtils.currentWiTalkDeviceMsgBean = null
        }
    }

    private fun showGLinkSuccessDialog(type: Int) {
        launch(Dispatchers.Main) {
            Log.e(TAG,"showWiTalkSuccessDialog DeviceUpdateUtils.currentWiTalkDeviceMsgBean:" +
                    Gson().toJson(DeviceUpdateUtils.currentWiTalkDeviceMsgBean))
            if (DeviceUpdateUtils.currentGLinkDeviceMsgBean?.cfDevice != null &&
                DeviceUpdateUtils.currentGLinkDeviceMsgBean?.cfDevice != null &&

                DeviceUpdateUtils.currentGLinkDeviceMsgBean?.productBean != null &&
                DeviceUpdateUtils.currentGLinkDeviceMsgBean?.productBean!!.firmwareVersion != null
            ) {
                // The "Glink " prefix is fixed text and is not taken from the device alias.
                val title =
                    "Glink " + this@MainAppActivity.getString(R.string.firmware_update)
                val firmwareVersion =
                    DeviceUpdateUtils.currentGLinkDeviceMsgBean?.productBean!!.firmwareVersion
                if (firmwareUpdateDialog != null){
                    if (firmwareUpdateDialog?.isShowing == true) {
                        firmwareUpdateDialog?.dismiss()
                    }
                }
                firmwareUpdateDialog = null
                firmwareUpdateDialog =
                    FirmwareUpdateDialog(
                        this@MainAppActivity,
                        title,
                        firmwareVersion,
                        0
                    )
                firmwareUpdateDialog?.setUpgradeType(0)
                if (firmwareUpdateDialog?.isShowing != true) {
                    firmwareUpdateDialog?.show()
                }
                firmwareUpdateDialog?.updateSuccess(
                    null,
                    true
                )
            }
            delay(500)
            // The GLink bean is cleared after the delay, just as in the other success dialogs,
            // even if no dialog was shown.
            DeviceUpdateUtils.currentGLinkDeviceMsgBean = null
        }
    }

    private fun showBTwoUpdateSuccessDialog() {
        launch(Dispatchers.Main) {
            if (BTwoAddDeviceUpdateUtils.nowUpdateDeviceMsgBean?.cfDevice != null &&
                BTwoAddDeviceUpdateUtils.nowUpdateDeviceMsgBean?.cfDevice!!.deviceAliasName != null &&
                BTwoAddDeviceUpdateUtils.nowUpdateDeviceMsgBean?.productBean != null &&
                BTwoAddDeviceUpdateUtils.nowUpdateDeviceMsgBean?.productBean!!.firmwareVersion != null
            ) {
                // Only vid 0x0001 with pid 0x004C counts as B2; for it the title gets "RX" between
                // the alias and the update text, and every other device gets the plain "alias +
                // space + text" title.
                val isB2 =
                    BTwoAddDeviceUpdateUtils.nowUpdateDeviceMsgBean?.cfDevice!!.vid == 0x0001 && BTwoAddDeviceUpdateUtils.nowUpdateDeviceMsgBean?.cfDevice!!.pid == 0x004C
                val title = if (!isB2) BTwoAddDeviceUpdateUtils.nowUpdateDeviceMsgBean?.cfDevice!!.deviceAliasName + " " +
                        this@MainAppActivity.getString(R.string.firmware_update) else
                    BTwoAddDeviceUpdateUtils.nowUpdateDeviceMsgBean?.cfDevice!!.deviceAliasName + " " + "RX" +
                            this@MainAppActivity.getString(R.string.firmware_update)

                val firmwareVersion =
                    BTwoAddDeviceUpdateUtils.nowUpdateDeviceMsgBean?.productBean!!.firmwareVersion
                // Unlike the other success dialogs, this one reuses an existing dialog and
                // refreshes its title and version through freshData instead of dismissing and
                // rebuilding it.
                if (firmwareUpdateDialog == null) {
                    firmwareUpdateDialog = FirmwareUpdateDialog(
                        this@MainAppActivity,
                        title,
                        firmwareVersion
                    )

                } else {
                    firmwareUpdateDialog?.freshData(title, firmwareVersion)
                }
                if (firmwareUpdateDialog?.isShowing != true) {
                    firmwareUpdateDialog?.show()
                }
                firmwareUpdateDialog?.updateSuccess()
            }
            delay(500)
            BTwoAddDeviceUpdateUtils.nowUpdateDeviceMsgBean = null
        }
    }

    /**
     * A null activity, no network connection, an unofficial login or an update still running each
     * stop the navigation; only the missing network shows a toast.
     */
    private fun gotoDeviceControl(context: Activity?) {
        if (context == null) {
            return
        }
        if (!checkNetWork(this@MainAppActivity)) {
            ContinueToast.instance.show(
                this@MainAppActivity,
                getString(R.string.can_not_use_network_check),
                0
            )
            return
        }
        // Navigation is blocked while DeviceUpdateUtils reports an update in progress, so device
        // control is not opened in the middle of a firmware update.
        if (AccountSetting.getIsOfficialLogin() && !DeviceUpdateUtils.isUpdating()) {
            launch(Dispatchers.Main) {
                gotoDeviceControlWork(context)
            }
        }
    }

    /**
     * Items 1 and 4 switch the pager to pages 0 and 1 and record the tapped item in the view
     * model; items 3 and 2 open the video and audio recorders instead, and any other value is
     * ignored.
     */
    override fun onClickBottomTittle(clickItem: Int) {
        when (clickItem) {
            1 -> {
                binding.viewPager.setCurrentItem(0)
                mMainAppVM.bottomClickItemNum.value = 1
            }

            4 -> {
                binding.viewPager.setCurrentItem(1)
                mMainAppVM.bottomClickItemNum.value = 4
            }

            3 -> {
                transferToVideoRecorderMain()
            }

            2 -> {
                transferToAudioRecorderMain(false)
            }
        }
    }
}
