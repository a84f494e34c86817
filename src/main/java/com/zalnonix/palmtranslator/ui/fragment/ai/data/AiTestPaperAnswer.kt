/*
 * Holds one AI test-paper entry as five mutable text fields, and lets it be passed between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must change together.
 * equals and hashCode both use all five fields, so equal instances always produce equal hashes.
 */
package com.zalnonix.palmtranslator.ui.fragment.ai.data

import android.os.Parcel
import android.os.Parcelable
import com.zalnonix.palmtranslator.StringDecoder

class AiTestPaperAnswer(
    var subject: String,
    var knowledge: String,
    var question: String,
    var answer: String,
    var analysis: String
) : Parcelable {
    /**
     * The no-argument constructor sets every field to an empty string.
     */
    constructor() : this("", "", "", "", "")

    override fun toString(): String {
        // A decoded label is placed before each of the five fields, and the text decoded from the
        // last byte pair is appended after them.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(subject)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(knowledge)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(question)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(answer)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(analysis)
        return builder.append(StringDecoder.decode(byteArrayOf(-74, 18), byteArrayOf(-111, 59))).toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AiTestPaperAnswer) return false
        return subject == other.subject
                && knowledge == other.knowledge
                && question == other.question
                && answer == other.answer
                && analysis == other.analysis
    }

    override fun hashCode(): Int {
        // Combines the five field hashes in declaration order with multiplier 31. It covers the
        // same fields that equals compares.
        var result = subject.hashCode()
        result = 31 * result + knowledge.hashCode()
        result = 31 * result + question.hashCode()
        result = 31 * result + answer.hashCode()
        result = 31 * result + analysis.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subject)
        parcel.writeString(knowledge)
        parcel.writeString(question)
        parcel.writeString(answer)
        parcel.writeString(analysis)
    }

    companion object CREATOR : Parcelable.Creator<AiTestPaperAnswer> {
        override fun createFromParcel(parcel: Parcel): AiTestPaperAnswer {
            // Reads the fields in exactly the order writeToParcel wrote them. Each !! throws a
            // NullPointerException if a null string comes back from the parcel.
            return AiTestPaperAnswer(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AiTestPaperAnswer?> {
            return arrayOfNulls(size)
        }
    }
}
