/*
 * Classifies a shop-in by whether it has a non-empty message and an image UUID, and gives each
 * kind a reporting label through getOmnitureValue.
 */
package com.dordavia.services.shopin;

import java.util.UUID;

public enum ShopInType
{
    WithTextAndImage("With Image And Text"),
    WithText("With Message"),
    WithImage("With Image"),
    Basic("With No Content"),
     Non(""),
    ;

    private final String omnitureValue;

    private ShopInType(String omnitureValue)
    {
        this.omnitureValue = omnitureValue;
    }

    public String getOmnitureValue()
    {
        return omnitureValue;
    }

    public static ShopInType getShopInType(String shopinMessage, UUID attachedImageUUID)
    {
        // A null or empty message counts as no message; an image counts whenever the UUID is
        // non-null.
        boolean hasMessage = shopinMessage != null && !shopinMessage.isEmpty();
        boolean hasImage = attachedImageUUID != null && attachedImageUUID.toString() != null && !attachedImageUUID.toString().isEmpty();
        // Image and message give WithTextAndImage, image alone WithImage, message alone WithText,
        // neither Basic; Non is never returned here.
        return
                hasImage && hasMessage
                ?
                WithTextAndImage
                :
                hasImage
                ?
                WithImage
                :
                hasMessage
                ?
                WithText
                : Basic
                ;
    }
}
