package com.zalnonix.palmtranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The binding layer: the mappers pick a layout's binding, which finds its views and includes and shows its variables. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {
    // the app's theme, as the pages have it (material views need it)
    private final LayoutInflater inflater =
            LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void layoutWithoutAppCaseIsBoundByTheScreenMapper() {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.item_ai_question, null, false);
        assertTrue(binding instanceof ItemAiQuestionBinding);
    }

    @Test
    public void boundVariableReachesTheIncludedLayoutAfterPendingBindingsRun() {
        ModelsFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.models_fragment, null, false);
        assertNotNull(binding.comparisonTabs);
        assertNotNull(binding.comparisonViewPager);
        assertTrue(binding.titleBar.getRoot().getParent() == binding.getRoot());

        binding.setTitle("Count");
        binding.executePendingBindings();
        assertEquals("Count", binding.titleBar.tvAudioText.getText().toString());
    }

    @Test
    public void rowsAndDialogsBoundFromTheirViewsGetTheirBindings() {
        // the progress dialog and the login tip popup bind their inflated views; the home history rows and the
        // profile page's function grid are inflated by RecordAdapter
        assertTrue(DataBindingUtil.bind(inflater.inflate(R.layout.progress_dialog, null)) instanceof ProgressDialogBinding);
        assertTrue(DataBindingUtil.bind(inflater.inflate(R.layout.login_tip_popup, null)) instanceof TipPopupBinding);
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.history_item, null, false) instanceof HistoryItemBinding);
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.item_mine_func, null, false) instanceof MineFuncItemBinding);
    }

    @Test
    public void qrCodeLayoutBindsItsIncludedInputBox() {
        // fragment_q_r_code includes comparison_inner at slot 5 (the binding's itemBinding)
        LayoutBinding81 binding = new LayoutBinding81(null, inflater.inflate(R.layout.fragment_q_r_code, null));
        binding.setInputText("hello");
        binding.executePendingBindings();
        assertEquals("hello", binding.itemBinding.tvAudioText.getText().toString());
    }
}
