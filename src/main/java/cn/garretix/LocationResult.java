/*
 * Plain value holder for a location fix. Each has-flag pairs with the same-named double, and a
 * Java-built instance starts with false flags and zeros.
 */
package cn.garretix;

import com.zalnonix.palmtranslator.NativeTypeId;

@NativeTypeId("CEF755FEA")
public class LocationResult {
    public double latitude;
    public double longitude;
    public double altitude;
    public double horizontalAccuracy;
    public double verticalAccuracy;
    public boolean hasAltitude;
    public boolean hasHorizontalAccuracy;
    public boolean hasVerticalAccuracy;
}
