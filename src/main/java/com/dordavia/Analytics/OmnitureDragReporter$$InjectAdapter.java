package com.dordavia.Analytics;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding of {@link com.dordavia.Analytics.OmnitureDragReporter OmnitureDragReporter}.
 * <p> Injected fields:
 * <ul>
 * <li>{@link com.dordavia.Analytics.IOmnitureReporter com.dordavia.Analytics.OmnitureDragReporter.omnitureReporter}</li>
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
public final class OmnitureDragReporter$$InjectAdapter
		extends Binding<OmnitureDragReporter>
		implements MembersInjector<OmnitureDragReporter> {
	private Binding<IOmnitureReporter> omnitureReporter;

	/**
	 * Creates a new binding to {@link com.dordavia.Analytics.OmnitureDragReporter OmnitureDragReporter}, and
	 * links it to its injectable constructors and injectable fields.
	 */
	public OmnitureDragReporter$$InjectAdapter() {
		// No provide key: the only constructor takes the report key, so this binding fills fields
		// but never constructs an instance.
		super(null, "members/com.dordavia.Analytics.OmnitureDragReporter", false, OmnitureDragReporter.class);
	}

	@Override
	public void attach(Linker linker) {
		omnitureReporter = (Binding<IOmnitureReporter>) linker.requestBinding("com.dordavia.Analytics.IOmnitureReporter",
				OmnitureDragReporter.class, getClass().getClassLoader());
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(omnitureReporter);
	}

	@Override
	public void injectMembers(OmnitureDragReporter object) {
		// Runs from the constructor through SharedApp, before the report key is stored.
		object.omnitureReporter = omnitureReporter.get();
	}

}
