/*
 * Supplies the scheme prefix for request URLs, optionally based on a resource.
 */
package com.dordavia.services.protocols;

public interface IRequestProtocolProvider
{
    String get(ISecureable secureable);
    String get();
}
