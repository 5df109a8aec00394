/*
 * Wires the dependencies of a ShopinMenuView into its @Inject fields, as a Dagger 1
 * members-injection binding. The Linker first calls attach to look up one binding per field by its
 * fully qualified type name. getDependencies then reports those bindings as members-injection
 * dependencies so the graph can link and check them. injectMembers finally copies each binding's
 * current value into the matching field of the given view. attach must run before injectMembers,
 * because the four binding fields stay null until then.
 */
package com.dordavia.views;

import com.dordavia.Analytics.IShopinTagActionOmnitureReporter;
import com.dordavia.services.ITagActionService;
import com.dordavia.services.shopin.IShopInService;
import com.dordavia.utils.IGoogleMapUtil;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ShopinMenuView$$InjectAdapter extends Binding<ShopinMenuView>
        implements MembersInjector<ShopinMenuView> {
    private Binding<IShopInService> shopInService;
    private Binding<ITagActionService> tagActionService;
    private Binding<IShopinTagActionOmnitureReporter> tagActionOmnitureReporter;
    private Binding<IGoogleMapUtil> googleMapUtil;

    public ShopinMenuView$$InjectAdapter() {
        // A null provide key with a "members/" key means this binding only injects fields into an
        // existing view and never constructs one; false marks it non-singleton.
        super(null, "members/com.dordavia.views.ShopinMenuView", false, com.dordavia.views.ShopinMenuView.class);
    }

    @Override
    public void attach(Linker linker) {
        // Each lookup passes ShopinMenuView.class as the requester, so a missing binding is
        // reported against that view.
        shopInService = (Binding<IShopInService>) linker.requestBinding("com.dordavia.services.shopin.IShopInService", com.dordavia.views.ShopinMenuView.class, getClass().getClassLoader());
        tagActionService = (Binding<ITagActionService>) linker.requestBinding("com.dordavia.services.ITagActionService", com.dordavia.views.ShopinMenuView.class, getClass().getClassLoader());
        tagActionOmnitureReporter = (Binding<IShopinTagActionOmnitureReporter>) linker.requestBinding("com.dordavia.Analytics.IShopinTagActionOmnitureReporter", com.dordavia.views.ShopinMenuView.class, getClass().getClassLoader());
        googleMapUtil = (Binding<IGoogleMapUtil>) linker.requestBinding("com.dordavia.utils.IGoogleMapUtil", com.dordavia.views.ShopinMenuView.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(shopInService);
        injectMembersBindings.add(tagActionService);
        injectMembersBindings.add(tagActionOmnitureReporter);
        injectMembersBindings.add(googleMapUtil);
    }

    @Override
    public void injectMembers(ShopinMenuView object) {
        // Fields are assigned directly, which is why the view declares them protected or
        // package-private rather than private.
        object.shopInService = shopInService.get();
        object.tagActionService = tagActionService.get();
        object.tagActionOmnitureReporter = tagActionOmnitureReporter.get();
        object.googleMapUtil = googleMapUtil.get();
    }
}
