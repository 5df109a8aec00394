package com.dordavia.shopyourway.platform.plugins;

import com.dordavia.services.IActivityMonitor;
import com.dordavia.services.pageInvoker.IPageInvoker;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import org.apache.cordova.CordovaPlugin;

/**
 * A binding for {@link HybridAuthenticationPlugin}'s static members and
 * a {@code Provider} for creating new instances.
 */
public final class HybridAuthenticationPlugin$$InjectAdapter extends Binding<HybridAuthenticationPlugin> implements Provider<HybridAuthenticationPlugin>, MembersInjector<HybridAuthenticationPlugin> {
  private Binding<IPageInvoker> pageInvoker;
  private Binding<IActivityMonitor> activityMonitor;
  private Binding<IHybridAuthenticationResultParser> hybridAuthenticationResultParser;
  private Binding<CordovaPlugin> supertype;

  public HybridAuthenticationPlugin$$InjectAdapter() {
    super("com.dordavia.shopyourway.platform.plugins.HybridAuthenticationPlugin", "members/com.dordavia.shopyourway.platform.plugins.HybridAuthenticationPlugin", false, HybridAuthenticationPlugin.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    pageInvoker = (Binding<IPageInvoker>) linker.requestBinding("com.dordavia.services.pageInvoker.IPageInvoker", HybridAuthenticationPlugin.class, getClass().getClassLoader());
    activityMonitor = (Binding<IActivityMonitor>) linker.requestBinding("com.dordavia.services.IActivityMonitor", HybridAuthenticationPlugin.class, getClass().getClassLoader());
    hybridAuthenticationResultParser = (Binding<IHybridAuthenticationResultParser>) linker.requestBinding("com.dordavia.shopyourway.platform.plugins.IHybridAuthenticationResultParser", HybridAuthenticationPlugin.class, getClass().getClassLoader());
    supertype = (Binding<CordovaPlugin>) linker.requestBinding("members/org.apache.cordova.CordovaPlugin", HybridAuthenticationPlugin.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(pageInvoker);
    injectMembersBindings.add(activityMonitor);
    injectMembersBindings.add(hybridAuthenticationResultParser);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-injected instance of this binding.
   */
  @Override
  public HybridAuthenticationPlugin get() {
    HybridAuthenticationPlugin result = new HybridAuthenticationPlugin();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@literal @}{@code Inject} fields and methods in the given
   * instance, including inherited fields and methods.
   */
  @Override
  public void injectMembers(HybridAuthenticationPlugin object) {
    object.pageInvoker = pageInvoker.get();
    object.activityMonitor = activityMonitor.get();
    object.hybridAuthenticationResultParser = hybridAuthenticationResultParser.get();
    supertype.injectMembers(object);
  }

}
