/*
 * Declares a type that hands out a never-null iterator over its elements of type T.
 */
package com.zalnonix.palmtranslator;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public interface CustomIterable<T> {
  /**
   * 返回可迭代对象的迭代器
   *
   * @return iterator
   */
  @NotNull Iterator<T> iterator();
}
