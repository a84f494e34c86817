// Stand-in for iText 7 (AGPL, not used): a set of pages written as "3" or "5-8", parts joined by commas.
package com.itextpdf.kernel.utils;

import java.util.ArrayList;
import java.util.List;

public class PageRange {
    private final String range;

    public PageRange(String range) {
        this.range = range;
    }

    public List<Integer> getQualifyingPageNums(int numOfPages) {
        List<Integer> pages = new ArrayList<>();
        for (String part : range.split(",")) {
            // Here "5-" is page 5 alone, unlike iText.
            String[] ends = part.trim().split("-");
            int start = Integer.parseInt(ends[0].trim());
            int end = ends.length > 1 ? Integer.parseInt(ends[1].trim()) : start;
            for (int page = start; page <= Math.min(end, numOfPages); page++) {
                pages.add(page);
            }
        }
        return pages;
    }
}
