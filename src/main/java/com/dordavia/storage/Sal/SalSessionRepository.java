/*
 * Supplies the Repository base with what it needs to fetch and cache a SAL session: the command
 * that loads it, the storage key, how long a stored result stays valid and the validator that
 * checks it. When a session result arrives, its key is also recorded in SessionManager, which
 * SalSessionValidator later compares stored sessions against.
 */
package com.dordavia.storage.Sal;

import com.dordavia.commands.GetSalSessionCommand;
import com.dordavia.commands.ICommand;
import com.dordavia.entities.IResult;
import com.dordavia.entities.Sal.SalSession;
import com.dordavia.services.SessionManager;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.storage.IRepositoryDataValidator;
import com.dordavia.storage.Repository;
import com.dordavia.utils.TextUtil;

import javax.inject.Inject;

public class SalSessionRepository extends Repository implements ISalSessionRepository {

    /**
     * 10 * 60 = 600, in whatever time unit Repository applies to getStorageValidityTime.
     */
    private static final int RESULT_CACHE_TIME = 10 * 60;

    @Inject
    ISalSessionValidator salSessionValidator;

    /**
     * Injection runs here so salSessionValidator is set before the base class can ask
     * getRepositoryDataValidator for it.
     */
    public SalSessionRepository() {
        ((SharedApp) SharedApp.getContext()).inject(this);
    }

    @Override
    protected ICommand getCommand() {
        return new GetSalSessionCommand();
    }

    @Override
    protected String getStorageKey() {
        return SalSession.class.getName();
    }

    @Override
    protected int getStorageValidityTime() {
        return RESULT_CACHE_TIME;
    }

    @Override
    protected IRepositoryDataValidator getRepositoryDataValidator() {
        return salSessionValidator;
    }

    @Override
    synchronized public void resultReceived(IResult result) {
        // The base handling runs first, then the session key is published; the method is
        // synchronized so concurrent results publish keys one at a time.
        super.resultReceived(result);
        if (result instanceof SalSession) {
            SalSession sessionResult = (SalSession) result;
            // An empty or null key is not published, so an earlier saved key stays in place.
            if (!TextUtil.isNullOrEmpty(sessionResult.getSessionKey()))
                SessionManager.instance().setSalSession(sessionResult.getSessionKey());
        }
    }
}
