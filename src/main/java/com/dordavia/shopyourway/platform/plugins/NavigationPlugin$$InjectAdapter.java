package com.dordavia.shopyourway.platform.plugins;

import com.dordavia.utils.IDynamicCartIconProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import org.apache.cordova.CordovaPlugin;

/**
 * A binding for {@link NavigationPlugin}'s static members and
 * a {@code Provider} for creating new instances.
 */
public final class NavigationPlugin$$InjectAdapter extends Binding<NavigationPlugin> implements Provider<NavigationPlugin>, MembersInjector<NavigationPlugin> {
  private Binding<IDynamicCartIconProvider> dynamicCartIconProvider;
  private Binding<CordovaPlugin> supertype;

  public NavigationPlugin$$InjectAdapter() {
    super("com.dordavia.shopyourway.platform.plugins.NavigationPlugin", "members/com.dordavia.shopyourway.platform.plugins.NavigationPlugin", false, NavigationPlugin.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    dynamicCartIconProvider = (Binding<IDynamicCartIconProvider>) linker.requestBinding("com.dordavia.utils.IDynamicCartIconProvider", NavigationPlugin.class, getClass().getClassLoader());
    supertype = (Binding<CordovaPlugin>) linker.requestBinding("members/org.apache.cordova.CordovaPlugin", NavigationPlugin.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(dynamicCartIconProvider);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-injected instance of this binding.
   */
  @Override
  public NavigationPlugin get() {
    NavigationPlugin result = new NavigationPlugin();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@literal @}{@code Inject} fields and methods in the given
   * instance, including inherited fields and methods.
   */
  @Override
  public void injectMembers(NavigationPlugin object) {
    object.dynamicCartIconProvider = dynamicCartIconProvider.get();
    supertype.injectMembers(object);
  }

}
