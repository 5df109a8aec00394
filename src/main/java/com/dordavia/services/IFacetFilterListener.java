/*
 * Receives the facet result the user selected and exposes a Context.
 */
package com.dordavia.services;

import android.content.Context;

import com.dordavia.entities.Factes.FacetResult;

public interface IFacetFilterListener {
	public void FacetFilterSelected(FacetResult item);
	Context getContext();
}
