/*
 * Represents an operation's outcome as either a Success holding a non-null value or an Error
 * holding an Exception; because the class is sealed, a when over it needs no else branch.
 */
package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.StringDecoder

/**
 * @desc: 带有范型的 Result
 */
sealed class RCResultKT<out T : Any> {
  data class Success<out T : Any>(val data: T) : RCResultKT<T>() {
    override fun toString(): String = StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(data).append(StringDecoder.decode(byteArrayOf(-60), byteArrayOf())).toString()
  }

  /**
   * Extends RCResultKT<Nothing>, so covariance lets one Error stand in for any RCResultKT<T>.
   */
  data class Error(val exception: Exception) : RCResultKT<Nothing>() {
    override fun toString(): String = StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(exception).append(StringDecoder.decode(byteArrayOf(71), byteArrayOf())).toString()
  }

  override fun toString(): String {
    return when (this) {
      is Success<*> -> "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$data]"
      is Error -> "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$exception]"
    }
  }
}
