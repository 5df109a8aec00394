/*
 * Pairs each constant with its possessive and subject pronoun text, fixed by the constructor.
 * Default and Plural carry the same strings, so only the constant itself tells them apart.
 */
package com.dordavia.entities;

public enum Pronoun {

    Default("their", "they")
    ,Male("his", "he")
    ,Female("her", "she")
    ,Plural("their", "they")
    ,Inanimate("its", "it");


    private final String possessiveText;
    private final String pronounText;

    Pronoun(String possessiveText, String pronounText){
        this.possessiveText = possessiveText;
        this.pronounText = pronounText;
    }

    public String getPossessiveText() {
        return possessiveText;
    }

    public String getPronounText() {
        return pronounText;
    }
}
