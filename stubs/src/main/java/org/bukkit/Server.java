// Stand-in for the Bukkit API: only the members that BloodPlus and the stand-in server call.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public interface Server {

	PluginManager getPluginManager();

	ConsoleCommandSender getConsoleSender();

	Collection<? extends Player> getOnlinePlayers();

	Player getPlayer(String name);
}
