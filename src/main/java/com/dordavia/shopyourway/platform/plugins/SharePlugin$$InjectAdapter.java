/*
 * Dagger binding that builds and injects SharePlugin. attach obtains the IShareServiceProvider
 * binding and the CordovaPlugin members binding from the Linker. getDependencies reports both as
 * members-injection dependencies. get creates the plugin through its no-argument constructor and
 * then runs injectMembers, which sets shareServiceProvider before injecting the superclass
 * members. Both get and injectMembers depend on attach having run.
 */
package com.dordavia.shopyourway.platform.plugins;

import com.dordavia.services.share.IShareServiceProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import org.apache.cordova.CordovaPlugin;

/**
 * A binding for {@code javax.inject.Provider<com.dordavia.shopyourway.platform.plugins.SharePlugin>}.
 */
public final class SharePlugin$$InjectAdapter extends Binding<SharePlugin> implements Provider<SharePlugin>, MembersInjector<SharePlugin> {
  private Binding<IShareServiceProvider> shareServiceProvider;
  private Binding<CordovaPlugin> supertype;

  public SharePlugin$$InjectAdapter() {
    // Provider key first, then the "members/" key; false means the binding is not a singleton, so
    // each get builds a new plugin.
    super("com.dordavia.shopyourway.platform.plugins.SharePlugin", "members/com.dordavia.shopyourway.platform.plugins.SharePlugin", false, SharePlugin.class);
  }

  /**
   * Used internally to link bindings/providers together.
   */
  @Override public void attach(Linker linker) {
    shareServiceProvider = (Binding<IShareServiceProvider>) linker.requestBinding("com.dordavia.services.share.IShareServiceProvider", SharePlugin.class, getClass().getClassLoader());
    // The trailing false and true ask for the superclass binding without requiring injectable
    // members, and as a library binding.
    supertype = (Binding<CordovaPlugin>) linker.requestBinding("members/org.apache.cordova.CordovaPlugin", SharePlugin.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(shareServiceProvider);
    injectMembersBindings.add(supertype);
  }

  @Override public SharePlugin get() {
    SharePlugin result = new SharePlugin();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(SharePlugin object) {
    object.shareServiceProvider = shareServiceProvider.get();
    supertype.injectMembers(object);
  }

}
