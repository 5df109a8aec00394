/*
 * Dagger binding that builds StackedViewLayoutHintAnimationService and fills its two injected
 * fields. The linker first calls attach, which resolves the storage and visibility-validator
 * bindings by key. getDependencies then reports both as member dependencies. get builds the
 * service with its no-argument constructor and injects the fields.
 */
package com.dordavia.services;

import com.dordavia.Cache.IStorage;
import com.dordavia.activities.dynamicHomePage.IMainActivityViewVisibleValidator;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class StackedViewLayoutHintAnimationService$$InjectAdapter extends Binding<StackedViewLayoutHintAnimationService> implements Provider<StackedViewLayoutHintAnimationService>, MembersInjector<StackedViewLayoutHintAnimationService> {
  private Binding<IStorage> storage;
  private Binding<IMainActivityViewVisibleValidator> mainActivityViewVisibleValidator;

  public StackedViewLayoutHintAnimationService$$InjectAdapter() {
    // The arguments are the provider key, the members-injection key, false for not singleton, and
    // the class, so each get returns a new service.
    super("com.dordavia.services.StackedViewLayoutHintAnimationService", "members/com.dordavia.services.StackedViewLayoutHintAnimationService", false, StackedViewLayoutHintAnimationService.class);
  }

  @Override
  public void attach(Linker linker) {
    storage = (Binding<IStorage>) linker.requestBinding("com.dordavia.Cache.IStorage", StackedViewLayoutHintAnimationService.class, getClass().getClassLoader());
    mainActivityViewVisibleValidator = (Binding<IMainActivityViewVisibleValidator>) linker.requestBinding("com.dordavia.activities.dynamicHomePage.IMainActivityViewVisibleValidator", StackedViewLayoutHintAnimationService.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(storage);
    injectMembersBindings.add(mainActivityViewVisibleValidator);
  }

  @Override
  public StackedViewLayoutHintAnimationService get() {
    StackedViewLayoutHintAnimationService result = new StackedViewLayoutHintAnimationService();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(StackedViewLayoutHintAnimationService object) {
    // Assigns the protected fields directly, which works because this adapter is in the same
    // package. attach must have run first, or the bindings are null.
    object.storage = storage.get();
    object.mainActivityViewVisibleValidator = mainActivityViewVisibleValidator.get();
  }

}
