/*
 * Dagger binding that builds SywLocationManager and fills its two injected fields. The linker
 * calls attach first, which looks up the bindings for the OS location manager and the KitLocate
 * listener by their string keys. getDependencies then reports both bindings. get constructs an
 * instance and passes it to injectMembers, which copies each binding's value into the matching
 * protected field. attach must run before get or injectMembers, because both binding fields are
 * null until then.
 */
package com.dordavia.services.location;

import com.dordavia.services.Kitlocate.IKitLocateLocationListener;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<SywLocationManager>}, which is used
 * to inject dependencies into {@code SywLocationManager}s.
 */
public final class SywLocationManager$$InjectAdapter extends Binding<SywLocationManager> implements Provider<SywLocationManager>, MembersInjector<SywLocationManager> {
  private Binding<IOSLocationManager> osLocationManager;
  private Binding<IKitLocateLocationListener> kitLocateLocationListener;

  public SywLocationManager$$InjectAdapter() {
    // The false argument marks the binding as not a singleton, so each get call builds a new
    // SywLocationManager.
    super("com.dordavia.services.location.SywLocationManager", "members/com.dordavia.services.location.SywLocationManager", false, SywLocationManager.class);
  }

  @Override public void attach(Linker linker) {
    osLocationManager = (Binding<IOSLocationManager>) linker.requestBinding("com.dordavia.services.location.IOSLocationManager", SywLocationManager.class, getClass().getClassLoader());
    kitLocateLocationListener = (Binding<IKitLocateLocationListener>) linker.requestBinding("com.dordavia.services.Kitlocate.IKitLocateLocationListener", SywLocationManager.class, getClass().getClassLoader());
  }

  /**
   * Both bindings go into the members-injection set rather than the get set, because they are
   * assigned to fields and not passed to a constructor.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(osLocationManager);
    injectMembersBindings.add(kitLocateLocationListener);
  }

  @Override public SywLocationManager get() {
    SywLocationManager result = new SywLocationManager();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(SywLocationManager object) {
    object.osLocationManager = osLocationManager.get();
    object.kitLocateLocationListener = kitLocateLocationListener.get();
  }

}
