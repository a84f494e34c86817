/*
 * Trim-path content that builds start, end and offset animations from a ShapeTrimPath, registers
 * them with the layer and listens to each of them. When any of the three changes, onValueChanged
 * forwards the notice to every listener in subPaths, in list order. The hidden flag and trim type
 * are copied once from the trim path.
 */
package com.zalnonix.palmtranslator;

import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

/**
 * 剪辑。
 */
public class TrimPathModifier implements Content, ContentValue.Listener {
    
    public final boolean hidden;
    public final ShapeTrimPath.Type type;
    public final ContentValue<?, Float> start;
    public final ContentValue<?, Float> end;
    public final ContentValue<?, Float> offset;
    public final List<ContentValue.Listener> subPaths = new ArrayList<>();
    
    public TrimPathModifier(LayerData layerData, ShapeTrimPath trimPath) {
        hidden = trimPath.hidden;
        type = trimPath.type;
        start = trimPath.start.createAnimation();
        end = trimPath.end.createAnimation();
        offset = trimPath.offset.createAnimation();
    
        // Each animation is handed to the layer and then gets this object as a listener, so a
        // change in any of the three reaches onValueChanged.
        layerData.addAnimation(start);
        layerData.addAnimation(end);
        layerData.addAnimation(offset);
    
        start.listeners.add(this);
        end.listeners.add(this);
        offset.listeners.add(this);
    }
    
    @Override
    public void onValueChanged() {
        // The size is read again on each pass, so a listener added during dispatch is also
        // notified in the same call.
        for (int i = 0; i < subPaths.size(); i++) {
            subPaths.get(i).onValueChanged();
        }
    }
    
    @Override
    public void mergeChanges(List<Content> changes, List<Content> others) {
    }
    
}
