package com.zalnonix.palmtranslator

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/app/permissionSetting")
class PermissionSettingFragment : BaseFragment<FragmentPermSettingBinding>() {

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
            cameraLayout.setClickListener { Permission().checkCameraPermission(mActivity) }
            microphoneLayout.setClickListener { Permission().checkRecordPermission(mActivity) }
            needRefreshOnResume.setClickListener { Permission().checkFullStoragePermission(mActivity) }
            countDownTimer.setClickListener { Permission().checkBaseFilePermission(mActivity) }
            mineViewModel.setClickListener { Permission.overlay(mActivity) }
            backButton.setClickListener { mActivity?.onBackPressed() }
        }
    }

    override fun onResume() {
        super.onResume()
        mDataBinding.run {
            cashierViewModel.setPermissionStatus(hasPermission(mActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            liveOrder.setPermissionStatus(hasPermission(mActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ViewHelper.setLinearLayoutPair(byteArrayOf(), byteArrayOf(), needRefreshOnResume, needRefreshOnResume, true)
                //文件管理权限（11以上）
                needRefreshUserInfo.setPermissionStatus(Environment.isExternalStorageManager())
            } else {
                ViewHelper.setLinearLayoutPair(byteArrayOf(), byteArrayOf(), needRefreshOnResume, needRefreshOnResume, false)
            }
            userInfo.setPermissionStatus(hasPermission(mActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf())))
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
