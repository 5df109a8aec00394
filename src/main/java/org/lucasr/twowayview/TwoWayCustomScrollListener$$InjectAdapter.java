/*
 * Dagger binding that fills the fields of a TwoWayCustomScrollListener. attach fetches the
 * reporter binding and the PauseOnScrollListener member binding from the linker. getDependencies
 * declares both as member-injection dependencies. injectMembers sets omnitureReporter, then runs
 * the supertype's injection on the same object. attach must run before injectMembers, because both
 * binding fields start null.
 */
package org.lucasr.twowayview;

import com.nostra13.universalimageloader.core.assist.PauseOnScrollListener;
import com.dordavia.Analytics.IOmnitureReporter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Injection Adapter for dagger.ObjectGraph
 */
public final class TwoWayCustomScrollListener$$InjectAdapter extends Binding<TwoWayCustomScrollListener> implements MembersInjector<TwoWayCustomScrollListener> {
  private Binding<IOmnitureReporter> omnitureReporter;
  private Binding<PauseOnScrollListener> supertype;

  public TwoWayCustomScrollListener$$InjectAdapter() {
    // No provide key is given, so this binding only injects members of existing instances and
    // never constructs one.
    super(null, "members/org.lucasr.twowayview.TwoWayCustomScrollListener", false, TwoWayCustomScrollListener.class);
  }

  @Override
  public void attach(Linker linker) {
    omnitureReporter = (Binding<IOmnitureReporter>) linker.requestBinding("com.dordavia.Analytics.IOmnitureReporter", TwoWayCustomScrollListener.class, getClass().getClassLoader());
    supertype = (Binding<PauseOnScrollListener>) linker.requestBinding("members/com.nostra13.universalimageloader.core.assist.PauseOnScrollListener", TwoWayCustomScrollListener.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(omnitureReporter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(TwoWayCustomScrollListener object) {
    object.omnitureReporter = omnitureReporter.get();
    supertype.injectMembers(object);
  }

}
