/*
 * Marker interface that declares nothing beyond IResult.
 */
package com.dordavia.entities.Authentication;

import com.dordavia.entities.IResult;

public interface IAuthenticationResult extends IResult {
}
