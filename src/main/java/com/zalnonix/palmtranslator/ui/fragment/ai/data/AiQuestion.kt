/*
 * Holds one question record of seven text fields and moves it across Android Parcels.
 * writeToParcel writes the fields in declaration order and the CREATOR companion reads them back
 * in that same order, so the two must stay aligned when a field is added or moved. equals,
 * hashCode and toString are written out by hand, replacing the versions the data class would
 * otherwise generate.
 */
package com.zalnonix.palmtranslator.ui.fragment.ai.data

import android.os.Parcel
import android.os.Parcelable
import com.zalnonix.palmtranslator.StringDecoder

data class AiQuestion (
    var subject: String,
    var knowledge: String,
    var type: String,
    var example: String,
    var question: String,
    var answer: String,
    var analysis: String
): Parcelable {

    /**
     * Delegates to the primary constructor with a blank string for each of the seven fields.
     */
    constructor() : this("", "", "", "", "", "", "")


    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(subject)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(knowledge)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(type)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(example)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(question)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(answer)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(analysis)
        return builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.subject)
        parcel.writeString(this.knowledge)
        parcel.writeString(this.type)
        parcel.writeString(this.example)
        parcel.writeString(this.question)
        parcel.writeString(this.answer)
        parcel.writeString(this.analysis)
    }

    /**
     * Compares all seven fields in declaration order, the same fields hashCode combines, so equal
     * questions always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AiQuestion) return false

        if (subject != other.subject) return false
        if (knowledge != other.knowledge) return false
        if (type != other.type) return false
        if (example != other.example) return false
        if (question != other.question) return false
        if (answer != other.answer) return false
        if (analysis != other.analysis) return false

        return true
    }

    /**
     * Folds each field's hash with multiplier 31; because the fields are mutable vars, changing
     * one alters the hash of an instance already stored in a hash-based collection.
     */
    override fun hashCode(): Int {
        var result = subject.hashCode()
        result = 31 * result + knowledge.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + example.hashCode()
        result = 31 * result + question.hashCode()
        result = 31 * result + answer.hashCode()
        result = 31 * result + analysis.hashCode()
        return result
    }

    companion object CREATOR : Parcelable.Creator<AiQuestion> {
        override fun createFromParcel(parcel: Parcel): AiQuestion {
            // Every read is asserted non-null, which holds for parcels written by writeToParcel
            // since no field can be null; a parcel with a missing string throws
            // NullPointerException.
            val subject = parcel.readString()!!
            val knowledge = parcel.readString()!!
            val type = parcel.readString()!!
            val example = parcel.readString()!!
            val question = parcel.readString()!!
            val answer = parcel.readString()!!
            val analysis = parcel.readString()!!

            return AiQuestion(subject, knowledge, type, example, question, answer, analysis)
        }

        override fun newArray(size: Int): Array<AiQuestion?> {
            return arrayOfNulls(size)
        }

    }
}
