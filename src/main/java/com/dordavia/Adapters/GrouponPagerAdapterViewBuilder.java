/*
 * Builds and refills GrouponCardItemView pages for a pager, handing each view the
 * GrouponDealResult to show.
 */
package com.dordavia.Adapters;

import android.view.View;

import com.dordavia.entities.Deals.GrouponDealResult;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.views.GrouponCardItemView;

public class GrouponPagerAdapterViewBuilder extends CustomPagerAdapterViewBuilder<GrouponDealResult>{

	@Override
	public View provide(GrouponDealResult data) {
		GrouponCardItemView grouponCardItemView = new GrouponCardItemView(SharedApp.getContext());
		// The data is passed straight through, null included.
		grouponCardItemView.setGrouponDealResult(data);
		return grouponCardItemView;
	}

	@Override
	public void fillView(View subView, GrouponDealResult data) {
		// Only GrouponCardItemView views are refilled, and any other view is left untouched.
		if(subView instanceof GrouponCardItemView){
			GrouponCardItemView grouponCardItemView = (GrouponCardItemView) subView;
			grouponCardItemView.setGrouponDealResult(data);
		}
	}
}
