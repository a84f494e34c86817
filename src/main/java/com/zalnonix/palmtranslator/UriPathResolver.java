/*
 * Turns a Uri into a file path string. getPath first asks whether the Uri is a document Uri, then
 * branches on its authority or scheme, each compared with a decoded constant. Two document
 * branches and one scheme branch look the path up through getDataColumn, which queries the
 * ContentResolver for a single column and, with no row, tries to cut a path out of the Uri text.
 * The other branches build the path from the external storage directory or return Uri.getPath, and
 * any unmatched case yields null.
 */
package com.zalnonix.palmtranslator;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.util.regex.Pattern;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UriPathResolver {
    @TargetApi(19)
    @Nullable
    public static final String getPath(@NotNull Context context, @Nullable Uri uri) {
        if (uri == null) {
            return null;
        } else {
            String path;
            // Authorities are tested in a fixed order and the first equal one decides; if none
            // matches, control falls through to the final null.
            if (DocumentsContract.isDocumentUri(context, uri)) {
                if (NullChecks.areEqual(StringDecoder.decode(new byte[]{}, new byte[]{}), uri.getAuthority())) {
                    String docId = DocumentsContract.getDocumentId(uri);
                    Regex regex = new Regex(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Regex.split with limit 0 applies no limit. Reading split[1] below requires
                    // at least one separator match in the id, or the index is out of bounds.
                    String[] split = regex.split(docId, 0).toArray(new String[0]);
                    String type = split[0];
                    // The type is compared ignoring case; on a match the result is the storage
                    // root, a decoded separator and the rest of the id.
                    if (StringsKt.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), type, true)) {
                        return Environment.getExternalStorageDirectory().toString()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + split[1];
                    }

                    return null;
                }

                if (NullChecks.areEqual(StringDecoder.decode(new byte[]{}, new byte[]{}), uri.getAuthority())) {
                    String docId = DocumentsContract.getDocumentId(uri);
                    Uri contentUri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Long.valueOf throws NumberFormatException if the document id is not a plain
                    // decimal number.
                    Long id = Long.valueOf(docId);
                    Uri docUri = ContentUris.withAppendedId(contentUri, id.longValue());
                    return getDataColumn(context, docUri, null, null);
                }

                if (NullChecks.areEqual(StringDecoder.decode(new byte[]{}, new byte[]{}), uri.getAuthority())) {
                    String docId = DocumentsContract.getDocumentId(uri);
                    Regex regex = new Regex(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String[] split = regex.split(docId, 0).toArray(new String[0]);
                    String type = split[0];
                    Uri contentUri = null;
                    // This type check is case-sensitive; if no constant matches, contentUri stays
                    // null and is passed on as is.
                    if (NullChecks.areEqual(StringDecoder.decode(new byte[]{}, new byte[]{}), type)) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if (NullChecks.areEqual(StringDecoder.decode(new byte[]{}, new byte[]{}), type)) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if (NullChecks.areEqual(StringDecoder.decode(new byte[]{}, new byte[]{}), type)) {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    }

                    // split[1] becomes the only selection argument.
                    return getDataColumn(context, contentUri, StringDecoder.decode(new byte[]{}, new byte[]{}),
                            new String[]{split[1]});
                }
            } else {
                // With ignoreCase true, StringsKt.equals returns false for a null scheme instead
                // of throwing.
                if (StringsKt.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), uri.getScheme(), true)) {
                    return getDataColumn(context, uri, null, null);
                }

                if (StringsKt.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), uri.getScheme(), true)) {
                    path = uri.getPath();
                    return path;
                }
            }

            return null;
        }
    }

    @Nullable
    public static final String getDataColumn(@NotNull Context context, @Nullable Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        Cursor cursor = null;
        // The same decoded name is both the only projected column and the one read back.
        String columnName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String[] projection = new String[]{columnName};

        String result;
        try {
            ContentResolver resolver = context.getContentResolver();
            NullChecks.checkNotNull(uri);
            // There is no catch, so query or column errors propagate; finally still closes the
            // cursor, also after the early return.
            cursor = resolver.query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException if the column is absent
                // from the result.
                int column_index = cursor.getColumnIndexOrThrow(columnName);
                result = cursor.getString(column_index);
                return result;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }

        }

        // no row found: fall back to the path embedded in the uri itself
        String uriString = String.valueOf(uri);
        Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // matches() requires the whole Uri string to fit the pattern, not just a part of it.
        if (pattern.matcher(uriString).matches()) {
            String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
            int index = uriString.indexOf(prefix);
            // Keeps everything after the first occurrence of prefix: for a prefix of length 4
            // found at index 10, the result starts at index 14.
            String embeddedPath = uriString.substring(index + prefix.length(), uriString.length());
            return embeddedPath;
        } else {
            return null;
        }
    }
}
