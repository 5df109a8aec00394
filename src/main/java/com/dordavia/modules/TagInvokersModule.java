/*
 * Provides the tag action invokers for TagActionService as a LinkedHashSet, so iteration follows
 * the add order below with no sorting.
 */
package com.dordavia.modules;

import com.dordavia.ShopinMenu.invokers.AssistanceInvoker;
import com.dordavia.ShopinMenu.invokers.EarnAndSaveActionInvoker;
import com.dordavia.ShopinMenu.invokers.ITagActionInvoker;
import com.dordavia.ShopinMenu.invokers.InVehiclePickupInvoker;
import com.dordavia.ShopinMenu.invokers.ShopAndScanInvoker;
import com.dordavia.ShopinMenu.invokers.StoreServicesInvoker;
import com.dordavia.services.serializers.TagActionService;

import dagger.Module;
import dagger.Provides;

import java.util.LinkedHashSet;
import java.util.Set;

@Module(
    library = true,
    injects = TagActionService.class
)
public class TagInvokersModule {

    @Provides
    Set<ITagActionInvoker> TagActionInvoker() {
        // Fresh invoker instances are made on every call. A new invoker needs one more add here,
        // and its position in these adds is its position in iteration.
        LinkedHashSet<ITagActionInvoker> tagActionInvoker = new LinkedHashSet<ITagActionInvoker>();
        tagActionInvoker.add(new AssistanceInvoker());
        tagActionInvoker.add(new EarnAndSaveActionInvoker());
        tagActionInvoker.add(new ShopAndScanInvoker());
        tagActionInvoker.add(new StoreServicesInvoker());
        tagActionInvoker.add(new InVehiclePickupInvoker());
        return tagActionInvoker;
    }

}
