package com.zalnonix.palmtranslator;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app mapper: a layout of its table with no case of its own goes on to the mappers it depends on. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    @Test
    public void layoutWithoutAppCaseIsBoundByTheScreenMapper() {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.item_ai_question, null, false);
        assertTrue(binding instanceof ItemAiQuestionBinding);
    }
}
