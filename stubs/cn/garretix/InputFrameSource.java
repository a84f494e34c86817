// Stand-in for the AR engine SDK's InputFrameSource handle (device SDK, not served).
package cn.garretix;

public class InputFrameSource extends RefBase {
    protected InputFrameSource(long cdata, RefBase owner) {
        super(cdata, owner);
    }
}
