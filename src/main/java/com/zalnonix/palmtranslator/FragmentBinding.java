/*
 * Resolves the puzzle page's views from the inflated root by id and exposes them as public fields.
 * setFragment then makes the page fragment, which has to be a View.OnClickListener, the click
 * target of the tool bar and the puzzle layout. There are no variables, expressions or observed
 * fields, so the binding overrides do nothing.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.*;

import androidx.databinding.ViewDataBinding;

import com.zalnonix.palmtranslator.ui.fragment.RCV550PuzzleFragment;
import com.zalnonix.palmtranslator.ui.view.PuzzleLayout;

/** The views of layout fragment_puzzle: the puzzle pages and their tool bar. */
public class FragmentBinding extends ViewDataBinding {
    public final PuzzleLayout puzzleLayout;
    public final View moreButton;
    public final View moreAnchor;
    public final View backButton;
    public final View borderView;
    public final TextView borderText;
    public final ImageView borderIcon;
    public final ScrollView scrollView;
    public final View watermarkButton;
    public final TextView watermarkText;
    public final ImageView watermarkIcon;
    public final View saveButton;

    public FragmentBinding(Object bindingComponent, View root) {
        // Each field is null if fragment_puzzle lacks that id, since findViewById returns null for
        // a missing view.
        super(bindingComponent, root, 0);
        this.puzzleLayout = root.findViewById(R.id.puzzle_layout);
        this.moreButton = root.findViewById(R.id.more_button);
        this.moreAnchor = root.findViewById(R.id.more_anchor);
        this.backButton = root.findViewById(R.id.back_button);
        this.borderView = root.findViewById(R.id.border_view);
        this.borderText = root.findViewById(R.id.border_text);
        this.borderIcon = root.findViewById(R.id.border_icon);
        this.scrollView = root.findViewById(R.id.scroll_view);
        this.watermarkButton = root.findViewById(R.id.watermark_button);
        this.watermarkText = root.findViewById(R.id.watermark_text);
        this.watermarkIcon = root.findViewById(R.id.watermark_icon);
        this.saveButton = root.findViewById(R.id.save_button);
        root.setTag(null);
        setRootTag(root);
    }

    /** The page handles the clicks of the tool bar. */
    public void setFragment(RCV550PuzzleFragment fragment) {
        // Six views take clicks: more, back, border, watermark, save and the puzzle layout itself.
        // The anchor, the scroll view, and the border and watermark texts and icons take none.
        View[] clickable = {moreButton, backButton, borderView, watermarkButton, saveButton, puzzleLayout};
        for (View view : clickable) {
            // The fragment is not kept, so a second call only replaces the listener on these six
            // views.
            view.setOnClickListener(fragment);
        }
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
