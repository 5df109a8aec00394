/*
 * Sends tag action buttons to the first injected invoker that accepts them, and filters button
 * lists down to those some invoker can handle. Invokers are tried in the injected set's iteration
 * order, which decides which one wins when several accept the same button.
 */
package com.dordavia.services.serializers;

import android.content.Context;

import com.dordavia.ShopinMenu.invokers.ITagActionInvoker;
import com.dordavia.entities.tag.TagActionButton;
import com.dordavia.services.ITagActionService;
import com.dordavia.shopyourway.SharedApp;

import java.util.ArrayList;
import java.util.Set;

import javax.inject.Inject;

public class TagActionService implements ITagActionService
{
	@Inject
	Set<ITagActionInvoker> invokers;

	public TagActionService()
	{
		((SharedApp) SharedApp.getContext()).inject(this);
	}

	@Override
	public void invoke(TagActionButton tagActionButton, Context context)
	{
		// Stops after the first match so a button is invoked at most once; if no invoker matches,
		// nothing happens.
		for (ITagActionInvoker invoker : invokers)
		{
			if (invoker.canInvoke(tagActionButton))
			{
				invoker.invoke(context, tagActionButton);
				break;
			}
		}
	}

	@Override
	public ArrayList<TagActionButton> validateTagActionButton(ArrayList<TagActionButton> actionButtons, Context context)
	{
		// Null input gives null, so a button with null sub-buttons keeps null rather than an empty
		// list.
		if (actionButtons == null)
		{
			return null;
		}

		ArrayList<TagActionButton> tagActionButtons = new ArrayList<TagActionButton>();

		for (TagActionButton tagActionButton : actionButtons)
		{
			if(this.canInvoke(tagActionButton, context))
			{
				// Sub-buttons are filtered recursively and written back into the kept button, so
				// the input buttons are changed in place.
				tagActionButton.setSubActionButtons(this.validateTagActionButton(tagActionButton.getSubActionButtons(), context));
				tagActionButtons.add(tagActionButton);
			}
		}

		return tagActionButtons;
	}

	@Override
	public boolean canInvoke(TagActionButton tagActionButton)
	{
		for (ITagActionInvoker invoker : invokers)
		{
			if (invoker.canInvoke(tagActionButton))
			{
				return true;
			}
		}

		return false;
	}

	public boolean canInvoke(TagActionButton tagActionButton, Context context)
	{
		for (ITagActionInvoker invoker : invokers)
		{
			if (invoker.canInvoke(tagActionButton))
			{
				return true;
			}
		}

		return false;
	}
}
