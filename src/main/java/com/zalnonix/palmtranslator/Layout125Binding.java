/*
 * Data binding for a layout whose views share one click listener. The public constructor has
 * ViewDataBinding.mapBindings collect 40 views into an array, using viewIdToIndex for slots 13 to
 * 39, and the private one casts each slot into the parent binding's fields. setClick or
 * setVariable stores the listener and sets a dirty bit; executeBindings later reads and clears the
 * bits under the instance lock and, if any were set, applies the listener to twelve views.
 * invalidateAll, called at the end of construction, forces that first pass.
 */
package com.zalnonix.palmtranslator;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnonix.palmtranslator.ui.view.ChildViewPager;
import com.zalnonix.palmtranslator.ui.view.CustomToggleButton;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public class Layout125Binding extends OcrResultBinding {

	/**
	 * Keys are view ids and values their slots in the 40-entry bindings array; slot 0 holds the
	 * root and is not listed.
	 */
	public static final SparseIntArray viewIdToIndex;

	static {
		viewIdToIndex = new SparseIntArray();
		viewIdToIndex.put(2131296723, 13);
		viewIdToIndex.put(2131298658, 14);
		viewIdToIndex.put(2131297898, 15);
		viewIdToIndex.put(2131298258, 16);
		viewIdToIndex.put(2131297739, 17);
		viewIdToIndex.put(R.id.paraMode, 18);
		viewIdToIndex.put(2131297866, 19);
		viewIdToIndex.put(2131298789, 20);
		viewIdToIndex.put(2131298451, 21);
		viewIdToIndex.put(2131296887, 22);
		viewIdToIndex.put(2131297523, 23);
		viewIdToIndex.put(2131297535, 24);
		viewIdToIndex.put(2131297901, 25);
		viewIdToIndex.put(2131297501, 26);
		viewIdToIndex.put(2131297378, 27);
		viewIdToIndex.put(2131297949, 28);
		viewIdToIndex.put(2131297570, 29);
		viewIdToIndex.put(2131297896, 30);
		viewIdToIndex.put(2131297487, 31);
		viewIdToIndex.put(2131297899, 32);
		viewIdToIndex.put(2131297492, 33);
		viewIdToIndex.put(2131297939, 34);
		viewIdToIndex.put(2131297547, 35);
		viewIdToIndex.put(2131297143, 36);
		viewIdToIndex.put(2131298638, 37);
		viewIdToIndex.put(2131297542, 38);
		viewIdToIndex.put(2131297405, 39);
	}

	public final RelativeLayout rootLayout;

	public Layout125Binding(DataBindingComponent bindingComponent, View root) {
		// The count 40 must cover every slot read below, the highest being 39.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40,
				null, Layout125Binding.viewIdToIndex));
	}

	private Layout125Binding(DataBindingComponent bindingComponent, View root, Object[] bindings
	) {
		super(bindingComponent, root, 0
				, (LinearLayout) bindings[6]
				, (LinearLayout) bindings[5]
				, (ConstraintLayout) bindings[13]
				, (FrameLayout) bindings[22]
				, (AppCompatImageView) bindings[1]
				, (AppCompatImageView) bindings[2]
				, (AppCompatImageView) bindings[36]
				, (AppCompatImageView) bindings[4]
				, (AppCompatImageView) bindings[3]
				, (AppCompatImageView) bindings[27]
				, (LottieAnimationView) bindings[39]
				, (LinearLayout) bindings[31]
				, (LinearLayout) bindings[33]
				, (LinearLayout) bindings[26]
				, (LinearLayout) bindings[23]
				, (LinearLayout) bindings[24]
				, (LinearLayout) bindings[38]
				, (LinearLayout) bindings[35]
				, (LinearLayout) bindings[29]
				, (RoundRectView) bindings[17]
				, (RoundRectView) bindings[19]
				, (RelativeLayout) bindings[30]
				, (RelativeLayout) bindings[15]
				, (RelativeLayout) bindings[32]
				, (RelativeLayout) bindings[25]
				, (RelativeLayout) bindings[34]
				, (RelativeLayout) bindings[28]
				, (CustomToggleButton) bindings[16]
				, (TextView) bindings[21]
				, (TextView) bindings[37]
				, (TextView) bindings[14]
				, (View) bindings[9]
				, (View) bindings[10]
				, (View) bindings[7]
				, (View) bindings[12]
				, (View) bindings[11]
				, (View) bindings[8]
				, (ChildViewPager) bindings[18]
				, (ChildViewPager) bindings[20]
		);
		// Tags are cleared on the views that get listeners and on the root before setRootTag tags
		// the root with this binding.
		this.firstActionLayout.setTag(null);
		this.secondActionLayout.setTag(null);
		this.firstActionIcon.setTag(null);
		this.secondActionIcon.setTag(null);
		this.thirdActionIcon.setTag(null);
		this.fourthActionIcon.setTag(null);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.firstClickArea.setTag(null);
		this.secondClickArea.setTag(null);
		this.thirdClickArea.setTag(null);
		this.fourthClickArea.setTag(null);
		this.fifthClickArea.setTag(null);
		this.sixthClickArea.setTag(null);
		setRootTag(root);
		// Marks everything dirty so executeBindings runs its assignments at least once, applying a
		// null listener if setClick has not been called yet.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, dropping a pending Click bit; 0x2 alone still passes the
			// 0x3 mask in executeBindings.
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only variable id 1, the click listener, is accepted; any other id returns false and
		// changes nothing, and a value of the wrong type fails the cast.
		if (1 == variableId) {
			setClick((View.OnClickListener) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setClick(View.OnClickListener Click) {
		this.mClick = Click;
		// Set under the same lock executeBindings uses to read and clear the flags.
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Copy and reset under the lock so a setClick racing with this pass sets the flag again
		// and is picked up by the next rebind.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		View.OnClickListener Click = this.mClick;

		// Bit 0x1 (listener changed) or 0x2 (full invalidation) leads to the same twelve
		// assignments.
		if ((dirtyFlags & 0x3L) != 0) {


			this.firstActionLayout.setOnClickListener(Click);
			this.secondActionLayout.setOnClickListener(Click);
			this.firstActionIcon.setOnClickListener(Click);
			this.secondActionIcon.setOnClickListener(Click);
			this.thirdActionIcon.setOnClickListener(Click);
			this.fourthActionIcon.setOnClickListener(Click);
			this.firstClickArea.setOnClickListener(Click);
			this.secondClickArea.setOnClickListener(Click);
			this.thirdClickArea.setOnClickListener(Click);
			this.fourthClickArea.setOnClickListener(Click);
			this.fifthClickArea.setOnClickListener(Click);
			this.sixthClickArea.setOnClickListener(Click);
		}
	}
	// dirty flag
	public long dirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): Click
		flag 1 (0x2L): null
	flag mapping end*/
}
