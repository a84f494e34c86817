/*
 * A fragment showing permission states, re-read on every resume so a change made while the screen
 * was paused appears when it returns. initView wires six views to click handlers, each given this
 * fragment. onResume checks each permission and paints its row through the TextView extension. The
 * storage-manager row is checked only on Android 11 and above, and the row setup passes a
 * different flag on older versions.
 */
package com.zalnonix.palmtranslator

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.ui.fragment.RCPermSettingFragmentInitView1
import com.zalnonix.palmtranslator.ui.fragment.RCPermSettingFragmentInitView2
import com.zalnonix.palmtranslator.ui.fragment.RCPermSettingFragmentInitView3
import com.zalnonix.palmtranslator.ui.fragment.RCPermSettingFragmentInitView4
import com.zalnonix.palmtranslator.ui.fragment.RCPermSettingFragmentInitView5
import com.zalnonix.palmtranslator.ui.fragment.RCPermSettingFragmentInitView6
import com.zalnonix.palmtranslator.utils.PermissionHelper

@Route(path = "/app/permissionSetting")
class PermissionSettingFragment : BaseBindingFragment<FragmentPermSettingBinding>() {

    @SuppressLint("SetTextI18n")
    fun TextView.setPermissionStatus(isPermission: Boolean) {
        if (isPermission) {
            text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        } else {
            text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        }
    }

    override fun initView(viewDataBinding: FragmentPermSettingBinding) {
        mDataBinding.run {
            // Each handler receives this fragment rather than the binding, so it must reach views
            // through the fragment.
            ViewUtils.setClickListener(cameraLayout, RCPermSettingFragmentInitView1(this@PermissionSettingFragment))
            ViewUtils.setClickListener(microphoneLayout, RCPermSettingFragmentInitView2(this@PermissionSettingFragment))
            ViewUtils.setClickListener(needRefreshOnResume, RCPermSettingFragmentInitView3(this@PermissionSettingFragment))
            ViewUtils.setClickListener(countDownTimer, RCPermSettingFragmentInitView4(this@PermissionSettingFragment))
            ViewUtils.setClickListener(mineViewModel, RCPermSettingFragmentInitView5(this@PermissionSettingFragment))
            ViewUtils.setClickListener(backButton, RCPermSettingFragmentInitView6(this@PermissionSettingFragment))
        }
    }

    override fun onResume() {
        // super runs first so base lifecycle work completes before the status reads below.
        super.onResume()
        mDataBinding.run {
            // hasPermissions gets a one-element array here, so the row reflects that single
            // permission.
            cashierViewModel.setPermissionStatus(PermissionHelper.hasPermissions(mActivity, arrayOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()))))
            liveOrder.setPermissionStatus(PermissionHelper.hasPermissions(mActivity, arrayOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()))))
            // VERSION_CODES.R is API 30, the level at which Environment.isExternalStorageManager
            // was added; calling it below that level would fail.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Both branches make the same call with needRefreshOnResume passed twice; only the
                // final flag differs, true here and false below.
                MismatchMessageBuilder.setLinearLayoutPair(byteArrayOf(), byteArrayOf(), needRefreshOnResume, needRefreshOnResume, true)
                //文件管理权限（11以上）
                needRefreshUserInfo.setPermissionStatus(Environment.isExternalStorageManager())
            } else {
                MismatchMessageBuilder.setLinearLayoutPair(byteArrayOf(), byteArrayOf(), needRefreshOnResume, needRefreshOnResume, false)
            }
            // Like the rows above, this row is recomputed on each resume, not cached from
            // initView.
            userInfo.setPermissionStatus(PermissionHelper.hasPermissions(mActivity, arrayOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()))))
            //浮窗
            mmkv.setPermissionStatus(Settings.canDrawOverlays(mActivity))
        }
    }

    override fun getLayoutId(): Int = 2131493137
    override fun needShowStatus(): Boolean = false

    companion object {
        const val ZERO_VALUE = 0

    }

}
