/*
 * Holds an int icon, a text label, a background string and an optional class reference. The
 * three-argument constructor leaves the class null, so getMClazz returns null until setMClazz is
 * called.
 */
package com.hd.trans.ui.bean;

import com.hd.trans.ui.base.BaseActivity;

public class HomeIconBean {
    private Class<BaseActivity> clazz;
    private int icon;
    private String text;
    private String backgroud;


    public HomeIconBean(int icon, String text, String backgroud) {
        this.icon = icon;
        this.text = text;
        this.backgroud = backgroud;
    }

    public String getBackgroud() {
        return backgroud;
    }

    public int getIcon() {
        return icon;
    }

    public Class<BaseActivity> getMClazz() {
        return clazz;
    }

    public String getText() {
        return text;
    }

    public void setBackgroud(String backgroud) {
        this.backgroud = backgroud;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setMClazz(Class<BaseActivity> clazz) {
        this.clazz = clazz;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Accepts a raw Class, which Java assigns to the Class<BaseActivity> field without checking at
     * run time that it is a BaseActivity subtype.
     */
    public HomeIconBean(int icon, String text, String backgroud,Class clazz) {
        this.icon = icon;
        this.text = text;
        this.backgroud = backgroud;
        this.clazz = clazz;
    }
}
