package com.dordavia.Analytics;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding of {@link com.dordavia.Analytics.MainMenuClickActionsReporter MainMenuClickActionsReporter}.
 * <p> Injected fields:
 * <ul>
 * <li>{@link com.dordavia.Analytics.IOmnitureReporter com.dordavia.Analytics.MainMenuClickActionsReporter.omnitureReporter}</li>
 * </ul>
 * <p> Injectable constructors:
 * <ul>
 * <li>{@code com.dordavia.Analytics.MainMenuClickActionsReporter()}</li>
 * </ul>
 * <p> Directly injectable classes:
 * <ul>
 * <li>None</li>
 * </ul>
 */
public final class MainMenuClickActionsReporter$$InjectAdapter
		extends Binding<MainMenuClickActionsReporter>
		implements Provider<MainMenuClickActionsReporter>, MembersInjector<MainMenuClickActionsReporter> {
	private Binding<IOmnitureReporter> omnitureReporter;
	private Binding<OmnitureActivityReporterBase> supertype;

	/**
	 * Creates a new binding to {@link com.dordavia.Analytics.MainMenuClickActionsReporter MainMenuClickActionsReporter}, and
	 * links it to its injectable constructors and injectable fields.
	 */
	public MainMenuClickActionsReporter$$InjectAdapter() {
		// Has both a provide key and a members key because the public no-arg constructor lets this
		// binding build instances. false marks it as not a singleton.
		super("com.dordavia.Analytics.MainMenuClickActionsReporter", "members/com.dordavia.Analytics.MainMenuClickActionsReporter",
				false, MainMenuClickActionsReporter.class);
	}

	@Override
	public void attach(Linker linker) {
		omnitureReporter = (Binding<IOmnitureReporter>) linker.requestBinding("com.dordavia.Analytics.IOmnitureReporter",
				MainMenuClickActionsReporter.class, getClass().getClassLoader());
		// The superclass is bound for members only. The trailing flags let it have no injected
		// fields.
		supertype = (Binding<OmnitureActivityReporterBase>) linker.requestBinding("members/com.dordavia.Analytics.OmnitureActivityReporterBase",
				MainMenuClickActionsReporter.class, getClass().getClassLoader(), false, true);
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(omnitureReporter);
		injectMembersBindings.add(supertype);
	}

	@Override
	public MainMenuClickActionsReporter get() {
		// The constructor already injects through SharedApp, so injectMembers then assigns the
		// field a second time from this binding.
		MainMenuClickActionsReporter result = new MainMenuClickActionsReporter();
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(MainMenuClickActionsReporter object) {
		object.omnitureReporter = omnitureReporter.get();
		// Superclass members are filled after this class's own field.
		supertype.injectMembers(object);
	}

}
