/*
 * Adds spacing decorations to a RecyclerView through static entry points that fill in default
 * arguments first. One builds a coloured grid spacing decoration; the other builds a section
 * decoration that also takes a colour and a text size.
 */
package com.zalnonix.palmtranslator;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class ItemDecorationHelper {

    @NotNull
    public static final ItemDecorationHelper INSTANCE = new ItemDecorationHelper();

    // Bits in mask mark arguments that take their default value
    public static void addColorDecoration$default(
            ItemDecorationHelper helper, RecyclerView recyclerView, AdapterItem adapterItem,
            int spacing, int edgeSpacing, int color, int mask) {
        // Only bits 8 and 16 are checked here, so spacing is always used as passed. A color of 0
        // given to Paint.setColor is fully transparent.
        if ((mask & 8) != 0) {
            edgeSpacing = 0;
        }
        if ((mask & 16) != 0) {
            color = 0;
        }
        NullChecks.checkNotNull(recyclerView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNull(adapterItem, StringDecoder.decode(new byte[]{}, new byte[]{}));
        GridSpacingDecoration decoration = new GridSpacingDecoration(adapterItem, spacing, edgeSpacing);
        decoration.color = color;
        decoration.paint.setColor(color);
        recyclerView.addItemDecoration(decoration);
    }

    public static void addDividerDecoration$default(ItemDecorationHelper helper, RecyclerView recyclerView, AdapterItem adapterItem, int spacing, int edgeSpacing, int color, int textSize, int mask) {
        // Example: mask 48 sets bits 16 and 32, so color becomes -1 and textSize 14, while spacing
        // and edgeSpacing stay as passed.
        if ((mask & 4) != 0) {
            spacing = 0;
        }
        if ((mask & 8) != 0) {
            edgeSpacing = 0;
        }
        if ((mask & 16) != 0) {
            color = -1;
        }
        if ((mask & 32) != 0) {
            textSize = 14;
        }
        // Both arguments are checked for null only after the defaults are filled in.
        NullChecks.checkNotNull(recyclerView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNull(adapterItem, StringDecoder.decode(new byte[]{}, new byte[]{}));
        recyclerView.addItemDecoration(new SectionDecorationState(color, textSize, adapterItem, spacing, edgeSpacing, adapterItem, spacing, edgeSpacing));
    }
}
