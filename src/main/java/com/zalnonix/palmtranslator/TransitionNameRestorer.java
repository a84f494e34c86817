/*
 * Sets each view's transition name back to the map key whose value equals its current name, a
 * reverse lookup over transitionNames. Views with no transition name are left untouched. A view
 * whose name matches no value gets a null name.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class TransitionNameRestorer implements Runnable {
   public final ArrayList views;
   public final Map transitionNames;

   public TransitionNameRestorer(TransitionHolder holder, ArrayList views, Map transitionNames) {
      this.views = views;
      this.transitionNames = transitionNames;
   }

   public void run() {
      int index = 0;

      // The size is read once, so the list must not change while this runs.
      for(int size = this.views.size(); index < size; ++index) {
         View view = (View)this.views.get(index);
         AtomicInteger counter = IdCounter.counter;
         String transitionName = view.getTransitionName();
         if (transitionName != null) {
            String key = null;
            // A linear scan: if several keys share the value, the first entry in the map's
            // iteration order wins, and the total cost grows with views times entries.
            Iterator iterator = this.transitionNames.entrySet().iterator();

            // Look up the key whose value is the view's current transition name
            while(iterator.hasNext()) {
               Map.Entry entry = (Map.Entry)iterator.next();
               if (transitionName.equals(entry.getValue())) {
                  key = (String)entry.getKey();
                  break;
               }
            }

            // key stays null when nothing matched, which clears the name.
            view.setTransitionName(key);
         }
      }

   }
}
