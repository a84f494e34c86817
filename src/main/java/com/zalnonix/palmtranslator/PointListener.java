/*
 * Callback that receives an x and y position as floats.
 */
package com.zalnonix.palmtranslator;

public interface PointListener {
	void onPointChanged(float x, float y);
}
