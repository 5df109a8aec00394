/*
 * Handles tag action buttons. canInvoke checks one button, and invoke runs it with the caller's
 * Context. validateTagActionButton takes a list of buttons and that Context and returns a list of
 * buttons.
 */
package com.dordavia.services;

import android.content.Context;

import com.dordavia.entities.tag.TagActionButton;

import java.util.ArrayList;

public interface ITagActionService {
	public void invoke(TagActionButton tagActionButton, Context callerActivityContext);
	public boolean canInvoke(TagActionButton tagActionButton);
	ArrayList<TagActionButton> validateTagActionButton(ArrayList<TagActionButton> actionButtons, Context callerActivityContext);
}
