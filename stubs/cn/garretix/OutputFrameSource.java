// Stand-in for the AR engine SDK's OutputFrameSource handle (device SDK, not served).
package cn.garretix;

public class OutputFrameSource extends RefBase {
    protected OutputFrameSource(long cdata, RefBase owner) {
        super(cdata, owner);
    }
}
