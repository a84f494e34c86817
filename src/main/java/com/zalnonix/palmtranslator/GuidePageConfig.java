package com.zalnonix.palmtranslator;

import java.util.ArrayList;
import java.util.List;

/** One page of a guide: the views it lights up and the layout laid over the screen. */
public class GuidePageConfig {
    public final List<GuideHighlight> highlights = new ArrayList<>();
    /**
     * Defaults to true, so a page stays cancelable unless this is set false.
     */
    public boolean everywhereCancelable = true;
    public int layoutRes;
    public int[] clickIds;
    public GuideLayoutListener onLayoutInflatedListener;
}
