/*
 * Plain mutable holder of eight int fields, read and written directly, all zero until assigned.
 */
package com.zalnonix.palmtranslator;

@KEEP("C5FAEF6A9")
public class FileHeader {

    public int numOfIndex;
    public int numOfVertex;
    public int startPointOfIndex;
    public int startPointOfVertex;
    public int version;
    public int x;
    public int y;
    public int z;

}
