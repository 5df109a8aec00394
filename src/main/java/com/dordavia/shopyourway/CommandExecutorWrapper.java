package com.dordavia.shopyourway;

import com.dordavia.commands.ICommand;

/**
 * Starts a new CommandExecutor for each command, since a task instance runs only once; a null
 * command or callback is ignored.
 */
public class CommandExecutorWrapper implements ICommandExecutor {

	private ICommandCallBack callBack;
	
	@Override
	public void executeCommand(ICommand command, ICommandCallBack callBack) {
		if (callBack != null && command != null) 
		{
			CommandExecutor task = new CommandExecutor(callBack);
			task.execute(command);
		}
	}
}
