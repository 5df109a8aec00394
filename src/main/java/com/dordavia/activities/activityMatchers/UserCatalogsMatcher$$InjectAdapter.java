/*
 * Dagger binding that builds and fills UserCatalogsMatcher objects. attach has to run first, to
 * resolve the IHybridPage binding and the Matcher members binding. getDependencies reports both as
 * member-injection dependencies. get builds the object with the no-argument constructor and then
 * calls injectMembers, which sets hybridAppPage and then lets the Matcher binding fill the
 * inherited fields.
 */
package com.dordavia.activities.activityMatchers;

import com.dordavia.activities.HybridPages.IHybridPage;
import com.dordavia.services.pageInvoker.Matcher;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<UserCatalogsMatcher>} implementation which satisfies JSR-330 injections.
 *
 */

public final class UserCatalogsMatcher$$InjectAdapter extends Binding<UserCatalogsMatcher> implements Provider<UserCatalogsMatcher>, MembersInjector<UserCatalogsMatcher> {
  private Binding<IHybridPage> hybridAppPage;
  private Binding<Matcher> supertype;

  public UserCatalogsMatcher$$InjectAdapter() {
    // Registers under both the provider key and the members/ key and is marked not singleton, so
    // each get returns a new matcher.
    super("com.dordavia.activities.activityMatchers.UserCatalogsMatcher", "members/com.dordavia.activities.activityMatchers.UserCatalogsMatcher", false, com.dordavia.activities.activityMatchers.UserCatalogsMatcher.class);
  }

  @Override
  public void attach(Linker linker) {
    hybridAppPage = (Binding<IHybridPage>)linker.requestBinding("com.dordavia.activities.HybridPages.IHybridPage", com.dordavia.activities.activityMatchers.UserCatalogsMatcher.class, getClass().getClassLoader());
    // Matcher is requested by its members key, so only the inherited fields are injected into an
    // existing object and no separate Matcher is built.
    supertype = (Binding<Matcher>)linker.requestBinding("members/com.dordavia.services.pageInvoker.Matcher", com.dordavia.activities.activityMatchers.UserCatalogsMatcher.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(hybridAppPage);
    injectMembersBindings.add(supertype);
  }

  @Override
  public UserCatalogsMatcher get() {
    UserCatalogsMatcher result = new UserCatalogsMatcher();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(UserCatalogsMatcher object) {
    object.hybridAppPage = hybridAppPage.get();
    supertype.injectMembers(object);
  }

}
