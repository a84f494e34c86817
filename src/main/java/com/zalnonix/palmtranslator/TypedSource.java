package com.zalnonix.palmtranslator;

public interface TypedSource<T> extends ItemBinder<T>, Disposable {
}
