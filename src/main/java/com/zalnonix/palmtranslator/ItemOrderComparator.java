/*
 * Orders zip file headers: headers with equal file names compare as 0, and all others by ascending
 * lastModified.
 */
package com.zalnonix.palmtranslator;

import java.util.Comparator;

public class ItemOrderComparator implements Comparator {
   public ItemOrderComparator(ZipEntryList owner) {
   }

   @Override
   public int compare(Object first, Object second) {
      ZipFileHeader firstHeader = (ZipFileHeader)first;
      ZipFileHeader secondHeader = (ZipFileHeader)second;
      // When two different names share a lastModified value the result is 1 in both argument
      // orders; an argument that is not a ZipFileHeader throws ClassCastException at the cast.
      return firstHeader.fileName.equals(secondHeader.fileName)
         ? 0
         : (
            firstHeader.lastModified < secondHeader.lastModified
               ? -1
               : 1
         );
   }
}
