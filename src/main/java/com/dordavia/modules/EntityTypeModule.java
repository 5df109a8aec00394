/*
 * Supplies a fresh entity type service provider on each request and one shared, ordered set of
 * entity type providers. It also declares that EntityTypeServiceProvider and EntityTypeSerializer
 * may be field-injected. library = true lets these bindings go unused without error.
 */
package com.dordavia.modules;

import com.dordavia.entities.tag.providers.AppWallEntityTypeProvider;
import com.dordavia.entities.tag.providers.ArtistEntityTypeProvider;
import com.dordavia.entities.tag.providers.AuthorEntityTypeProvider;
import com.dordavia.entities.tag.providers.AutoCreatedEntityTypeProvider;
import com.dordavia.entities.tag.providers.BrandEntityTypeProvider;
import com.dordavia.entities.tag.providers.CatalogEntityTypeProvider;
import com.dordavia.entities.tag.providers.CategoryEntityTypeProvider;
import com.dordavia.entities.tag.providers.CliqueEntityTypeProvider;
import com.dordavia.entities.tag.providers.IEntityTypeProvider;
import com.dordavia.entities.tag.providers.ProductEntityTypeProvider;
import com.dordavia.entities.tag.providers.PublicFigureEntityTypeProvider;
import com.dordavia.entities.tag.providers.SimpleTagEntityTypeProvider;
import com.dordavia.entities.tag.providers.SiteEntityTypeProvider;
import com.dordavia.entities.tag.providers.StoreEntityTypeProvider;
import com.dordavia.entities.tag.providers.SubCategoryEntityTypeProvider;
import com.dordavia.entities.tag.providers.UserEntityTypeProvider;
import com.dordavia.entities.tag.providers.VenueEntityTypeProvider;
import com.dordavia.entities.tag.providers.VerticalEntityTypeProvider;
import com.dordavia.services.EntityTypeServiceProvider;
import com.dordavia.services.IEntityTypeServiceProvider;
import com.dordavia.services.serializers.EntityTypeSerializer;

import dagger.Provides;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Singleton;

@dagger.Module(
        injects = {
                EntityTypeServiceProvider.class,
                EntityTypeSerializer.class
        },
        library = true
)
public class EntityTypeModule {

    @Provides
    IEntityTypeServiceProvider getEntityTypeServiceProvider() {
        // Created with new, so its @Inject fields are filled only if it is injected separately,
        // which the injects entry allows.
        return new EntityTypeServiceProvider();
    }

    /**
     * Returns the ordered {@link java.util.Set} of entity type providers.
     */
    @Provides
    @Singleton
    Set<IEntityTypeProvider> getEntityTypeProvider() {
        // A LinkedHashSet keeps the add order below as its iteration order, so moving a line
        // changes the order every consumer walks the providers in. Seventeen distinct provider
        // objects are added.
        Set<IEntityTypeProvider> result = new LinkedHashSet<IEntityTypeProvider>();
        // The user provider comes first in iteration.
        result.add(new UserEntityTypeProvider());
        result.add(new ProductEntityTypeProvider());
        result.add(new CatalogEntityTypeProvider());
        result.add(new SimpleTagEntityTypeProvider());
        result.add(new BrandEntityTypeProvider());
        result.add(new StoreEntityTypeProvider());
        result.add(new CliqueEntityTypeProvider());
        result.add(new AuthorEntityTypeProvider());
        result.add(new ArtistEntityTypeProvider());
        result.add(new SiteEntityTypeProvider());
        result.add(new AppWallEntityTypeProvider());
        result.add(new VerticalEntityTypeProvider());
        result.add(new CategoryEntityTypeProvider());
        result.add(new SubCategoryEntityTypeProvider());
        result.add(new AutoCreatedEntityTypeProvider());
        result.add(new VenueEntityTypeProvider());
        result.add(new PublicFigureEntityTypeProvider());
        // @Singleton means this one set object is shared, so any change a consumer makes to it is
        // seen by every other holder.
        return result;
    }

}
