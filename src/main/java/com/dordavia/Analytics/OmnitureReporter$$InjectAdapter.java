package com.dordavia.Analytics;

import com.dordavia.services.IActivityMonitor;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding of {@link com.dordavia.Analytics.OmnitureReporter OmnitureReporter}.
 * <p> Injected fields:
 * <ul>
 * <li>{@link com.dordavia.services.IActivityMonitor com.dordavia.Analytics.OmnitureReporter.activityMonitor}</li>
 * </ul>
 * <p> Injectable constructors:
 * <ul>
 * <li>None</li>
 * </ul>
 * <p> Directly injectable classes:
 * <ul>
 * <li>None</li>
 * </ul>
 */
public final class OmnitureReporter$$InjectAdapter
		extends Binding<OmnitureReporter>
		implements MembersInjector<OmnitureReporter> {
	private Binding<IActivityMonitor> activityMonitor;

	/**
	 * Creates a new binding to {@link com.dordavia.Analytics.OmnitureReporter OmnitureReporter}, and
	 * links it to its injectable constructors and injectable fields.
	 */
	public OmnitureReporter$$InjectAdapter() {
		// No provide key: the constructor is private, so instances come from getInstance and this
		// binding only fills activityMonitor.
		super(null, "members/com.dordavia.Analytics.OmnitureReporter", false, OmnitureReporter.class);
	}

	@Override
	public void attach(Linker linker) {
		activityMonitor = (Binding<IActivityMonitor>) linker.requestBinding("com.dordavia.services.IActivityMonitor",
				OmnitureReporter.class, getClass().getClassLoader());
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(activityMonitor);
	}

	@Override
	public void injectMembers(OmnitureReporter object) {
		// Runs from the private constructor, so activityMonitor is set before any report reads it.
		object.activityMonitor = activityMonitor.get();
	}

}
