/*
 * Holds the views of the word-check screen: the page pager, the chosen-words text, the page
 * indicator and five buttons. setListener routes back, check, previous, next and clear to one
 * RCCheckTextFragment.ActionListener. The other views are filled by their callers;
 * CheckPageCallback, for one, writes the chosen words into selectText. There are no layout
 * variables or expressions.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalnonix.palmtranslator.ui.fragment.RCCheckTextFragment;

/** The views of layout frag_check_text: the pages to choose words on, the chosen words, the page indicator and the buttons. */
public class CheckTextBinding extends ViewDataBinding {
  public final ViewPager pager;

  /**
   * CheckPageCallback writes the chosen words of the current page here and sets it empty when
   * nothing is chosen.
   */
  public final TextView selectText;

  public final TextView pageIndicator;

  public final View prevButton;

  public final View nextButton;

  public final View backButton;

  public final View checkButton;

  public final View clearButton;

  /**
   * The listener last given to setListener. It is null until then.
   */
  private RCCheckTextFragment.ActionListener listener;

  public CheckTextBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
    this.pager = root.findViewById(R.id.vp_check_text);
    this.selectText = root.findViewById(R.id.tv_check_text_select);
    this.pageIndicator = root.findViewById(R.id.tv_check_text_page);
    this.prevButton = root.findViewById(R.id.tv_check_text_prev);
    this.nextButton = root.findViewById(R.id.tv_check_text_next);
    this.backButton = root.findViewById(R.id.iv_check_text_back);
    this.checkButton = root.findViewById(R.id.tv_check_text_check);
    this.clearButton = root.findViewById(R.id.tv_check_text_clear);
    root.setTag(null);
    setRootTag(root);
  }

  public RCCheckTextFragment.ActionListener getListener() {
    // Returns the stored listener. The buttons call the captured parameter, so only a new
    // setListener call rewires them.
    return listener;
  }

  /** Hands the buttons' clicks to [listener]'s matching calls. */
  public void setListener(RCCheckTextFragment.ActionListener listener) {
    this.listener = listener;
    // A null listener is accepted here but throws on the first click of any of the five buttons.
    backButton.setOnClickListener(v -> listener.onBack());
    checkButton.setOnClickListener(v -> listener.onCheck());
    prevButton.setOnClickListener(v -> listener.onPrevious());
    nextButton.setOnClickListener(v -> listener.onNext());
    // The clear button runs clear(). Nothing here changes selectText, so clearing it is up to the
    // listener.
    clearButton.setOnClickListener(v -> listener.clear());
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // There are no layout variables, so every id is refused.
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
    // No observable fields are watched, which matches the zero count passed to super.
    return false;
  }
}
