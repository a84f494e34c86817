/*
 * One binding class serves both pages, so a field whose id a layout lacks is null, since
 * findViewById returns null for an absent id. A caller should use only the fields its layout has.
 * It binds no variables, so every data-binding hook does nothing and nothing is ever pending.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of the card page's two pages: item_ticket_info (the recognized fields) and item_ticket_a4 (the A4 picture and its watermark). */
public class TicketPageBinding extends ViewDataBinding {
  public final TextView content;

  public final ImageView image;

  public final TextView watermark;

  public TicketPageBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
    this.content = root.findViewById(R.id.tv_content);
    this.image = root.findViewById(R.id.iv_image);
    this.watermark = root.findViewById(R.id.tv_watermark);
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
