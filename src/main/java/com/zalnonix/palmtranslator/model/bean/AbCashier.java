/*
 * Holds one task name with a getter and setter, and toString wraps the name in a decoded prefix.
 */
package com.zalnonix.palmtranslator.model.bean;

import com.zalnonix.palmtranslator.StringDecoder;

public class AbCashier {

  private String ab_task_name;

    public String getAb_task_name() {
        return ab_task_name;
    }

    public void setAb_task_name(String ab_task_name) {
        this.ab_task_name = ab_task_name;
    }

    @Override
    public String toString() {
        // The output is the decoded prefix, then the name (printed as null when unset), then a
        // quote and a closing brace.
        final StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return sb.append(ab_task_name).append('\'').append('}').toString();
    }
}
