// Stand-in for the AR engine SDK's InputFrame handle (device SDK, not served).
package cn.garretix;

public class InputFrame extends RefBase {
    protected InputFrame(long cdata, RefBase owner) {
        super(cdata, owner);
    }
}
