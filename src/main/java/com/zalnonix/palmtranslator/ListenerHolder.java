/*
 * Abstract base that gives subclasses a copy-on-write list of HolderCallback listeners, which can
 * be iterated while it is being changed, an enabled flag set at construction, and a refresh hook
 * they must define.
 */
package com.zalnonix.palmtranslator;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ListenerHolder {
    public CopyOnWriteArrayList<HolderCallback> listeners;
    public boolean enabled;

    public abstract void refresh();

    public ListenerHolder( boolean enabled) {
        this.listeners = new CopyOnWriteArrayList<>();
        this.enabled = enabled;
    }
}
