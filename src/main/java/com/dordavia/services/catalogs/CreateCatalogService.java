/*
 * Validates a catalog name and description, sends a create-catalog command and turns its outcome
 * into one call on the caller's listener. The listener is kept only for the request in flight and
 * is cleared once it has been notified or removeListener is called, after which results reach no
 * one.
 */
package com.dordavia.services.catalogs;

import com.dordavia.commands.CreateCatalogPostCommand;
import com.dordavia.entities.CatalogCreatedResult;
import com.dordavia.entities.IResult;
import com.dordavia.shopyourway.CommandExecutor;
import com.dordavia.shopyourway.ICommandCallBack;
import com.dordavia.views.CreateCatalogPrivacyToggle;

public class CreateCatalogService implements ICommandCallBack {

	private final String CATALOG_NAME_ALREADY_EXISTS = "CATALOG_NAME_ALREADY_EXISTS";
	private final String DEFAULT_ERROR_MASSAGE = "Failed to create Catalog";
	private ICreateCatalogListener createCatalogListener;
	
	public CreateCatalogService() {

	}
	
	/**
	 * Names need 1 to 75 characters, so null, "" or a 76-character name fails.
	 */
	public boolean isCatalogNameValid(String catalogName){
	    if(catalogName != null && catalogName.length() != 0 && catalogName.length() <= 75){
	        return true;
	    }
	    return false;
	}
	
	/**
	 * Descriptions may be empty but not null, and may have at most 75 characters.
	 */
	public boolean isCatalogDescriptionValid(String catalogDescription){
	    if(catalogDescription != null && catalogDescription.length() <= 75){
	        return true;
	    }
	    return false;
	}
	
	public void removeListener()
	{
		createCatalogListener = null;
	}
	
	public void createNewCatalog(String catalogName, String catalogDescription, CreateCatalogPrivacyToggle.PrivacyState privacyState,ICreateCatalogListener listener)
	{
	    // Validation failures go straight to the given listener without storing it or sending the
	    // command.
	    if(!isCatalogNameValid(catalogName)){
	        if(listener != null){
	            listener.onCatalogCreateFailed("Catalog name is invalid");
	        }
	        return;
	    }
	    if(!isCatalogDescriptionValid(catalogDescription )){
            if(listener != null){
                listener.onCatalogCreateFailed("Catalog description is invalid");
            }
            return;
        }
		// Stored before the command runs so that its callbacks can reach it; a second request
		// replaces an earlier listener.
		createCatalogListener = listener;
		CommandExecutor task = new CommandExecutor(this);
		CreateCatalogPostCommand command = new CreateCatalogPostCommand(catalogName, catalogDescription, privacyState);
		task.execute(command);
	}

	@Override
	public void resultReceived(IResult result) {
		// On Command Success
		if (createCatalogListener != null) {
			CatalogCreatedResult catalogCreatedResult = (CatalogCreatedResult)result;
			if (catalogCreatedResult == null){
				createCatalogListener.onCatalogCreateFailed(DEFAULT_ERROR_MASSAGE);
			}
			else if (catalogCreatedResult.getId() == 0){
				// A result with id 0 counts as a failure and is routed through handleError, which
				// maps its error code and clears the listener.
				handleError(catalogCreatedResult.getError());
			}
			else {

				createCatalogListener.onCatalogCreateSucceeded(catalogCreatedResult.getId());
			}
			
			createCatalogListener = null;
		}
	}

	@Override
	public void handleError(String cause) {
		// On Command Fail
		if (createCatalogListener != null) {
			String errorMassage = DEFAULT_ERROR_MASSAGE;
			// Only the exact code CATALOG_NAME_ALREADY_EXISTS gets its own message; any other
			// cause, null included, gets the default.
			if(CATALOG_NAME_ALREADY_EXISTS.equals(cause)){
				errorMassage = "Catalog name already exist";
			}

			if (createCatalogListener != null){
				createCatalogListener.onCatalogCreateFailed(errorMassage);
			}
			createCatalogListener = null;
		}
	}

}
