/*
 * Registers PageInvokerModule with Dagger 1 by binding two set keys, one for matchers and one for
 * extra-property mappers, to small adapters that call the module's provider methods. newModule
 * supplies the instance kept in the inherited module field, and getBindings hands that instance to
 * each adapter. Each get() then calls the module method again rather than caching its result.
 */
package com.dordavia.modules;

import com.dordavia.services.pageInvoker.ExtraPropertyMappers.IExtraPropertyMapper;
import com.dordavia.services.pageInvoker.IMatcher;

import dagger.internal.Binding;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for PageInvokerModule.
 */
public final class PageInvokerModule$$ModuleAdapter extends ModuleAdapter<PageInvokerModule> {
  /**
   * The members key of PageInvoker, the one type this module declares it injects, matching the
   * injects attribute on the module.
   */
  private static final String[] INJECTS = { "members/com.dordavia.services.pageInvoker.PageInvoker", };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = { };

  public PageInvokerModule$$ModuleAdapter() {
    // Arguments in order are injectable keys, static injections, overrides false, includes,
    // complete true and library true, mirroring the @Module attributes.
    super(INJECTS, STATIC_INJECTIONS, false, INCLUDES, true,  true);
  }

  @Override public PageInvokerModule newModule() {
    return new PageInvokerModule();
  }

  @Override public void getBindings(Map<String, Binding<?>> map) {
    // Each key is the full type string of the injected set and must equal the key Dagger derives
    // for the injection point, or the set stays unbound.
    map.put("java.util.Set<com.dordavia.services.pageInvoker.IMatcher>", new ActivityMatcherProvidesAdapter(module));
    map.put("java.util.Set<com.dordavia.services.pageInvoker.ExtraPropertyMappers.IExtraPropertyMapper>", new ExtraPropertyMapperProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method for PageInvokerModule.
   */
  public static final class ActivityMatcherProvidesAdapter extends Binding<Set<IMatcher>> implements Provider<Set<IMatcher>> {
    private final PageInvokerModule module;

    public ActivityMatcherProvidesAdapter(PageInvokerModule module) {
      // A null members key and singleton false mean every get() builds a fresh set; the last
      // argument names the provider method Dagger reports in errors.
      super("java.util.Set<com.dordavia.services.pageInvoker.IMatcher>", null, false, "com.dordavia.modules.PageInvokerModule.activityMatcher()");
      this.module = module;
      // Library bindings are exempt from Dagger's check for bindings nothing uses.
      setLibrary(true);
    }

    @Override public Set<IMatcher> get() {
      return module.activityMatcher();
    }
  }

  /**
   * A {@code @Provides} method for PageInvokerModule.
   */
  public static final class ExtraPropertyMapperProvidesAdapter extends Binding<Set<IExtraPropertyMapper>> implements Provider<Set<IExtraPropertyMapper>> {
    private final PageInvokerModule module;

    public ExtraPropertyMapperProvidesAdapter(PageInvokerModule module) {
      super("java.util.Set<com.dordavia.services.pageInvoker.ExtraPropertyMappers.IExtraPropertyMapper>", null, false, "com.dordavia.modules.PageInvokerModule.extraPropertyMapper()");
      this.module = module;
      setLibrary(true);
    }

    @Override public Set<IExtraPropertyMapper> get() {
      return module.extraPropertyMapper();
    }
  }
}
