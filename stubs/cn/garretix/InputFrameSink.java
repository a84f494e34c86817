// Stand-in for the AR engine SDK's InputFrameSink handle (device SDK, not served).
package cn.garretix;

public class InputFrameSink extends RefBase {
    protected InputFrameSink(long cdata, RefBase owner) {
        super(cdata, owner);
    }
}
