/*
 * Dagger binding that creates AppPushNotificationValidator and fills its reporter field. attach
 * must run first to resolve the IOmnitureReporter binding. get then builds a new instance with the
 * no-arg constructor and passes it to injectMembers, which copies the resolved reporter into the
 * package-private field.
 */
package com.dordavia.services.AppStateService;

import com.dordavia.Analytics.IOmnitureReporter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AppPushNotificationValidator$$InjectAdapter extends Binding<AppPushNotificationValidator>
    implements Provider<AppPushNotificationValidator>, MembersInjector<AppPushNotificationValidator> {
  private Binding<IOmnitureReporter> omnitureReporter;

  public AppPushNotificationValidator$$InjectAdapter() {
    // The arguments are the provide key, the members key, false so each get() makes a fresh
    // instance, and the class that requires the bindings.
    super("com.dordavia.services.AppStateService.AppPushNotificationValidator", "members/com.dordavia.services.AppStateService.AppPushNotificationValidator", false, AppPushNotificationValidator.class);
  }

  @Override public void attach(Linker linker) {
    omnitureReporter = (Binding<IOmnitureReporter>) linker.requestBinding("com.dordavia.Analytics.IOmnitureReporter", AppPushNotificationValidator.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed only as a members dependency, since the constructor takes no arguments.
    injectMembersBindings.add(omnitureReporter);
  }

  @Override public AppPushNotificationValidator get() {
    AppPushNotificationValidator result = new AppPushNotificationValidator();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(AppPushNotificationValidator object) {
    object.omnitureReporter = omnitureReporter.get();
  }
}
