// Stand-in for the AR engine SDK's native-object base (device SDK, not served): holds the native handle only.
package cn.garretix;

public class RefBase {
    public final long cdata;
    public final RefBase owner;

    protected RefBase(long cdata, RefBase owner) {
        this.cdata = cdata;
        this.owner = owner;
    }
}
