package com.solnero.pdfkits.pdfviewer.util;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of utility methods for working with int arrays.
 */
public class ArrayUtils {

    private ArrayUtils() {
    }

    /**
     * A helper method to convert an array of integers to a human-readable String.
     */
    public static String arrayToString(int[] array) {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        for (int i = 0; i < array.length; ++i) {
            builder.append(array[i]);
            if (i != array.length - 1) builder.append(",");
        }
        builder.append("]");
        return builder.toString();
    }

    /**
     * Creates the corresponding indexes array for the pagesArray with duplicates removed.
     */
    public static int[] calculateIndexesInDuplicateArray(int[] originalArray) {
        // Maps each position to the index of its run once consecutive duplicates are merged, e.g.
        // [3,3,5,5,2] gives [0,0,1,1,2].
        int[] result = new int[originalArray.length];
        // Empty input returns an empty array without touching index 0.
        if (originalArray.length == 0) {
            return result;
        }
        int index = 0;
        result[0] = index;
        for (int i = 1; i < originalArray.length; ++i) {
            // Only adjacent equal values share an index, so [1,2,1] gives [0,1,2].
            if (originalArray[i] != originalArray[i-1]) ++index;
            result[i] = index;
        }
        return result;
    }

    /**
     * Removes consecutive duplicates from a list of integers.
     */
    public static int[] deleteDuplicatedPages(int[] pages) {
        // Only consecutive repeats are dropped, e.g. [2,2,3,2] gives [2,3,2]. The output lines up
        // with the indexes computed above.
        List<Integer> result = new ArrayList<>();

        // Page seen in the previous iteration; -1 before the first page
        int previousPage = -1;
        for (Integer page : pages) {
            if (previousPage != page) result.add(page);
            previousPage = page;
        }

        int[] array = new int[result.size()];
        for (int i = 0; i < result.size(); ++i) {
            array[i] = result.get(i);
        }
        return array;
    }

}
