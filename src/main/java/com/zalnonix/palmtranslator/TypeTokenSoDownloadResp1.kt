/*
 * TypeToken subclass that captures SoDownloadResp as Gson's target type.
 */
package com.zalnonix.palmtranslator

import com.google.gson.reflect.TypeToken
import com.zalnonix.palmtranslator.so.bean.SoDownloadResp

class TypeTokenSoDownloadResp1 : TypeToken<SoDownloadResp>() {
}
