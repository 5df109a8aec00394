/*
 * Holds four display strings read from JSON, each with a plain getter and setter. The safeGet
 * variants return the same values but map null to an empty string, so callers can concatenate them
 * or put them in views without a null check.
 */
package com.dordavia.entities;

import com.google.gson.annotations.SerializedName;

public class ShopinShareText {
    @SerializedName("HintUserMessage") private String hintUserMessage;
    @SerializedName("UserMessage") private String userMessage;
    @SerializedName("Title") private String title;
    @SerializedName("SubTitle") private String subTitle;

    public String getHintUserMessage() {
        return hintUserMessage;
    }

    public void setHintUserMessage(final String hintUserMessage) {
        this.hintUserMessage = hintUserMessage;
    }

    public String getUserMessage() {
        return userMessage;
    }

    public void setUserMessage(final String userMessage) {
        this.userMessage = userMessage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(final String subTitle) {
        this.subTitle = subTitle;
    }

    /**
     * For example, a response without a Title key leaves title null, so getTitle returns null
     * while safeGetTitle returns "".
     */
    public String safeGetTitle(){
        return (title == null)?"":title;
    }
    public String safeGetHintUserMessage(){
        return (hintUserMessage == null)?"":hintUserMessage;
    }
    public String safeGetUserMessage(){
        return (userMessage == null)?"":userMessage;
    }
    public String safeGetSubTitle(){
        return (subTitle == null)?"":subTitle;
    }
}
