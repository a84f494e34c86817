/*
 * Holds one OCR result: raw text, a task tag, optional paragraphs, a download URL, optional word
 * positions and an optional image size. getSmartText serves copy and translate, preferring
 * paragraph text over the raw text. writeToParcel and Creator.createFromParcel must walk the
 * fields in the same order. Each nullable field is preceded by an int flag so the reader knows
 * whether data follows.
 */
package com.zalnonix.palmtranslator.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 *
 * Desc : OCR识别结构体
 */
data class RCOcrBean(var txtcontent: String = "",
                     var tasktag: String = "",
                     var paragraphs: MutableList<RCParagraphBean>? = arrayListOf(),
                     var downurl: String? = "",
                     var wordpostion: MutableList<RCWordsPosition>? = arrayListOf(),
                     val imagesize: RCImageSize? = null) : RCApiData(), Parcelable {

    /**
     * 排版转换的文本内容，供复制、翻译使用
     */
    fun getSmartText(): String {
        // An empty paragraph list counts like null, so txtcontent is returned instead.
        if (paragraphs != null && paragraphs!!.isNotEmpty()) {
            val builder = StringBuilder()
            // Each paragraph word ends with CRLF, so paragraphs "a" and "b" give "a\r\nb\r\n",
            // trailing break included.
            paragraphs?.forEach { paragraph -> builder.append("${paragraph.word}\r\n") }
            return builder.toString()
        }
        return txtcontent
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(txtcontent)
            writeString(tasktag)
            // A non-null list is written as flag 1, then its size, then each element in turn; null
            // writes only flag 0.
            paragraphs.let {
                if (it != null) {
                    writeInt(1)
                    writeInt(it.size)
                    for (paragraph in it) paragraph.writeToParcel(parcel, 0)
                } else writeInt(0)
            }
            writeString(downurl)
            wordpostion.let {
                if (it != null) {
                    writeInt(1)
                    writeInt(it.size)
                    for (postion in it) postion.writeToParcel(parcel, 0)
                } else writeInt(0)
            }
            // A single object needs no count: flag 1 then its fields, or flag 0 alone.
            imagesize.let {
                if (it != null) {
                    writeInt(1)
                    it.writeToParcel(parcel, 0)
                } else writeInt(0)
            }
        }
    }

    class Creator : Parcelable.Creator<RCOcrBean> {
        /**
         * Arguments are evaluated in order, so the reads mirror the writes; the first two strings
         * were written from non-null properties, hence !!.
         */
        override fun createFromParcel(parcel: Parcel): RCOcrBean = RCOcrBean(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) {
                    val listSize = parcel.readInt()
                    // The element creator is called listSize times, each call consuming the next
                    // element's data from the parcel.
                    MutableList(listSize) { RCParagraphBean.CREATOR.createFromParcel(parcel) }
                } else null,
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    val listSize = parcel.readInt()
                    MutableList(listSize) { RCWordsPosition.CREATOR.createFromParcel(parcel) }
                } else null,
                if (parcel.readInt() != 0) RCImageSize.CREATOR.createFromParcel(parcel) else null)

        override fun newArray(size: Int): Array<out RCOcrBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RCOcrBean> = Creator()
    }
}
