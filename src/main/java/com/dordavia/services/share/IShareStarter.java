/*
 * Receives a built share intent and decides how to start it.
 */
package com.dordavia.services.share;

import android.content.Intent;

public interface IShareStarter {
	void start(Intent intent);
}
