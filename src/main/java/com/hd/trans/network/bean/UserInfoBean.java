package com.hd.trans.network.bean;

/** The signed-in user as the translate servers are told of it. */
public class UserInfoBean {
    public String usertoken;
    public String username;
    public String headPortrait;
    public String uid;

    /**
     * The no-argument constructor builds an empty bean whose public fields are filled afterwards.
     */
    public UserInfoBean() {
    }

    public UserInfoBean(String usertoken, String username, String headPortrait, String uid) {
        this.usertoken = usertoken;
        this.username = username;
        this.headPortrait = headPortrait;
        this.uid = uid;
    }
}
