/*
 * Receives the outcome of an asynchronous controller build: a non-empty controller list, or an
 * error message that may be empty.
 */
package com.dordavia.fragments.dynamicHomePage;

import com.dordavia.fragments.dynamicHomePage.controllers.ICardController;

import java.util.List;

public interface ICardControllersReceiver {

    void cardControllersReceived(List<ICardController> controllers);
    void errorReceived(String errorMsg);
}
