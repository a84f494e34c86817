/*
 * Holds one AI answer entry with its display and task state, and carries it across Android
 * Parcels. writeToParcel and the CREATOR companion's createFromParcel form a pair: each field is
 * written and read in the same fixed order, so the two must be changed together. Enum fields
 * travel by name and come back through valueOf, and the nullable isLocalData travels behind a
 * presence flag. equals and hashCode cover all twelve fields, including the id and group that
 * default to fresh random UUIDs.
 */
package com.zalnonix.palmtranslator.ui.fragment.ai.data

import android.os.Parcel
import android.os.Parcelable
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.StringDecoder
import java.util.UUID

/**
 * All fields are mutable, so an instance used as a set element or map key must not be changed
 * while stored there, since its hashCode depends on every field. Because id and group default to
 * new random UUIDs, two answers built from the same arguments without an explicit id or group are
 * not equal.
 */
class AiAnswer (
    @JvmField var output: String,

    @JvmField var dataType: AiDataType = AiDataType.QUESTION,
    @JvmField var questionList: MutableList<String> = mutableListOf(),
    @JvmField var placeholder: Int = R.string.string_suggestion_label,
    @JvmField var explore: AiExplore = AiExplore.WORK,
    @JvmField var status: TaskStatus = TaskStatus.WAIT,

    @JvmField var shouldAnimation: Boolean = false,
    var isLocalData: Boolean? = false,
    var id: String = UUID.randomUUID().toString(),
    @JvmField var title: String = "",
    @JvmField var reasoning: String? = "",
    var group: String = UUID.randomUUID().toString()
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AiAnswer) return false

        if (output != other.output) return false
        if (dataType != other.dataType) return false
        if (questionList != other.questionList) return false
        if (placeholder != other.placeholder) return false
        if (explore != other.explore) return false
        if (status != other.status) return false
        if (shouldAnimation != other.shouldAnimation) return false
        if (isLocalData != other.isLocalData) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (reasoning != other.reasoning) return false
        if (group != other.group) return false

        return true
    }

    /**
     * Folds the fields with multiplier 31 in the same order as equals; the nullable isLocalData
     * and reasoning contribute 0 when null, and shouldAnimation contributes 1 or 0.
     */
    override fun hashCode(): Int {
        var result = output.hashCode()
        result = 31 * result + dataType.hashCode()
        result = 31 * result + questionList.hashCode()
        result = 31 * result + placeholder
        result = 31 * result + explore.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + (if (shouldAnimation) 1 else 0)
        result = 31 * result + (isLocalData?.hashCode() ?: 0)
        result = 31 * result + id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (reasoning?.hashCode() ?: 0)
        result = 31 * result + group.hashCode()
        return result
    }

    /**
     * Appends a decoded label from StringDecoder before each field value, following constructor
     * order, and closes with one further decoded piece.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(output)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(dataType)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(questionList)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(placeholder)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(explore)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(status)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(shouldAnimation)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(isLocalData)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(id)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(title)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(reasoning)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(group)
        return builder.append(StringDecoder.decode(byteArrayOf(19), byteArrayOf())).toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.output)

        // Enums are written by constant name; createFromParcel maps them back with valueOf, which
        // throws IllegalArgumentException if a written name is no longer a constant of that enum.
        parcel.writeString(this.dataType.name)
        parcel.writeStringList(this.questionList)
        parcel.writeInt(this.placeholder)
        parcel.writeString(this.explore.name)
        parcel.writeString(this.status.name)

        parcel.writeInt(if (shouldAnimation) 1 else 0)
        // A presence flag precedes the nullable value
        this.isLocalData?.let {
            // Worked values: true writes 1 then 1, false writes 1 then 0, and null writes only 0;
            // createFromParcel reads the second int only when the first is non-zero.
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        }?: parcel.writeInt(0)
        parcel.writeString(this.id)

        parcel.writeString(this.title)
        // reasoning may be null here, and it is the only string read back without a non-null
        // assertion.
        parcel.writeString(this.reasoning)
        parcel.writeString(this.group)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AiAnswer> {
        override fun createFromParcel(parcel: Parcel): AiAnswer {
            // Reads must follow the exact write order of writeToParcel; the non-null assertions
            // throw NullPointerException if a required string comes back null.
            val output: String = parcel.readString()!!
            val dataType = AiDataType.valueOf(parcel.readString()!!)
            val questionList = parcel.createStringArrayList()!!
            val placeholder = parcel.readInt()
            val explore = AiExplore.valueOf(parcel.readString()!!)
            val status = TaskStatus.valueOf(parcel.readString()!!)
            val shouldAnimation = parcel.readInt() != 0

            val localData: Boolean? = if (parcel.readInt() != 0) parcel.readInt() != 0 else null

            val id = parcel.readString()!!

            val title = parcel.readString()!!
            val reasoning = parcel.readString()
            val group = parcel.readString()!!

            return AiAnswer(
                output,
                dataType,
                questionList,
                placeholder,
                explore,
                status,
                shouldAnimation,
                localData,
                id,
                title,
                reasoning,
                group
            )
        }

        override fun newArray(size: Int): Array<AiAnswer?> {
            return arrayOfNulls(size)
        }

    }
}
