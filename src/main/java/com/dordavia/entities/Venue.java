/*
 * Describes a place that Gson reads with a string id, name, Foursquare id, location and entity
 * type. It converts these for callers: the id to a number, the location to a GeoPoint, and the
 * entity type to a store check. Equality compares id, name, Foursquare id and location, while
 * hashing uses only id and Foursquare id, which keeps equal venues on equal hashes.
 */
package com.dordavia.entities;

import com.google.android.maps.GeoPoint;
import com.google.gson.annotations.SerializedName;
import com.dordavia.entities.tag.entitytypes.IEntityType;
import com.dordavia.entities.tag.entitytypes.StoreEntityType;
import com.dordavia.services.LocationToGeoPointConverter;

public class Venue implements IResult {

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a subclass instance never equals a plain Venue even
        // with identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        Venue venue = (Venue) o;

        if (FoursquareId != null ? !FoursquareId.equals(venue.FoursquareId) : venue.FoursquareId != null)
            return false;
        if (Location != null ? !Location.equals(venue.Location) : venue.Location != null)
            return false;
        if (id != null ? !id.equals(venue.id) : venue.id != null) return false;
        if (name != null ? !name.equals(venue.name) : venue.name != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Null fields count as 0; for example, with both id and FoursquareId null the hash is 31 *
        // 0 + 0 = 0.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (FoursquareId != null ? FoursquareId.hashCode() : 0);
        return result;
    }

    @SerializedName("Id")
    private String id;

    @SerializedName("Name")
    private String name;

    @SerializedName("FoursquareId")
    String FoursquareId;

    @SerializedName("Location")
    LocationResult Location;

    @SerializedName("EntityType")
    public IEntityType entityType;

    public String getFoursquareId() {
        return FoursquareId;
    }

    public void setFoursquareId(String foursquareId) {
        FoursquareId = foursquareId;
    }

    public LocationResult getLocation() {
        return Location;
    }

    /**
     * Location must be non-null, otherwise reading its latitude throws NullPointerException.
     */
    public GeoPoint getLocationAsGeoPoint(){
        return LocationToGeoPointConverter.convert(this.getLocation().getLatitude(), this.getLocation().getLongitude());
    }

    public void setLocation(LocationResult location) {
        Location = location;

    }

    /**
     * Parses the string id as an int and widens it to long. Any failure gives 0: "42" gives 42,
     * while "abc", null or "3000000000" (beyond int range) all give 0.
     */
    public long getId() {
        int result = 0;
        try{
            result = Integer.parseInt(id);
        }
        catch (Exception e){
            result=0;
        }

        return result;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public IEntityType getEntityType() {
        return entityType;
    }

    public void setEntityType(IEntityType entityType) {
        this.entityType = entityType;
    }

    public Boolean isValidAddress() {
        // True only when the location and its address exist and the address is not empty; an
        // address of spaces still counts.
        return Location != null && Location.address != null && !Location.address.equals("");
    }

    public boolean isStore() {
        // False when entityType is null, since instanceof rejects null.
        return entityType instanceof StoreEntityType;
    }
}
