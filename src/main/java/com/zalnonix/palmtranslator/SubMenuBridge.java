package com.zalnonix.palmtranslator;

import android.view.SubMenu;

public interface SubMenuBridge extends MenuBridge, SubMenu {
}
