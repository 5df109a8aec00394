/*
 * Told when the item view at a position appears and when the drag state changes.
 */
package com.dordavia.services;

import android.view.View;

public interface IStackedViewLayoutSelectionListener {
	public void onItemAppeared(View view, int position);
	void updateItemDraggedState(boolean isDragged);
}
