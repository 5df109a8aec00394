package com.dordavia.entities;

/**
 * Answer to adding a product to a catalog. Its arrival alone tells the caller the add succeeded,
 * so no field is read.
 */
public class AddToCatalogResult implements IResult {

}
