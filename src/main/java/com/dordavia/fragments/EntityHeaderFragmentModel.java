/*
 * Mutable holder of the data for an entity header: the entity type, optional map data, a hero ads
 * URL, a header image URL, a name, a subtitle and an official flag, each with a getter and setter.
 * No value is checked. Every reference field starts out null and isOfficial starts out false, so
 * readers must handle values that were never set.
 */
package com.dordavia.fragments;

import com.dordavia.entities.tag.entitytypes.IEntityType;

public class EntityHeaderFragmentModel {
	private IEntityType entityType;
	/**
	 * Stays null unless setMapModel supplies one; EntityHeaderFragmentMapModel fills in its own
	 * defaults for pin, coordinates and text.
	 */
	private EntityHeaderFragmentMapModel mapModel = null;
	private String heroAdsUrl = null;
	private String headerImageUrl = null;
	private String headerName = null;
	private String headerSubTitle = null;
	private boolean isOfficial = false;

	public EntityHeaderFragmentMapModel getMapModel() {
		return mapModel;
	}

	public void setMapModel(EntityHeaderFragmentMapModel mapModel) {
		this.mapModel = mapModel;
	}

	public String getHeroAdsUrl() {
		return heroAdsUrl;
	}

	public void setHeroAdsUrl(String heroAdsUrl) {
		this.heroAdsUrl = heroAdsUrl;
	}

	public String getHeaderImageUrl() {
		return headerImageUrl;
	}

	public void setHeaderImageUrl(String headerImageUrl) {
		this.headerImageUrl = headerImageUrl;
	}

	public String getHeaderName() {
		return headerName;
	}

	public void setHeaderName(String headerName) {
		this.headerName = headerName;
	}

	public String getHeaderSubTitle() {
		return headerSubTitle;
	}

	public void setHeaderSubTitle(String headerSubTitle) {
		this.headerSubTitle = headerSubTitle;
	}

	public boolean isOfficial() {
		return isOfficial;
	}

	public void setOfficial(boolean isOfficial) {
		this.isOfficial = isOfficial;
	}

	public IEntityType getEntityType() {
		return entityType;
	}

	public void setEntityType(IEntityType entityType) {
		this.entityType = entityType;
	}

}
