/*
 * Builds a list of RCFileBean entries for one directory, holding every subdirectory plus the files
 * whose extension matches a fixed string. The listing is first sorted with FileSortComparator, so
 * the result keeps directories ahead of files, with each group ordered by name. The Continuation
 * parameter is never used, and the list is returned directly.
 */
package com.zalnonix.palmtranslator;

import com.google.gson.Gson;
import com.zalnonix.palmtranslator.model.bean.RCFileBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RecordFileLister implements FileListDao {
   @Override
   @Nullable
   public Object listRecordFiles(@NotNull String path, @NotNull Continuation<? super ArrayList<RCFileBean>> $completion) {
      ArrayList rcList = new ArrayList();
      // listFiles returns null when the path is not a directory or cannot be read, and in that
      // case the empty list is returned.
      File[] files = new File(path).listFiles();
      if (files == null) {
         return rcList;
      }
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      (new Gson()).toJson(files);
      Arrays.sort(files, new FileSortComparator());
      Intrinsics.checkNotNullExpressionValue(files, StringDecoder.decode(new byte[]{}, new byte[]{}));
      for (File file : files) {
         Intrinsics.checkNotNullExpressionValue(file, StringDecoder.decode(new byte[]{}, new byte[]{}));
         if (file.isDirectory()) {
            // Each id is drawn at random from 0 to 999999 on every call, so the same entry gets a
            // new id each time the directory is listed.
            int fileId = (int)(Math.random() * 1000000);
            String name = file.getName();
            Intrinsics.checkNotNullExpressionValue(name, StringDecoder.decode(new byte[]{}, new byte[]{}));
            String absolutePath = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean directory = file.isDirectory();
            // Directory and file entries differ only in this final constant argument and in the
            // directory flag.
            rcList.add(new RCFileBean(fileId, name, absolutePath, directory, 2131624112));
         } else {
            String absolutePath = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, StringDecoder.decode(new byte[]{}, new byte[]{}));
            String searchPath = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(searchPath, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The extension starts one character after the last match of the search string. With
            // no match, lastIndexOf gives -1 and substring(0) returns the whole path. Example: a
            // last match at index 10 makes the extension start at index 11.
            String extension = absolutePath.substring(searchPath.lastIndexOf(
                  StringDecoder.decode(new byte[]{}, new byte[]{})) + 1);
            Intrinsics.checkNotNullExpressionValue(extension, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // only files with the matching extension are listed
            if (Intrinsics.areEqual(extension, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
               int fileId = (int)(Math.random() * 1000000);
               String name = file.getName();
               Intrinsics.checkNotNullExpressionValue(name, StringDecoder.decode(new byte[]{}, new byte[]{}));
               String filePath = file.getAbsolutePath();
               Intrinsics.checkNotNullExpressionValue(filePath, StringDecoder.decode(new byte[]{}, new byte[]{}));
               boolean directory = file.isDirectory();
               rcList.add(new RCFileBean(fileId, name, filePath, directory, 2131624340));
            }
         }
      }
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      (new Gson()).toJson(rcList);
      return rcList;
   }
}
