/*
 * Walks a long progression from start toward end by step. The constructor marks the range empty
 * when start is past end for the step's sign. nextLong returns the current value and adds step,
 * until it returns end and clears hasMore. end must be reachable by whole steps: for example, (1,
 * 7, 3) yields 1, 4 and 7.
 */
package com.zalnonix.palmtranslator;

import kotlin.collections.LongIterator;

import java.util.NoSuchElementException;

public final class LongRangeIterator extends LongIterator {
    public final long end;

    public final long step;
    public boolean hasMore;
    public long next;

    public LongRangeIterator(long start, long end, long step) {
        this.step = step;
        this.end = end;
        boolean z = false;
        if (step > 0 ? start <= end : start >= end) {
            z = true;
        }
        this.hasMore = z;
        // An empty range parks next at end, so a call to nextLong throws NoSuchElementException.
        this.next = this.hasMore ? start : this.end;
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public long nextLong() {
        long value = this.next;
        if (value == this.end) {
            if (this.hasMore) {
                this.hasMore = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next = this.step + value;
        }
        return value;
    }
}
