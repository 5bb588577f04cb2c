// Stand-in for the Bukkit API: only the members that BloodPlus and the stand-in server call.
package org.bukkit;

public enum Material {
	AIR, STICK, WOOD_SPADE, STONE_HOE, IRON_AXE, GOLD_PICKAXE, DIAMOND_SWORD
}
