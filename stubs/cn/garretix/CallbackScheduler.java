// Stand-in for the AR engine SDK's CallbackScheduler handle (device SDK, not served).
package cn.garretix;

public class CallbackScheduler extends RefBase {
    protected CallbackScheduler(long cdata, RefBase owner) {
        super(cdata, owner);
    }
}
