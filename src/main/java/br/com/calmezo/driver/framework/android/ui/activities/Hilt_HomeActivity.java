/*
 * Base for HomeActivity that performs Hilt field injection once the activity receives a context.
 * The constructor registers a context-available listener, and that listener calls inject. inject
 * takes the activity's component, casts it to HomeActivity_GeneratedInjector and passes itself in.
 */
package br.com.calmezo.driver.framework.android.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HomeActivity extends UserAuthenticatedActivity {
  /**
   * Set before injecting, so repeated context callbacks or extra inject calls do nothing.
   */
  private boolean injected = false;

  Hilt_HomeActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      // The unchecked casts rely on this object exposing a component that implements
      // HomeActivity_GeneratedInjector; if it does not, a ClassCastException surfaces here.
      HomeActivity_GeneratedInjector injector = ((HomeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      HomeActivity homeActivity = UnsafeCasts.<HomeActivity>unsafeCast(this);
      injector.injectHomeActivity(homeActivity);
    }
  }
}
