/*
 * Maps one flat range of adapter positions onto an ordered list of sections, each covering a
 * contiguous run that begins at its startPosition. When a section reports a change, the start
 * positions and the total itemCount are recomputed from scratch, and the matching RecordAdapter
 * notification is sent. getSection finds the section that owns a position and caches the answer
 * until the next rebuild. getInnerPosition turns an adapter position into an offset inside that
 * section. A subclass supplies attachSection, called for each section as positions are assigned,
 * and onBeforeReset, called at the start of every rebuild.
 */
package com.zalnonix.palmtranslator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class SectionAdapterHelper implements AdapterCallback, SectionListener {
    public final RecordAdapter adapter;
    /**
     * Caches position-to-section lookups; entries hold only until rebuildIndex clears them,
     * because start positions can shift.
     */
    public Map<Integer, AdapterItem> sectionCache = new HashMap<Integer, AdapterItem>();
    /**
     * The total item count across all appended sections, which is also the start position the next
     * appended section receives.
     */
    public int itemCount;
    public List<AdapterItem> sections = new ArrayList<>();
    public List<Integer> sectionStarts = new ArrayList<>();

    public SectionAdapterHelper(RecordAdapter adapter) {
        this.adapter = adapter;
    }

    public abstract void onBeforeReset();

    @Override
    public void onSectionChanged(AdapterItem section) {
        // A whole-section change can alter its size, so positions are recomputed and the whole
        // adapter is refreshed.
        rebuildIndex();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSectionItemChanged(AdapterItem section, int offset, int itemCount, int sectionStartPosition) {
        adapter.notifyItemRangeChanged(sectionStartPosition, itemCount);
    }

    @Override
    public void onSectionInserted(AdapterItem section, int offset, int itemCount) {
        rebuildIndex();
        // rebuildIndex has already updated startPosition, so this is the adapter position of the
        // first inserted item.
        int sectionStart = section.startPosition + offset;
        if (sectionStart >= 0) {
            adapter.notifyItemRangeInserted(sectionStart, itemCount);
        }
        // Rows from the insertion point on are also marked changed with a size-update payload, and
        // the new total itemCount is passed as the range length.
        adapter.notifyItemRangeChanged(sectionStart, this.itemCount, "AdapterHelpImpl_ADAPTER_SIZE_UPDATE_PAYLOAD");
    }

    @Override
    public void onSectionRemoved(AdapterItem section, int offset, int itemCount) {
        rebuildIndex();
        int sectionStart = section.startPosition + offset;
        adapter.notifyItemRangeRemoved(sectionStart, itemCount);
        adapter.notifyItemRangeChanged(sectionStart, this.itemCount, "AdapterHelpImpl_ADAPTER_SIZE_UPDATE_PAYLOAD");
    }

    @Override
    public void onSectionPayloadChanged(AdapterItem section, int offset, int itemCount, int sectionStartPosition, Object payload) {
        adapter.notifyItemRangeChanged(sectionStartPosition, itemCount, payload);
    }

    public int getInnerPosition(AdapterItem section, int adapterPosition) {
        // Example: with sections of 3 and 5 items starting at 0 and 3, adapter position 4 falls in
        // the second section and gives offset 1; a position outside the section's range throws.
        int offset = adapterPosition - section.startPosition;
        if (offset < 0 || offset >= section.getItemCount()) {
            throw new RuntimeException("After the data changes, must be called notifyXXX");
        }
        return offset;
    }

    public AdapterItem getSection(int adapterPosition) {
        AdapterItem section = null;
        // A cached answer skips the scan.
        if (sectionCache.containsKey(adapterPosition)) {
            return sectionCache.get(adapterPosition);
        }
        // A linear scan over the sections; because the ranges are contiguous and do not overlap,
        // at most one section can match.
        for (AdapterItem cur : sections) {
            if (adapterPosition >= cur.startPosition &&
                    adapterPosition < cur.startPosition + cur.getItemCount()) {
                section = cur;
                break;
            }
        }
        if (section == null) {
            throw new RuntimeException("After the data changes, must be called notifyXXX");
        }
        sectionCache.put(adapterPosition, section);
        return section;
    }

    public void appendSections(List<AdapterItem> sections) {
        if (sections == null || sections.isEmpty()) {
            return;
        }
        for (AdapterItem section : sections) {
            attachSection(section);
            // Stops this helper from being registered twice when rebuildIndex appends the same
            // sections again.
            if (!section.listeners.contains(this)) {
                section.listeners.add(this);
            }
            // Each section starts where the previous one ended, so the starts are running totals
            // of item counts, for example 0, 3 and 8 for sections of 3, 5 and 2 items.
            section.startPosition = itemCount;
            this.itemCount += section.getItemCount();
            List<Integer> starts = new ArrayList<>();
            int count = section.getItemCount();
            for (int i = 0; i < count; i++) {}
            sectionStarts.addAll(starts);
        }
        Collections.sort(sectionStarts);
    }

    public abstract void attachSection(AdapterItem item);

    public void rebuildIndex() {
        // The subclass hook runs before any index state is cleared.
        onBeforeReset();
        sectionCache.clear();
        sectionStarts.clear();
        itemCount = 0;
        // Appending the current section list again reassigns every start position from zero.
        appendSections(sections);
    }
}
