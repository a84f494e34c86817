/*
 * Joins ItemBinder and Disposable into one type and adds no members.
 */
package com.zalnonix.palmtranslator;

import io.reactivex.disposables.Disposable;

public interface TypedSource<T> extends ItemBinder<T>, Disposable {
}
