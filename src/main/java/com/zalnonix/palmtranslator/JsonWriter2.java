/*
 * Base for JSON writers that track nesting with parallel stacks. scopes holds the kind of each
 * open scope, pathNames and pathIndices hold the current name and array index at each level, and
 * stackSize is the depth. Subclasses implement the structure and value methods and manage the
 * stack through push, replaceTop and peekScope, while expandStack grows the arrays when they are
 * full. getPath renders the stacks into a location string used in error messages.
 */
package com.zalnonix.palmtranslator;

import com.squareup.moshi.JsonDataException;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.util.Arrays;

public abstract class JsonWriter2 implements Closeable, Flushable {
    public int stackSize;
    public int[] scopes;
    public String[] pathNames;
    public int[] pathIndices;
    public boolean serializeNulls;
    public boolean htmlSafe;
    public boolean hasDeferredName;
    
    /**
     * All stacks start with room for 32 levels and no open scope; pathIndex starts at -1.
     */
    public JsonWriter2() {
        this.stackSize = 0;
        this.scopes = new int[32];
        this.pathNames = new String[32];
        this.pathIndices = new int[32];
        this.pathIndex = -1;
    }
    
    public abstract JsonWriter2 beginArray() throws IOException;
    
    public abstract JsonWriter2 endArray() throws IOException;
    
    public abstract JsonWriter2 beginObject() throws IOException;
    
    public abstract JsonWriter2 endObject() throws IOException;
    
    public abstract JsonWriter2 name(String name) throws IOException;
    
    public abstract JsonWriter2 nullValue() throws IOException;
    
    public abstract JsonWriter2 value(boolean value) throws IOException;
    
    public abstract JsonWriter2 value(long value) throws IOException;
    
    public abstract JsonWriter2 value(String value) throws IOException;
    
    public abstract JsonWriter2 value(Number value) throws IOException;
    
    public abstract JsonWriter2 value(double value) throws IOException;
    
    /**
     * Performs no bounds check; room must already exist, which expandStack provides once stackSize
     * reaches the array length.
     */
    public final void push(int newTop) {
        this.scopes[this.stackSize++] = newTop;
    }
    
    /**
     * Overwrites the innermost scope kind without changing the depth; requires at least one open
     * scope.
     */
    public final void replaceTop(int topOfStack) {
        this.scopes[this.stackSize - 1] = topOfStack;
    }
    
    /**
     * Returns false and changes nothing while room remains. When the stacks are full it doubles
     * all three arrays, plus a JsonObjectWriter's values array, and returns true. Starting from
     * 32, growth goes 32, 64, 128, 256; at 256 full it throws instead, reporting a likely circular
     * reference.
     */
    public final boolean expandStack() {
        if (this.stackSize != this.scopes.length) {
            return false;
        } else if (this.stackSize == 256) {
            throw new JsonDataException("Nesting too deep at " + this.getPath() + ": circular reference?");
        } else {
            this.scopes = Arrays.copyOf(this.scopes, this.scopes.length * 2);
            this.pathNames = (String[])Arrays.copyOf(this.pathNames, this.pathNames.length * 2);
            this.pathIndices = Arrays.copyOf(this.pathIndices, this.pathIndices.length * 2);
            if (this instanceof JsonObjectWriter) {
                JsonObjectWriter writer = (JsonObjectWriter)this;
                writer.values = Arrays.copyOf(writer.values, writer.values.length * 2);
            }
        
            return true;
        }
    }
    
    /**
     * An empty stack means no scope is open, which is reported as the writer being closed.
     */
    public final int peekScope() {
        if (this.stackSize == 0) {
            throw new IllegalStateException("JsonWriter is closed.");
        } else {
            return this.scopes[this.stackSize - 1];
        }
    }
    
    public final String getPath() {
        return ViewUtils.formatPath(this.stackSize, this.scopes, this.pathNames, this.pathIndices);
    }
    
    public int pathIndex;
    
}
