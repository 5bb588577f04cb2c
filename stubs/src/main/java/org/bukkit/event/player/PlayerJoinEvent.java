// Stand-in for the Bukkit API: only the members that BloodPlus and the stand-in server call.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent extends PlayerEvent {

	public PlayerJoinEvent(Player player){
		super(player);
	}
}
