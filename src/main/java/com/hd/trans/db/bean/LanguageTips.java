/*
 * Holds a name and three tip strings: tips, tipsJs and tipsSb. The class has only the default
 * constructor and plain getters and setters with no checks, so any field may be null until it is
 * set.
 */
package com.hd.trans.db.bean;

public class LanguageTips {
    private String name;
    private String tips;
    private String tipsJs;
    private String tipsSb;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getTipsJs() {
        return tipsJs;
    }

    public void setTipsJs(String tipsJs) {
        this.tipsJs = tipsJs;
    }

    public String getTipsSb() {
        return tipsSb;
    }

    public void setTipsSb(String tipsSb) {
        this.tipsSb = tipsSb;
    }
}
