/*
 * Fills MainMenuCartView's three injected fields through Dagger members injection. attach looks up
 * bindings for the notification setter, the click reporter and the hybrid page. getDependencies
 * lists all three as members-injection dependencies, and injectMembers copies their current values
 * into the view.
 */
package com.dordavia.views;

import com.dordavia.Analytics.IMainMenuClickActionsReporter;
import com.dordavia.activities.HybridPages.IHybridPage;
import com.dordavia.utils.INotificationSetter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding that injects the dependencies of {@code MainMenuCartView}.
 */
public final class MainMenuCartView$$InjectAdapter extends Binding<MainMenuCartView>
          implements MembersInjector<MainMenuCartView> {
  private Binding<INotificationSetter> notificationSetter;
  private Binding<IMainMenuClickActionsReporter> clickActionsReporter;
  private Binding<IHybridPage> hybridAppPage;

  public MainMenuCartView$$InjectAdapter() {
    // A null provide key means this binding only injects fields of an existing view and never
    // builds one; false marks it as not a singleton.
    super(null, "members/com.dordavia.views.MainMenuCartView", false, MainMenuCartView.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each key is an interface's fully qualified name as text, so these strings must change
    // whenever an interface is renamed or moved to another package.
    notificationSetter = (Binding<INotificationSetter>) linker.requestBinding("com.dordavia.utils.INotificationSetter", MainMenuCartView.class, getClass().getClassLoader());
    clickActionsReporter = (Binding<IMainMenuClickActionsReporter>) linker.requestBinding("com.dordavia.Analytics.IMainMenuClickActionsReporter", MainMenuCartView.class, getClass().getClassLoader());
    hybridAppPage = (Binding<IHybridPage>) linker.requestBinding("com.dordavia.activities.HybridPages.IHybridPage", MainMenuCartView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The view has no constructor dependencies, so getBindings is left untouched.
    injectMembersBindings.add(notificationSetter);
    injectMembersBindings.add(clickActionsReporter);
    injectMembersBindings.add(hybridAppPage);
  }

  @Override
  public void injectMembers(MainMenuCartView object) {
    // Writes the fields directly, so this adapter must stay in com.dordavia.views to reach the
    // package-private and protected fields.
    object.notificationSetter = notificationSetter.get();
    object.clickActionsReporter = clickActionsReporter.get();
    object.hybridAppPage = hybridAppPage.get();
  }

}
