/*
 * A Validator that also turns an object into a result, given a processing context, a string and a
 * second object.
 */
package com.zalnonix.palmtranslator;

public interface ParamProcessor extends Validator {
    Object process(ProcessContext processContext, Object obj, String str, Object obj2);
}
