/*
 * Renames entries in a zip archive by streaming it into a temporary file. The name field of each
 * affected local header is rewritten and all other bytes are copied unchanged. executeTask keeps
 * only requested entries that pass the include check and exist in the model. Headers are then
 * processed in sorted order. After each rename, updateFileHeaderAndOffsets updates the in-memory
 * header and shifts later offsets by the change in name length. The writer then emits the central
 * directory from the updated model, and finishTemp settles the temp file depending on whether the
 * rewrite completed.
 */
package com.zalnonix.palmtranslator;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.enums.RandomAccessFileMode;
import net.lingala.zip4j.progress.ProgressMonitor;

public class RenameEntriesTask extends AbstractZipTask<RenameEntriesTask.RenameParameters> {

    /**
     * Pairs old-to-new names with the task config, whose chunkSize is passed to every copyRange
     * call.
     */
    public static class RenameParameters extends TaskParameters {
        public final Map<String, String> renameMap;

        public RenameParameters(Map<String, String> renameMap, TaskConfig config) {
            super(config);
            this.renameMap = renameMap;
        }
    }

    public final ZipModelData zipModel;
    public final ZipWriter writer;
    public final HeaderWriter headerWriter;

    public RenameEntriesTask(ZipModelData zipModel, ZipWriter writer, HeaderWriter headerWriter, TaskRunner.RunSettings config) {
        super(config);
        this.zipModel = zipModel;
        this.writer = writer;
        this.headerWriter = headerWriter;
    }

    @Override
    public ProgressMonitor.Task getTask() {
        return ProgressMonitor.Task.RENAME_FILE;
    }

    @Override
    public void executeTask(RenameParameters params, ProgressMonitor progressMonitor) throws IOException {
        //map includes both files and directories
        //rename only zipfile file headers if they exist
        Map<String, String> renameMap = new HashMap<>();
        // Keys that fail the include check or have no matching header are dropped silently.
        for (Map.Entry<String, String> entry : params.renameMap.entrySet()) {
            if (!CoroutineLauncher.isIncluded(entry.getKey())) {
                continue;
            }
            ZipFileHeader header = CoroutineLauncher.findHeader(zipModel, entry.getKey());
            if (header != null) {
                // A directory entry keeps a trailing slash, so renaming directory "docs/" to
                // "notes" stores "notes/".
                if (header.isDirectory && !entry.getValue().endsWith("/")) {
                    renameMap.put(entry.getKey(), entry.getValue() + "/");
                } else {
                    renameMap.put(entry.getKey(), entry.getValue());
                }
            }
        }

        // With nothing to rename, returns before any temp file is created and leaves the archive
        // untouched.
        if (renameMap.size() == 0) {
            return;
        }
        //temp zip contains file names with processed "directories"
        String zipPath = zipModel.zipFile.getPath();
        Random rand = new Random();
        // The temp path is the zip path with a random number from 0 to 9999 appended, redrawn
        // until no such file exists.
        File tempZip = new File(MismatchMessageBuilder.newBuilderFrom(zipPath).append(rand.nextInt(10000)).toString());
        while (tempZip.exists()) {
            tempZip = new File(MismatchMessageBuilder.newBuilderFrom(zipPath).append(rand.nextInt(10000)).toString());
        }
        // success stays false unless finish completes, so finishTemp can tell an aborted rewrite
        // from a finished one.
        boolean success = false;
        // Both resources close before the finally block runs finishTemp.
        try (RandomAccessFile random = new RandomAccessFile(this.zipModel.zipFile, RandomAccessFileMode.WRITE.getValue());
             TempFileOutput os = new TempFileOutput(tempZip)) {

            String prevHeaderName = null;
            long prevItemOffset = 0;
            // Sorted so that each header's successor marks where its entry ends.
            List<ZipFileHeader> headers = new ArrayList<>(zipModel.headerWriter.headers);
            Collections.sort(headers, new ItemOrderComparator(this));

            for (ZipFileHeader header : headers) {
                // prevHeaderName holds the current header's name, which is used below to build
                // nested names.
                prevHeaderName = header.fileName;
                long startOffset = prevItemOffset;
                int index = indexOfHeader(headers, header);
                // An entry ends where the next one begins, using that header's lastModified as its
                // offset here. The last entry ends at the central directory offset, taken from the
                // Zip64 record in Zip64 archives.
                long itemEndLocation = index == headers.size() - 1 ? (this.zipModel.isZip64 ? this.zipModel.zip64EndRecord.centralDirOffset : this.zipModel.endRecord.centralDirOffset) : headers.get(index + 1).lastModified;
                // Later offsets are shifted by each name change while the output grows by the same
                // amount, so subtracting the output position still yields the entry's original
                // length.
                long itemLength = itemEndLocation - os.position();
                String newHeaderName = null;
                // The first key that prefixes the name decides the new name, and nested entries
                // keep their suffix; for example, old "dir/" and new "box/" turn "dir/a.txt" into
                // "box/a.txt".
                for (Map.Entry<String, String> entry : renameMap.entrySet()) {
                    //oldName is sub string
                    //need to update
                    if (header.fileName.startsWith(entry.getKey())) {
                        newHeaderName = entry.getValue();
                        String oldName = entry.getKey();
                        if (!(prevHeaderName.equals(oldName))) {
                            if (prevHeaderName.startsWith(oldName)) {
                                //get the rest of name from nested header
                                String rest = prevHeaderName.substring(oldName.length());
                                newHeaderName = newHeaderName + rest;
                            } else {
                                throw new ZipException("old file name was neither an exact match nor a partial match");
                            }
                        }
                        break;
                    }
                }
                if (newHeaderName == null) {
                    //copy everything and continue
                    copyRange(random, os, startOffset, itemLength, progressMonitor, params.config.chunkSize);
                    // An entry that is not renamed advances the input offset by its own length.
                    prevItemOffset += itemLength;
                } else {
                    //write new header name
                    byte[] newFileNameBytes = CoroutineLauncher.encodeName(newHeaderName, null);
                    // nameDiff is the new name length minus the old one, which the code keeps in
                    // compressedSize; renaming "a.txt" (5 bytes) to "docs/a.txt" (10 bytes) gives
                    // +5.
                    int nameDiff = newFileNameBytes.length - header.compressedSize;

                    // A local header has 26 fixed bytes before the 2-byte name length, then the
                    // 2-byte extra field length, then the name at offset 30.
                    long nameOffset = startOffset;
                    //fileNameLength offset += 26
                    long beforeOffset = nameOffset + 26;
                    copyRange(random, os, nameOffset, 26, progressMonitor, params.config.chunkSize);
                    //write out file name size
                    headerWriter.writeDataLength(os, newFileNameBytes.length);
                    // writer next two bytes (extra field length)
                    nameOffset = beforeOffset + 2;
                    beforeOffset = nameOffset + 2; //pass to next segment.

                    // The old name bytes are never copied; the new name is written in their place.
                    copyRange(random, os, nameOffset, 2, progressMonitor, params.config.chunkSize);
                    //write new file name
                    os.write(newFileNameBytes);
                    //write out the rest
                    nameOffset = beforeOffset + header.compressedSize;
                    // Copying resumes just after the old name and runs to the entry's end; a
                    // 100-byte entry with a 5-byte name leaves 100 - 35 = 65 bytes.
                    long fileDataRemainingLength = itemLength - (nameOffset - startOffset);
                    // beforeOffset ends at start + 30 + old name length + remaining, which is the
                    // entry's input end and the next startOffset.
                    beforeOffset += (fileDataRemainingLength + header.compressedSize);

                    copyRange(random, os, nameOffset, fileDataRemainingLength, progressMonitor, params.config.chunkSize);

                    // Must run before the next iteration, whose length calculation depends on the
                    // shifted offsets of later headers.
                    updateFileHeaderAndOffsets(headers, header, newHeaderName, newFileNameBytes, nameDiff);

                    prevItemOffset = beforeOffset;
                }
            }
            // The central directory and end records are written from the model only after every
            // entry has been copied.
            this.writer.finish(zipModel, os, null);
            success = true;
        } finally {
            this.finishTemp(success, this.zipModel.zipFile, tempZip);
        }
    }

