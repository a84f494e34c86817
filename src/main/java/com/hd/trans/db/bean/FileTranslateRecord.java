/*
 * A greenDAO entity with one row per translated file. It holds the file's name, a creation time,
 * the original text and the translated text, and four paths: the original file, the translated
 * file, a meta file and an inpainted file. The getters and setters copy values with no checks or
 * defaults, so any string field may be null.
 */
package com.hd.trans.db.bean;

/**
 * Entity mapped to table "FILE_TRANSLATE_RECORD".
 */
public class FileTranslateRecord {
    /**
     * A Long so it can be null before insert. greenDAO then stores the row id the database
     * assigns.
     */
    private Long id;
    private String fileName;
    /**
     * A primitive, so a record that was never set holds 0, not null.
     */
    private long createTime;
    private String originalFilePath;
    private String translateFilePath;
    private String originalText;
    private String translateText;
    private String metaFilePath;
    private String inpaintedFilePath;

    /**
     * Copies all nine values as given, in this order, with nothing validated.
     */
    public FileTranslateRecord(Long id, String fileName, long createTime, String originalFilePath, String translateFilePath, String originalText, String translateText, String metaFilePath, String inpaintedFilePath) {
        this.id = id;
        this.fileName = fileName;
        this.createTime = createTime;
        this.originalFilePath = originalFilePath;
        this.translateFilePath = translateFilePath;
        this.originalText = originalText;
        this.translateText = translateText;
        this.metaFilePath = metaFilePath;
        this.inpaintedFilePath = inpaintedFilePath;
    }

    /**
     * Leaves every reference field null, id included, and createTime at 0; the setters fill it in
     * afterwards.
     */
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

    public String getOriginalFilePath() {
        return this.originalFilePath;
    }

    public void setOriginalFilePath(String originalFilePath) {
        this.originalFilePath = originalFilePath;
    }

    public String getTranslateFilePath() {
        return this.translateFilePath;
    }

    public void setTranslateFilePath(String translateFilePath) {
        this.translateFilePath = translateFilePath;
    }

    public String getOriginalText() {
        return this.originalText;
    }

    public void setOriginalText(String originalText) {
        this.originalText = originalText;
    }

    public String getTranslateText() {
        return this.translateText;
    }

    public void setTranslateText(String translateText) {
        this.translateText = translateText;
    }

    public String getMetaFilePath() {
        return this.metaFilePath;
    }

    public void setMetaFilePath(String metaFilePath) {
        this.metaFilePath = metaFilePath;
    }

    public String getInpaintedFilePath() {
        return this.inpaintedFilePath;
    }

    public void setInpaintedFilePath(String inpaintedFilePath) {
        this.inpaintedFilePath = inpaintedFilePath;
    }

}
