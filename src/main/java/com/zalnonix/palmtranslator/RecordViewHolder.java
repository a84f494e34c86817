/*
 * Binds one OCR record into a list row, filling its cover image, item count, creation time, name,
 * unread dot and type label, plus controls that depend on the mode. The constructor fixes the
 * handler mode, the shared selection list and the layout resource id. onBindData then picks one of
 * two binding classes by that id and runs the same sequence of view updates on it. The handler
 * mode decides whether the row shows a more icon or a checkbox, whether the more icon gets a click
 * listener, and whether an overlay is shown over a row whose root is disabled. Selection state is
 * read from the records list on every bind, so the list's contents at bind time decide each
 * checkbox.
 */
package com.zalnonix.palmtranslator;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean;
import com.zalnonix.palmtranslator.model.local.LocalHelper;
import com.zalnonix.palmtranslator.ui.vm.FileVhOnBindData1;
import com.zalnonix.palmtranslator.ui.vm.FileVhOnBindData2;
import com.zalnonix.palmtranslator.ui.vm.HandlerType;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Typed on RCOcrRecordBean through BindingViewHolder, yet onBindData receives Object and casts it,
 * so passing any other class fails at the cast rather than at compile time.
 */
public final class RecordViewHolder extends BindingViewHolder<RCOcrRecordBean> {
    /**
     * Not final and accepted as null, so it can be replaced after construction; this class only
     * stores it, and the more-icon listeners are handed the holder itself rather than this field.
     */
    public RecordCallback callback;
    public final HandlerType type;
    /**
     * Held by reference, since the constructor assigns the caller's list without copying it.
     * Adding or removing a record there changes the matching checkbox only on that row's next
     * bind.
     */
    public final ArrayList<RCOcrRecordBean> records;
    /**
     * Layout resource id, also handed to the superclass; onBindData compares it with
     * item_record_default_linear to choose which binding class to cast to.
     */
    public final int viewType;

