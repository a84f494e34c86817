/*
 * Handles confirmation of the edit-word dialog. The confirmed text overwrites both text fields of
 * the item captured by the fragment's edit lambda. A txtToWord job is then started in the view
 * model's coroutine scope with that text and the item's download file. The download file must be
 * non-empty before the launch, or checkNotEmpty stops the flow.
 */
package com.zalnonix.palmtranslator;

import androidx.lifecycle.ViewModelKt;

import com.zalnonix.palmtranslator.ui.dialog.EditWordDialog;
import com.zalnonix.palmtranslator.ui.fragment.OfficePreviewViewModel;
import com.zalnonix.palmtranslator.ui.fragment.OfficePreviewViewModel$txtToWord$1;
import com.zalnonix.palmtranslator.ui.fragment.TbsFragment;
import com.zalnonix.palmtranslator.ui.fragment.TbsFragment$edit$$inlined$let$lambda$1;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class EditWordCallback implements EditWordDialog.OnConfirmListener {
    public final TbsFragment$edit$$inlined$let$lambda$1 editTarget;

    public EditWordCallback(String str, TbsFragment$edit$$inlined$let$lambda$1 tbsEditLambda) {
        this.editTarget = tbsEditLambda;
    }

    @Override
    public void onConfirm(@NotNull String str) {
        String str2 = str;
        NullChecks.checkNotNull(str2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The line and smart text fields both receive the same edited string.
        this.editTarget.$it$inlined.setTxtContentLine(str2);
        this.editTarget.$it$inlined.setTxtContentSmart(str2);
        TbsFragment tbsFragment = this.editTarget.this$0;
        int defaultType = TbsFragment.DEFAULT_TYPE;
        OfficePreviewViewModel viewModel = tbsFragment.getViewModel();
        String downloadFile = this.editTarget.$it$inlined.getDownloadFile();
        NullChecks.checkNotEmpty(downloadFile);
        Objects.requireNonNull(viewModel);
        NullChecks.checkNotNull(str2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNull(downloadFile, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Runs in the view model's scope, so the conversion job is tied to the view model's
        // lifetime rather than the dialog's.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                new OfficePreviewViewModel$txtToWord$1(viewModel, str2, downloadFile, null), 3, null);
    }
}
