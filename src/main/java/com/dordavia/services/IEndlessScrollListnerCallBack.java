/*
 * EndlessScrollListener calls LoadMore with the page to fetch next; the first call is for page 2.
 */
package com.dordavia.services;

public interface IEndlessScrollListnerCallBack {
	void LoadMore(int page);
}
