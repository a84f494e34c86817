/*
 * Mutable, serializable record of one file entry held in public fields, whose equality rests on
 * four of them.
 */
package com.zalnonix.palmtranslator.db;

import java.io.Serializable;
import java.util.Objects;

public class RCFileItem implements Serializable {

    public String recordname;
    public String recordRealname;
    public String recordExpression;
    public String isNew;
    public String fileName;
    public String filePath;
    public String txtPath;
    public String xlsPath;
    public String pdfPath;
    public String ocrType;
    public String langType;
    public String typography;
    public long size;
    public long time;
    public int id;
    private boolean isSelected;
    public String isUpload;
    public String fileTag;
    public String parentId;
    public String recordTxtPath;

    /**
     * Items are equal when id, fileName, filePath and ocrType match, with null matching null, and
     * hashCode hashes the same four. Changing any of these while the item is in a hash set or is a
     * map key strands it.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RCFileItem item = (RCFileItem) o;
        return id == item.id && Objects.equals(fileName, item.fileName) && Objects.equals(filePath, item.filePath) && Objects.equals(ocrType, item.ocrType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, fileName, filePath, ocrType);
    }

    @Override
    public String toString() {
        // Returns fileName itself, so the result is null when no name is set.
        return fileName;
    }
}
