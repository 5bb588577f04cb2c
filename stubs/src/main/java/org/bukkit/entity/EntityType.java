// Stand-in for the Bukkit API: only the members that BloodPlus and the stand-in server call.
package org.bukkit.entity;

public enum EntityType {
	PLAYER, ZOMBIE, SKELETON, SILVERFISH, IRON_GOLEM, BLAZE, ENDERMAN, GHAST, SNOWMAN, WITHER, ENDER_DRAGON,
	SLIME, MAGMA_CUBE, PIG, COW, SHEEP, BAT, HORSE, OCELOT, MUSHROOM_COW, SQUID, VILLAGER, CAVE_SPIDER,
	SPIDER, WOLF, PIG_ZOMBIE, CREEPER, WITCH, CHICKEN, ARROW(false);

	private final boolean alive;

	EntityType(){
		this(true);
	}

	EntityType(boolean alive){
		this.alive = alive;
	}

	public boolean isAlive(){
		return alive;
	}
}
