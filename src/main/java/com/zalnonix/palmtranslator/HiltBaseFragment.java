/*
 * Fragment base that lazily builds a dependency component and injects itself on attach, then
 * exposes a wrapped context that carries it. Both onAttach overloads call inject, which creates
 * the wrapper once and hands the fragment to the component. getContext and the layout inflater
 * then use wrapped contexts.
 */
package com.zalnonix.palmtranslator;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.zalnonix.palmtranslator.ui.fragment.scancount.ModelListFragment;

public abstract class HiltBaseFragment extends BaseDataBindingFragment implements GeneratedComponent<Object> {

   public ContextWrapper baseContext;

   public volatile ComponentManager componentManager;

   public final Object componentLock = new Object();

   // Wraps the context once and injects the fragment
   public final void inject() {
      // The null check makes injection run only on the first attach; later attaches keep the
      // existing wrapper.
      if (this.baseContext == null) {
         Context parentContext = super.getContext();
         this.baseContext = new InjectedContextWrapper(parentContext, this);
         ((ModelListCallback)this.generatedComponent()).onModelsLoaded((ModelListFragment) this);
      }
   }

   @Override
   public Context getContext() {
      return this.baseContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory factory = AppContextHelper.getViewModelFactory(this);
      return factory != null ? factory : super.getDefaultViewModelProviderFactory();
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile field lets the unlocked read skip the lock once the
      // manager is set, and the second check under the lock stops two threads from each creating
      // one.
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ComponentManager(this);
            }
         }
      }

      return this.componentManager.get();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Wraps the inflater in a new InjectedContextWrapper on every call.
      return LayoutInflater.from(new InjectedContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.baseContext;
      // On a later attach the existing wrapper must resolve to this same activity, so attaching to
      // a different activity fails the state check.
      AppContextHelper.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity,
            StringDecoder.decode(new byte[] {}, new byte[] {}));
      this.inject();
   }
}
