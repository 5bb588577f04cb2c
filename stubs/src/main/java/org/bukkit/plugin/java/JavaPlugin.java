// Stand-in for the Bukkit API: only the members that BloodPlus and the stand-in server call.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	private Server server;
	private File dataFolder;

	/**
	 * Called once by the server that loads the plug-in, before onEnable.
	 */
	public final void init(Server server, File dataFolder){
		this.server = server;
		this.dataFolder = dataFolder;
	}

	public File getDataFolder(){
		return dataFolder;
	}

	public Server getServer(){
		return server;
	}

	public void onEnable(){
	}

	public void onDisable(){
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		return false;
	}
}
