/*
 * Dagger binding for KitLocateNotificationValidator. attach resolves the IOmnitureReporter
 * binding, which must happen before get or injectMembers. get builds a new instance with the
 * no-arg constructor, and injectMembers assigns the resolved reporter to its package-private
 * field.
 */
package com.dordavia.services.AppStateService;

import com.dordavia.Analytics.IOmnitureReporter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class KitLocateNotificationValidator$$InjectAdapter extends Binding<KitLocateNotificationValidator>
    implements Provider<KitLocateNotificationValidator>, MembersInjector<KitLocateNotificationValidator> {
  private Binding<IOmnitureReporter> omnitureReporter;

  public KitLocateNotificationValidator$$InjectAdapter() {
    // The provide key and the members key both use the class name; false marks it unscoped, so
    // each get() returns a new validator.
    super("com.dordavia.services.AppStateService.KitLocateNotificationValidator", "members/com.dordavia.services.AppStateService.KitLocateNotificationValidator", false, KitLocateNotificationValidator.class);
  }

  @Override public void attach(Linker linker) {
    omnitureReporter = (Binding<IOmnitureReporter>) linker.requestBinding("com.dordavia.Analytics.IOmnitureReporter", KitLocateNotificationValidator.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed as a members-injection dependency because the constructor has no parameters.
    injectMembersBindings.add(omnitureReporter);
  }

  @Override public KitLocateNotificationValidator get() {
    KitLocateNotificationValidator result = new KitLocateNotificationValidator();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(KitLocateNotificationValidator object) {
    object.omnitureReporter = omnitureReporter.get();
  }
}
