/*
 * Holds one scene entry read from JSON: a numeric scene id plus a scene title and a scene text in
 * each of seven language codes (zh, en, ja, ko, fr, es, de). Each field carries both a Gson
 * @SerializedName and a fastjson @JSONField naming the same key, so either library maps the same
 * JSON shape. Getters and setters expose every field, and toString renders all fifteen values on
 * one line.
 */
package com.zalnonix.palmtranslator.model.bean;

import com.google.gson.annotations.SerializedName;
import com.alibaba.fastjson.annotation.JSONField;
import com.zalnonix.palmtranslator.StringDecoder;

/**
 * 急救包实体类
 */
public class FirstAidKit {

  /**
   * A missing scene_id key leaves the int at its default 0, so 0 cannot be told apart from an
   * absent id.
   */
  @SerializedName("scene_id")
  @JSONField(name = "scene_id")
  private int scene_id;
  /**
   * Scene titles, one per language. Both annotations fix the JSON key, so renaming a field keeps
   * the wire format only while both annotation values stay in sync. A missing key leaves the field
   * null.
   */
  @SerializedName("scene_zh")
  @JSONField(name = "scene_zh")
  private String scene_zh;
  @SerializedName("scene_en")
  @JSONField(name = "scene_en")
  private String scene_en;
  @SerializedName("scene_ja")
  @JSONField(name = "scene_ja")
  private String scene_ja;
  @SerializedName("scene_ko")
  @JSONField(name = "scene_ko")
  private String scene_ko;
  @SerializedName("scene_fr")
  @JSONField(name = "scene_fr")
  private String scene_fr;
  @SerializedName("scene_es")
  @JSONField(name = "scene_es")
  private String scene_es;
  @SerializedName("scene_de")
  @JSONField(name = "scene_de")
  private String scene_de;
  /**
   * Scene body texts mirror the title fields language for language, under keys prefixed
   * scene_text_ instead of scene_.
   */
  @SerializedName("scene_text_zh")
  @JSONField(name = "scene_text_zh")
  private String scene_text_zh;
  @SerializedName("scene_text_en")
  @JSONField(name = "scene_text_en")
  private String scene_text_en;
  @SerializedName("scene_text_ja")
  @JSONField(name = "scene_text_ja")
  private String scene_text_ja;
  @SerializedName("scene_text_ko")
  @JSONField(name = "scene_text_ko")
  private String scene_text_ko;
  @SerializedName("scene_text_fr")
  @JSONField(name = "scene_text_fr")
  private String scene_text_fr;
  @SerializedName("scene_text_es")
  @JSONField(name = "scene_text_es")
  private String scene_text_es;
  @SerializedName("scene_text_de")
  @JSONField(name = "scene_text_de")
  private String scene_text_de;

    /**
     * Accessors are listed alphabetically by field name rather than in declaration order. Each
     * only reads or writes its field without checks, so null is stored and returned as is.
     */
    public String getScene_de() {
        return scene_de;
    }

    public String getScene_en() {
        return scene_en;
    }

    public String getScene_es() {
        return scene_es;
    }

    public String getScene_fr() {
        return scene_fr;
    }

    public int getScene_id() {
        return scene_id;
    }

    public String getScene_ja() {
        return scene_ja;
    }

    public String getScene_ko() {
        return scene_ko;
    }

    public String getScene_text_de() {
        return scene_text_de;
    }

    public String getScene_text_en() {
        return scene_text_en;
    }

    public String getScene_text_es() {
        return scene_text_es;
    }

    public String getScene_text_fr() {
        return scene_text_fr;
    }

    public String getScene_text_ja() {
        return scene_text_ja;
    }

    public String getScene_text_ko() {
        return scene_text_ko;
    }

    public String getScene_text_zh() {
        return scene_text_zh;
    }

    public String getScene_zh() {
        return scene_zh;
    }

    public void setScene_de(String scene_de) {
        this.scene_de = scene_de;
    }

    public void setScene_en(String scene_en) {
        this.scene_en = scene_en;
    }

    public void setScene_es(String scene_es) {
        this.scene_es = scene_es;
    }

    public void setScene_fr(String scene_fr) {
        this.scene_fr = scene_fr;
    }

    /**
     * Any int is accepted, including 0 and negatives; nothing here checks the range.
     */
    public void setScene_id(int scene_id) {
        this.scene_id = scene_id;
    }

    public void setScene_ja(String scene_ja) {
        this.scene_ja = scene_ja;
    }

    public void setScene_ko(String scene_ko) {
        this.scene_ko = scene_ko;
    }

    public void setScene_text_de(String scene_text_de) {
        this.scene_text_de = scene_text_de;
    }

    public void setScene_text_en(String scene_text_en) {
        this.scene_text_en = scene_text_en;
    }

    public void setScene_text_es(String scene_text_es) {
        this.scene_text_es = scene_text_es;
    }

    public void setScene_text_fr(String scene_text_fr) {
        this.scene_text_fr = scene_text_fr;
    }

    public void setScene_text_ja(String scene_text_ja) {
        this.scene_text_ja = scene_text_ja;
    }

    public void setScene_text_ko(String scene_text_ko) {
        this.scene_text_ko = scene_text_ko;
    }

    public void setScene_text_zh(String scene_text_zh) {
        this.scene_text_zh = scene_text_zh;
    }

    public void setScene_zh(String scene_zh) {
        this.scene_zh = scene_zh;
    }

    /**
     * Builds the text in declaration order. It starts with a decoded prefix and scene_id, then,
     * for each of the fourteen string fields, adds a decoded label, the value and a quote
     * character; null values print as null.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(scene_id);
        // Each decode call supplies the label for the value appended after it, so adding or
        // reordering a field means moving its label and value together.
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(scene_zh).append('\'');
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(scene_en).append('\'');
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(scene_ja).append('\'');
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(scene_ko).append('\'');
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(scene_fr).append('\'');
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(scene_es).append('\'');
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(scene_de).append('\'');
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(scene_text_zh).append('\'');
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(scene_text_en).append('\'');
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(scene_text_ja).append('\'');
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(scene_text_ko).append('\'');
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(scene_text_fr).append('\'');
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(scene_text_es).append('\'');
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The last text value is followed by its quote and a closing brace, ending the output.
        return sb.append(scene_text_de).append('\'').append('}').toString();
    }
}
