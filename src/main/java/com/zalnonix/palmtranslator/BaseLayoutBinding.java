/*
 * Abstract binding base combining ViewDataBindingBase with BindingContract; it declares no members
 * of its own.
 */
package com.zalnonix.palmtranslator;

public abstract class BaseLayoutBinding extends ViewDataBindingBase implements BindingContract{
}
