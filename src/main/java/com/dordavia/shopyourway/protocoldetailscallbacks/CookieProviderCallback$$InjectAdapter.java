package com.dordavia.shopyourway.protocoldetailscallbacks;

import com.dordavia.shopyourway.cookieprovider.ICookiesProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link CookieProviderCallback}'s constructor and injectable fields. Note that this
 * binding provides both a injectable constructor (for subclasses) and field injections. This
 * means that supertype bindings must provide only field injections.
 */
@SuppressWarnings("unused")
public final class CookieProviderCallback$$InjectAdapter extends Binding<CookieProviderCallback>
    implements Provider<CookieProviderCallback>, MembersInjector<CookieProviderCallback> {
  /**
   * Set in attach(). get() and injectMembers() depend on the linker having run first.
   */
  private Binding<ICookiesProvider> cookiesProvider;

  public CookieProviderCallback$$InjectAdapter() {
    // Provide key, members key, not a singleton (every get() returns a fresh callback), and the
    // requiring class.
    super("com.dordavia.shopyourway.protocoldetailscallbacks.CookieProviderCallback",
        "members/com.dordavia.shopyourway.protocoldetailscallbacks.CookieProviderCallback",
        false,
        CookieProviderCallback.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    cookiesProvider = (Binding<ICookiesProvider>) linker.requestBinding(
        "com.dordavia.shopyourway.cookieprovider.ICookiesProvider", CookieProviderCallback.class,
        getClass().getClassLoader());
  }

  /**
   * Returns the binding's transitive dependencies.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    // Field-injected, so it goes in the members set rather than the get() set.
    injectMembersBindings.add(cookiesProvider);
  }

  @Override public CookieProviderCallback get() {
    // The constructor injects itself and registers its broadcast receiver. Each call to get()
    // therefore adds one more registered receiver.
    CookieProviderCallback result = new CookieProviderCallback();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(CookieProviderCallback object) {
    object.cookiesProvider = cookiesProvider.get();
  }

}
