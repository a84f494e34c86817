/*
 * Works out the app's install channel once per process by reading its own APK file. It looks up
 * three ID-keyed entries in the APK signing block and decodes them as UTF-8 into channelInfo. When
 * the first two are empty, slot 0 is filled from a comment stored at the very end of the file. The
 * static channelInfo array and the initialized flag cache the outcome, so later calls do no file
 * work and only pick the first non-empty of slots 0 and 1.
 */
package com.zalnonix.palmtranslator;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.bytedance.ads.convert.hume.readapk.SignatureNotFoundException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Map;

public class ApkChannelReader {
    /**
     * Slot i holds the value for magicList[i]. The whole array is replaced during the first call,
     * and slot 2 is trimmed before use.
     */
    public static String[] channelInfo = new String[3];
    /**
     * Once true, getChannel skips all file access and only reads channelInfo.
     */
    public static volatile boolean initialized = false;

    /**
     * The context is used only to find the APK path through ApplicationInfo.sourceDir; a failure
     * there is swallowed and treated as no path.
     */
    public static String getChannel(Context context){
        if (!initialized){
            String path = null;
            try {
                ApplicationInfo appinfo = context.getApplicationInfo();
                if (appinfo != null) {
                    path = appinfo.sourceDir;
                }
            } catch (Throwable ignored) {
            }

            // Without a path, all three slots become empty strings, so the method returns "".
            if (TextUtils.isEmpty(path)) {
                channelInfo = new String[]{"", "", ""};
            } else {
                File file = new File(path);
                // Signing-block entry IDs for result slots 0, 1 and 2, in that order.
                int[] magicList = new int[]{-1721342362, 1903654775, 1903654776};
                Map<Integer, ByteBuffer> blocksMap = null;
                try {
                    RandomAccessFile apkFile = new RandomAccessFile(file, "");
                    Map<Integer, ByteBuffer> blocks;
                    try {
                        FileChannel channel = apkFile.getChannel();
                        // findSigningBlock locates the signing block in the channel, and
                        // parseBlocks turns its data into a map from entry ID to value buffer. The
                        // channel and the file are each closed in their own finally, so a parsing
                        // failure still releases both; close errors are ignored.
                        try {
                            blocks = ViewUtils.parseBlocks((ByteBuffer) ViewUtils.findSigningBlock(channel).data);
                        } finally {
                            try {
                                channel.close();
                            } catch (IOException ignored) {
                            }

                        }
                    } finally {
                        try {
                            apkFile.close();
                        } catch (IOException ignored) {
                        }

                    }

                    // blocksMap stays null if the signing block is absent or reading fails, which
                    // leads to the fallback below.
                    blocksMap = blocks;
                } catch (SignatureNotFoundException e) {
                    // no signing block: fall back to the stored channel info
                } catch (IOException e) {
                    // unreadable apk: fall back to the stored channel info
                }

                String[] result = null;
                if (blocksMap != null) {
                    byte[][] channelContentList = new byte[3][];
                    for (int i = 0; i < 3; i++) {
                        ByteBuffer value = blocksMap.get(magicList[i]);
                        if (value != null) {
                            byte[] array = value.array();
                            int arrayOffset = value.arrayOffset();
                            int position = value.position();
                            int limit = value.limit();
                            // Copies only the buffer's readable window. With arrayOffset 4,
                            // position 2 and limit 10, it takes backing-array bytes 6 to 13, eight
                            // bytes in all.
                            byte[] valueData = Arrays.copyOfRange(array, arrayOffset + position, arrayOffset + limit);
                            channelContentList[i] = valueData;
                        }
                    }

                    // IDs that are not present become empty strings, so absent and blank values
                    // look the same to the isEmpty checks below.
                    result = new String[3];
                    for (int i = 0; i < 3; i++) {
                        if (channelContentList[i] != null) {
                            try {
                                result[i] = new String(channelContentList[i], "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                                break;
                            }
                        } else {
                            result[i] = "";
                        }
                    }
                }

                // With no parsed map, the previous channelInfo is kept; on a first call that is
                // the initial array of three nulls.
                if (result == null) {
                    result = channelInfo;
                }

                channelInfo = result;
                // Runs only when slots 0 and 1 are both empty or null.
                if (channelInfo.length >= 2 && TextUtils.isEmpty(channelInfo[0]) && TextUtils.isEmpty(channelInfo[1])) {
                    String comment = null;
                    RandomAccessFile commentFile = null;
                    try {
                        commentFile = new RandomAccessFile(file, "");
                        byte[] magicBytes = new byte[ZipEndRecord.MAGIC.length];
                        // The file is read as ending with comment bytes, then a 2-byte length,
                        // then ZipEndRecord.MAGIC. This step reads the last MAGIC.length bytes to
                        // check the magic.
                        long magicOffset = commentFile.length() - (long) ZipEndRecord.MAGIC.length;
                        commentFile.seek(magicOffset);
                        commentFile.readFully(magicBytes);
                        if (!ZipEndRecord.matches(magicBytes)) {
                            comment = "";
                        } else {
                            // The length field sits directly before the magic;
                            // ZipEndRecord.readShort decides its byte order.
                            long commentOffset = commentFile.length() - (long) ZipEndRecord.MAGIC.length - 2L;
                            commentFile.seek(commentOffset);
                            short commentLength = ZipEndRecord.readShort(commentFile);
                            // A length read as zero or negative yields an empty comment.
                            if (commentLength <= 0) {
                                comment = "";
                            } else {
                                // Example with a 4-byte MAGIC, a 1000-byte file and a 10-byte
                                // comment: the magic is read at 996, the length at 994, and the
                                // comment from 984 to 993.
                                commentOffset -= (long) commentLength;
                                commentFile.seek(commentOffset);
                                byte[] commentBytes = new byte[commentLength];
                                commentFile.readFully(commentBytes);
                                comment = new String(commentBytes, "UTF-8");
                            }
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (commentFile != null) {
                            try {
                                commentFile.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    // Any exception above leaves comment null, so slot 0 becomes an empty string
                    // rather than null.
                    channelInfo[0] = comment == null ? "" : comment;
                }

                // Slot 2 loses two characters from each end, so "ab1234cd" becomes "1234". Values
                // of four characters or fewer become empty.
                if (channelInfo.length >= 3 && !TextUtils.isEmpty(channelInfo[2])) {
                    int length = channelInfo[2].length();
                    if (length > 4) {
                        channelInfo[2] = channelInfo[2].substring(2, length - 2);
                    } else {
                        channelInfo[2] = "";
                    }
                }
            }
            // This is set even when every lookup failed, so a failed read is not retried within
            // the process.
            initialized = true;
        }
        // Slot 0, which may hold the trailing comment, takes priority over slot 1; slot 2 is never
        // returned.
        if (!TextUtils.isEmpty(channelInfo[0])) {
            return channelInfo[0];
        } else if (!TextUtils.isEmpty(channelInfo[1])) {
            return channelInfo[1];
        } else {
            return "";
        }
    }
}
