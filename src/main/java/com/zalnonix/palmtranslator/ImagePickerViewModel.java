/*
 * Adapter that binds PictureConvertInfo entries to picture item views and builds that list from
 * file paths. setData wraps each path, keeps the real entries in items, appends one empty entry
 * while fewer than nine pictures are listed, applies optional scale and quality to every entry,
 * then hands the list to setItems. bindItem fills each row: an entry without a path gets the empty
 * layout, others get a Glide preview, length and size labels, extra labels chosen by viewType, and
 * a remove click handler. bindItemPayloads refreshes only the target label.
 */
package com.zalnonix.palmtranslator;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.palmtranslator.model.bean.PictureConvertInfo;
import com.bumptech.glide.Glide;
import com.zalnonix.palmtranslator.ui.fragment.ConvertImageVmOnBindDataLambda;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImagePickerViewModel extends BindingAdapter {
   /**
    * Set by the creator; bindItem's switch uses it to pick which extra labels appear.
    */
   public final int viewType;

   /**
    * Holds only the entries built from paths; the trailing empty entry is never added here.
    */
   public final ArrayList<PictureConvertInfo> items = new ArrayList<>();

   @Override
   public void bindItem(ViewDataBinding binding, Object data, int position, int flag) {
      PictureItemBinding itemBinding = (PictureItemBinding) binding;
      PictureConvertInfo item = (PictureConvertInfo) data;
      NullChecks.checkNotNullParameter(itemBinding, StringDecoder.decode(new byte[]{}, new byte[]{}));
      NullChecks.checkNotNullParameter(item, StringDecoder.decode(new byte[]{}, new byte[]{}));
      if (item.getPath() == null) {
         // Empty entry: only the picker image is shown
         FrameLayout layout = itemBinding.layout;
         MismatchMessageBuilder.setFrameLayoutPair(new byte[]{}, new byte[]{}, layout, layout, false);
         AppCompatImageView imageView = itemBinding.imageView;
         MismatchMessageBuilder.setAppCompatImageViewPair(new byte[]{}, new byte[]{}, imageView, imageView, true);
      } else {
         FrameLayout layout = itemBinding.layout;
         MismatchMessageBuilder.setFrameLayoutPair(new byte[]{}, new byte[]{}, layout, layout, true);
         AppCompatImageView imageView = itemBinding.imageView;
         MismatchMessageBuilder.setAppCompatImageViewPair(new byte[]{}, new byte[]{}, imageView, imageView, false);
         // Loads the file at the entry's path into preview, showing a fixed placeholder drawable
         // until it arrives.
         Glide.with(itemBinding.preview).load(item.getPath()).placeholder(2131624290).into(itemBinding.preview);
         AppCompatTextView lengthText = itemBinding.lengthText;
         lengthText.setText(MismatchMessageBuilder.newBuilderForAppCompatView(new byte[]{}, new byte[]{}, lengthText).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(item.getLength()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
         AppCompatTextView sizeText = itemBinding.sizeText;
         // The size label ends with width*height, for example 1080*1920.
         sizeText.setText(MismatchMessageBuilder.newBuilderForAppCompatView(new byte[]{}, new byte[]{}, sizeText).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(item.getWidth()).append('*').append(item.getHeight()).toString());
         // Case 1 shows the target label with target width*height; 3 hides the size and target
         // labels; 5 hides length and shows target; 6 to 9 pass false for cardFullImage; 2, 4 and
         // any other value change nothing further.
         switch(this.viewType) {
         case 1:
            AppCompatTextView targetText = itemBinding.targetText;
            MismatchMessageBuilder.setAppCompatTextViewPair(new byte[]{}, new byte[]{}, targetText, targetText, true);
            targetText.setText(MismatchMessageBuilder.newBuilderForAppCompatView(new byte[]{}, new byte[]{}, targetText).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(item.getTargetWidth()).append('*').append(item.getTargetHeight()).toString());
            break;
         case 2:
         case 4:
         default:
            break;
         case 3:
            AppCompatTextView hiddenSizeText = itemBinding.sizeText;
            MismatchMessageBuilder.setAppCompatTextViewPair(new byte[]{}, new byte[]{}, hiddenSizeText, hiddenSizeText, false);
            AppCompatTextView hiddenTargetText = itemBinding.targetText;
            MismatchMessageBuilder.setAppCompatTextViewPair(new byte[]{}, new byte[]{}, hiddenTargetText, hiddenTargetText, false);
            break;
         case 5:
            AppCompatTextView hiddenLengthText = itemBinding.lengthText;
            MismatchMessageBuilder.setAppCompatTextViewPair(new byte[]{}, new byte[]{}, hiddenLengthText, hiddenLengthText, false);
            AppCompatTextView shownTargetText = itemBinding.targetText;
            MismatchMessageBuilder.setAppCompatTextViewPair(new byte[]{}, new byte[]{}, shownTargetText, shownTargetText, true);
            shownTargetText.setText(MismatchMessageBuilder.newBuilderForAppCompatView(new byte[]{}, new byte[]{}, shownTargetText).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(item.getTargetWidth()).append('*').append(item.getTargetHeight()).toString());
            break;
         case 6:
         case 7:
         case 8:
         case 9:
            LinearLayoutCompat actionRow = itemBinding.cardFullImage;
            MismatchMessageBuilder.setLinearLayoutCompatPair(new byte[]{}, new byte[]{}, actionRow, actionRow, false);
         }

         AppCompatImageView removeButton = itemBinding.cardDeleteImage;
         NullChecks.checkNotNullExpression(removeButton, StringDecoder.decode(new byte[]{}, new byte[]{}));
         // The remove button's handler captures this adapter and the bound entry.
         ViewUtils.setClickListener(removeButton, new ConvertImageVmOnBindDataLambda(this, item));
      }

   }

   @Override
   public void bindItemPayloads(ViewDataBinding binding, Object data, int position, int flag, List<Object> payloads) {
      PictureItemBinding itemBinding = (PictureItemBinding) binding;
      PictureConvertInfo item = (PictureConvertInfo) data;
      NullChecks.checkNotNullParameter(itemBinding, StringDecoder.decode(new byte[]{}, new byte[]{}));
      NullChecks.checkNotNullParameter(item, StringDecoder.decode(new byte[]{}, new byte[]{}));
      NullChecks.checkNotNullParameter(payloads, StringDecoder.decode(new byte[]{}, new byte[]{}));
      AppCompatTextView targetText = itemBinding.targetText;
      targetText.setText(MismatchMessageBuilder.newBuilderForAppCompatView(new byte[]{}, new byte[]{}, targetText).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(item.getTargetWidth()).append('*').append(item.getTargetHeight()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
   }

   public final void setData(@NotNull List<String> paths, @Nullable Float scale, @Nullable Integer quality) {
      NullChecks.checkNotNullParameter(paths, StringDecoder.decode(new byte[]{}, new byte[]{}));
      ArrayList convertInfos = new ArrayList<>();
      for (String path : paths) {
         convertInfos.add(new PictureConvertInfo(path));
      }

      // With 3 paths, items gets 3 entries and setItems gets 4; with 9 or more paths no empty
      // entry is added.
      this.items.clear();
      this.items.addAll(convertInfos);
      // Empty entry appended while fewer than nine pictures are listed
      if (convertInfos.size() < 9) {
         convertInfos.add(new PictureConvertInfo());
      }

      // Scale and quality reach the empty entry too; a null argument leaves that setting
      // untouched.
      for (PictureConvertInfo info : (ArrayList<PictureConvertInfo>) convertInfos) {
         if (scale != null) {
            info.setScale(scale.floatValue());
         }

         if (quality != null) {
            info.setQuality(quality.intValue());
         }
      }

      this.setItems(convertInfos);
   }

   @Override
   public int getViewType() {
      return 3;
   }

   /**
    * Stores viewType for bindItem; the fixed value goes to BindingAdapter.
    */
   public ImagePickerViewModel(int viewType) {
      super(2131493860);
      this.viewType = viewType;
   }
}
