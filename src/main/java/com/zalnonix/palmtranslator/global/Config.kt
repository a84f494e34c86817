/*
 * Keeps free per-type usage counts in a multi-process MMKV store and decides whether a feature may
 * be used. Each count's key is an enum name plus a decoded suffix, and counts apply only while the
 * usageKey flag is true. VIP users skip both the check and the decrement. RCOcrType values pass
 * through resolveType first, so two types can share one counter.
 */
package com.zalnonix.palmtranslator.global

import android.content.Context
import android.content.SharedPreferences
import com.hd.trans.limit4Use.Limit4Use
import com.hd.trans.limit4Use.LimitSettingAll
import com.zalnonix.palmtranslator.AppConstants
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.TryoutType
import com.tencent.mmkv.MMKV
import org.pytorch.R

class Config  {
    companion object {
        val usageKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val shareTitle =  StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val instance = Config()
        /** The function whose file is being picked for translation. */
        var currentOcrType: RCOcrType? = null
            private set

        /**
         * This is the only way to assign currentOcrType from outside, and it takes no null, so
         * callers can set it but never clear it.
         */
        fun setCurrentOcrType(type: RCOcrType) {
            currentOcrType = type
        }
        /**
         * The store opens on first access and serves every count read and write. Multi-process
         * mode lets other processes of the app see the same values.
         */
        val prefs: SharedPreferences by lazy {
            MMKV.mmkvWithID(StringDecoder.decode(byteArrayOf(), byteArrayOf()), MMKV.MULTI_PROCESS_MODE)
        }
    }



    /**
     * Ids 1027 and 1033 get an interval of 1000 × 60 = 60000, and every other id gets 0. All of
     * them use newMax as the limit.
     */
    open class LimitRule(private val id:Int,private val newMax:Int ) : LimitSettingAll {
        override fun setting() {
            when(id){
                1027 -> {
                    val interval = 1000 * 60L
                    Limit4Use.getInstance().setLimitRule(1027,interval,newMax)
                }
                1033-> {
                    val interval = 1000 * 60L
                    Limit4Use.getInstance().setLimitRule(1033,interval,newMax)
                }
                else -> {
                    Limit4Use.getInstance().setLimitRule(id,0,newMax)
                }
            }


        }
    }
    /**
     * This is true for VIP users whatever the counts are. Otherwise it is true only when the flag
     * is set and the resolved count is above zero.
     */
    fun<T> canUse(ocrType:T):Boolean{
        return AppPreferences.currentUser.isVip || hasUsage(ocrType)
    }
    fun buildShareText(context: Context):String{
        return StringBuilder().append(AppConstants.sharePrefix)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(context.resources.getString(R.string.app_name))
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .toString()
    }
    /**
     * Missing counts read as 0. Any type other than RCOcrType or TryoutType also gives 0, so such
     * a type never has usage.
     */
    fun<T> getUsageCount(ocrType: T):Int{
        return when(ocrType){
            is RCOcrType ->{
                val newType = resolveType(ocrType)
                prefs.getInt(newType.name + StringDecoder.decode(byteArrayOf(), byteArrayOf()),0)
            }
            is TryoutType ->{
                prefs.getInt(ocrType.name + StringDecoder.decode(byteArrayOf(), byteArrayOf()),0)
            }
            else ->{
                0
            }
        }

    }
    fun <T> hasUsage(ocrType:T):Boolean{
        // While the flag is unset, every type reports no usage, even if a count is stored.
        if(!prefs.getBoolean(usageKey, false)){
            return  false
        }
        val count = getUsageCount(ocrType)
        return  count > 0
    }
    /**
     * Matching is by ordinal, so reordering RCOcrType changes which types are redirected. For
     * example, with falseFlagFive true, the type at ordinal 67 reads and decrements
     * SHARE_FREE_TYPE's count.
     */
    fun resolveType(t: RCOcrType):RCOcrType{
        var targetType = t
        // Two OCR types, matched by ordinal, fall back to the share-free type while the flag is set
        when(t.ordinal){
            67, 91 -> {
                if(AppPreferences.falseFlagFive){
                    targetType = RCOcrType.SHARE_FREE_TYPE
                }
            }
        }
        return targetType
    }
    fun<T> decrementUsage(ocrType:T){
        if (AppPreferences.currentUser.isVip){
            return
        }
        if(!prefs.getBoolean(usageKey, false)){
            return
        }
        when(ocrType){
            is RCOcrType ->{
                val newType = resolveType(ocrType)
                val countKey =newType.name + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val count = getUsageCount(newType)
                // This guard keeps the count from going below zero; at 0 nothing is written.
                if(count > 0) {
                    prefs.edit().putInt(countKey, count - 1)
                }
            }
            is TryoutType -> {
                val countKey =ocrType.name + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val count = getUsageCount(ocrType)
                if(count > 0) {
                    prefs.edit().putInt(countKey, count - 1)
                }
            }
        }
    }

}
