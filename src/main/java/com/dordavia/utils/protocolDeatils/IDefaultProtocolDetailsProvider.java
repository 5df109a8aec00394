/*
 * Contract for building and returning a ProtocolDetails configuration object.
 */
package com.dordavia.utils.protocolDeatils;

import com.dordavia.entities.ProtocolDetailsObjects.ProtocolDetails;

public interface IDefaultProtocolDetailsProvider {
    ProtocolDetails provider();
}
