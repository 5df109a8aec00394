/*
 * Turns a card JSON object into a CardBase subclass chosen by its "CardType" field. Deferred and
 * invisible wrapper types are handled first, and both recursively deserialize the nested "Card"
 * object. A deferred card becomes a DeferredCard carrying the type, action URL and priority plus
 * the nested card. An invisible card is the nested card flagged invisible. Other types map to a
 * class through the Cards enum and go to the Gson context, and an unknown type gives null.
 */
package com.dordavia.commands;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.dordavia.entities.Cards.CardBase;
import com.dordavia.entities.Cards.Cards;
import com.dordavia.entities.Cards.DeferredCard;

public class CardDeserializer implements ICardDeserializer {

    @Override
    public CardBase deserialize(JsonDeserializationContext context, JsonElement jsonElement) {
        CardBase card = null;
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        JsonPrimitive cardTypePrimitive = jsonObject.getAsJsonPrimitive("CardType");
        String cardTypeName = cardTypePrimitive.getAsString();
        if (cardTypeName != null) {

            // Wrapper types are checked before the enum lookup, so they never reach
            // context.deserialize under their own class.
            card = handleMissingCardIfExists(cardTypeName, context, jsonObject);
            if (card == null) {
                Class<?> cardClass = getCardClass(cardTypeName);
                if (cardClass == null) {
                    card = null;
                } else {
                    // Example: a CardType matching a Cards constant's string representation is
                    // deserialized by Gson as that constant's class.
                    card = context.deserialize(
                            jsonElement, cardClass);
                }
            }
        }
        return card;
    }

    /**
     * Compares case-insensitively against each Cards constant's string representation. The first
     * match wins, and it returns null when nothing matches.
     */
    Class<?> getCardClass(String cardTypeName) {
        Class<?> classType = null;
        for (Cards cardInfo : Cards.values()) {
            if (cardTypeName.equalsIgnoreCase(cardInfo.getStringRepresentation())) {
                classType = cardInfo.getClassType();
                break;
            }
        }
        return classType;
    }

    private CardBase handleMissingCardIfExists(String cardTypeName, JsonDeserializationContext context, JsonObject jsonObject) {
        CardBase rv = null;

        // deferred card
        if (cardTypeName.equalsIgnoreCase(Cards.Deferred.getStringRepresentation())) {
            rv = deserializeDeferredCard(context, jsonObject);
        }
        // invisible card
        else if (cardTypeName.equalsIgnoreCase(Cards.Invisible.getStringRepresentation())) {
            rv = deserializeInvisibleCard(context, jsonObject);
        }

        return rv;
    }

    private CardBase deserializeInvisibleCard(JsonDeserializationContext context, JsonObject jsonObject) {
        // Recursive, so the nested card may itself be deferred or invisible.
        CardBase missingCard = deserialize(context, jsonObject.get("Card"));
        missingCard.setInvisible(true);
        return missingCard;
    }

    private CardBase deserializeDeferredCard(JsonDeserializationContext context, JsonObject jsonObject) {
        DeferredCard deferredCard = new DeferredCard();
        initDeferredCard(deferredCard, jsonObject);

        // If the nested card's type is unknown this is null, and the DeferredCard is still
        // returned with a null missing card.
        CardBase missingCard = deserialize(context, jsonObject.get("Card"));
        deferredCard.setMissingCard(missingCard);

        return deferredCard;
    }

    private void initDeferredCard(DeferredCard deferredCard, JsonObject jsonObject) {
        // Reads CardType, ActionUrl and Priority from the wrapper object itself, not from the
        // nested card.
        String cardType = jsonObject.getAsJsonPrimitive("CardType").getAsString();
        String actionUrl = jsonObject.getAsJsonPrimitive("ActionUrl").getAsString();
        int priority = jsonObject.getAsJsonPrimitive("Priority").getAsInt();

        deferredCard.setPriority(priority);
        deferredCard.setActionUrl(actionUrl);
        deferredCard.setCardType(cardType);
    }
}
