// Stand-in for the Bukkit API: only the members that BloodPlus and the stand-in server call.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;

public final class Bukkit {

	private static Server server;

	private Bukkit(){
	}

	public static Server getServer(){
		return server;
	}

	public static void setServer(Server server){
		Bukkit.server = server;
	}

	public static Collection<? extends Player> getOnlinePlayers(){
		return server.getOnlinePlayers();
	}

	public static Player getPlayer(String name){
		return server.getPlayer(name);
	}
}
