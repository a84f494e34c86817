/*
 * Turns form-encoded requests into signed JSON POSTs before they continue down the OkHttp chain,
 * and passes any other body, or no body, through unchanged. Form fields go into a key-sorted map,
 * the "none" key is dropped, a timestamp in seconds is added only when missing, and deviceid and
 * productinfo are always set. The sorted pairs are joined, salted and MD5-hashed into datasign.
 * The full map is then serialized with a Gson instance that is built lazily and shared.
 */
package com.renvonex.invitesdk

import android.util.Log

import com.google.gson.GsonBuilder
import com.zalnonix.palmtranslator.AppInfo
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import java.math.BigInteger
import java.security.MessageDigest
import java.util.TreeMap

class InviteInterceptor : Interceptor {


    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val requestBody = request.body
        //只处理表单请求体，其它请求体原样发送
        if (requestBody is FormBody) {
            //需要给Post请求添加一些公用参数，以及签名("datasign")
            //用TreeMap的话，会按照ASCII码对key的字符进行排序
            val paramMap = TreeMap<String, Any>()
            for (index in 0 until requestBody.size) {
                // Duplicate field names collapse to the last value, so only one copy is signed and
                // sent.
                paramMap[requestBody.name(index)] = requestBody.value(index)
            }
            //去掉占位参数"none"
            if (paramMap.containsKey("none")) {
                paramMap.remove("none")
            }
            //没有timestamp就加上一个
            if (paramMap.containsKey("timestamp").not()) {
                //时间戳，单位为秒
                paramMap["timestamp"] = System.currentTimeMillis() / 1000
            }
            //加上公共参数
            paramMap.put("deviceid", AppInfo.deviceId)
            paramMap.put("productinfo", AppInfo.productInfo)
            //将自定义参数拼接成特定格式
            val joinParam = StringBuilder()
            paramMap.keys.forEach {
                joinParam.append("&").append(it).append("=")
                joinParam.append(paramMap[it])
            }
            //到这里拼接成了类似这样: &deviceid=xxx&productinfo=xxx&timestamp=xxx
            //去掉最前面的"&"
            joinParam.deleteCharAt(0)
            //然后加上签名用的固定密钥
            joinParam.append("SIGN_SALT_PLACEHOLDER")
            //对着joinParam做一次MD5签名
            val datasign = try {
                val digest = MessageDigest.getInstance("MD5")
                digest.update(joinParam.toString().toByteArray(Charsets.UTF_8))
                // BigInteger drops leading zero bytes, and padStart puts the 32 hex digits back; a
                // digest whose first byte is 0x0a would otherwise give 31 characters.
                BigInteger(1, digest.digest()).toString(16).padStart(32, '0')
            } catch (e: Exception) {
                throw RuntimeException("MD5加密错误: " + e.message, e)
            }
            // datasign is added after hashing, so it is sent but never forms part of its own
            // input.
            paramMap["datasign"] = datasign
            val json = gsonLazy.value.toJson(paramMap)
            //打印一下请求地址和参数
            Log.i("okhttp", "\n请求地址: ${request.url}" + "\n请求参数:$json")
            //用json替换原来的请求体
            request = request.newBuilder()
                .post(json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
                .build()
        }
        return chain.proceed(request)
    }

    private val gsonLazy = lazy {
        //关闭HTML转义，避免"="等字符被转义
        GsonBuilder().disableHtmlEscaping().create()
    }
}
