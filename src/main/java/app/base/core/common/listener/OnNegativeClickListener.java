/*
 * A callback with one method that takes no arguments and returns nothing.
 */
package app.base.core.common.listener;

public interface OnNegativeClickListener {
    void onNegativeClick();
}
