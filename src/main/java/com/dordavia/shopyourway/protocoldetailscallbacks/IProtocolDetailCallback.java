package com.dordavia.shopyourway.protocoldetailscallbacks;

/** This interface defines a generic callback that operates on protocol details
*/
public interface IProtocolDetailCallback extends Runnable
{

}
