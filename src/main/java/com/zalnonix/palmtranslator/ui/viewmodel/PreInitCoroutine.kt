/*
 * Restores the user session, then calls back whether loading succeeded or failed. For a logged-in
 * session, loadUser checks the API data with the stored name and token and then refetches the
 * user. When not logged in, or on error 10060, it logs out and may fetch a user by device id,
 * depending on a stored preference. Any successful result is posted to currentUser.
 */
package com.zalnonix.palmtranslator.ui.viewmodel

import android.text.TextUtils
import com.zalnonix.frame.base.ToastType
import com.zalnonix.palmtranslator.AppHelper
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.UserSession
import com.zalnonix.palmtranslator.ZeroArgFunction
import com.zalnonix.palmtranslator.model.ex.ApiException

internal class PreInitCoroutine(private var model: LoginViewModel, private val back: ZeroArgFunction) {

    suspend operator fun invoke() {
        // ToastType.NONE suppresses the toast, and back is called from both the success branch and
        // the error branch.
        model.call(toastType = ToastType.NONE, block = { loadUser() }).onSuccess {
            back()
        }.onError?.let {
            back()
        }
    }

    private suspend fun loadUser() {
        val r = if (UserSession.getInstance().isLogin) {
            try {
                // The !! assumes currentUser holds a user whenever the session is logged in; a
                // null throws NullPointerException, which the ApiException catch does not handle.
                val name: String = model.currentUser.value!!.username
                val token: String = model.currentUser.value!!.usertoken
                var api = model.userRepository.fetchApiData(name, token)
                // The user is refetched only after fetchApiData succeeds; otherwise r is null and
                // nothing is posted.
                if (api.isSuccess) {
                    model.userRepository.fetchUserByCredentials(
                        model.currentUser.value!!.username, model.currentUser.value!!.usertoken
                    )
                } else null
            } catch (e: ApiException) {
                // On error 10060, log out and retry with the device id
                if (e.errorCode == 10060) {
                    model.logout()
                    val login = AppPreferences.read(
                        model.context, StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    if (TextUtils.equals(login, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                        null
                    } else {
                        model.userRepository.fetchUserByToken(AppHelper.deviceId)
                    }
                } else null
            }
        } else {
            model.logout()
            val login = AppPreferences.read(
                model.context, StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            if (TextUtils.equals(login, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                null
            } else {
                model.userRepository.fetchUserByToken(AppHelper.deviceId)
            }
        }
        // A result that is not successful is ignored, leaving currentUser unchanged.
        r?.let {
            if (it.isSuccess)
                model.currentUser.postValue(it.userinfo)
        }

    }
}
