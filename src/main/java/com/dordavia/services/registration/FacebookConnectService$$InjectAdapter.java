/*
 * Dagger binding that fills the activityMonitor field of an existing FacebookConnectService. Its
 * provide key is null, so it only injects members and never constructs instances. The linker must
 * call attach before injectMembers, because attach resolves the IActivityMonitor binding that
 * injectMembers reads.
 */
package com.dordavia.services.registration;

import com.dordavia.services.IActivityMonitor;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding that handles the instance fields of type FacebookConnectService
 */
public final class FacebookConnectService$$InjectAdapter extends Binding<FacebookConnectService> implements MembersInjector<FacebookConnectService>
{
    private Binding<IActivityMonitor> activityMonitor;

    public FacebookConnectService$$InjectAdapter()
    {
        super(null, "members/com.dordavia.services.registration.FacebookConnectService", false, FacebookConnectService.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker)
    {
        activityMonitor = (Binding<IActivityMonitor>)linker.requestBinding("com.dordavia.services.IActivityMonitor", FacebookConnectService.class, getClass()
                .getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
    {
        // Reported as a members-injection dependency so the linker resolves it before any
        // injection takes place.
        injectMembersBindings.add(activityMonitor);
    }

    @Override
    public void injectMembers(FacebookConnectService object)
    {
        object.activityMonitor = activityMonitor.get();
    }

}
