/*
 * Bare store-type constants; only their names and declaration order tell them apart.
 */
package com.dordavia.entities;

public enum StoreType {
	StoreTypeSears, StoreTypeSearsAutoCenter, StoreTypeRepairPartsCenter, StoreTypeHometownStores, StoreTypeHardwareStores, StoreTypeSearsOutlet, StoreTypePremiumApplicancesShowrooms, StoreTypeKmart, StoreTypeSearsEssentials, StoreTypeUnknown
}
