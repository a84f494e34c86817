/*
 * Picks random resource ids, counts, strings and messages. Each kind has its own shared static
 * IndexRange that remembers the last value drawn, so two consecutive picks from the same range
 * always differ. Each pick method first reshuffles its range. It then returns the drawn value
 * directly or uses it as an index into a fixed list. Every caller shares and mutates the same
 * range state.
 */
package com.zalnonix.palmtranslator;

import java.util.List;
import java.util.Random;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RandomIndexSelector {

    @NotNull
    public static final RandomIndexSelector INSTANCE = new RandomIndexSelector();


    /**
     * Ranges start with value -1, which lies below every possible draw, so the first shuffle
     * accepts any result. Ranges backed by lists span those lists' sizes, so every drawn value is
     * a valid index.
     */
    public static final IndexRange resourceIdRange = new IndexRange(-1, 0, INSTANCE.getResourceIds().size());
    public static final IndexRange stringRange = new IndexRange(-1, 0, INSTANCE.getStrings().size());
    /**
     * Counts come out as nextInt(40) + 12, giving 12 to 51 inclusive; messages draw 0 to 99.
     */
    public static final IndexRange countRange = new IndexRange(-1, 12, 40);
    public static final IndexRange messageRange = new IndexRange(-1, 0, 100);

    /**
     * The ten ids in the list are distinct and indices never repeat back to back, so the same id
     * is never returned twice in a row.
     */
    public final int pickResourceId() {
        shuffle(resourceIdRange);
        return getResourceIds().get(resourceIdRange.value);
    }

    public final int pickCount() {
        shuffle(countRange);
        return countRange.value;
    }

    @NotNull
    public final String pickString() {
        shuffle(stringRange);
        return getStrings().get(stringRange.value);
    }

    /**
     * Chooses a message from the voice setting plus a random capacity from 0 to 99.
     */
    @NotNull
    public final String pickMessage() {
        shuffle(messageRange);
        int capacity = messageRange.value;
        String voiceName = AppPreferences.INSTANCE.getVoiceName();
        // An empty voice name is replaced by a decoded default before matching.
        if (voiceName.length() == 0) {
            voiceName = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // pick the message by the voice setting and the random value
        int hash = voiceName.hashCode();
        // Compares the hash first and confirms with equals, so a different name that shares the
        // hash still falls through to the default.
        if (hash == 67 && voiceName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // For this voice, capacity 0 to 30 selects the first message and 31 to 99 selects the
            // second.
            return capacity <= 30
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (hash == 65 && voiceName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Three bands here: 0 to 5, 6 to 30, and 31 to 99.
            if (capacity <= 5) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (capacity <= 30) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
        // Any other voice name gets one fixed message.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Builds a new list on each call; resourceIdRange was sized from it, so indices 0 to 9 map to
     * these ten ids.
     */
    public final List<Integer> getResourceIds() {
        return ListUtils.listOf(
                2131624918,
                2131624919,
                2131624920,
                2131624921,
                2131624922,
                2131624923,
                2131624924,
                2131624925,
                2131624926,
                2131624927
        );
    }

    /**
     * The size of this list at class initialisation sets the bound of stringRange.
     */
    public final List<String> getStrings() {
        return ListUtils.listOf(new String[]{});
    }

    /**
     * For each range, draws nextInt(range) + start and redraws until the result differs from the
     * stored value, then stores it. For example, countRange holding 20 rejects another 20 and may
     * keep 33.
     */
    public final void shuffle(IndexRange... rangeArr) {
        for (IndexRange range :
                rangeArr) {
            Random rand = new Random();
            int randomValue;
            do {
                //get a random value from range that does not equal to last
                randomValue = rand.nextInt(range.range) + range.start;
            } while (randomValue == range.value);

            range.value = randomValue;
        }
    }

    /**
     * Mutable holder of the interval [start, start + range) and the last value drawn from it.
     */
    public static final class IndexRange {
        public int value;
        public int start;
        public int range;

        public IndexRange(int value, int start, int range) {
            this.value = value;
            this.start = start;
            this.range = range;
        }

        /**
         * Equality over all three fields, consistent with hashCode.
         */
        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }

            if (object instanceof IndexRange) {
                IndexRange other = ((IndexRange) (object));
                if (this.value == other.value && this.start == other.start && this.range == other.range) {
                    return true;
                }
            }

            return false;
        }

        /**
         * Computes (value*31 + start)*31 + range; for example, value 2, start 12, range 40 gives
         * (62+12)*31+40 = 2334.
         */
        @Override
        public int hashCode() {
            int r1 = value * 31;
            r1 += start;
            r1 *= 31;
            r1 += range;
            return r1;
        }

        @Override
        @NotNull
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(value).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(start).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(range);
            return builder.append(StringDecoder.decode(new byte[]{27}, new byte[]{})).toString();
        }
    }
}
