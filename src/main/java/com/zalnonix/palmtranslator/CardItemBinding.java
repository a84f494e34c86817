/*
 * Data binding for a card item layout rooted at a RoundRectView. The public constructor asks
 * mapBindings for a 10-slot view array using sViewsWithIds. The private one hands slots 1 to 9 to
 * PictureItemBinding, keeps slot 0 as roundRect, then marks the binding dirty. Binding only keeps
 * count in mDirtyFlags; executeBindings sets no view values.
 */
package com.zalnonix.palmtranslator;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public class CardItemBinding extends PictureItemBinding {
  /**
   * Maps each view id to its slot in the bindings array; no id maps to slot 0, which holds the
   * root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cl_card_bg, 1);
    sViewsWithIds.put(R.id.card_delete_image, 2);
    sViewsWithIds.put(R.id.card_full_image, 3);
    sViewsWithIds.put(R.id.card_top_frame, 4);
    sViewsWithIds.put(R.id.llCardTopInner, 5);
    sViewsWithIds.put(R.id.card_image_left_title, 6);
    sViewsWithIds.put(R.id.card_image_right_language, 7);
    sViewsWithIds.put(R.id.card_image_left_language, 8);
    sViewsWithIds.put(R.id.card_image_right_title, 9);
  }
  public final RoundRectView roundRect;

  public CardItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the order PictureItemBinding's constructor expects, not in slot order,
    // so the id table and this argument list must be changed together.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    this.roundRect = (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[0];
    this.roundRect.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-ones value with a single flag, so hasPendingBindings stays true
        // until executeBindings sets it to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
