/*
 * Merges the support menu and platform SubMenu interfaces into one type without adding members.
 */
package com.zalnonix.palmtranslator;

import androidx.core.internal.view.SupportMenu;

import android.view.SubMenu;

public interface SubMenuBridge extends SupportMenu, SubMenu {
}
