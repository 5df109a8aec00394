/*
 * Dagger binding that constructs TagActionService and fills its invokers field with a set of
 * ITagActionInvoker. attach resolves the set binding by its full generic type key and must run
 * before get or injectMembers. get constructs the service with its no-argument constructor and
 * then injects its members.
 */
package com.dordavia.services.serializers;

import com.dordavia.ShopinMenu.invokers.ITagActionInvoker;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding that handles constructing instances of type TagActionService and the instance fields of that type
 *
 */
public final class TagActionService$$InjectAdapter extends
		Binding<TagActionService> implements Provider<TagActionService>,
		MembersInjector<TagActionService> {
	private Binding<Set<ITagActionInvoker>> invokers;

	public TagActionService$$InjectAdapter() {
		super("com.dordavia.services.serializers.TagActionService",
				"members/com.dordavia.services.serializers.TagActionService",
				false, TagActionService.class);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void attach(Linker linker) {
		// The key names the whole Set type, so it matches a set-of-invokers binding, not a single
		// invoker.
		invokers = (Binding<Set<ITagActionInvoker>>) linker
				.requestBinding(
						"java.util.Set<com.dordavia.ShopinMenu.invokers.ITagActionInvoker>",
						TagActionService.class, getClass().getClassLoader());
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings,
			Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(invokers);
	}

	@Override
	public TagActionService get() {
		TagActionService result = new TagActionService();
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(TagActionService object) {
		object.invokers = invokers.get();
	}

}
