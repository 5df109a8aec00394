/*
 * Dagger members-injection binding that fills EntityHeaderView's googleMapUtil field: attach
 * resolves the IGoogleMapUtil binding through the linker, getDependencies declares it as a members
 * dependency, and injectMembers copies the bound instance into the view, so attach must run before
 * injectMembers.
 */
package com.dordavia.views;

import com.dordavia.utils.IGoogleMapUtil;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding representing members of {@code EntityHeaderView}.
 */
public final class EntityHeaderView$$InjectAdapter extends Binding<EntityHeaderView>
		implements MembersInjector<EntityHeaderView> {

	private Binding<IGoogleMapUtil> googleMapUtil;

	public EntityHeaderView$$InjectAdapter() {
		super(null, "members/com.dordavia.views.EntityHeaderView", false, EntityHeaderView.class);
	}

	@Override
	public void attach(Linker linker) {
		googleMapUtil = (Binding<IGoogleMapUtil>) linker.requestBinding("com.dordavia.utils.IGoogleMapUtil",
				EntityHeaderView.class, getClass().getClassLoader());
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(googleMapUtil);
	}

	@Override
	public void injectMembers(EntityHeaderView object) {
		object.googleMapUtil = googleMapUtil.get();

	}

}
