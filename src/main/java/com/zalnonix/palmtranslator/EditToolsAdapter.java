/*
 * Adapter for a single full-span row whose nested RecyclerView shows the tool menus in a
 * four-column grid that can be reordered by dragging. The constructor builds a HomeMenuManagerVm
 * from the items list and both callbacks, and gives it a selection listener. The first bind of a
 * view creates the grid adapter, loads the bound list, and attaches an ItemTouchHelper driven by
 * DragCallbacks. Selecting an item then starts a drag on that item's view holder. The listener
 * reads recyclerView and touchHelper, which stay null until bindItem has run, so a selection
 * before the first bind starts no drag.
 */
package com.zalnonix.palmtranslator;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.palmtranslator.model.bean.HomeItemMenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The row adapter itself. The nested grid and its drag handling are stored in the fields below.
 */
public final class EditToolsAdapter extends BindingAdapter {
   public RecyclerView recyclerView;
   public ItemTouchHelper touchHelper;
   @NotNull
   public final Context context;
   @NotNull
   public final ArrayList<HomeItemMenu> items;
   @NotNull
   public final HomeMenuManagerVm dataAdapter;
   @NotNull
   public final Function1<List<HomeItemMenu>, Unit> onListChanged;
   @NotNull
   public final Function1<HomeItemMenu, Unit> onItemClick;

   @Override
   public boolean isFullSpan() {
      return true;
   }

   @Override
   public void bindItem(ViewDataBinding binding, Object item, int adapterPosition, int payload) {
      // The item is the whole menu list, not a single entry, because the row list holds one
      // element: the items list.
      HomeMenuBinding bi = (HomeMenuBinding)binding;
      List list = (List)item;
      NullChecks.checkNotNull(bi, StringDecoder.decode(new byte[]{}, new byte[]{}));
      NullChecks.checkNotNull(list, StringDecoder.decode(new byte[]{}, new byte[]{}));
      RecyclerView view = bi.recyclerView;
      // Stored on every bind, even when setup is skipped, so the selection listener always
      // searches the most recently bound grid.
      this.recyclerView = view;
      NullChecks.checkNotNullExpressionValue(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
      Object tag = view.getTag();
      // Set up the grid only once per bound view
      if (tag == null) {
         RecyclerView listView = bi.recyclerView;
         NullChecks.checkNotNullExpressionValue(listView, StringDecoder.decode(new byte[]{}, new byte[]{}));
         listView.setLayoutManager(new GridLayoutManager(this.context, 4));
         RecordAdapter adapter = new RecordAdapter(this.dataAdapter);
         listView = bi.recyclerView;
         NullChecks.checkNotNullExpressionValue(listView, StringDecoder.decode(new byte[]{}, new byte[]{}));
         listView.setAdapter(adapter);
         // The view model gets the grid adapter first. Only then is the bound list passed to
         // setMenus.
         this.dataAdapter.adapter = adapter;
         this.dataAdapter.setMenus(list);
         DragCallbacks callback = new DragCallbacks(this.dataAdapter);
         ItemTouchHelper helper = new ItemTouchHelper(callback);
         // Kept in a field so the selection listener can start drags through the same helper that
         // was attached here.
         this.touchHelper = helper;
         helper.attachToRecyclerView(bi.recyclerView);
         listView = bi.recyclerView;
         NullChecks.checkNotNullExpressionValue(listView, StringDecoder.decode(new byte[]{}, new byte[]{}));
         // Any non-null tag marks the view as set up, so later binds of this view skip the block
         // above.
         listView.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   public EditToolsAdapter(@NotNull Context context, @NotNull ArrayList<HomeItemMenu> items, @NotNull Function1<? super List<HomeItemMenu>, Unit> onListChanged, @NotNull Function1<? super HomeItemMenu, Unit> onItemClick) {
      super(2131493879);
      NullChecks.checkNotNull(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
      NullChecks.checkNotNull(items, StringDecoder.decode(new byte[]{}, new byte[]{}));
      NullChecks.checkNotNull(onListChanged, StringDecoder.decode(new byte[]{}, new byte[]{}));
      NullChecks.checkNotNull(onItemClick, StringDecoder.decode(new byte[]{}, new byte[]{}));
      this.context = context;
      this.items = items;
      // its one row shows the selected tools
      setItems(java.util.Collections.singletonList(items));
      // The fields take exact function types, so the wildcard parameter types are cast down. The
      // stored functions are the same objects that were passed in.
      this.onListChanged = (Function1<List<HomeItemMenu>, Unit>)(Function1)onListChanged;
      this.onItemClick = (Function1<HomeItemMenu, Unit>)onItemClick;
      // Built from the same items list and callbacks that were passed to this constructor.
      this.dataAdapter = new HomeMenuManagerVm(items, onListChanged, onItemClick);
      this.dataAdapter.selectionListener = new SelectionListener() {
         @Override
         public boolean onItemSelected(@NotNull Object data, int index, int position) {
            // The data is cast to HomeItemMenu before the null check, so any other type fails with
            // ClassCastException.
            NullChecks.checkNotNull((HomeItemMenu)data, StringDecoder.decode(new byte[]{}, new byte[]{}));
            RecyclerView list = EditToolsAdapter.this.recyclerView;
            if (list != null) {
               // Returns null when that position has no laid-out holder, for example when it is
               // scrolled off screen. In that case no drag starts.
               RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
               if (holder != null) {
                  ItemTouchHelper helper = EditToolsAdapter.this.touchHelper;
                  if (helper != null) {
                     helper.startDrag(holder);
                  }
               }
            }

            // Reports the selection as handled whether or not a drag actually began.
            return true;
         }
      };
   }
}