    /**
     * callback may be null, while parent, type and records are checked right after the superclass
     * call, so a null among them throws before any field is assigned.
     */
    public RecordViewHolder(@NotNull ViewGroup parent, @Nullable RecordCallback callback, @NotNull HandlerType type, @NotNull ArrayList<RCOcrRecordBean> records, int viewType) {
        super(viewType, parent);
        NullChecks.checkNotNull(parent, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNull(type, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNull(records, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.callback = callback;
        this.type = type;
        this.records = records;
        this.viewType = viewType;
    }

    @Override
    public void onBindData(Object data, int position, int pageSize) {
        // A null data passes the cast and is caught by the check below; an object of another class
        // throws ClassCastException here.
        RCOcrRecordBean item = (RCOcrRecordBean) data;
        NullChecks.checkNotNull(item, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Every viewType other than the linear layout id takes the RecordItemSelectBinding branch,
        // so a third layout would need its own branch here or it would be cast to the wrong
        // binding.
        if (viewType == R.layout.item_record_default_linear) {
            ViewDataBinding localViewBinding;
            // The binding comes from the superclass; when it is missing the bind throws at once
            // instead of leaving the row half filled.
            if ((localViewBinding = this.binding) == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                RecordItemBinding itemBinding = (RecordItemBinding) localViewBinding;
                // Scale type is set on both paths so nothing from an earlier bind of this holder
                // carries over; it depends only on whether the cover string is empty, which is why
                // it is chosen before the icon switch.
                if (TextUtils.isEmpty(item.getCover())) {
                    ImageView cover = itemBinding.cover;
                    NullChecks.checkViewNotNull(cover, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    cover.setScaleType(ImageView.ScaleType.CENTER);
                } else {
                    itemBinding.cover.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }

                // Some record types always show a fixed icon; the rest show the cover or a type placeholder
                switch (item.getOcrType().ordinal()) {
                    // Worked cases: ordinal 12 with a cover set gives FIT_CENTER plus the flower
                    // icon, and the cover is never loaded; ordinal 27 with an empty cover gives
                    // CENTER and editor_placement_ocr; ordinal 27 with a non-empty cover gives
                    // FIT_CENTER and loads the cover. These cases match on enum ordinals, so
                    // reordering or inserting constants in the type enum changes which records get
                    // which icon.
                    case 12:
                        itemBinding.cover.setImageResource(R.mipmap.ic_context_flower);
                        break;
                    case 13:
                        itemBinding.cover.setImageResource(R.mipmap.ic_context_moon);
                        break;
                    case 14:
                        itemBinding.cover.setImageResource(R.mipmap.ic_context_buddha);
                        break;
                    case 24:
                        itemBinding.cover.setImageResource(R.mipmap.ic_context_peach);
                        break;
                    case 25:
                        itemBinding.cover.setImageResource(R.mipmap.ic_context_orchid);
                        break;
                    case 35:
                        itemBinding.cover.setImageResource(R.mipmap.ic_context_mountain);
                        break;
                    case 36:
                        itemBinding.cover.setImageResource(R.mipmap.ic_context_snow);
                        break;
                    case 38:
                        itemBinding.cover.setImageResource(R.mipmap.ic_context_temple);
                        break;
                    default:
                        // A placeholder is used only when the cover is empty. The default label
                        // sits mid-switch but still catches only ordinals that match no case, so
                        // ordinal 5 with no cover gets ic_launcher.
                        if (TextUtils.isEmpty(item.getCover())) {
                            switch (item.getOcrType().ordinal()) {
                                case 23:
                                    itemBinding.cover.setImageResource(R.mipmap.contracts);
                                    break;
                                default:
                                    itemBinding.cover.setImageResource(R.mipmap.ic_launcher);
                                    break;
                                case 26:
                                    itemBinding.cover.setImageResource(R.mipmap.editor_placement_word);
                                    break;
                                case 27:
                                    itemBinding.cover.setImageResource(R.mipmap.editor_placement_ocr);
                                    break;
                                case 28:
                                    itemBinding.cover.setImageResource(R.mipmap.editor_placement_bi);
                                    break;
                                case 37:
                                case 39:
                                    itemBinding.cover.setImageResource(R.mipmap.picture_picture);
                                    break;
                                case 68:
                                case 95:
                                    itemBinding.cover.setImageResource(R.mipmap.scan_picture);
                                    break;
                            }
                        } else {
                            ImageLoader imageLoader = ImageLoader.INSTANCE;
                            AppCompatImageView coverView = itemBinding.cover;
                            NullChecks.checkViewNotNull(coverView, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // The cover string is handed to ImageLoader unchanged; how it is
                            // resolved and displayed is decided there, not in this holder.
                            ImageLoader.loadImage(coverView, item.getCover());
                        }
                }

                // Child-type records show getChildSize followed by a decoded suffix; a size of 0
                // or 1 takes the first branch and 2 or more the second, and each branch builds a
                // fresh StringBuilder.
                if (RecordTypeUtils.isChildType(item.getOcrType())) {
                    int size = item.getChildSize();
                    TextView countText = itemBinding.countText;
                    NullChecks.checkViewNotNull(countText, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    StringBuilder builder;
                    String countLabel;
                    if (size <= 1) {
                        builder = new StringBuilder();
                        countLabel = builder.append(String.valueOf(size)).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString();
                    } else {
                        builder = new StringBuilder();
                        countLabel = builder.append(String.valueOf(size)).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString();
                    }

                    countText.setText(countLabel);
                } else {
                    TextView countText = itemBinding.countText;
                    // Records that are not child types also display getChildSize, here built
                    // through MismatchMessageBuilder.createEmptyBuilder, so every row shows a
                    // count of some form.
                    countText.setText(MismatchMessageBuilder.createEmptyBuilder(new byte[]{}, new byte[]{}).append(item.getChildSize()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
                }

                TextView timeText = itemBinding.timeText;
                NullChecks.checkViewNotNull(timeText, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The creation time is formatted by LocalHelper, so the shown date format is set
                // there rather than in this holder.
                timeText.setText(LocalHelper.INSTANCE.formatDateTime(item.getCreateTime()));
                TextView nameText = itemBinding.nameText;
                NullChecks.checkViewNotNull(nameText, StringDecoder.decode(new byte[]{}, new byte[]{}));
                nameText.setText(item.getRecordName());
                AppCompatImageView unreadDot = itemBinding.unreadDot;
                NullChecks.checkViewNotNull(unreadDot, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The dot is visible only while isRead returns false, and hidden again once the
                // record is marked read and rebound.
                ViewUtils.setViewVisible(unreadDot, !item.isRead());
                AppCompatImageView moreIcon = itemBinding.moreIcon;
                NullChecks.checkViewNotNull(moreIcon, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The more icon and the checkbox use opposite tests on MANAGER, so in any mode
                // exactly one of the two is visible.
                ViewUtils.setViewVisible(moreIcon, this.type != HandlerType.MANAGER);
                AppCompatImageView checkBox = itemBinding.checkBox;
                NullChecks.checkViewNotNull(checkBox, StringDecoder.decode(new byte[]{}, new byte[]{}));
                ViewUtils.setViewVisible(checkBox, this.type == HandlerType.MANAGER);
                // The listener captures this holder, the item and the position at bind time; if
                // the item later moves in the list, the listener keeps the old position until the
                // row is bound again.
                if (this.type == HandlerType.SHOW || this.type == HandlerType.SEARCH || this.type == HandlerType.NONE) {
                    AppCompatImageView clickableMoreIcon = itemBinding.moreIcon;
                    NullChecks.checkViewNotNull(clickableMoreIcon, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ViewUtils.setViewClickListener(clickableMoreIcon, new FileVhOnBindData1(this, item, position));
                }

                // In MANAGER mode a row is shown selected when the shared list holds an equal
                // record, so toggling selection elsewhere needs a rebind for the box to change.
                if (this.type == HandlerType.MANAGER) {
                    ImageView selectBox = itemBinding.checkBox;
                    NullChecks.checkViewNotNull(selectBox, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    selectBox.setSelected(this.records.contains(item));
                }

                // Overlay visibility and enabled state depend on the handler mode
                View overlay;
                View root;
                // Ordinals 0, 1, 2 and 4 hide the overlay and pass true to setViewEnabled for the
                // root; ordinal 3 shows the overlay and passes false. Any other ordinal matches no
                // case, leaving overlay visibility and enabled state as an earlier bind set them.
                switch (this.type.ordinal()) {
                    case 0:
                    case 1:
                    case 2:
                    case 4:
                        overlay = itemBinding.overlay;
                        NullChecks.checkViewNotNull(overlay, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        ViewUtils.setViewVisible(overlay, false);
                        root = itemBinding.getRoot();
                        MismatchMessageBuilder.setViewEnabled(new byte[]{}, new byte[]{}, root, true);
                        break;
                    case 3:
                        overlay = itemBinding.overlay;
                        NullChecks.checkViewNotNull(overlay, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        ViewUtils.setViewVisible(overlay, true);
                        root = itemBinding.getRoot();
                        MismatchMessageBuilder.setViewEnabled(new byte[]{}, new byte[]{}, root, false);
                        break;
                }

                TextView typeText = itemBinding.typeText;
                NullChecks.checkViewNotNull(typeText, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The type label is whatever getDes returns for the record's type, with no
                // formatting added here.
                typeText.setText(item.getOcrType().getDes());
            }
        } else {
            // The select layout repeats the linear steps against RecordItemSelectBinding, so that
            // binding must expose the same view fields: cover, countText, timeText, nameText,
            // unreadDot, moreIcon, checkBox, overlay and typeText.
            ViewDataBinding localViewBinding;
            if ((localViewBinding = this.binding) == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            RecordItemSelectBinding selectBinding = (RecordItemSelectBinding) localViewBinding;
            // Same rule as the linear layout: an empty cover gives CENTER, anything else
            // FIT_CENTER, set on both paths to overwrite a reused row.
            if (TextUtils.isEmpty(item.getCover())) {
                ImageView cover = selectBinding.cover;
                NullChecks.checkViewNotNull(cover, StringDecoder.decode(new byte[]{}, new byte[]{}));
                cover.setScaleType(ImageView.ScaleType.CENTER);
            } else {
                selectBinding.cover.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }

            // Fixed icons use the same ordinals as the linear layout, and a record outside them
            // falls through to a placeholder or the loaded cover.
            switch (item.getOcrType().ordinal()) {
                case 12:
                    selectBinding.cover.setImageResource(R.mipmap.ic_context_flower);
                    break;
                case 13:
                    selectBinding.cover.setImageResource(R.mipmap.ic_context_moon);
                    break;
                case 14:
                    selectBinding.cover.setImageResource(R.mipmap.ic_context_buddha);
                    break;
                case 24:
                    selectBinding.cover.setImageResource(R.mipmap.ic_context_peach);
                    break;
                case 25:
                    selectBinding.cover.setImageResource(R.mipmap.ic_context_orchid);
                    break;
                case 35:
                    selectBinding.cover.setImageResource(R.mipmap.ic_context_mountain);
                    break;
                case 36:
                    selectBinding.cover.setImageResource(R.mipmap.ic_context_snow);
                    break;
                case 38:
                    selectBinding.cover.setImageResource(R.mipmap.ic_context_temple);
                    break;
                default:
                    // As above, the mid-switch default catches only ordinals with no case of their
                    // own and shows ic_launcher.
                    if (TextUtils.isEmpty(item.getCover())) {
                        switch (item.getOcrType().ordinal()) {
                            case 23:
                                selectBinding.cover.setImageResource(R.mipmap.contracts);
                                break;
                            default:
                                selectBinding.cover.setImageResource(R.mipmap.ic_launcher);
                                break;
                            case 26:
                                selectBinding.cover.setImageResource(R.mipmap.editor_placement_word);
                                break;
                            case 27:
                                selectBinding.cover.setImageResource(R.mipmap.editor_placement_ocr);
                                break;
                            case 28:
                                selectBinding.cover.setImageResource(R.mipmap.editor_placement_bi);
                                break;
                            case 37:
                            case 39:
                                selectBinding.cover.setImageResource(R.mipmap.picture_picture);
                                break;
                            case 68:
                                selectBinding.cover.setImageResource(R.mipmap.scan_picture);
                                break;
                        }
                    } else {
                        ImageLoader imageLoader = ImageLoader.INSTANCE;
                        AppCompatImageView coverView = selectBinding.cover;
                        NullChecks.checkViewNotNull(coverView, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        ImageLoader.loadImage(coverView, item.getCover());
                    }
            }

            String countLabel;
            StringBuilder builder;
            // Count text follows the linear layout: child-type records append a decoded suffix to
            // getChildSize, others go through createEmptyBuilder.
            if (RecordTypeUtils.isChildType(item.getOcrType())) {
                int size = item.getChildSize();
                TextView countText = selectBinding.countText;
                NullChecks.checkViewNotNull(countText, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (size <= 1) {
                    builder = new StringBuilder();
                    countLabel = builder.append(String.valueOf(size)).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString();
                } else {
                    builder = new StringBuilder();
                    countLabel = builder.append(String.valueOf(size)).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString();
                }

                countText.setText(countLabel);
            } else {
                TextView countText = selectBinding.countText;
                countText.setText(MismatchMessageBuilder.createEmptyBuilder(new byte[]{}, new byte[]{}).append(item.getChildSize()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
            }

            TextView timeText = selectBinding.timeText;
            NullChecks.checkViewNotNull(timeText, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Time, name and unread dot are filled in the same order as the linear layout, each
            // view checked before it is written.
            timeText.setText(LocalHelper.INSTANCE.formatDateTime(item.getCreateTime()));
            TextView nameText = selectBinding.nameText;
            NullChecks.checkViewNotNull(nameText, StringDecoder.decode(new byte[]{}, new byte[]{}));
            nameText.setText(item.getRecordName());
            AppCompatImageView unreadDot = selectBinding.unreadDot;
            NullChecks.checkViewNotNull(unreadDot, StringDecoder.decode(new byte[]{}, new byte[]{}));
            ViewUtils.setViewVisible(unreadDot, !item.isRead());
            AppCompatImageView moreIcon = selectBinding.moreIcon;
            NullChecks.checkViewNotNull(moreIcon, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // More icon and checkbox again take opposite conditions on MANAGER, so switching mode
            // on an existing adapter swaps which one shows after the next bind.
            ViewUtils.setViewVisible(moreIcon, this.type != HandlerType.MANAGER);
            AppCompatImageView checkBox = selectBinding.checkBox;
            NullChecks.checkViewNotNull(checkBox, StringDecoder.decode(new byte[]{}, new byte[]{}));
            ViewUtils.setViewVisible(checkBox, this.type == HandlerType.MANAGER);
            if (this.type == HandlerType.SHOW || this.type == HandlerType.SEARCH || this.type == HandlerType.NONE) {
                AppCompatImageView clickableMoreIcon = selectBinding.moreIcon;
                NullChecks.checkViewNotNull(clickableMoreIcon, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // FileVhOnBindData2 is used here instead of FileVhOnBindData1, so clicks from this
                // layout go through a separate listener class built from the same holder, item and
                // position.
                ViewUtils.setViewClickListener(clickableMoreIcon, new FileVhOnBindData2(this, item, position));
            }

            if (this.type == HandlerType.MANAGER) {
                ImageView selectBox = selectBinding.checkBox;
                NullChecks.checkViewNotNull(selectBox, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Selection is read with contains on the shared records list, which the holder
                // never modifies itself.
                selectBox.setSelected(this.records.contains(item));
            }

            View overlay;
            View root;
            // Same mode mapping as the linear layout: ordinal 3 shows the overlay and disables the
            // root, ordinals 0, 1, 2 and 4 hide it and enable the root.
            switch (this.type.ordinal()) {
                case 0:
                case 1:
                case 2:
                case 4:
                    overlay = selectBinding.overlay;
                    NullChecks.checkViewNotNull(overlay, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ViewUtils.setViewVisible(overlay, false);
                    root = selectBinding.getRoot();
                    MismatchMessageBuilder.setViewEnabled(new byte[]{}, new byte[]{}, root, true);
                    break;
                case 3:
                    overlay = selectBinding.overlay;
                    NullChecks.checkViewNotNull(overlay, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ViewUtils.setViewVisible(overlay, true);
                    root = selectBinding.getRoot();
                    MismatchMessageBuilder.setViewEnabled(new byte[]{}, new byte[]{}, root, false);
                    break;
            }

            TextView typeText = selectBinding.typeText;
            NullChecks.checkViewNotNull(typeText, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The type label is set last in both layouts and comes from getDes on the record's
            // type.
            typeText.setText(item.getOcrType().getDes());
        }

    }
}
