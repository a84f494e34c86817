/*
 * Fetches a user's invite code and inviter list through a repository backed by a Retrofit service
 * and exposes each successful result as read-only LiveData. The service and repository are built
 * once per view model instance, so every request shares one HTTP client with logging, the invite
 * interceptor and 30-second timeouts. Callers must run the suspend fetchers from a coroutine;
 * failed responses are dropped, leaving the previous value in place.
 */
package com.renvonex.invitesdk.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnonix.palmtranslator.ApiConfig
import com.zalnonix.palmtranslator.InviteRepository
import com.zalnonix.palmtranslator.InviteService
import com.renvonex.invitesdk.InviteInterceptor
import com.renvonex.invitesdk.bean.invitecodeData
import com.renvonex.invitesdk.bean.inviterlistsData
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class InviteViewModel : ViewModel() {


  val inviteService: InviteService = Retrofit.Builder()
      .client(OkHttpClient.Builder().apply {
        val logInterceptor = HttpLoggingInterceptor()
        // BODY level logs the full headers and bodies of every request and response.
        logInterceptor.level = HttpLoggingInterceptor.Level.BODY
        addInterceptor(logInterceptor)
        addInterceptor(InviteInterceptor())
        connectTimeout(30, TimeUnit.SECONDS)
        readTimeout(30, TimeUnit.SECONDS)
        writeTimeout(30, TimeUnit.SECONDS)
      }.build())
      .baseUrl(ApiConfig.baseUrl)
      .addConverterFactory(
        GsonConverterFactory.create())
      .build()
      .create(InviteService::class.java)

  val repository: InviteRepository = InviteRepository(inviteService)


  private val inviteCodeMutable = MutableLiveData<invitecodeData>()
  val inviteCode: LiveData<invitecodeData> = inviteCodeMutable

  private val inviterListsMutable = MutableLiveData<inviterlistsData>()
  val inviterLists: LiveData<inviterlistsData> = inviterListsMutable

  suspend fun inviterLists(
    usertoken: String,
  ) {
    val inviterListsData = repository.inviterLists(usertoken)
    // postValue works from whatever thread the coroutine resumes on; unsuccessful results never
    // reach observers.
    if (inviterListsData.isSuccess()) {
      inviterListsMutable.postValue(inviterListsData)
    }
  }

  suspend fun getInvitecode(
    usertoken: String,
  ) {
    val invitecodeData = repository.getInvitecode(usertoken)
    if (invitecodeData.isSuccess()) {
      inviteCodeMutable.postValue(invitecodeData)
    }
  }


}
