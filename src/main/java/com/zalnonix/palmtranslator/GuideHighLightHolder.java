/*
 * Holds one guide step's HighLight, with a nested MarginInfo that groups four margins and a
 * gravity value and prints them in declaration order from toString.
 */
package com.zalnonix.palmtranslator;

import com.app.hubert.guide.model.HighLight;

//每个Guide的高亮视图
public class GuideHighLightHolder {
    public HighLight highLight;

    public static class MarginInfo {
        public int leftMargin;
        public int topMargin;
        public int rightMargin;
        public int bottomMargin;
        public int gravity;

        @Override
        public String toString() {
            return "MarginInfo{" +
                    "leftMargin=" + leftMargin +
                    ", topMargin=" + topMargin +
                    ", rightMargin=" + rightMargin +
                    ", bottomMargin=" + bottomMargin +
                    ", gravity=" + gravity +
                    '}';
        }
    }

}
