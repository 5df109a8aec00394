/*
 * Gson-mapped pair of a product descriptor and the time it was browsed.
 */
package com.dordavia.entities.Products;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class BrowsedProduct
{
    /**
     * The Java name drops the JSON key's Result suffix; the annotation keeps the two in step.
     */
    @SerializedName("ProductDescriptorResult")
    private ProductDescriptor productDescriptor;

    /**
     * Protected rather than private, so subclasses and same-package classes can set it directly,
     * bypassing the setter.
     */
    @SerializedName("BrowseTime")
    protected Date browseTime;

    public ProductDescriptor getProductDescriptor()
    {
        return productDescriptor;
    }

    public void setProductDescriptor(ProductDescriptor productDescriptor)
    {
        this.productDescriptor = productDescriptor;
    }

    public Date getBrowseTime()
    {
        return browseTime;
    }

    public void setBrowseTime(Date browseTime)
    {
        this.browseTime = browseTime;
    }
}
