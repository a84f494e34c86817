package com.zalnonix.palmtranslator;

/**
 * One offline translation language: its code, display name, short name and the code it maps to.
 */
public class ItemData {
    public final String code;
    public final String name;
    public final String shortName;
    public final String mapping;

    /**
     * No argument is checked; each value, null included, is stored as given and never changes.
     */
    public ItemData(String code, String name, String shortName, String mapping) {
        this.code = code;
        this.name = name;
        this.shortName = shortName;
        this.mapping = mapping;
    }
}
