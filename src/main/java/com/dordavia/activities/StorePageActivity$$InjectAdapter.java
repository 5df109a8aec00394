package com.dordavia.activities;

import com.dordavia.services.ITagActionService;
import com.dordavia.services.shopin.IShopinSweepService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<StorePageActivity>} that injects its {@code @Inject} fields.
 */
public final class StorePageActivity$$InjectAdapter extends Binding<StorePageActivity>
    implements Provider<StorePageActivity>, MembersInjector<StorePageActivity> {
  private Binding<ITagActionService> tagActionService;
  private Binding<IShopinSweepService> shopinSweepService;
  private Binding<BaseActivityWithActionBar> supertype;

  /** Creates a binding for injection. */ public StorePageActivity$$InjectAdapter() {
    // The last argument records StorePageActivity as the class that requires the binding.
    super("com.dordavia.activities.StorePageActivity", "members/com.dordavia.activities.StorePageActivity", false, StorePageActivity.class);
  }

  /**
   * Requests the bindings for the injected fields and the supertype.
   */
  @Override public void attach(Linker linker) {
    // Bindings are looked up by fully qualified names, so moving or renaming an injected interface
    // must change these keys as well.
    tagActionService = (Binding<ITagActionService>) linker.requestBinding("com.dordavia.services.ITagActionService", StorePageActivity.class, getClass().getClassLoader());
    shopinSweepService = (Binding<IShopinSweepService>) linker.requestBinding("com.dordavia.services.shopin.IShopinSweepService", StorePageActivity.class, getClass().getClassLoader());
    // Requested as a members binding, so fields of BaseActivityWithActionBar are injected too.
    supertype = (Binding<BaseActivityWithActionBar>) linker.requestBinding("members/com.dordavia.activities.BaseActivityWithActionBar", StorePageActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds this binding's dependencies to {@code getBindings}, and injectable
   * members to {@code injectMembersBindings}.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(tagActionService);
    injectMembersBindings.add(shopinSweepService);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the element this class provides.
   */
  @Override public StorePageActivity get() {
    StorePageActivity result = new StorePageActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance.
   */
  @Override public void injectMembers(StorePageActivity object) {
    object.tagActionService = tagActionService.get();
    object.shopinSweepService = shopinSweepService.get();
    // This class's fields are set first, then the base class's fields.
    supertype.injectMembers(object);
  }

}
