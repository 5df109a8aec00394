/*
 * Dagger binding that builds MainActivity and injects its fields. attach resolves bindings for
 * IOmnitureReporter, IHomePageCardControllerBuilder and the members of BaseActivityWithActionBar.
 * getDependencies lists all three as member-injection dependencies. injectMembers sets the two
 * fields declared in MainActivity and then has the base-class binding fill the inherited ones. get
 * builds a new instance with the no-argument constructor before injecting it.
 */
package com.dordavia.activities.dynamicHomePage;

import com.dordavia.Analytics.IOmnitureReporter;
import com.dordavia.activities.BaseActivityWithActionBar;
import com.dordavia.fragments.dynamicHomePage.IHomePageCardControllerBuilder;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<MainActivity>} implementation which satisfies JSR-330 injections.
 *
 */

public final class MainActivity$$InjectAdapter extends Binding<MainActivity> implements Provider<MainActivity>, MembersInjector<MainActivity> {
  private Binding<IOmnitureReporter> omnitureReporter;
  private Binding<IHomePageCardControllerBuilder> cardControllerBuilder;
  private Binding<BaseActivityWithActionBar> supertype;

  public MainActivity$$InjectAdapter() {
    // The provider and members keys use the class name and there is no singleton scope, so each
    // get yields a new activity object.
    super("com.dordavia.activities.dynamicHomePage.MainActivity", "members/com.dordavia.activities.dynamicHomePage.MainActivity", false, com.dordavia.activities.dynamicHomePage.MainActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    omnitureReporter = (Binding<IOmnitureReporter>)linker.requestBinding("com.dordavia.Analytics.IOmnitureReporter", com.dordavia.activities.dynamicHomePage.MainActivity.class, getClass().getClassLoader());
    cardControllerBuilder = (Binding<IHomePageCardControllerBuilder>)linker.requestBinding("com.dordavia.fragments.dynamicHomePage.IHomePageCardControllerBuilder", com.dordavia.activities.dynamicHomePage.MainActivity.class, getClass().getClassLoader());
    // The members/ key injects BaseActivityWithActionBar's fields into this object instead of
    // building a separate base activity.
    supertype = (Binding<BaseActivityWithActionBar>)linker.requestBinding("members/com.dordavia.activities.BaseActivityWithActionBar", com.dordavia.activities.dynamicHomePage.MainActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(omnitureReporter);
    injectMembersBindings.add(cardControllerBuilder);
    injectMembersBindings.add(supertype);
  }

  @Override
  public MainActivity get() {
    MainActivity result = new MainActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MainActivity object) {
    // The fields declared in MainActivity are set before the supertype runs, so both are in place
    // when base-class injection finishes.
    object.omnitureReporter = omnitureReporter.get();
    object.cardControllerBuilder = cardControllerBuilder.get();
    supertype.injectMembers(object);
  }

}
