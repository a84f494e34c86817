// Stand-in for the AR engine SDK's ImageTarget handle (device SDK, not served).
package cn.garretix;

public class ImageTarget extends RefBase {
    protected ImageTarget(long cdata, RefBase owner) {
        super(cdata, owner);
    }
}
