package com.hd.rectificationlib.model;

/** The server's answer with the user's account (name and head picture). */
public class UserInfoApi {
    public int code;
    public UserInfo userinfo;

    public static class UserInfo {
        public String nickname = "";
        public String head_portrait = "";

        public String getNickname() {
            // The getters never return null; a null field reads as an empty string.
            return nickname == null ? "" : nickname;
        }

        public String getHead_portrait() {
            return head_portrait == null ? "" : head_portrait;
        }
    }
}
