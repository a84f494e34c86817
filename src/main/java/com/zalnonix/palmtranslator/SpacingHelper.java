/*
 * Holds left and right spacing and resolves a pair of values into left and right depending on
 * isRtl. Integer.MIN_VALUE means "not set".
 */
package com.zalnonix.palmtranslator;

public class SpacingHelper {
    public int left = 0;

    public int right = 0;

    public int explicitLeft = Integer.MIN_VALUE;

    public int explicitRight = Integer.MIN_VALUE;

    public int relativeStart = 0;

    public int relativeEnd = 0;

    public boolean isRtl = false;

    public boolean isRelative = false;

    /**
     * Both inputs are recorded as given, but in RTL the second goes to left and the first to
     * right. Example: with isRtl true, setRelative(8, MIN_VALUE) sets right to 8 and leaves left
     * unchanged; in LTR the same call sets left to 8.
     */
    public void setRelative(int i, int i2) {
        this.explicitLeft = i;
        this.explicitRight = i2;
        this.isRelative = true;
        if (this.isRtl) {
            if (i2 != Integer.MIN_VALUE) {
                this.left = i2;
            }
            if (i != Integer.MIN_VALUE) {
                this.right = i;
                return;
            }
            return;
        }
        if (i != Integer.MIN_VALUE) {
            this.left = i;
        }
        if (i2 != Integer.MIN_VALUE) {
            this.right = i2;
        }
    }
}
