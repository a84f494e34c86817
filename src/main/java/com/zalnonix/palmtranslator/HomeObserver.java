/*
 * Receives the text history list for the home screen and updates the view. onNext passes the list
 * through ListUtils.takeFirst with a limit of 5. It shows the over-scroll layout only when the
 * trimmed list has items, and hands that same list to the fragment's text history view model.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.fragment.home.HomeFragment;
import com.zalnonix.palmtranslator.ui.view.OverScrollLayout;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class HomeObserver extends ResultObserver {
    public final HomeFragment homeFragment;

    public HomeObserver(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // Only the non-null check runs; the error is not shown or logged here.
        NullChecks.checkNotNull(e, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onNext(Object o) {
        List list = (List) o;
        NullChecks.checkNotNull(list, StringDecoder.decode(new byte[]{}, new byte[]{}));
        List takeFirst = ListUtils.takeFirst(list, 5);
        OverScrollLayout overScrollLayout = ((FragmentHomeBinding) homeFragment.mDataBinding).overScrollLayout;
        ViewUtils.setVisible(overScrollLayout, !takeFirst.isEmpty());
        homeFragment.getTextHistoryVm().setItems(takeFirst);
    }
}
