/*
 * Dagger binding that creates PageInvoker and injects its matcher set and property-mapper set.
 * attach requests both bindings by their full generic type keys, and getDependencies lists them
 * for members injection. get constructs a PageInvoker and hands it to injectMembers, which assigns
 * each set to its package-private field. Since the binding fields stay null until attach runs, the
 * linker must call attach before get or injectMembers.
 */
package com.dordavia.services.pageInvoker;

import com.dordavia.services.pageInvoker.ExtraPropertyMappers.IExtraPropertyMapper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<PageInvoker>}, which is used
 * to inject dependencies into {@code PageInvoker}s.
 */
public final class PageInvoker$$InjectAdapter extends Binding<PageInvoker> implements Provider<PageInvoker>, MembersInjector<PageInvoker> {
  private Binding<Set<IMatcher>> activityMatchers;
  private Binding<Set<IExtraPropertyMapper>> propertyConverters;

  public PageInvoker$$InjectAdapter() {
    super("com.dordavia.services.pageInvoker.PageInvoker", "members/com.dordavia.services.pageInvoker.PageInvoker", false, PageInvoker.class);
  }

  @Override public void attach(Linker linker) {
    // Each key string must match the generic type text under which the set is bound, or the lookup
    // finds no binding.
    activityMatchers = (Binding<Set<IMatcher>>) linker.requestBinding("java.util.Set<com.dordavia.services.pageInvoker.IMatcher>", PageInvoker.class, getClass().getClassLoader());
    propertyConverters = (Binding<Set<IExtraPropertyMapper>>) linker.requestBinding("java.util.Set<com.dordavia.services.pageInvoker.ExtraPropertyMappers.IExtraPropertyMapper>", PageInvoker.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(activityMatchers);
    injectMembersBindings.add(propertyConverters);
  }

  @Override public PageInvoker get() {
    PageInvoker result = new PageInvoker();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(PageInvoker object) {
    object.activityMatchers = activityMatchers.get();
    object.propertyConverters = propertyConverters.get();
  }

}
