package com.dordavia.shopyourway.protocoldetailscallbacks;

import com.dordavia.shopyourway.ICommandExecutor;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link AndroidGCMCallback}'s constructor and injectable fields. Note that this
 * binding provides both a injectable constructor (for subclasses) and field injections. This
 * means that supertype bindings must provide only field injections.
 */
@SuppressWarnings("unused")
public final class AndroidGCMCallback$$InjectAdapter extends Binding<AndroidGCMCallback>
    implements Provider<AndroidGCMCallback>, MembersInjector<AndroidGCMCallback> {
  /**
   * Set in attach(). get() and injectMembers() must not run before the linker has called it.
   */
  private Binding<ICommandExecutor> commandExecutor;

  public AndroidGCMCallback$$InjectAdapter() {
    // Provide key, members key, not a singleton (each get() builds a new instance), and the
    // requiring class.
    super("com.dordavia.shopyourway.protocoldetailscallbacks.AndroidGCMCallback",
        "members/com.dordavia.shopyourway.protocoldetailscallbacks.AndroidGCMCallback",
        false,
        AndroidGCMCallback.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    commandExecutor = (Binding<ICommandExecutor>) linker.requestBinding(
        "com.dordavia.shopyourway.ICommandExecutor", AndroidGCMCallback.class,
        getClass().getClassLoader());
  }

  /**
   * Returns the binding's transitive dependencies.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    // Listed as a members dependency because it is field-injected, not a constructor argument.
    injectMembersBindings.add(commandExecutor);
  }

  @Override public AndroidGCMCallback get() {
    // The constructor already injects through SharedApp, so the field is assigned twice. The value
    // from this binding is the one that remains.
    AndroidGCMCallback result = new AndroidGCMCallback();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(AndroidGCMCallback object) {
    object.commandExecutor = commandExecutor.get();
  }

}
