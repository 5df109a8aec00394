/*
 * Caching base for repositories: getData serves a stored result when it passes validation and
 * otherwise runs the subclass's command with this object as callback. resultReceived then saves
 * the result under the subclass's key and lifetime and forwards it. Subclasses supply the command,
 * key, lifetime and an optional validator. The listener field is shared by all calls, so each
 * getData or getFreshData call replaces it, and results or errors go to the most recent callback.
 */
package com.dordavia.storage;

import com.dordavia.Cache.IStorage;
import com.dordavia.commands.ICommand;
import com.dordavia.entities.IResult;
import com.dordavia.shopyourway.ICommandCallBack;
import com.dordavia.shopyourway.ICommandExecutor;

import javax.inject.Inject;

/**
 * Base repository for all
 * basic repository functionality.
 */
public abstract class Repository
        implements IRepository, ICommandCallBack {


    @Inject
    protected IStorage storage;

    /**
     * Last callback given to getData or getFreshData; stays null until one of them gets a non-null
     * callback.
     */
    ICommandCallBack listener;

    @Inject
    ICommandExecutor commandExecutor;

    @Override
    public void save(Object data) {
        storage.save(getStorageKey(), data, getStorageValidityTime());
    }

    @Override
    public void delete() {
        storage.delete(getStorageKey());
    }

    protected abstract ICommand getCommand();

    @Override
    public void getFreshData(ICommandCallBack callback) {
        if (callback != null) {
            listener = callback;
            commandExecutor.executeCommand(getCommand(), this);
        }
    }

    @Override
    public void getData(ICommandCallBack callback) {
        if (callback != null) {
            listener = callback;
            Object o = storage.get(getStorageKey());
            if (isDataValid(o)) {
                listener.resultReceived((IResult) o);
            } else {
                commandExecutor.executeCommand(getCommand(), this);
            }
        }
    }

    protected abstract String getStorageKey();

    protected abstract int getStorageValidityTime();

    protected abstract IRepositoryDataValidator getRepositoryDataValidator();

    private boolean isDataValid(Object o) {
        // A null validator accepts any non-null stored object.
        return o != null && (getRepositoryDataValidator() == null || getRepositoryDataValidator().isValid(o));
    }

    @Override
    public synchronized void resultReceived(IResult result) {
        save(result);
        if (listener != null) {
            listener.resultReceived(result);
        }
    }

    @Override
    public void handleError(String errorString) {
        if (listener != null) {
            listener.handleError(errorString);
        }
    }
}
