// Stand-in for ByteDance's conversion SDK click-id receiver (not served).
package com.bytedance.ads.convert;

public interface IClickIdReceiver {
    enum ClickIdFrom { StickyBroadcast, ContentProvider, Clipboard }
}
