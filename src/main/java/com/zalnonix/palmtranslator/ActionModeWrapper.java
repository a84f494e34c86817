/*
 * Adapts an ActionBarContextView to the ActionModeBase interface. Title and subtitle calls are
 * forwarded to the context view, and resource ids are resolved through the stored context first.
 * The menu is an OverflowMenu that reports back to this wrapper. Selecting an item goes to
 * callback.onActionItemClicked, and a menu-mode change re-runs callback.onPrepareActionMode
 * through invalidate. finish delivers onDestroyActionMode at most once.
 */
package com.zalnonix.palmtranslator;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionMenuPresenter;

import java.lang.ref.WeakReference;

public class ActionModeWrapper
        extends ActionModeBase
        implements OverflowMenu.Callback {

    public Context context;
    public ActionBarContextView contextView;
    public ActionModeBase.ActionModeCallback callback;
    public OverflowMenu menu;
    /**
     * Held weakly, so the custom view can still be collected while the wrapper lives;
     * getCustomView then returns null, just as it does when no view was ever set.
     */
    public WeakReference<View> customViewRef;

    /**
     * Set by the first finish call; every later call returns at once.
     */
    public boolean isFinished;

    public ActionModeWrapper(Context context, ActionBarContextView c, ActionModeBase.ActionModeCallback callback, boolean isFloating) {
        this.context = context;
        this.contextView = c;
        this.callback = callback;

        // Built on the context view's own context, not the constructor's context. Items that set
        // no placement of their own show in the bar when there is room.
        menu = new OverflowMenu(c.getContext())
                .setDefaultShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        // Registering this wrapper routes item selection and menu-mode changes to
        // onMenuItemSelected and onMenuModeChange below.
        menu.setCallback(this);
    }

    @Override
    public View getCustomView() {
        return customViewRef != null ? customViewRef.get() : null;
    }

    @Override
    public void setTitle(int resId) {
        String str = context.getString(resId);
        contextView.setTitle(str);
    }

    @Override
    public CharSequence getTitle() {
        return contextView.getTitle();
    }

    @Override
    public MenuInflater getMenuInflater() {
        // A new inflater is created on each call, bound to the context view's context.
        return new SupportMenuInflater(contextView.getContext());
    }

    @Override
    public Menu getMenu() {
        return menu;
    }

    @Override
    public boolean isTitleOptional() {
        // Reads the context view's Srsb1WG rather than the titleOptionalHint that setTitleOptional
        // stores.
        return contextView.Srsb1WG;
    }

    @Override
    public CharSequence getSubtitle() {
        return contextView.getSubtitle();
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        contextView.setSubtitle(subtitle);
    }

    @Override
    public void setTitle(CharSequence title) {
        contextView.setTitle(title);
    }

    @Override
    public void setSubtitle(int resId) {
        String str = context.getString(resId);
        contextView.setSubtitle(str);
    }

    @Override
    public void setTitleOptional(boolean optional) {
        // The hint is kept on the wrapper and also pushed to the view, so both stay in step.
        this.titleOptionalHint = optional;
        contextView.setTitleOptional(optional);
    }

    @Override
    public boolean onMenuItemSelected(OverflowMenu menu, MenuItem item) {
        // The callback's boolean goes back to the menu as the answer to whether the click was
        // handled.
        return callback.onActionItemClicked(this, item);
    }

    @Override
    public void onMenuModeChange(OverflowMenu menu) {
        // The callback re-prepares the menu before the presenter is touched, so EvUxpYT sees the
        // updated items. A null presenter is skipped.
        invalidate();
        ActionMenuPresenter presenter = contextView.vb5bxGu;
        if (presenter != null) {
            presenter.EvUxpYT();
        }
    }

    @Override
    public void invalidate() {
        callback.onPrepareActionMode(this, menu);
    }

    @Override
    public void setCustomView(View view) {
        contextView.setCustomView(view);
        // Passing null clears the weak reference as well as the view.
        customViewRef = view != null ? new WeakReference<View>(view) : null;
    }

    @Override
    public void finish() {
        if (isFinished) return;

        // The flag is set before the event and the callback, so a finish call made from inside
        // onDestroyActionMode returns early.
        isFinished = true;
        contextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        callback.onDestroyActionMode(this);
    }
}
