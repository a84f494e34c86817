/*
 * Holds settings for one guide overlay page; highLights starts as an empty list, enabled starts
 * true and the other fields start unset.
 */
package com.zalnonix.palmtranslator;

import com.app.hubert.guide.model.HighLight;

import java.util.ArrayList;
import java.util.List;

public class GuideConfig {

    public int styleFlags;

    public int[] layoutResIds;

    public List<HighLight> highLights = new ArrayList<>();

    public ItemEventListener overlay;

    public boolean enabled = true;
}
