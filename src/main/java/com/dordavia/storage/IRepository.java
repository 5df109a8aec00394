/*
 * Common repository contract: get data or fresh data through a callback, save an object, or delete
 * stored data.
 */
package com.dordavia.storage;

import com.dordavia.shopyourway.ICommandCallBack;

public interface IRepository {
    public void getData(ICommandCallBack callBack);
    public void getFreshData(ICommandCallBack callBack);
    public void save(Object objectToSave);
    public void delete();
}
