package com.dordavia.entities.tag;

import com.google.gson.annotations.SerializedName;
import com.dordavia.utils.TextUtil;

import java.util.ArrayList;

/**
 * One button of a store's shop-in menu. The action type picks the invoker, the action URL the page
 * it opens, and the image name the drawables ("<name>_off", "_selector", "_disabled"). A button
 * may hold sub-buttons of its own.
 */
public class TagActionButton {

    @SerializedName("Title")
    private String title;

    @SerializedName("ActionType")
    private String actionType;

    @SerializedName("ActionUrl")
    private String actionUrl;

    @SerializedName("ImageName")
    private String imageName;

    @SerializedName("Enabled")
    private boolean enabled;

    /**
     * Shown as a toast when a disabled button is pressed.
     */
    @SerializedName("DisabledMessage")
    private String disabledMessage;

    @SerializedName("SubActionButtons")
    private ArrayList<TagActionButton> subActionButtons;

    /**
     * Where the menu placed the button on screen; set by the menu, not read from JSON.
     */
    private transient int publicFigureXpos;

    private transient int publicFigureYpos;

    public String getTitle() {
        return title;
    }

    public String getActionType() {
        return actionType;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public String getImageName() {
        return imageName;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public String getDisabledMessage() {
        return disabledMessage;
    }

    public ArrayList<TagActionButton> getSubActionButtons() {
        return subActionButtons;
    }

    public void setSubActionButtons(ArrayList<TagActionButton> subActionButtons) {
        this.subActionButtons = subActionButtons;
    }

    /**
     * A button can be invoked when it has an action type and, if enabled, a URL to open. A
     * disabled button needs no URL, since pressing it only shows its message.
     */
    public boolean isActionButtonValid() {
        return !TextUtil.isNullOrEmpty(actionType) && (!enabled || !TextUtil.isNullOrEmpty(actionUrl));
    }

    public void setPublicFigureXpos(int publicFigureXpos) {
        this.publicFigureXpos = publicFigureXpos;
    }

    public void setPublicFigureYpos(int publicFigureYpos) {
        this.publicFigureYpos = publicFigureYpos;
    }
}
