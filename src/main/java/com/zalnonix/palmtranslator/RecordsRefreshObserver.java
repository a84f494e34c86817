package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.fragment.trans.TextTransHistoryFragment;
import com.zalnonix.palmtranslator.ui.fragment.trans.TextTransHistoryFragment$deleteDialog$2$$special$$inlined$apply$lambda$1;

import org.jetbrains.annotations.NotNull;

public final class RecordsRefreshObserver extends ResultObserver {
   public final TextTransHistoryFragment$deleteDialog$2$$special$$inlined$apply$lambda$1 parent;

   @Override
   public void onNext(Object deleted) {
      // The result flag is only unboxed; the list is refreshed either way
      ((Boolean) deleted).booleanValue();
      TextTransHistoryFragment fragment = this.parent.this$0.this$0;
      fragment.refreshRecords();
   }

   @Override
   public void onComplete() {
   }

   @Override
   public void onError(@NotNull Throwable e) {
      NullChecks.checkNotNull(e, StringDecoder.decode(new byte[] { 35 }, new byte[] { 70, 127 }));
   }

   public RecordsRefreshObserver(TextTransHistoryFragment$deleteDialog$2$$special$$inlined$apply$lambda$1 parent) {
      super();
      this.parent = parent;
   }
}
