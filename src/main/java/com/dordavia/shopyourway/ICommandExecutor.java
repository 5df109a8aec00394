/*
 * Runs a command and reports its outcome to the given callback.
 */
package com.dordavia.shopyourway;

import com.dordavia.commands.ICommand;

public interface ICommandExecutor
{
    public void executeCommand(ICommand iCommand, ICommandCallBack callback);
}
