/*
 * Supplies the package names that share services match against their configured app names.
 */
package com.dordavia.services.share;

import java.util.List;

public interface IActionSendProvider {
	List<String> getPackages();
}
