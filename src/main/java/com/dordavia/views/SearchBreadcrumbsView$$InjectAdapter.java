/*
 * Gives SearchBreadcrumbsView its injected row builder. attach asks the linker for the
 * IBreadcrumbRowsBuilder binding, getDependencies reports that binding as a members-injection
 * dependency, and injectMembers copies the binding's value into the view's package-visible field.
 * attach must run before injectMembers, because the binding field stays null until then.
 */
package com.dordavia.views;

import com.dordavia.services.Search.IBreadcrumbRowsBuilder;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SearchBreadcrumbsView$$InjectAdapter extends Binding<SearchBreadcrumbsView>
        implements MembersInjector<SearchBreadcrumbsView> {

    private Binding<IBreadcrumbRowsBuilder> breadcrumbRowsBuilder;

    public SearchBreadcrumbsView$$InjectAdapter() {
        // There is no provide key, and the singleton flag is false. Only the members key is
        // registered, so this binding fills fields on a view that already exists rather than
        // creating one.
        super(null, "members/com.dordavia.views.SearchBreadcrumbsView", false,
                SearchBreadcrumbsView.class);
    }

    @Override
    public void attach(Linker linker) {
        breadcrumbRowsBuilder = (Binding<IBreadcrumbRowsBuilder>)linker.requestBinding(
                "com.dordavia.services.Search.IBreadcrumbRowsBuilder", SearchBreadcrumbsView.class,
                getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
                                Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(breadcrumbRowsBuilder);
    }

    @Override
    public void injectMembers(SearchBreadcrumbsView object) {
        object.breadcrumbRowsBuilder = breadcrumbRowsBuilder.get();
    }
}
