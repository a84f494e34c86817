/*
 * Describes one scanned file as a Parcelable record that can pass between Android components, and
 * formats its timestamp and byte size for display through shared helpers.
 */
package com.zalnonix.palmtranslator.model.bean

import android.os.Parcelable
import com.zalnonix.palmtranslator.model.local.LocalHelper
import com.zalnonix.palmtranslator.utils.FileUtils
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class RCScanFileBean(
  var id: String = UUID.randomUUID().toString(), // 文件id
  var filePath: String = "", // 文件路径
  var fileName: String = "", // 文件名字
  var lastModification: Long = 0, // 修改时间
  var length: Long = 0, // 文件大小
  var fileType: RCScanFileType = RCScanFileType.OTHER // 文件类型
) : Parcelable {
  fun getFormatDate(): String {
    return LocalHelper.dateFormat.value.format(lastModification)
  }

  fun getFormatSize(): String? {
    return FileUtils.formatFileSize(length)
  }
}
