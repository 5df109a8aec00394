/*
 * Dagger binding that creates OSLocationManager and sets its injected locationValidator field.
 * attach resolves the ILocationValidator binding and getDependencies lists it for members
 * injection. get and injectMembers then read it, so attach must come first.
 */
package com.dordavia.services.location;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<OSLocationManager>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * Injecting the Constructor {@code com.dordavia.services.location.OSLocationManager()} method.
 * Injecting members marked with {@code javax.inject.Inject} annotation.
 * Registered for Members/Injection.
 */
public final class OSLocationManager$$InjectAdapter extends Binding<OSLocationManager> implements Provider<OSLocationManager>, MembersInjector<OSLocationManager> {
  /**
   * Null until attach runs.
   */
  private Binding<ILocationValidator> locationValidator;

  public OSLocationManager$$InjectAdapter() {
    super("com.dordavia.services.location.OSLocationManager", "members/com.dordavia.services.location.OSLocationManager", false, OSLocationManager.class);
  }
  @Override
  public void attach(Linker linker) {
    locationValidator = (Binding<ILocationValidator>) linker.requestBinding("com.dordavia.services.location.ILocationValidator", OSLocationManager.class, getClass().getClassLoader());
  }
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(locationValidator);
  }
  @Override
  public OSLocationManager get() {
    // The OSLocationManager constructor also calls SharedApp's inject on itself before
    // injectMembers assigns the validator here.
    OSLocationManager result = new OSLocationManager();
    injectMembers(result);
    return result;
  }
  @Override
  public void injectMembers(OSLocationManager object) {
    // Replaces whatever value the field held with the binding's current one.
    object.locationValidator = locationValidator.get();
  }
}
