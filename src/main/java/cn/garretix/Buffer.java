/*
 * Handle to a native memory block, addressed by raw long pointers plus int offsets and lengths.
 * Buffers come from create, or from wrapping a byte array, a java.nio.Buffer or a raw pointer,
 * each wrap taking a deleter functor. partition returns another Buffer for an index and length.
 * The tryCopy methods report success as a boolean, while the byte-array copies return nothing.
 */
package cn.garretix;

import com.zalnonix.palmtranslator.NativeClass;
import com.zalnonix.palmtranslator.NativeMethod;

@NativeClass("CE44193FD")
public class Buffer extends RefBase {
    @NativeMethod("C3A6EB079")
    public native long data();

    @NativeMethod("C2DF962D3")
    public native Buffer partition(int index, int length);

    @NativeMethod("CCCDCBE84")
    public native int size();

    @NativeMethod("CFA8847B0")
    public static native Buffer create(int size);

    @NativeMethod("C95576C7A")
    public native boolean tryCopyFrom(long src, int srcIndex, int index, int length);

    @NativeMethod("C8ADE585B")
    public native boolean tryCopyTo(int index, long dest, int destIndex, int length);

    /**
     * index and length select the range of bytes to expose, and readOnly is passed through with
     * them.
     */
    @NativeMethod("CC78A1A1F")
    public static native Buffer wrapByteArray(byte[] bytes, int index, int length, boolean readOnly, FunctorOfVoid deleter);

    @NativeMethod("CD3E58C33")
    public native void copyFromByteArray(byte[] src, int srcIndex, int index, int length);

    @NativeMethod("C7BBBC55D")
    public native void copyToByteArray(int index, byte[] dest, int destIndex, int length);

    @NativeMethod("C5C615131")
    public static native Buffer wrapBuffer(java.nio.Buffer buffer, FunctorOfVoid deleter);

    public Buffer(long ptr, RefBase refBase) {
        super(ptr, refBase);
    }

    /**
     * Copies between two raw addresses directly, with no Buffer object involved.
     */
    @NativeMethod("C7961F5BD")
    public static native void memoryCopy(long src, long dest, int length);

    @NativeMethod("CF0A28992")
    public static native Buffer wrap(long ptr, int size, FunctorOfVoid deleter);
}
