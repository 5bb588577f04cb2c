/*
 * Supplies the reply texts BloodPlusJobs checks for this part: each begins with "[BloodPlus] ",
 * and an unknown mob gets one line calling it invalid.
 */
package me.seltara.bloodplus;

import java.util.List;

class BloodPlusTest extends BloodPlusJobs {

	@Override
	protected String toggled(String state){
		return "[BloodPlus] Your blood effect is now " + state;
	}

	@Override
	protected String changed(String mob){
		return "[BloodPlus] " + mob + " blood has been changed!";
	}

	@Override
	protected String notANumber(String word){
		return "[BloodPlus] " + word + " is not valid!";
	}

	@Override
	protected List<String> unknownMob(String mob){
		return List.of("[BloodPlus] " + mob + " is not valid!");
	}
}
