/*
 * Comparator for File objects that orders a listing with directories ahead of regular files, and
 * orders entries within each group by name.
 */
package com.zalnonix.palmtranslator;

import java.io.File;
import java.util.Comparator;

import org.jetbrains.annotations.Nullable;

public final class FileSortComparator implements Comparator {
   @Override
   public boolean equals(@Nullable Object other) {
      return true;
   }

   // directories before files, otherwise by name
   @Override
   public int compare(Object first, Object second) {
      // Both arguments are cast to File, so passing anything else throws ClassCastException.
      File file01 = (File)first;
      File file02 = (File)second;
      NullChecks.checkParameterNotNull(file01, StringDecoder.decode(new byte[]{}, new byte[]{}));
      NullChecks.checkParameterNotNull(file02, StringDecoder.decode(new byte[]{}, new byte[]{}));
      int result;
      if (file01.isDirectory() && file02.isDirectory()) {
         String name1 = file01.getName();
         String name2 = file02.getName();
         NullChecks.checkExpressionNotNull(name2, StringDecoder.decode(new byte[]{}, new byte[]{}));
         // String.compareTo is case-sensitive and compares UTF-16 code units, so "Zoo" sorts
         // before "apple".
         result = name1.compareTo(name2);
      } else if (file01.isDirectory() && !file02.isDirectory()) {
         result = -1;
      } else if (file02.isDirectory() && !file01.isDirectory()) {
         result = 1;
      } else {
         String name1 = file01.getName();
         String name2 = file02.getName();
         NullChecks.checkExpressionNotNull(name2, StringDecoder.decode(new byte[]{}, new byte[]{}));
         result = name1.compareTo(name2);
      }

      return result;
   }
}
