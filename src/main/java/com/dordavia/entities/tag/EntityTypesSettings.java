/*
 * Holds the constants for tag entity types: numeric ids, upper-case display names and base names
 * for image resources. Each IEntityType class returns one name and one icon name from here, so
 * changing a value changes what the matching type reports. Some types share an icon: vertical and
 * auto-created both use "brand", and both category types use "category".
 */
package com.dordavia.entities.tag;

public interface EntityTypesSettings {

    /**
     * The ids are not in numeric order; each of 1, 2, 3 and 10 through 23 is used once, and 4
     * through 9 do not appear.
     */
    int PRODUCT_ID = 2;
    int CATALOG_ID = 3;
    int USER_ID = 1;
    int SIMPLE_TAG_ID = 10;
    int BRAND_ID = 11;
    int STORE_ID = 12;
    int CLIQUE_ID = 13;
    int ARTIST_ID = 15;
    int AUTHOR_ID = 14;
    int SITE_ID = 16;
    int APP_WALL_ID = 17;
    int VERTICAL_ID = 18;
    int AUTO_CREATED_ID = 21;
    int SUB_CATEGORY_ID = 20;
    int CATEGORY_ID = 19;
    int VENUE_ID = 22;
    int PUBLIC_FIGURE_ID = 23;
    String USER_NAME = "USER";
    String SIMPLE_TAG_NAME = "TOPIC";
    String BRAND_NAME = "BRAND";
    String STORE_NAME = "STORE";
    String CLIQUE_NAME = "CLIQUE";
    String CATALOG_NAME = "CATALOG";
    String PRODUCT_NAME = "PRODUCT";
    String ARTIST_NAME = "ARTIST";
    String AUTHOR_NAME = "AUTHOR";
    String SITE_NAME = "SITE";
    String APP_WALL_NAME = "APP WALL";
    String VERTICAL_NAME = "VERTICAL";
    String AUTO_CREATED_NAME = "AUTO CREATED";
    String CATEGORY_NAME = "CATEGORY";
    String SUB_CATEGORY_NAME = "SUB CATEGORY";
    /**
     * The venue type's display name is "PLACE" and its icon name is "place", not words based on
     * "venue".
     */
    String VENUE_NAME = "PLACE";
    String PUBLIC_FIGURE_NAME = "PUBLIC FIGURE";

    String SIMPLE_TAG_ICON_NAME = "topic";
    String BRAND_ICON_NAME = "brand";
    String STORE_ICON_NAME = "store";
    String CLIQUE_ICON_NAME = "clique";
    String CATALOG_ICON_NAME = "catalog";
    String PRODUCT_ICON_NAME = "productd";
    String ARTIST_ICON_NAME = "artist";
    String AUTHOR_ICON_NAME = "author";
    String SITE_ICON_NAME = "website";
    String APP_WALL_ICON_NAME = "app_wall";
    String VERTICAL_ICON_NAME = "brand";
    String AUTO_CREATED_ICON_NAME = "brand";
    String CATEGORY_ICON_NAME = "category";
    String SUB_CATEGORY_ICON_NAME = "category";
    String USER_ICON_NAME = "user";
    String VENUE_ICON_NAME = "place";
    String PUBLIC_FIGURE_ICON_NAME = "public_figure";
}
