/*
 * Two-way converter between a stored type D and a value type V.
 */
package com.dordavia.storage.mappers;

public interface IDaoMapper<D, V> {
	D toDao(V v);

	V fromDao(D d);
}
