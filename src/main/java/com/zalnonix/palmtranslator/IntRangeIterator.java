/*
 * Yields ints from start toward last, inclusive, moving by step each time. The range counts as
 * empty when a positive step has start above last, or when a zero or negative step has start below
 * last. The end is detected only when the value equals last. For example, (1, 7, 3) yields 1, 4
 * and 7.
 */
package com.zalnonix.palmtranslator;

import java.util.NoSuchElementException;

public final class IntRangeIterator
        extends PrimitiveIntIterator {

    public final int step;
    public final int last;
    public boolean hasMore;
    public int nextValue;

    public IntRangeIterator(int start, int last, int step) {
        this.step = step;
        this.last = last;
        boolean z = true;
        if (step > 0) {
            if (start > last) {
                z = false;
            }
        } else {
            if (start < last) {
                z = false;
            }
        }
        this.hasMore = z;
        // An empty range starts at last, so the first nextInt takes the value == last branch with
        // hasMore false and throws.
        this.nextValue = hasMore ? start : last;
    }

    /**
     * 检查是否有下一个元素。
     * @return 如果有更多元素则返回true，否则返回false。
     */
    @Override
    public boolean hasNext() {
        return hasMore;
    }

    /**
     * 获取下一个元素。
     * @return 下一个元素（整数）。
     * @throws NoSuchElementException 如果没有更多元素时抛出。
     */
    @Override
    public int nextInt() {
        int value = nextValue;
        // Reaching last returns it once and clears hasMore, so the next call throws
        // NoSuchElementException.
        if (value == last) {
            if (!hasMore) {
                throw new NoSuchElementException();
            }
            hasMore = false;
        } else {
            nextValue += step;
        }
        return value;
    }
}
