/*
 * handles() reports whether a source is accepted; decode() turns it into FetchLoadData at a given
 * size.
 */
package com.zalnonix.palmtranslator;

import java.io.IOException;

public interface ResourceModelLoader<T, Z> {

  FetchLoadData<Z> decode(T source, int width, int height, LoadOptions options) throws IOException;

  boolean handles(T source, LoadOptions options) throws IOException;
}
