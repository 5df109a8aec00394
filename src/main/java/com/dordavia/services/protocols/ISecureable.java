package com.dordavia.services.protocols;

/**
 * ISecureable
 * 
 * An object that might have a secure protocol to it (always HTTPS)
 * 
 */
public interface ISecureable
{
    /**
     * Check if current resource has HTTPS
     * 
     * @return True if current resource has HTTPS
     */
	boolean isSecured();
}
