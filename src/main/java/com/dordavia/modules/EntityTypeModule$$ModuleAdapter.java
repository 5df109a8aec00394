/*
 * Exposes EntityTypeModule's two provider methods to the Dagger graph under their type keys. It
 * also lists EntityTypeServiceProvider and EntityTypeSerializer for field injection. The service
 * provider binding yields a new object per request, while the provider-set binding is a singleton.
 * Both bindings are flagged as library bindings, so the graph does not treat them as errors when
 * nothing uses them.
 */
package com.dordavia.modules;

import com.dordavia.entities.tag.providers.IEntityTypeProvider;
import com.dordavia.services.IEntityTypeServiceProvider;

import dagger.internal.Binding;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@link dagger.Provides} methods for {@link EntityTypeModule}.
 */
public final class EntityTypeModule$$ModuleAdapter extends ModuleAdapter<EntityTypeModule> {
  /**
   * These must stay in step with the module's injects list, which declares which classes may have
   * their fields injected.
   */
  private static final String[] INJECTS = {
      "members/com.dordavia.services.EntityTypeServiceProvider",
      "members/com.dordavia.services.serializers.EntityTypeSerializer",
  };

  private static final Class<?>[] STATIC_INJECTIONS = {
  };

  private static final Class<?>[] INCLUDES = {
  };

  public EntityTypeModule$$ModuleAdapter() {
    super(INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*seal*/, true /*library*/);
  }

  @Override
  public EntityTypeModule newModule() {
    // The module has a no-argument constructor, so the graph can make its own instance.
    return new EntityTypeModule();
  }

  @Override
  public void getBindings(Map<String, Binding<?>> map) {
    map.put("com.dordavia.services.IEntityTypeServiceProvider", new GetEntityTypeServiceProviderProvidesAdapter(module));
    // The generic key must match an injection site's Set<IEntityTypeProvider> exactly.
    map.put("java.util.Set<com.dordavia.entities.tag.providers.IEntityTypeProvider>", new GetEntityTypeProviderProvidesAdapter(module));
  }

  /**
   * A {@link dagger.Provides @Provides} method's binding.
   */
  public static final class GetEntityTypeServiceProviderProvidesAdapter extends Binding<IEntityTypeServiceProvider> implements Provider<IEntityTypeServiceProvider> {
    private final EntityTypeModule module;


    public GetEntityTypeServiceProviderProvidesAdapter(EntityTypeModule module) {
      // NOT_SINGLETON, so each lookup calls the module method again.
      super("com.dordavia.services.IEntityTypeServiceProvider", null, NOT_SINGLETON, "com.dordavia.modules.EntityTypeModule.getEntityTypeServiceProvider()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public IEntityTypeServiceProvider get() {
      return module.getEntityTypeServiceProvider();
    }
  }

  /**
   * A {@link dagger.Provides @Provides} method's binding.
   */
  public static final class GetEntityTypeProviderProvidesAdapter extends Binding<Set<IEntityTypeProvider>> implements Provider<Set<IEntityTypeProvider>> {
    private final EntityTypeModule module;


    public GetEntityTypeProviderProvidesAdapter(EntityTypeModule module) {
      // true here follows the @Singleton on getEntityTypeProvider: the first set built is kept and
      // returned to every later caller.
      super("java.util.Set<com.dordavia.entities.tag.providers.IEntityTypeProvider>", null, true, "com.dordavia.modules.EntityTypeModule.getEntityTypeProvider()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Set<IEntityTypeProvider> get() {
      return module.getEntityTypeProvider();
    }
  }
}
