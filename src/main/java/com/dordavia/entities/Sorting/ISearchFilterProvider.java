/*
 * Provider contract: CanProvide decides whether a consumer is served, and Provide delivers the
 * options.
 */
package com.dordavia.entities.Sorting;

public interface ISearchFilterProvider {
    public boolean CanProvide(Object filterConsumer);
    public void Provide(ISearchFilterConsumer filterConsumer);
}