    /**
     * Applies one rename to the model. Stores the new name and its length, then adds nameDiff to
     * each later header's offset, to any Zip64 extra offset other than -1, and to the central
     * directory offsets.
     */
    public final void updateFileHeaderAndOffsets(List<ZipFileHeader> headers, ZipFileHeader header, String newFileName, byte[] b, int nameDiff) throws ZipException {
        // The lookup uses the old name, so it must happen before fileName is overwritten.
        ZipFileHeader fileHeader = CoroutineLauncher.findHeader(zipModel, header.fileName);
        if (fileHeader == null) {
            throw new ZipException(MismatchMessageBuilder.newBuilderFrom("could not find any header with name: ").append(header.fileName).toString());
        }
        fileHeader.fileName = newFileName;
        fileHeader.compressedSize = b.length;

        // The position is taken in the sorted list, so only headers after this one in that order
        // are shifted.
        int offset = indexOfHeader(headers, fileHeader);
        if (offset == -1) {
            throw new ZipException("Could not locate modified file header in zipModel");
        }
        for (int i = offset + 1; i < headers.size(); i++) {
            ZipFileHeader next = headers.get(i);
            next.lastModified += nameDiff;
            if (this.zipModel.isZip64 && next.zip64Extra != null) {
                // Offsets equal to -1 are left unchanged.
                if (next.zip64Extra.offset != -1) {
                    next.zip64Extra.offset += nameDiff;
                }
            }
        }
        // The classic end record offset is always shifted; the Zip64 end record and its stored
        // offset are shifted only for Zip64 archives.
        this.zipModel.endRecord.centralDirOffset += nameDiff;
        if (this.zipModel.isZip64) {
            this.zipModel.zip64EndRecord.centralDirOffset += nameDiff;
            this.zipModel.centralDir.zip64EndRecordOffset += nameDiff;
        }
    }

    /**
     * Total work is the archive's size in bytes.
     */
    @Override
    public long getTotalWork(RenameParameters params) throws ZipException {
        return this.zipModel.zipFile.length();
    }
}
