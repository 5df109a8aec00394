/*
 * Contract for tag-button handlers: a name matched against the button's action type, a match
 * check, the action itself, and click reporting.
 */
package com.dordavia.ShopinMenu.invokers;

import android.content.Context;

import com.dordavia.entities.tag.TagActionButton;

public interface ITagActionInvoker {
    public String getName();
    public Boolean canInvoke(TagActionButton tagActionButton);
    public boolean invoke(Context context, TagActionButton tagActionButton);
    public void reportButtonClick(Context context, String entityLevelTwo, String buttonTitle);

}
