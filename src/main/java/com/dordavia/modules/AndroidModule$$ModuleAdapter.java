/*
 * Registers AndroidModule's single provider with the Dagger graph under a key qualified by
 * @ForApplication. The module declares no injects, static injections or includes. It does not
 * override newModule, so it uses the AndroidModule instance it is given, whose only constructor
 * needs a SharedApp.
 */
package com.dordavia.modules;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.ModuleAdapter;

import java.util.Map;

import javax.inject.Provider;

/**
 * A manifest of {@link dagger.Provides} methods for {@link AndroidModule}.
 */
public final class AndroidModule$$ModuleAdapter extends ModuleAdapter<AndroidModule> {
  private static final String[] INJECTS = {

  };

  private static final Class<?>[] STATIC_INJECTIONS = {
  };

  private static final Class<?>[] INCLUDES = {
  };

  public AndroidModule$$ModuleAdapter() {
    super(INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*seal*/, true /*library*/);
  }

  @Override
  public void getBindings(Map<String, Binding<?>> map) {
    // The key joins the qualifier and the type; a Context request without @ForApplication will not
    // match it.
    map.put("@com.dordavia.modules.decorations.ForApplication()/android.content.Context", new ProvideApplicationContextProvidesAdapter(module));
  }

  /**
   * A {@link dagger.Provides @Provides} method's binding.
   */
  public static final class ProvideApplicationContextProvidesAdapter extends Binding<Context> implements Provider<Context> {
    private final AndroidModule module;


    public ProvideApplicationContextProvidesAdapter(AndroidModule module) {
      // The true argument marks this binding as a singleton, matching @Singleton. The last string
      // names the provider method in error reports.
      super("@com.dordavia.modules.decorations.ForApplication()/android.content.Context", null, true, "com.dordavia.modules.AndroidModule.provideApplicationContext()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Context get() {
      return module.provideApplicationContext();
    }
  }
}
