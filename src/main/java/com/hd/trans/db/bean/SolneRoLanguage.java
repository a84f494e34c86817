/*
 * Describes one language row: a display name, codes for translation, speech and file recognition,
 * an aliAppKey, a first letter and two int support flags. As a BaseNode that reports no children,
 * it sits as a leaf in node-tree list adapters. As a Serializable it can travel in a Bundle, which
 * is how SelectVoiceLanguageDialog passes it with putSerializable. TranslateRecord keeps only its
 * id and loads the row back through SolneRoLanguageDao when needed.
 */
package com.hd.trans.db.bean;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.List;

/**
 * Entity mapped to table "SOLNE_RO_LANGUAGE".
 */
public class SolneRoLanguage extends BaseNode implements Serializable {
    /**
     * Checked when an instance is deserialized from a Bundle, so this value must change if the
     * field layout changes incompatibly.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Primary key. TranslateRecord.setLanguageFrom and setLanguageTo copy it into the record's
     * foreign-key fields.
     */
    private Long id;
    private String name;
    private String translateCode;
    private String ttsCode;
    private String aliAppKey;
    private String fileRecognitionCode;
    private String firstLetter;
    private int supportVoice;
    private int supportDiscern;

    /**
     * Takes every column in field order. Several neighbours share a type (five Strings in a row,
     * then two ints), so a swapped argument still compiles.
     */
    public SolneRoLanguage(Long id, String name, String translateCode, String ttsCode, String aliAppKey, String fileRecognitionCode, String firstLetter, int supportVoice, int supportDiscern) {
        this.id = id;
        this.name = name;
        this.translateCode = translateCode;
        this.ttsCode = ttsCode;
        this.aliAppKey = aliAppKey;
        this.fileRecognitionCode = fileRecognitionCode;
        this.firstLetter = firstLetter;
        this.supportVoice = supportVoice;
        this.supportDiscern = supportDiscern;
    }

    public SolneRoLanguage() {
    }

    /**
     * There is no equals override, so two separately loaded rows for the same language are unequal
     * under equals. Compare ids to match them.
     */
    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTranslateCode() {
        return this.translateCode;
    }

    public void setTranslateCode(String translateCode) {
        this.translateCode = translateCode;
    }

    public String getTtsCode() {
        return this.ttsCode;
    }

    public void setTtsCode(String ttsCode) {
        this.ttsCode = ttsCode;
    }

    public String getAliAppKey() {
        return this.aliAppKey;
    }

    public void setAliAppKey(String aliAppKey) {
        this.aliAppKey = aliAppKey;
    }

    public String getFileRecognitionCode() {
        return this.fileRecognitionCode;
    }

    public void setFileRecognitionCode(String fileRecognitionCode) {
        this.fileRecognitionCode = fileRecognitionCode;
    }

    public String getFirstLetter() {
        return this.firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public int getSupportVoice() {
        return this.supportVoice;
    }

    public void setSupportVoice(int supportVoice) {
        this.supportVoice = supportVoice;
    }

    public int getSupportDiscern() {
        return this.supportDiscern;
    }

    public void setSupportDiscern(int supportDiscern) {
        this.supportDiscern = supportDiscern;
    }


    /** A language is a leaf of the language picker's letter sections. */
    @Override
    public List<BaseNode> getChildNode() {
        // Null rather than an empty list, so any code that walks child nodes must check for null
        // first.
        return null;
    }
}
