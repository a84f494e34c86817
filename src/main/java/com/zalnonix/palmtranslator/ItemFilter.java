/*
 * Maps a list of Observable2 items to a filtered list of the same type.
 */
package com.zalnonix.palmtranslator;

import java.util.List;

public interface ItemFilter {
    List<Observable2> filter(List<Observable2> list);
}
