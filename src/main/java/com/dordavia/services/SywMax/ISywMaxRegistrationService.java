package com.dordavia.services.SywMax;

/**
 * This service is responsible for SywMax registration<br>
 * Registeration is done to the server and than we update the cache so <br>
 * If server registration is successful than sywmax card in cache will be invisible <br>
 * <br>
 * It's a listener, set the listener and call registerUserToSywMax to execute the comand<br>
 * To unregister from broadcast recivers call onDestroy
 * 
 */
public interface ISywMaxRegistrationService {
    /***
     * Set the object that will call once SywMax registration is successful or not.
     * 
     * @param sywMaxRegistrationListener
     *        - listener to get the result of the registration
     */
    void setSywMaxRegistrationListener(ISywMaxRegistrationListener sywMaxRegistrationListener);

    /***
     * call this method to register user to SywMax
     */
    void registerUserToSywMax();

    /**
     * Unregister from broadcast receiver
     */
    void onDestroy();
}
