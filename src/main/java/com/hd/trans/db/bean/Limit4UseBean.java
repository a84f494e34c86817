/*
 * Stores one usage-limit row per function code: the code in m_code, a count, a Long time and a
 * Long id. Limit4Use.setLimitRule looks a row up by code. When none exists it builds one with a
 * null id through the four-argument constructor; otherwise it overwrites count and time and
 * updates the row.
 */
package com.hd.trans.db.bean;

/**
 * Entity mapped to table "LIMIT4_USE_BEAN".
 */
public class Limit4UseBean {
    private Long id;
    private int m_code;
    private int count;
    private Long time;

    /**
     * The argument order is id, code, count, time. Limit4Use passes null as id for a row that is
     * not stored yet.
     */
    public Limit4UseBean(Long id, int m_code, int count, Long time) {
        this.id = id;
        this.m_code = m_code;
        this.count = count;
        this.time = time;
    }

    public Limit4UseBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * An int compared by value, so each code stands for one row as long as adds go through
     * setLimitRule's look-up first.
     */
    public int getM_code() {
        return this.m_code;
    }

    public void setM_code(int m_code) {
        this.m_code = m_code;
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Long getTime() {
        return this.time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

}
