/*
 * Dagger binding that creates and injects BrowseDepartmentsActivity. attach must run first. It
 * asks the Linker for bindings of the three @Inject fields and for the members binding of
 * BaseActivityWithActionBar. getDependencies reports all four as members-injection dependencies.
 * get builds a new activity and injects it, and injectMembers sets the three fields from their
 * bindings, then hands the object to the supertype binding for inherited fields.
 */
package com.dordavia.activities.search;

import com.dordavia.Analytics.IOmnitureReporter;
import com.dordavia.activities.BaseActivityWithActionBar;
import com.dordavia.services.pageInvoker.IPageInvoker;
import com.dordavia.storage.IBrowseDepartmentsRepository;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class BrowseDepartmentsActivity$$InjectAdapter extends Binding<BrowseDepartmentsActivity> implements Provider<BrowseDepartmentsActivity>, MembersInjector<BrowseDepartmentsActivity> {
  private Binding<IOmnitureReporter> omnitureReporter;
  private Binding<IPageInvoker> invoker;
  private Binding<IBrowseDepartmentsRepository> browseDepartmentsRepository;
  private Binding<BaseActivityWithActionBar> supertype;

  public BrowseDepartmentsActivity$$InjectAdapter() {
    // The first key is the provider key and the second the members-injection key; false marks the
    // binding as not a singleton.
    super("com.dordavia.activities.search.BrowseDepartmentsActivity", "members/com.dordavia.activities.search.BrowseDepartmentsActivity", false, com.dordavia.activities.search.BrowseDepartmentsActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    omnitureReporter = (Binding<IOmnitureReporter>) linker.requestBinding("com.dordavia.Analytics.IOmnitureReporter", com.dordavia.activities.search.BrowseDepartmentsActivity.class, getClass().getClassLoader());
    invoker = (Binding<IPageInvoker>) linker.requestBinding("com.dordavia.services.pageInvoker.IPageInvoker", com.dordavia.activities.search.BrowseDepartmentsActivity.class, getClass().getClassLoader());
    browseDepartmentsRepository = (Binding<IBrowseDepartmentsRepository>) linker.requestBinding("com.dordavia.storage.IBrowseDepartmentsRepository", com.dordavia.activities.search.BrowseDepartmentsActivity.class, getClass().getClassLoader());
    // Passing false means the supertype need not have injectable members of its own, and true
    // marks the request as a library-level one.
    supertype = (Binding<BaseActivityWithActionBar>) linker.requestBinding("members/com.dordavia.activities.BaseActivityWithActionBar", com.dordavia.activities.search.BrowseDepartmentsActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(omnitureReporter);
    injectMembersBindings.add(invoker);
    injectMembersBindings.add(browseDepartmentsRepository);
    injectMembersBindings.add(supertype);
  }

  @Override
  public com.dordavia.activities.search.BrowseDepartmentsActivity get() {
    com.dordavia.activities.search.BrowseDepartmentsActivity result = new com.dordavia.activities.search.BrowseDepartmentsActivity();
    // The activity is built with its no-argument constructor, and its fields are filled right
    // after.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(com.dordavia.activities.search.BrowseDepartmentsActivity object) {
    // Each get() resolves the dependency at this moment; attach must have run first, or these
    // bindings are null.
    object.omnitureReporter = omnitureReporter.get();
    object.invoker = invoker.get();
    object.browseDepartmentsRepository = browseDepartmentsRepository.get();
    // Inherited fields of BaseActivityWithActionBar are filled after this class's own.
    supertype.injectMembers(object);
  }

}
