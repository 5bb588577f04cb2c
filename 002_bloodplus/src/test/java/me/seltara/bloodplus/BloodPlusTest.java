/*
 * Gives this part's unprefixed replies to the inherited tests; the toggle reply starts with a
 * space, and an unknown mob gets only USAGE.
 */
package me.seltara.bloodplus;

import java.util.List;

class BloodPlusTest extends BloodPlusJobs {

	@Override
	protected String toggled(String state){
		return " Your blood effect is now toggled: " + state;
	}

	@Override
	protected String changed(String mob){
		return mob + " blood has been changed!";
	}

	@Override
	protected String notANumber(String word){
		return word + " does not work!";
	}

	@Override
	protected List<String> unknownMob(String mob){
		return List.of(USAGE);
	}
}
