/*
 * Dagger binding that builds a DefaultProtocolDetailsProvider and sets its settingsReader field.
 * attach asks the Linker for the ISettingsReader binding, and getDependencies reports it as a
 * members-injection dependency. get constructs an instance and then calls injectMembers. attach
 * must run before get or injectMembers, because the field is null until then.
 */
package com.dordavia.utils.protocolDeatils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link DefaultProtocolDetailsProvider}'s constructor and members.
 */
public final class DefaultProtocolDetailsProvider$$InjectAdapter extends Binding<DefaultProtocolDetailsProvider> implements Provider<DefaultProtocolDetailsProvider>, MembersInjector<DefaultProtocolDetailsProvider> {
  private Binding<ISettingsReader> settingsReader;

  public DefaultProtocolDetailsProvider$$InjectAdapter() {
    // Passes both a provide key and a members key, so this binding can construct instances as well
    // as inject them; false marks it as not a singleton, so each get creates a new provider.
    super("com.dordavia.utils.protocolDeatils.DefaultProtocolDetailsProvider", "members/com.dordavia.utils.protocolDeatils.DefaultProtocolDetailsProvider", false, DefaultProtocolDetailsProvider.class);
  }

  @Override
  public void attach(Linker linker) {
    settingsReader = (Binding<ISettingsReader>)linker.requestBinding("com.dordavia.utils.protocolDeatils.ISettingsReader", DefaultProtocolDetailsProvider.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(settingsReader);
  }

  @Override
  public DefaultProtocolDetailsProvider get() {
    DefaultProtocolDetailsProvider result = new DefaultProtocolDetailsProvider();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DefaultProtocolDetailsProvider object) {
    // Calls get on the resolved ISettingsReader binding, so the value it returns is the one the
    // provider uses.
    object.settingsReader = settingsReader.get();
  }
}
