/*
 * Fetches protocol details from a fixed path with no user parameters and reads them as
 * ProtocolDetails.
 */
package com.dordavia.commands;

import com.google.gson.reflect.TypeToken;
import com.dordavia.entities.ProtocolDetailsObjects.ProtocolDetails;
import com.dordavia.entities.ResultContainer;

public class GetProtocolDetailsCommand extends CommandBase<ProtocolDetails> {
    public GetProtocolDetailsCommand() {
        typeToken = new TypeToken<ResultContainer<ProtocolDetails>>(){};
    }

    @Override
    public String getUrl() {
        return "protocol/details";
    }
}
