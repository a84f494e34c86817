/*
 * Delivers a channel event once to every callback registered under one event name. That name's
 * list is removed from the shared registry, so a later dispatch for the same name finds nothing.
 */
package com.zalnonix.palmtranslator;

import java.util.ArrayList;

public class ListenerDispatcher implements EventCallback {
    public final String eventName;
    public ListenerDispatcher(String eventListener) {
        this.eventName =eventListener;
    }
    @Override
    public void accept(Object param) {
        ChannelRegistry.ChannelEvent event = (ChannelRegistry.ChannelEvent) param;
        ArrayList<EventCallback<ChannelRegistry.ChannelEvent>> sameListeners;
        // The list is fetched and removed under the registry lock, so only one of two racing
        // dispatches gets it. The callbacks then run outside the lock.
        synchronized (ChannelRegistry.lock) {
            sameListeners = ChannelRegistry.listeners.get(eventName);
            if (sameListeners == null) return;
            ChannelRegistry.listeners.remove(eventName);
        }
        for (int i = 0; i < sameListeners.size(); i++)
            sameListeners.get(i).accept(event);
    }
}
