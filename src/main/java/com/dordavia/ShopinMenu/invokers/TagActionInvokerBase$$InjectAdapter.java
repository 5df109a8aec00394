package com.dordavia.ShopinMenu.invokers;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binder} of an injectable class; used internally to inject members
 * into instances of the corresponding class. 
 */
public final class TagActionInvokerBase$$InjectAdapter extends Binding<TagActionInvokerBase> implements MembersInjector<TagActionInvokerBase> {
  /**
   * Dagger binding that fills TagActionInvokerBase.pageInvoker after construction.
   */
  private Binding<com.dordavia.services.pageInvoker.IPageInvoker> pageInvoker;

  public TagActionInvokerBase$$InjectAdapter() {
    super(null, "members/com.dordavia.ShopinMenu.invokers.TagActionInvokerBase", false, TagActionInvokerBase.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // The key must equal IPageInvoker's fully qualified name. attach must run before
    // injectMembers, or pageInvoker.get() fails.
    pageInvoker = (Binding<com.dordavia.services.pageInvoker.IPageInvoker>)linker.requestBinding("com.dordavia.services.pageInvoker.IPageInvoker", TagActionInvokerBase.class, getClass().getClassLoader());
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance of type
   * {@code TagActionInvokerBase}.
   */
  @Override
  public void injectMembers(TagActionInvokerBase object) {
    object.pageInvoker = pageInvoker.get();
  }

  /**
   * Returns the set dependencies of type {@code TagActionInvokerBase}. This is
   * used to order injection of members.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed as a members-injection dependency because the field is assigned after the constructor
    // runs.
    injectMembersBindings.add(pageInvoker);
  }
}
