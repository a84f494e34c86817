/*
 * Lets an object write its own JSON text to any Appendable.
 */
package com.zalnonix.palmtranslator;

import java.io.IOException;

public interface JsonWritable {
   void writeJSONString(Appendable out) throws IOException;
}
