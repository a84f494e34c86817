package com.zalnonix.palmtranslator;

/** 空的默认实现 */
public class DefaultMarker  implements Marker8 {

}
