/*
 * Event payload carrying whether a catalog was created and its id, in public mutable fields.
 */
package com.dordavia.otto;

public class CreateCatalogEvent {

    public boolean isCreated;
    public long catalogId;

    public CreateCatalogEvent(boolean isCreated, long catalogId) {
        this.isCreated = isCreated;
        this.catalogId = catalogId;
    }
}
