/*
 * Declares no methods, so it places no requirement on implementers.
 */
package com.dordavia.services.dynamicHomePage;

public interface IStoreTeserPicker {

}
