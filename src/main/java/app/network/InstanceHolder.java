/*
 * Holds a single static InstanceHolder slot that starts as null.
 */
package app.network;

public class InstanceHolder {
    public static InstanceHolder instance=null;
}
