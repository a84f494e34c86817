/*
 * Holds one OCR result item as a Parcelable: its source and cropped images, the recognized text in
 * line and smart modes, translation settings, object recognition results, a mask and up to five
 * signatures. Accessors such as displayImage, textContent and getRecognitionResultString choose
 * which stored value the caller sees, based on which files exist and which fields are filled. The
 * body fields tempText and correctedText track the text being edited against the saved text, but
 * they are not written to the parcel, so they reset after a round trip. writeToParcel and
 * Creator.createFromParcel must keep the same field order, because the parcel carries no field
 * names. Equality and hashing use only id.
 */
package com.zalnonix.palmtranslator.model.bean

import android.graphics.PointF
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.utils.FileUtils
import java.util.UUID

/**
 * 说明： OCR识别结果
 */
data class RCOcrResultBean(
    var ocrType: RCOcrType = RCOcrType.CameraWords,//图片所属OCR场景
    var langType: RCLangType = RCLangType.CHN_ENG,//  图片所属语言
    var fileType: RCFileType = RCFileType.TXT,//       图片+语言对应的文件的类型
    var recordId: String,//                            RecordBean id
    var txtContentLine: String? = "",//                走行识别的文字内容
    var txtContentSmart: String? = "",//               智能识别的文字内容
    var taskTag: String? = "",//                       对应的服务的taskTag
    var downloadUrl: String? = "",//                   对应的服务的下载链接
    var downloadFile: String? = "",//                  OCR识别下载的文件
    var unZipDir: String = "",//                       解压后的目录
    var isLine: Boolean = false,//                     是否是走行识别
    var originalFile: String = "",//                   原图的文件名称
    var cropFile: String = "",//                       裁剪后的图片的文件名称
    var points: List<PointF> = ArrayList(),//          文档识别的点坐标
    var tranLangType: RCTranLangType = RCTranLangType.AUTO,// 需要被翻译的语言
    var translateLangType: RCTranLangType = RCTranLangType.EN,// 翻译成的目标语言
    var fromLanguage: String = "",//                    需要被翻译的语言
    var toLanguage: String = "",//                      翻译成的目标语言
    var preDocumentTranslateLanguage: DocumentTranslateLanguage = DocumentTranslateLanguage.ZH,// 需要被翻译的语言
    var postDocumentTranslateLanguage: DocumentTranslateLanguage = DocumentTranslateLanguage.EN,// 翻译成的目标语言
    var translateContent: String = "",//                翻译内容
    var rotate: Int = 0,//                             图片的旋转角度
    var isCropAll: Boolean = true,//                   是否是全图裁剪
    var filter: RCFilter = RCFilter.Original,//        图片滤镜
    var waterWords: String = "",//                     水印
    var wordsPosition: List<RCWordsPosition> = ArrayList(),
    var objectRecognitionScene: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    var objectRecognitionResult: List<RecognizeResult> = ArrayList(),
    var selectContent: String = "",//                  文字矩形框中文字内容
    var isHandWrite: Boolean = false,//                文字矩形框时，是否是手写模式
    var isVerticalWords: Boolean = RCRecordConstant.IS_VERTICAL_WORDS,//是否是竖排文字
    var imageSize: RCImageSize = RCImageSize(0, 0, 0, 0, 0F),
    var sortIndex: Int = 0,//                          item排序依据
    var id: String = UUID.randomUUID().toString(),// ocr item id
    var mask: RCMask? = null,
    var signs: List<RCSignBean> = ArrayList()
) : Parcelable {

    // Compared with tempText in isCorrected. Declared in the body, so it is not parceled and
    // data-class copy() does not carry it.
    var correctedText: String = "" //纠错后的文字
    // The edit buffer read by canCorrection, isCorrected, needSave and getRealTimeText. Like
    // correctedText, it is not parceled.
    var tempText: String = "" //临时文字
    var isLongPicture: Boolean = false //是否是长图

    /**
     * 获取显示的图片：如果已编辑的图片不存在，那么显示原图
     */
    val displayImage: String
        get() = if (!TextUtils.isEmpty(cropFile) && FileUtils.isExistingNonEmptyFile(cropFile)) {
            // The crop is used only when its name is non-empty and the file exists with content. A
            // crop that is missing or zero-length falls back to the original.
            cropFile
        } else {
            // originalFile is returned even when it is empty, so callers may get "".
            originalFile
        }

    fun canCorrection(): Boolean {
        // True only for CHN or CHN_ENG with non-empty tempText. For example, CHN with tempText
        // "abc" gives true, while CHN_ENG with an empty tempText gives false.
        return (langType == RCLangType.CHN || langType == RCLangType.CHN_ENG) && !TextUtils.isEmpty(tempText)
    }

    /**
     * 获取实时的识别文本
     */
    fun getRealTimeText(): String {
        // Returns the edit buffer, not textContent, so the result can differ from the stored text
        // until it is saved.
        return tempText
    }

    /**
     * 是否纠错过
     */
    fun isCorrected(): Boolean {
        // Empty tempText never counts as corrected, even when correctedText is also empty.
        return !TextUtils.isEmpty(tempText) && TextUtils.equals(correctedText, tempText)
    }

    fun hasWordsPosition(): Boolean {
        return wordsPosition.isNotEmpty()
    }

    // Reads from and writes to whichever field is active. selectContent wins whenever it is
    // non-empty; otherwise isLine picks the line or smart text. The getter and setter use the same
    // test, so a value set here is read back unchanged.
    var textContent: String
        get() {
            return if (!TextUtils.isEmpty(selectContent)) {
                selectContent
            } else {
                // toString() turns a null text field into the string "null", not "".
                if (isLine) txtContentLine.toString() else txtContentSmart.toString()
            }
        }
        set(content) {
            // Because the setter checks selectContent first, setting "" while a selection exists
            // clears selectContent, and later reads switch to the line or smart text.
            if (!TextUtils.isEmpty(selectContent)) {
                selectContent = content
            } else {
                if (isLine) txtContentLine = content else txtContentSmart = content
            }
        }

    // 判断文字内容是否有变化
    fun needSave(): Boolean {
        // Compares the edit buffer with the active text from textContent. For example, tempText
        // "ab" against textContent "abc" gives true.
        return tempText != textContent
    }

    /**
     * 是否有圈选区域
     */
    fun hasSelectRect(): Boolean {
        return !TextUtils.isEmpty(selectContent)
    }

    fun getContentSmartAndIsEmpty(): String {
        // TextUtils.isEmpty already covers both null and "", so the second check adds nothing. Any
        // empty smart text falls back to the line text, which reads "null" if it is also null.
        return if (TextUtils.isEmpty(txtContentSmart) || txtContentSmart == "") {
            return txtContentLine.toString()
        } else {
            return txtContentSmart.toString()
        }
    }

    /**
     * 是否是证件识别
     */
    fun isIdPageType(): Boolean {
        // An inclusive range check on the enum's value field, so every type whose value lies
        // between PapersIdForeground and PagersDriving counts as an ID document.
        return ocrType.value >= RCOcrType.PapersIdForeground.value && ocrType.value <= RCOcrType.PagersDriving.value
    }

    /**
     * 是否是文字识别
     */
    fun isOcr(): Boolean {
        // Compares the type's ocr string against two decoded constants, and either match counts.
        return ocrType.ocr == StringDecoder.decode(byteArrayOf(), byteArrayOf())
                || ocrType.ocr == StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * 是否是物体识别
     */
    fun isObjectRecognition(): Boolean {
        // Checks the ocr string against a single decoded constant, in the same way as isOcr.
        return ocrType.ocr == StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * 是否有值代表已经OCR了
     */
    fun isHaveOcr(): Boolean {
        // Only the presence of a service taskTag marks the item as recognized. The text fields are
        // not checked.
        return !TextUtils.isEmpty(taskTag)
    }

    fun getRecognitionResult(): RecognizeResult? {
        // Returns the first stored result as it stands in the list, without the score sorting used
        // by getRecognitionResultString.
        return if (objectRecognitionResult.isNotEmpty()) {
            objectRecognitionResult[0]
        } else {
            null
        }
    }

    fun getRecognitionResultString(): String? {
        // With no results this returns null rather than "".
        if (objectRecognitionResult.isNullOrEmpty()) {
            return null
        }
        // 取得分最高的结果
        val result =
            objectRecognitionResult.sortedByDescending { it.score }.get(0)
        val source = StringBuilder()
        // For example, a result with name "cat", root "animal" and a description D builds
        // "\r\ncat(animal)\r\n" followed by D and "\r\n". Without a name, only the description
        // part is added, which can leave an empty string.
        if (result.name != null) {
            source.append("\r\n");
            source.append(result.name);
            // The root is appended in parentheses only when it is non-empty.
            if (!TextUtils.isEmpty(result.root)) {
                source.append('(').append(result.root).append(')').toString()
            }
            source.append("\r\n");
        }
        if (result?.baike_info?.description != null) {
            source.append(result?.baike_info?.description)
            source.append("\r\n");
        }

        return source.toString()
    }

    fun canAddSign(): Boolean {
        // The limit is five signatures, so this is true for counts from 0 to 4.
        return signs.size < 5
    }

    fun addSign(sign: RCSign) {
        // Repeats the limit check, so a sixth add is silently ignored. The list is cast to
        // ArrayList and changed in place, and each new entry is marked isEdit = true.
        if (signs.size < 5) {
            (signs as ArrayList<RCSignBean>).add(
                RCSignBean(sign.id, sign.path, sign.width, sign.height, isEdit = true)
            )
        }
    }

    fun containsSign(id: String): Boolean {
        // The scan does not stop early. An empty id never matches, even if a stored bean has an
        // empty id.
        var result = false
        for (bean in signs) {
            if (!TextUtils.isEmpty(id) && bean.id == id) {
                result = true;
            }
        }
        return result
    }

    // Each write here has a matching read at the same position in Creator.createFromParcel, so
    // adding, removing or reordering a field must change both places. Enums are written by name,
    // booleans as 1 or 0, and lists as a count followed by their elements.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ocrType.name)
        parcel.writeString(langType.name)
        parcel.writeString(fileType.name)
        parcel.writeString(recordId)
        // These nullable strings are read back without !! in the Creator, so null survives the
        // round trip.
        parcel.writeString(txtContentLine)
        parcel.writeString(txtContentSmart)
        parcel.writeString(taskTag)
        parcel.writeString(downloadUrl)
        parcel.writeString(downloadFile)
        parcel.writeString(unZipDir)
        parcel.writeInt(if (isLine) 1 else 0)
        parcel.writeString(originalFile)
        parcel.writeString(cropFile)
        // The count comes first so the reader knows how many points to read.
        parcel.writeInt(points.size)
        for (point in points) parcel.writeParcelable(point, flags)
        parcel.writeString(tranLangType.name)
        parcel.writeString(translateLangType.name)
        parcel.writeString(fromLanguage)
        parcel.writeString(toLanguage)
        parcel.writeString(preDocumentTranslateLanguage.name)
        parcel.writeString(postDocumentTranslateLanguage.name)
        parcel.writeString(translateContent)
        parcel.writeInt(rotate)
        parcel.writeInt(if (isCropAll) 1 else 0)
        parcel.writeString(filter.name)
        parcel.writeString(waterWords)
        parcel.writeInt(wordsPosition.size)
        for (point in wordsPosition) point.writeToParcel(parcel, 0)
        parcel.writeString(objectRecognitionScene)
        parcel.writeInt(objectRecognitionResult.size)
        for (point in objectRecognitionResult) point.writeToParcel(parcel, 0)
        parcel.writeString(selectContent)
        parcel.writeInt(if (isHandWrite) 1 else 0)
        parcel.writeInt(if (isVerticalWords) 1 else 0)
        imageSize.writeToParcel(parcel, 0)
        parcel.writeInt(sortIndex)
        parcel.writeString(id)
        // A 1 or 0 flag is written before the optional mask, and the reader checks the flag before
        // reading a mask.
        if (mask != null) {
            parcel.writeInt(1)
            mask!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(signs.size)
        for (point in signs) point.writeToParcel(parcel, 0)

    }

    // No file descriptors are written, so 0 is returned.
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RCOcrResultBean) {
            return false
        }
        // Only id is compared, so two items with different text but the same id are equal. Each
        // new item gets a random UUID, so separately created items differ by default.
        return id == other.id
    }

    override fun hashCode(): Int {
        // Based on id alone, to stay consistent with equals. Changing id while the item sits in a
        // HashSet or HashMap makes it impossible to find there.
        var result = id.hashCode()
        return result
    }

    override fun toString(): String {
        // Each decoded label is followed by its field, in the same order as the constructor. The
        // body fields are not included.
        val source = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(ocrType)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(langType)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(fileType)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(recordId)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(txtContentLine)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(txtContentSmart)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(taskTag)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(downloadUrl)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(downloadFile)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(unZipDir)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(isLine)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(originalFile)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(cropFile)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(points)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(tranLangType)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(translateLangType)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(fromLanguage)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(toLanguage)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(preDocumentTranslateLanguage)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(postDocumentTranslateLanguage)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(translateContent)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(rotate)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(isCropAll)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(filter)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(waterWords)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(wordsPosition)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(objectRecognitionScene)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(objectRecognitionResult)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(selectContent)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(isHandWrite)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(isVerticalWords)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(imageSize)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(sortIndex)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(id)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(mask)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(signs)

        // Ends with one more decoded string before converting to text.
        return source.append(StringDecoder.decode(byteArrayOf(51), byteArrayOf())).toString()
    }

    class Creator : Parcelable.Creator<RCOcrResultBean> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): RCOcrResultBean {
            // The arguments are in constructor order, which is also the order used by
            // writeToParcel. The !! calls require non-null strings at those positions, and valueOf
            // throws if a stored enum name no longer exists.
            return RCOcrResultBean(
                RCOcrType.valueOf(parcel.readString()!!),
                RCLangType.valueOf(parcel.readString()!!),
                RCFileType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().let { pointSize ->
                    ArrayList<PointF?>(pointSize).apply {
                        // Counting down from the size to 1 runs size times. For example, size 3
                        // runs 3, 2 and 1, and three points are read.
                        for (iIndex in pointSize downTo 1) {
                            // readParcelable returns a nullable type, so the list is built as
                            // PointF? and cast to List<PointF> afterwards, which is why the
                            // unchecked-cast warning is suppressed.
                            add(parcel.readParcelable(RCOcrResultBean::class.java.classLoader))
                        }
                    }
                } as List<PointF>,
                RCTranLangType.valueOf(parcel.readString()!!),
                RCTranLangType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                DocumentTranslateLanguage.valueOf(parcel.readString()!!),
                DocumentTranslateLanguage.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                RCFilter.valueOf(parcel.readString()!!),
                parcel.readString()!!,

                parcel.readInt().let { wordsSize ->
                    ArrayList<RCWordsPosition>(wordsSize).apply {
                        for (iIndex in wordsSize downTo 1) {
                            // Each element reads its own fields through its CREATOR, in the order
                            // that its writeToParcel wrote them.
                            add(RCWordsPosition.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString()!!,

                parcel.readInt().let { objectsSize ->
                    ArrayList<RecognizeResult>(objectsSize).apply {
                        for (iIndex in objectsSize downTo 1) {
                            add(RecognizeResult.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                RCImageSize.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) {
                    // A 0 flag means no mask was written, so nothing is read for it.
                    null
                } else {
                    RCMask.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt().let { objectsSize ->
                    ArrayList<RCSignBean>(objectsSize).apply {
                        for (iIndex in objectsSize downTo 1) {
                            add(RCSignBean.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<RCOcrResultBean?> {
            // Returns an array of nulls, as Parcelable.Creator requires when the framework builds
            // arrays of this type.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RCOcrResultBean> = Creator()
    }


}
