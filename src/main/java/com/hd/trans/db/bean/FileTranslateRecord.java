package com.hd.trans.db.bean;

/**
 * Entity mapped to table "FILE_TRANSLATE_RECORD".
 */
public class FileTranslateRecord {
    private Long id;
    private String fileName;
    private long createTime;

    public FileTranslateRecord(Long id, String fileName, long createTime) {
        this.id = id;
        this.fileName = fileName;
        this.createTime = createTime;
    }

    public FileTranslateRecord() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFileName() {
        return this.fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

}
