/*
 * Handles taps on a multi-choice dialog list. It copies the list view's checked state for the
 * tapped row into the dialog params, then reports that row and state to the params' checkbox
 * listener together with the controller's dialog.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertController;

public class MultiChoiceClickListener implements AdapterView.OnItemClickListener {
   public final AlertController.AlertParams builder;
   public final AlertController.RecycleListView listView;
   public final AlertController controller;

   public MultiChoiceClickListener(AlertController.AlertParams builder, AlertController.RecycleListView listView, AlertController controller) {
      this.builder = builder;
      this.listView = listView;
      this.controller = controller;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      boolean[] checkedItems = this.builder.mCheckedItems;
      if (checkedItems != null) {
         // position indexes checkedItems directly, so the array must be at least as long as the
         // list; the list view has already toggled the row when this listener runs.
         checkedItems[position] = this.listView.isItemChecked(position);
      }

      // The checkbox listener is called on every tap whether or not checkedItems exists, so it
      // must be set.
      this.builder.mOnCheckboxClickListener.onClick(this.controller.mDialog, position, this.listView.isItemChecked(position));
   }
}
