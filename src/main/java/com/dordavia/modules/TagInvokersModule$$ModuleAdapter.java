/*
 * Registers TagInvokersModule with Dagger 1 by binding the set-of-ITagActionInvoker key to one
 * adapter that calls the module's TagActionInvoker method. newModule supplies the module instance
 * that getBindings passes to that adapter.
 */
package com.dordavia.modules;

import com.dordavia.ShopinMenu.invokers.ITagActionInvoker;

import dagger.internal.Binding;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for TagInvokersModule.
 */
public final class TagInvokersModule$$ModuleAdapter extends ModuleAdapter<TagInvokersModule> {
  /**
   * TagActionService's members key, the single type this module declares it injects.
   */
  private static final String[] INJECTS = { "members/com.dordavia.services.serializers.TagActionService", };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = { };

  public TagInvokersModule$$ModuleAdapter() {
    // Same argument order as the page invoker adapter: no static injections or includes, not
    // overriding, complete and library.
    super(INJECTS, STATIC_INJECTIONS, false, INCLUDES, true,  true);
  }

  @Override public TagInvokersModule newModule() {
    return new TagInvokersModule();
  }

  @Override public void getBindings(Map<String, Binding<?>> map) {
    map.put("java.util.Set<com.dordavia.ShopinMenu.invokers.ITagActionInvoker>", new TagActionInvokerProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method for TagInvokersModule.
   */
  public static final class TagActionInvokerProvidesAdapter extends Binding<Set<ITagActionInvoker>> implements Provider<Set<ITagActionInvoker>> {
    private final TagInvokersModule module;

    public TagActionInvokerProvidesAdapter(TagInvokersModule module) {
      // Not a singleton, so each get() runs TagActionInvoker() and receives a new set; the method
      // name string is what Dagger reports if this binding fails.
      super("java.util.Set<com.dordavia.ShopinMenu.invokers.ITagActionInvoker>", null, false, "com.dordavia.modules.TagInvokersModule.TagActionInvoker()");
      this.module = module;
      setLibrary(true);
    }

    @Override public Set<ITagActionInvoker> get() {
      return module.TagActionInvoker();
    }
  }
}
