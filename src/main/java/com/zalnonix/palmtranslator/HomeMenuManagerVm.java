/*
 * Runs the home menu grid on top of BaseFunctionManagerVm. Rows live in the base class's items
 * list, and their adapter positions are shifted by headerCount. bindItem binds one HomeItemMenu
 * and hooks its icon click. onMove reorders items for drag callbacks, tells the adapter and passes
 * the new order to onMenusChanged. If adapter is null, changes still reach the list but no adapter
 * notification is sent.
 */
package com.zalnonix.palmtranslator;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.palmtranslator.model.bean.HomeItemMenu;
import com.zalnonix.palmtranslator.ui.vm.BaseFunctionManagerVm;
import com.zalnonix.palmtranslator.ui.vm.CommonFunctionManagerVmNewOnBindData1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomeMenuManagerVm extends BaseFunctionManagerVm implements DragCallbacks.ItemMoveListener, DragCallbacks.ViewTypeProvider {
    public final ArrayList<HomeItemMenu> menus;
    @NotNull
    public final Function1<List<HomeItemMenu>, Unit> onMenusChanged;
    @NotNull
    public final Function1<HomeItemMenu, Unit> onMenuSelected;
    /**
     * Optional; every notify call below checks it for null first.
     */
    @Nullable
    public RecordAdapter adapter;
    @Nullable
    public SelectionListener selectionListener;

    /** Shows [menus] as the grid's rows. */
    public void setMenus(List<HomeItemMenu> menus) {
        setItems(menus);
    }

    /** Takes the row of [menu] out of the grid. */
    public void removeMenuView(HomeItemMenu menu) {
        // Looks the menu up by equals; a menu not in the list is ignored. The adapter position
        // adds headerCount: with one header, list index 2 is removed as position 3.
        int index = items.indexOf(menu);
        if (index >= 0) {
            items.remove(index);
            if (adapter != null) {
                adapter.notifyItemRemoved(headerCount + index);
            }
        }
    }

    @Override
    public void bindItem(@NotNull ViewDataBinding holder, @NotNull Object item, int viewType, int itemCount) {
        NullChecks.checkNotNull(holder, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNull(item, StringDecoder.decode(new byte[]{}, new byte[]{}));
        HomeFunctionItemBinding itemBinding = (HomeFunctionItemBinding) holder;
        HomeItemMenu menu = (HomeItemMenu) item;
        itemBinding.setMenu(menu);
        AppCompatImageView iconView = itemBinding.iconFirst;
        NullChecks.checkNotNullExpressionValue(iconView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        ViewUtils.setClickListener(iconView, new CommonFunctionManagerVmNewOnBindData1(this, menu));
    }

    /**
     * Returns the same constant on every call.
     */
    @Override
    public int getViewType() {
        return 4;
    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
        // Turns adapter positions into list indices by removing the header rows; a drag that
        // touches a header returns here.
        int fromIndex = fromPosition - headerCount;
        int toIndex = toPosition - headerCount;
        if (fromIndex < 0) {
            return;
        }

        if (toIndex < 0) {
            return;
        }

        int size = items.size();
        // Both indices must be inside the list, or nothing moves and neither the adapter nor
        // onMenusChanged hears of it.
        if (size > fromIndex && size > toIndex) {
            // Moving down shifts the item by swapping neighbours. Moving from 1 to 3 swaps (1,2)
            // and then (2,3), so the item lands at 3 and items 2 and 3 each move up one.
            if (fromIndex < toIndex) {
                for (int i = fromIndex; i < toIndex; ++i) {
                    Collections.swap(items, i, i + 1);
                }
            } else if (fromIndex >= toIndex + 1) {
                for (int index = fromIndex; true; --index) {
                    Collections.swap(items, index, index - 1);
                    if (index == toIndex + 1) {
                        break;
                    }
                }
            }

            if (adapter != null) {
                // Uses the raw adapter positions, because those already include the header offset.
                adapter.notifyItemMoved(fromPosition, toPosition);
            }
            // Passes the live items list itself, not a copy.
            onMenusChanged.invoke(items);
        }

    }

    @Override
    public void onDataSetChanged() {
        // Refreshes every row after the header, passing event as the change payload.
        int totalCount = itemCount();
        String event = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (adapter != null) {
            adapter.notifyItemRangeChanged(0 + headerCount, totalCount, event);
        }
    }

    public HomeMenuManagerVm(@NotNull ArrayList<HomeItemMenu> menus,
                             @NotNull Function1<? super List<HomeItemMenu>, Unit> onMenusChanged,
                             @NotNull Function1<? super HomeItemMenu, Unit> onMenuSelected) {
        // The base class gets the header layout resource for the grid.
        super(R.layout.grid_home_manager_item_header);
        NullChecks.checkNotNull(menus, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNull(onMenusChanged, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNull(onMenuSelected, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.menus = menus;
        // Unchecked casts that drop the wildcard; generics are erased, so nothing is checked at
        // runtime.
        this.onMenusChanged = (Function1<List<HomeItemMenu>, Unit>) (Function1) onMenusChanged;
        this.onMenuSelected = (Function1<HomeItemMenu, Unit>) onMenuSelected;
    }

}
