/*
 * Exposes DealsServiceModule's two provider methods to the Dagger graph. Each adapter's get calls
 * the matching module method on the module instance. The INJECTS keys mirror the module's injects
 * list, and each binding's singleton flag mirrors whether its method carries @Singleton.
 */
package com.dordavia.modules;

import com.dordavia.services.Deals.Parser.IDealResultParser;
import com.dordavia.services.Deals.Parser.IDealsParserService;

import dagger.internal.Binding;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@link dagger.Provides} methods for {@link DealsServiceModule}.
 */
public final class DealsServiceModule$$ModuleAdapter extends ModuleAdapter<DealsServiceModule> {
  /**
   * The "members/" prefix marks these as field-injection keys for the three classes the module
   * declares it can inject.
   */
  private static final String[] INJECTS = {
      "members/com.dordavia.services.Deals.Parser.DealsParserService",
      "members/com.dordavia.commands.DealsCommand",
      "members/com.dordavia.commands.LocalDealsCommand",
  };

  private static final Class<?>[] STATIC_INJECTIONS = {
  };

  private static final Class<?>[] INCLUDES = {
  };

  public DealsServiceModule$$ModuleAdapter() {
    super(INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*seal*/, true /*library*/);
  }

  /**
   * DealsServiceModule has a no-argument constructor, so the graph can create the module itself.
   */
  @Override
  public DealsServiceModule newModule() {
    return new DealsServiceModule();
  }

  @Override
  public void getBindings(Map<String, Binding<?>> map) {
    // These keys are the full type names, including generic arguments; a request for a raw Set or
    // for another element type will not find the parser set.
    map.put("com.dordavia.services.Deals.Parser.IDealsParserService", new GetDealsParserServiceProvidesAdapter(module));
    map.put("java.util.Set<com.dordavia.services.Deals.Parser.IDealResultParser>", new GetDealResultParsersProvidesAdapter(module));
  }

  /**
   * A {@link dagger.Provides @Provides} method's binding.
   */
  public static final class GetDealsParserServiceProvidesAdapter extends Binding<IDealsParserService> implements Provider<IDealsParserService> {
    private final DealsServiceModule module;


    public GetDealsParserServiceProvidesAdapter(DealsServiceModule module) {
      // NOT_SINGLETON means each request calls getDealsParserService again and gets a new
      // instance.
      super("com.dordavia.services.Deals.Parser.IDealsParserService", null, NOT_SINGLETON, "com.dordavia.modules.DealsServiceModule.getDealsParserService()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public IDealsParserService get() {
      return module.getDealsParserService();
    }
  }

  /**
   * A {@link dagger.Provides @Provides} method's binding.
   */
  public static final class GetDealResultParsersProvidesAdapter extends Binding<Set<IDealResultParser>> implements Provider<Set<IDealResultParser>> {
    private final DealsServiceModule module;


    public GetDealResultParsersProvidesAdapter(DealsServiceModule module) {
      // With true here, the set is built once and the same instance is returned on every later
      // request.
      super("java.util.Set<com.dordavia.services.Deals.Parser.IDealResultParser>", null, true, "com.dordavia.modules.DealsServiceModule.getDealResultParsers()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Set<IDealResultParser> get() {
      return module.getDealResultParsers();
    }
  }
}
