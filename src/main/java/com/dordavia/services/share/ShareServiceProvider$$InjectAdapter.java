package com.dordavia.services.share;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding} of {@code ShareServiceProvider}, along with
 * a {@code MembersInjector} for its injectable members.
 */
public final class ShareServiceProvider$$InjectAdapter extends Binding<ShareServiceProvider>
    implements Provider<ShareServiceProvider>, MembersInjector<ShareServiceProvider> {
  /**
   * Bound to the whole set of IShareService contributions.
   */
  private Binding<Set<IShareService>> shareServices;

  public ShareServiceProvider$$InjectAdapter() {
    // Not a singleton, so each get() builds a new provider.
    super("com.dordavia.services.share.ShareServiceProvider",
        "members/com.dordavia.services.share.ShareServiceProvider",
        false,
        com.dordavia.services.share.ShareServiceProvider.class);
  }

  /**
   * Requests the bindings of the injectable members.
   */
  @Override
  public void attach(Linker linker) {
    // The key includes the generic type and must match the set binding's key exactly.
    shareServices = (Binding<Set<IShareService>>) linker.requestBinding(
        "java.util.Set<com.dordavia.services.share.IShareService>",
        com.dordavia.services.share.ShareServiceProvider.class, getClass().getClassLoader());
  }

  /**
   * Adds the bindings of the injectable members.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only member bindings are listed, because the constructor takes no parameters.
    injectMembersBindings.add(shareServices);
  }

  /**
   * Returns a new injected instance.
   */
  @Override
  public ShareServiceProvider get() {
    com.dordavia.services.share.ShareServiceProvider result = new com.dordavia.services.share.ShareServiceProvider();
    injectMembers(result);
    return result;
  }

  /**
   * Injects the {@code @Inject} annotated fields in the given instance.
   */
  @Override
  public void injectMembers(com.dordavia.services.share.ShareServiceProvider object) {
    // Replaces the set the constructor already injected.
    object.shareServices = shareServices.get();
  }
}
