package com.hd.rectificationlib.model;

/** The server's answer with the user's personal data. */
public class PersonalInfo {
    public int code;
    public BasicInfo data;

    public static class BasicInfo {
        /** 1 = man, 2 = woman, 0 = not set. */
        public int gender;
        public String birthday = "";

        public int getGender() {
            return gender;
        }

        public String getBirthday() {
            // Never returns null; a null field reads as an empty string.
            return birthday == null ? "" : birthday;
        }
    }
}
