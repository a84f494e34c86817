/*
 * Holds one OCR record, with its recognition results, PDF settings and A4 image, and carries it
 * across Android process boundaries through Parcelable. Share text is built from the results list:
 * object-recognition types join each result's recognition string, and every other type joins each
 * result's real-time text. Identity depends on the id alone, so two records with different
 * contents still compare equal. writeToParcel and Creator.createFromParcel must keep the same
 * field order, including the result count written before the results, because the parcel stores no
 * field names.
 */
package com.zalnonix.palmtranslator.model.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.zalnonix.palmtranslator.AppPreferences
import java.util.UUID

/**
 * Unless given, each new instance gets a fresh random UUID as id and the current user's uid from
 * AppPreferences, and both timestamps default to the construction time in milliseconds.
 */
data class RCOcrRecordBean(
    var recordName: String = "",
    var ocrType: RCOcrType = RCOcrType.CameraWords,
    var langtype: RCLangType = RCLangType.CHN_ENG,
    var cloudState: Int = 0,
    var parentId: String = RCRecordConstant.CURRENT_PARENT_ID,
    var recordType: RCRecordType = RCRecordType.FILE,
    var uid: String? = AppPreferences.currentUser.uid,
    var createTime: Long = System.currentTimeMillis(),
    var cover: String? = "", // 文件封面
    var isRead: Boolean = false,
    var multigraph: Boolean = false,  // 是否多图

    var id: String = UUID.randomUUID().toString(),
    var childSize: Int = 0,
    var ocrResult: List<RCOcrResultBean> = mutableListOf(),
    var pdfConfig: RCPdfConfig = RCPdfConfig(),
    var a4Image: RCA4Image = RCA4Image(),
    var isMarked: Boolean = false,
    var updateTime: Long = System.currentTimeMillis(),
    var firstLetter: String = ""
) : Parcelable {

    /**
     * Returns null for an empty list, where first() alone would throw.
     */
    val firstResult: RCOcrResultBean?
        get() {
            if (ocrResult.isNotEmpty()) {
                return ocrResult.first()
            }
            return null
        }

    /**
     * Null for non-object types or an empty list. Otherwise it concatenates the non-null strings
     * with no separator, so a list of all-null strings yields "" rather than null.
     */
    val recognitionResultString: String?
        get() {
            if (isObjectRecognition) {
                if (ocrResult.isNotEmpty()) {
                    val stringBuilder = StringBuilder()
                    for (ocrres in ocrResult) {
                        val string = ocrres.getRecognitionResultString()
                        if (string != null)
                            stringBuilder.append(string)
                    }
                    return stringBuilder.toString()
                }
            }
            return null
        }

    // index -1 means the content of all results
    fun getShareContent(index: Int = -1): String? {
        // With -1, object types delegate to recognitionResultString, which is null on an empty
        // list, while the text branch returns "" for an empty list.
        if (index == -1) {
            if (isObjectRecognition) {
                return recognitionResultString
            } else {
                val stringBuilder = StringBuilder()
                for (ocrres in ocrResult) {
                    stringBuilder.append(ocrres.getRealTimeText())
                }
                // 将所有结果连接起来
                return stringBuilder.toString()
            }
        } else if (index < ocrResult.size) {
            // Callers must pass -1 or an index of at least 0; other negative values pass the size
            // check and reach the list lookup.
            if (isObjectRecognition) {
                return ocrResult[index].getRecognitionResultString()
            } else {
                return ocrResult[index].getRealTimeText()
            }
        } else {
            return ""
        }
    }

    //是否为id识别
    val isIdPageType:Boolean
        get() = ocrType.value >= RCOcrType.PapersIdForeground.value && ocrType.value <= RCOcrType.PagersDriving.value

    /**
     * Six object-recognition types switch the sharing and recognition-string paths from real-time
     * text to recognition strings.
     */
    val isObjectRecognition:Boolean
        get() = ocrType.value == RCOcrType.UniversalRecognition.value ||
                ocrType.value == RCOcrType.FlowersRecognition.value ||
                ocrType.value == RCOcrType.PlantRecognition.value ||
                ocrType.value == RCOcrType.AnimalsRecognition.value ||
                ocrType.value == RCOcrType.FruitsRecognition.value ||
                ocrType.value == RCOcrType.VegetablesRecognition.value

    /**
     * A null password counts as empty under TextUtils.isEmpty, so it gives false.
     */
    val isPic2PDFAndHasPassword: Boolean
        get() = ocrType.value == RCOcrType.PicToPDF.value && !TextUtils.isEmpty(pdfConfig.password)

    /**
     * Builds a new list with the result appended instead of mutating the old one, so any caller
     * still holding the old list keeps the old contents.
     */
    fun addOcrResultBean(result: RCOcrResultBean) {
        ocrResult = ocrResult + result
    }

    /**
     * The copy keeps the same id, so it still equals the original. Data-class copy is shallow, so
     * pdfConfig and a4Image are shared with the original.
     */
    fun asLite(): RCOcrRecordBean {
        return copy(ocrResult = ArrayList())
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Ignores every field except id, and hashCode below also uses only the id, so the two stay
     * consistent in sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RCOcrRecordBean) {
            return false
        }
        return id == other.id
    }



    override fun hashCode(): Int {
        return id.hashCode()
    }


    class Creator : Parcelable.Creator<RCOcrRecordBean> {
        /**
         * Enums come back through valueOf on the stored name, so renaming an enum constant breaks
         * existing parcels. The fields read with !! throw if their slot holds a null string, while
         * uid and cover may be null.
         */
        override fun createFromParcel(`in`: Parcel): RCOcrRecordBean {
            return RCOcrRecordBean(
                recordName = `in`.readString()!!,
                ocrType = RCOcrType.valueOf(`in`.readString()!!),
                langtype = RCLangType.valueOf(`in`.readString()!!),
                cloudState = `in`.readInt(),
                parentId = `in`.readString()!!,
                recordType = RCRecordType.valueOf(`in`.readString()!!),
                uid = `in`.readString(),
                createTime = `in`.readLong(),
                cover = `in`.readString(),
                isRead = `in`.readInt() != 0,
                multigraph = `in`.readInt() != 0,
                id = `in`.readString()!!,
                childSize = `in`.readInt(),
                ocrResult = run {
                    // count followed by the results, as written in writeToParcel
                    var size = `in`.readInt()
                    // The count read just before sizes the list, and the loop then reads that many
                    // nested results, each consuming its own bytes in sequence.
                    val list = ArrayList<RCOcrResultBean>(size)
                    while (size != 0) {
                        list.add(RCOcrResultBean.CREATOR.createFromParcel(`in`))
                        size--
                    }
                    list
                },
                pdfConfig = RCPdfConfig.CREATOR.createFromParcel(`in`),
                a4Image = RCA4Image.CREATOR.createFromParcel(`in`),
                isMarked = `in`.readInt() != 0,
                updateTime = `in`.readLong(),
                firstLetter = `in`.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RCOcrRecordBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RCOcrRecordBean> = Creator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(recordName)
        // Enums are written by name, not by their value code, to match valueOf on read.
        dest.writeString(ocrType.name)
        dest.writeString(langtype.name)
        dest.writeInt(cloudState)
        dest.writeString(parentId)
        dest.writeString(recordType.name)
        dest.writeString(uid)
        dest.writeLong(createTime)
        dest.writeString(cover)
        // Booleans are written as 1 or 0 and read back as != 0.
        dest.writeInt((if (isRead) 1 else 0))
        dest.writeInt((if (multigraph) 1 else 0))
        dest.writeString(id)
        dest.writeInt(childSize)
        // The count goes before the results so the reader knows how many nested beans follow
        // before pdfConfig.
        dest.writeInt(ocrResult.size)
        for (bean in ocrResult) {
            bean.writeToParcel(dest, 0)
        }
        pdfConfig.writeToParcel(dest,0)
        a4Image.writeToParcel(dest,0)
        dest.writeInt((if (isMarked) 1 else 0))
        dest.writeLong(updateTime.toLong())
        dest.writeString(firstLetter)
    }
}
