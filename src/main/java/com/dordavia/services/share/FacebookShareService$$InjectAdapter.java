package com.dordavia.services.share;

import com.dordavia.services.IActivityMonitor;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding} of {@code FacebookShareService}, along with
 * a {@code MembersInjector} for its injectable members.
 */
public final class FacebookShareService$$InjectAdapter extends Binding<FacebookShareService>
    implements Provider<FacebookShareService>, MembersInjector<FacebookShareService> {
  /**
   * attach fills these bindings and injectMembers reads them.
   */
  private Binding<IActionSendProvider> actionSendProvider;
  private Binding<IActivityMonitor> activityMonitor;

  /**
   * Not a singleton, so every get() returns a new FacebookShareService.
   */
  public FacebookShareService$$InjectAdapter() {
    super("com.dordavia.services.share.FacebookShareService",
        "members/com.dordavia.services.share.FacebookShareService",
        false,
        com.dordavia.services.share.FacebookShareService.class);
  }

  /**
   * Requests the bindings of the injectable members.
   */
  @Override
  public void attach(Linker linker) {
    // Each key string must equal the bound type's fully qualified name, or the binding cannot be
    // resolved.
    actionSendProvider = (Binding<IActionSendProvider>) linker.requestBinding(
        "com.dordavia.services.share.IActionSendProvider",
        com.dordavia.services.share.FacebookShareService.class, getClass().getClassLoader());
    activityMonitor = (Binding<IActivityMonitor>) linker.requestBinding(
        "com.dordavia.services.IActivityMonitor",
        com.dordavia.services.share.FacebookShareService.class, getClass().getClassLoader());
  }

  /**
   * Adds the bindings of the injectable members.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only member bindings are listed, because the constructor takes no parameters.
    injectMembersBindings.add(actionSendProvider);
    injectMembersBindings.add(activityMonitor);
  }

  /**
   * Returns a new injected instance.
   */
  @Override
  public FacebookShareService get() {
    // The constructor already injects itself, so the fields are assigned twice.
    com.dordavia.services.share.FacebookShareService result = new com.dordavia.services.share.FacebookShareService();
    injectMembers(result);
    return result;
  }

  /**
   * Injects the {@code @Inject} annotated fields in the given instance.
   */
  @Override
  public void injectMembers(com.dordavia.services.share.FacebookShareService object) {
    // These are direct writes, so the fields must stay visible to this package.
    object.actionSendProvider = actionSendProvider.get();
    object.activityMonitor = activityMonitor.get();
  }
}
