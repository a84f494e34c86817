/*
 * An empty class with no fields or methods; it only names a type.
 */
package com.hd.trans.network.bean;

public class ConfigResponse {
}
