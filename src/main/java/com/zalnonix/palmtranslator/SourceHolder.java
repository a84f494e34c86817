/*
 * Reports which source file an element belongs to, with NO_SOURCE_INSTANCE as the shared answer
 * for elements that have none.
 */
package com.zalnonix.palmtranslator;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile;

import org.jetbrains.annotations.NotNull;

public interface SourceHolder {
    /**
     * 获取源代码所属的文件。
     *
     * @return 返回当前实例的源文件信息。
     */
    @NotNull
    SourceFile getContainingFile();

    /**
     * As an interface field it is implicitly public static final, so all code shares this one
     * instance.
     */
    SourceHolder NO_SOURCE_INSTANCE = new SourceHolder() {
        /**
         * 获取不关联任何实际源文件的文件实例。
         *
         * @return 返回预定义的文件实例 (`SourceFile.NO_SOURCE_FILE`).
         */
        @Override
        @NotNull
        public SourceFile getContainingFile() {
            return SourceFile.NO_SOURCE_FILE;
        }

        /**
         * 返回一个字符串，表示当前没有关联的源代码信息。
         *
         * @return 返回 "NO_SOURCE" 字符串。
         */
        @Override
        public String toString() {
            return "NO_SOURCE";
        }
    };
}
