/*
 * Tracks whether every inspiration view in a container has content, publishing the answer through
 * the isReady LiveData. The container and data fields are set from outside; the childrenChecker
 * built in the constructor reads the container each time check is called.
 */
package com.zalnonix.palmtranslator;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;

import com.zalnonix.palmtranslator.model.bean.AiDataUrlData;
import com.zalnonix.palmtranslator.ui.fragment.ai.view.InspirationBaseView;

import org.jetbrains.annotations.NotNull;

public final class InspirationViewManager {
    public LinearLayout container;
    public AiDataUrlData dataUrl;
    public InspirationViewSetting childrenChecker;
    @NotNull
    public final MutableLiveData<Boolean> isReady;

    @NotNull
    public final Context context;

    public InspirationViewManager(@NotNull Context context) {
        NullChecks.checkNotNull(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.context = context;
        this.isReady = new MutableLiveData<>();
        // check walks the container's children in order. The first InspirationBaseView without
        // content posts false and stops; each other child posts true, so a fully filled container
        // ends at true. A null or empty container posts nothing, and since setValue is used, check
        // must run on the main thread.
        this.childrenChecker = new InspirationViewSetting() {
            @Override
            public void check() {
                LinearLayout viewGroup = InspirationViewManager.this.container;
                if (viewGroup != null) {
                    NullChecks.checkNotNullParameter(viewGroup, "$this$children");
                    NullChecks.checkNotNullParameter(viewGroup, "$this$iterator");
                    ChildrenIterator iterator = new ChildrenIterator(viewGroup);
                    while (iterator.hasNext()) {
                        View view = (View) iterator.next();
                        if (view instanceof InspirationBaseView && !((InspirationBaseView) view).hasContent()) {
                            InspirationViewManager.this.isReady.setValue(Boolean.FALSE);
                            return;
                        }
                        InspirationViewManager.this.isReady.setValue(Boolean.TRUE);
                    }
                }
            }
        };
    }
}
