/*
 * A list of HotDeal that can also be passed wherever an IResult is expected.
 */
package com.dordavia.entities;

import java.util.ArrayList;

public class HotDealsCollection extends ArrayList<HotDeal> implements
		IResult {

}
