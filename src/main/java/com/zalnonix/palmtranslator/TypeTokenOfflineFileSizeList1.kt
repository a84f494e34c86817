/*
 * Keeps the full ArrayList<OfflineFileSize> type, which erasure would otherwise drop, for Gson.
 */
package com.zalnonix.palmtranslator

import com.google.gson.reflect.TypeToken
import com.zalnonix.palmtranslator.model.bean.OfflineFileSize
import java.util.ArrayList

class TypeTokenOfflineFileSizeList1 : TypeToken<ArrayList<OfflineFileSize>>() {
}
