/*
 * Gives players blood-like block-break particles and a digging sound when they hit a living entity
 * with a tool or weapon. Each player has a YAML file in the plugin's data folder. On first join,
 * onJoin fills that file with a blood on/off flag and one number per entity kind. onHit reads
 * every online player's file on each hit and shows the effect only to the players whose flag is
 * on, using the number from their own file. onCommand changes the flag and the numbers through
 * /blood toggle and /blood change, and writes the file back at once.
 */
package me.seltara.bloodplus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Acts as both the plugin main class and its only event listener. It holds no fields, so all
 * per-player state lives in the YAML files and is read again from disk whenever it is needed.
 */
public class BloodPlus extends JavaPlugin implements Listener{

	@Override
	public void onEnable(){
		// Registering this instance is what makes onJoin and onHit receive events; without it only
		// onCommand would run.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		getServer().getConsoleSender().sendMessage(ChatColor.RED + "BloodPlus loaded. Files for players will be created on join.");
	}

	@Override
	public void onDisable(){
	
		
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		Player p = e.getPlayer();
		// The file is named after the player's name, so the same name always maps to the same file
		// in the data folder.
		File file = new File(this.getDataFolder(), p.getName() + ".yml");
		// Loading a file that does not exist yet yields an empty configuration rather than an
		// error, so fcg can be used on both paths.
		FileConfiguration fcg = YamlConfiguration.loadConfiguration(file);
		if(!file.exists()){
			getServer().getConsoleSender().sendMessage(ChatColor.RED + p.getName() + " does not have a file. Will create one.");
			try{
				// The first save writes the still-empty configuration and creates the file. The
				// defaults are then set and written by the second save below.
				fcg.save(file);
				getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "File created for " + p.getName() + ".");
				
				// New players start with blood on, so they see effects from others' hits until
				// they use /blood toggle.
				fcg.set("blood", true);
				// Each remaining key maps an entity kind to the number that onHit passes as
				// STEP_SOUND data. These key names must match the ones read in onHit and written
				// in onCommand.
				fcg.set("player", 152);
				fcg.set("cavespider", 152);
				fcg.set("spider", 152);
				fcg.set("wolf", 152);
				fcg.set("zombiepig", 152);
				fcg.set("witherskeleton", 7);
				fcg.set("skeleton", 155);
				fcg.set("silverfish", 155);
				fcg.set("irongolem", 42);
				fcg.set("blaze", 41);
				fcg.set("enderman", 49);
				fcg.set("ghast", 155);
				fcg.set("snowman", 80);
				fcg.set("wither", 49);
				fcg.set("enderdragon", 49);
				fcg.set("slime", 133);
				fcg.set("magmacube", 10);
				fcg.set("pig", 152);
				fcg.set("cow", 152);
				fcg.set("sheep", 152);
				fcg.set("horse", 152);
				fcg.set("ocelot", 152);
				fcg.set("mushroom", 152);
				fcg.set("squid", 152);
				fcg.set("villager", 152);
				fcg.set("creeper", 46);
				fcg.set("witch", 152);
				fcg.set("zombie", 152);
				// If this save throws, the file keeps the empty content from the first save, and
				// the exception is dropped silently. getBoolean("blood") then reads false, so that
				// player sees no blood until they toggle it on.
				fcg.save(file);
			}
			catch(Exception e1){
				
			}
		}
	}
	@EventHandler
	public void onHit(EntityDamageByEntityEvent e){
		// The cast to LivingEntity further down relies on this guard, because it would fail for
		// any other entity.
		if(!(e.getEntity() instanceof LivingEntity)){
			return;
		}
		// Only direct hits by a player pass. For a projectile hit the damager is the projectile
		// itself, so those hits are skipped.
		if(!(e.getDamager() instanceof Player)){
			return;
		}
		final Player p = (Player) e.getDamager();
		final LivingEntity m = (LivingEntity) e.getEntity();
		// Holds the names of the online players whose file has blood set to true; these players
		// are the viewers.
		List<String> list = new ArrayList<String>();
		for(Player player : Bukkit.getOnlinePlayers()){
			// Every hit reads each online player's file from disk. A player with no file gets an
			// empty config, so getBoolean returns false and they are left out.
			FileConfiguration fcg = YamlConfiguration.loadConfiguration(new File(this.getDataFolder(), player.getName() + ".yml"));
			if(fcg.getBoolean("blood")){
				list.add(player.getName());
			}

		}

		// Player.playEffect and playSound reach only that one player's client. Viewers who turned
		// blood off therefore see nothing, while others see the effect for the same hit.
		for(String string : list){
			// The viewer is looked up again by the name saved above.
			Player player = Bukkit.getPlayer(string);

			// Only hits with a tool or weapon in hand show blood
			String name = p.getItemInHand().getType().name();
			// The test matches substrings of the item's material name. DIAMOND_SWORD passes
			// because it contains SWORD, while an empty hand or a STICK fails. The test depends
			// only on the damager, so it gives the same result for every viewer.
			if(!name.contains("AXE") && !name.contains("SWORD") && !name.contains("SPADE") && !name.contains("HOE") && !name.contains("PICKAXE")){
				continue;
			}
			// This viewer's own file supplies the number, so two viewers can see different blood
			// for the same hit.
			FileConfiguration fcg = YamlConfiguration.loadConfiguration(new File(this.getDataFolder(), player.getName() + ".yml"));
			// Wither skeletons share EntityType.SKELETON. This branch must come before the plain
			// SKELETON test, or they would get the skeleton number instead.
			if(m.getType() == EntityType.SKELETON && ((Skeleton) m).getSkeletonType() == Skeleton.SkeletonType.WITHER){
				// Every branch follows the same pattern: it plays STEP_SOUND twice with the number
				// from the file, then DIG_STONE at volume 2 and pitch 1.
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("witherskeleton"));
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("witherskeleton"));
				player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
			}
			else if(m.getType() == EntityType.SKELETON){
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("skeleton"));
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("skeleton"));
				player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
			}
			else if(m.getType() == EntityType.SILVERFISH){
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("silverfish"));
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("silverfish"));
				player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
			}
			else if(m.getType() == EntityType.IRON_GOLEM){
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("irongolem"));
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("irongolem"));
				player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
			}
			else if(m.getType() == EntityType.BLAZE){
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("blaze"));
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("blaze"));
				player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
			}
			else if(m.getType() == EntityType.ENDERMAN){
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("enderman"));
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("enderman"));
				player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
			}
			else if(m.getType() == EntityType.GHAST){
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("ghast"));
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("ghast"));
				player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
			}
			else if(m.getType() == EntityType.SNOWMAN){
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("snowman"));
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("snowman"));
				player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
			}
			else if(m.getType() == EntityType.WITHER){
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("wither"));
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("wither"));
				player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
			}
			else if(m.getType() == EntityType.ENDER_DRAGON){
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("enderdragon"));
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("enderdragon"));
				player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
			}
			else if(m.getType() == EntityType.SLIME){
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("slime"));
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("slime"));
				player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
			}
			else if(m.getType() == EntityType.MAGMA_CUBE){
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("magmacube"));
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("magmacube"));
				player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
			}
			else if(m.getType() == EntityType.PIG){
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("pig"));
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("pig"));
				player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
			}
			else if(m.getType() == EntityType.COW){
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("cow"));
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("cow"));
				player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
			}
			else if(m.getType() == EntityType.SHEEP){
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("sheep"));
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("sheep"));
				player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
			}
			else if(m.getType() == EntityType.BAT){
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("bat"));
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("bat"));
				player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
			}
			else if(m.getType() == EntityType.HORSE){
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("horse"));
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("horse"));
				player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
			}
			else if(m.getType() == EntityType.OCELOT){
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("ocelot"));
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("ocelot"));
				player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
			}
			else if(m.getType() == EntityType.MUSHROOM_COW){
				// Reads the "mushroom" key, which onJoin writes and "/blood change mushroom_cow"
				// updates.
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("mushroom"));
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("mushroom"));
				player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
			}
			else if(m.getType() == EntityType.SQUID){
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("squid"));
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("squid"));
				player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
			}
			else if(m.getType() == EntityType.VILLAGER){
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("villager"));
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("villager"));
				player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
			}
			else if(m.getType() == EntityType.CAVE_SPIDER){
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("cavespider"));
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("cavespider"));
				player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
			}
			else if(m.getType() == EntityType.SPIDER){
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("spider"));
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("spider"));
				player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
			}
			else if(m.getType() == EntityType.WOLF){
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("wolf"));
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("wolf"));
				player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
			}
			else if(m.getType() == EntityType.PIG_ZOMBIE){
				// Reads the "zombiepig" key, which "/blood change zombiepigman" updates.
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("zombiepig"));
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("zombiepig"));
				player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
			}
			else if(m.getType() == EntityType.CREEPER){
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("creeper"));
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("creeper"));
				player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
			}
			else if(m.getType() == EntityType.WITCH){
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("witch"));
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("witch"));
				player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
			}
			else if(m.getType() == EntityType.PLAYER){
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("player"));
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("player"));
				player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
			}
			else if(m.getType() == EntityType.ZOMBIE){
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("zombie"));
				player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("zombie"));
				player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
			}
			else{
					// Living types not listed above always use the fixed value 152, whatever the
					// viewer's file holds. This is the same number the join defaults give most
					// keys.
					player.playEffect(m.getLocation(), Effect.STEP_SOUND, 152);
					player.playEffect(m.getLocation(), Effect.STEP_SOUND, 152);
					player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
				}
			}
	}






	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		// Only a player has a settings file, so the console or any other sender is told so.
		if(!(sender instanceof Player)){
			sender.sendMessage(ChatColor.RED + "Only players can use /blood.");
			return true;
		}
		// This cast is guarded by the sender check just above.
		Player p  = (Player) sender;

		// The label is the name or alias the sender typed. Any label other than "blood" falls
		// through to the final return false.
		if(commandLabel.equalsIgnoreCase("blood")){
			// The file is loaded once, before the subcommand is picked, so every branch edits the
			// same config that is saved further down.
			FileConfiguration fcg = YamlConfiguration.loadConfiguration(new File(this.getDataFolder(), p.getName() + ".yml"));

			// Sending /blood with no arguments only prints the usage, but the file is still saved
			// afterwards.
			if(args.length == 0){
				p.sendMessage(ChatColor.GRAY + "/blood <toggle | change>");
			}
			else if(args[0].equalsIgnoreCase("toggle")){
				// A missing key reads as false, so toggling for a player with no file turns blood
				// on.
				if(fcg.getBoolean("blood")){
					fcg.set("blood", false);
					p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_PURPLE + "BloodPlus" + ChatColor.DARK_AQUA + "] " + ChatColor.DARK_AQUA + "Your blood effect is now " + ChatColor.DARK_RED + "Off");
					p.playSound(p.getLocation(), Sound.WITHER_IDLE, 2, 1);
				}
				else{
					fcg.set("blood", true);
					p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_PURPLE + "BloodPlus" + ChatColor.DARK_AQUA + "] " + ChatColor.DARK_AQUA + "Your blood effect is now " + ChatColor.DARK_GREEN + "On");
					p.playSound(p.getLocation(), Sound.WITHER_IDLE, 2, 1);
				}
			}
			else if(args[0].equalsIgnoreCase("change")){
				// Exactly three arguments are needed. "/blood change pig" or extra words print the
				// usage and change nothing.
				if(args.length != 3){
					p.sendMessage(ChatColor.GRAY + "/blood change <mob> <id>");
				}
				else{
					// The number is checked before the mob name, so "/blood change foo x" reports
					// x as not valid rather than foo.
					if(isInt(args[2])){
						if(args[1].equalsIgnoreCase("witherskeleton")){
							// This parse cannot fail, because isInt just accepted the same string.
							// Any int value, including zero or a negative number, is stored
							// without a range check.
							Integer number = Integer.parseInt(args[2]);
							fcg.set("witherskeleton", number);
							p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_PURPLE + "BloodPlus" + ChatColor.DARK_AQUA + "] " + ChatColor.DARK_PURPLE + args[1] + ChatColor.DARK_AQUA +" blood has been changed!");

						}
						else if(args[1].equalsIgnoreCase("skeleton")){
							Integer number = Integer.parseInt(args[2]);
							fcg.set("skeleton", number);
							p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_PURPLE + "BloodPlus" + ChatColor.DARK_AQUA + "] " + ChatColor.DARK_PURPLE + args[1] + ChatColor.DARK_AQUA +" blood has been changed!");
						}
						else if(args[1].equalsIgnoreCase("silverfish")){
							Integer number = Integer.parseInt(args[2]);
							fcg.set("silverfish", number);
							p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_PURPLE + "BloodPlus" + ChatColor.DARK_AQUA + "] " + ChatColor.DARK_PURPLE + args[1] + ChatColor.DARK_AQUA +" blood has been changed!");
						}
						else if(args[1].equalsIgnoreCase("irongolem")){
							Integer number = Integer.parseInt(args[2]);
							fcg.set("irongolem", number);
							p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_PURPLE + "BloodPlus" + ChatColor.DARK_AQUA + "] " + ChatColor.DARK_PURPLE + args[1] + ChatColor.DARK_AQUA +" blood has been changed!");
						}
						else if(args[1].equalsIgnoreCase("blaze")){
							Integer number = Integer.parseInt(args[2]);
							fcg.set("blaze", number);
							p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_PURPLE + "BloodPlus" + ChatColor.DARK_AQUA + "] " + ChatColor.DARK_PURPLE + args[1] + ChatColor.DARK_AQUA +" blood has been changed!");
						}
						else if(args[1].equalsIgnoreCase("enderman")){
							Integer number = Integer.parseInt(args[2]);
							fcg.set("enderman", number);
							p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_PURPLE + "BloodPlus" + ChatColor.DARK_AQUA + "] " + ChatColor.DARK_PURPLE + args[1] + ChatColor.DARK_AQUA +" blood has been changed!");
						}
						else if(args[1].equalsIgnoreCase("ghast")){
							Integer number = Integer.parseInt(args[2]);
							fcg.set("ghast", number);
							p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_PURPLE + "BloodPlus" + ChatColor.DARK_AQUA + "] " + ChatColor.DARK_PURPLE + args[1] + ChatColor.DARK_AQUA +" blood has been changed!");
						}
						else if(args[1].equalsIgnoreCase("snowman")){
							Integer number = Integer.parseInt(args[2]);
							fcg.set("snowman", number);
							p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_PURPLE + "BloodPlus" + ChatColor.DARK_AQUA + "] " + ChatColor.DARK_PURPLE + args[1] + ChatColor.DARK_AQUA +" blood has been changed!");
						}
						else if(args[1].equalsIgnoreCase("wither")){
							Integer number = Integer.parseInt(args[2]);
							fcg.set("wither", number);
							p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_PURPLE + "BloodPlus" + ChatColor.DARK_AQUA + "] " + ChatColor.DARK_PURPLE + args[1] + ChatColor.DARK_AQUA +" blood has been changed!");
						}
						else if(args[1].equalsIgnoreCase("enderdragon")){
							Integer number = Integer.parseInt(args[2]);
							fcg.set("enderdragon", number);
							p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_PURPLE + "BloodPlus" + ChatColor.DARK_AQUA + "] " + ChatColor.DARK_PURPLE + args[1] + ChatColor.DARK_AQUA +" blood has been changed!");
						}
						else if(args[1].equalsIgnoreCase("slime")){
							Integer number = Integer.parseInt(args[2]);
							fcg.set("slime", number);
							p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_PURPLE + "BloodPlus" + ChatColor.DARK_AQUA + "] " + ChatColor.DARK_PURPLE + args[1] + ChatColor.DARK_AQUA +" blood has been changed!");
						}
						else if(args[1].equalsIgnoreCase("magmacube")){
							Integer number = Integer.parseInt(args[2]);
							fcg.set("magmacube", number);
							p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_PURPLE + "BloodPlus" + ChatColor.DARK_AQUA + "] " + ChatColor.DARK_PURPLE + args[1] + ChatColor.DARK_AQUA +" blood has been changed!");
						}
						else if(args[1].equalsIgnoreCase("pig")){
							Integer number = Integer.parseInt(args[2]);
							fcg.set("pig", number);
							p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_PURPLE + "BloodPlus" + ChatColor.DARK_AQUA + "] " + ChatColor.DARK_PURPLE + args[1] + ChatColor.DARK_AQUA +" blood has been changed!");
						}
						else if(args[1].equalsIgnoreCase("cow")){
							Integer number = Integer.parseInt(args[2]);
							fcg.set("cow", number);
							p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_PURPLE + "BloodPlus" + ChatColor.DARK_AQUA + "] " + ChatColor.DARK_PURPLE + args[1] + ChatColor.DARK_AQUA +" blood has been changed!");
						}
						else if(args[1].equalsIgnoreCase("sheep")){
							Integer number = Integer.parseInt(args[2]);
							fcg.set("sheep", number);
							p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_PURPLE + "BloodPlus" + ChatColor.DARK_AQUA + "] " + ChatColor.DARK_PURPLE + args[1] + ChatColor.DARK_AQUA +" blood has been changed!");
						}
						else if(args[1].equalsIgnoreCase("bat")){
							Integer number = Integer.parseInt(args[2]);
							fcg.set("bat", number);
							p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_PURPLE + "BloodPlus" + ChatColor.DARK_AQUA + "] " + ChatColor.DARK_PURPLE + args[1] + ChatColor.DARK_AQUA +" blood has been changed!");
						}
						else if(args[1].equalsIgnoreCase("horse")){
							Integer number = Integer.parseInt(args[2]);
							fcg.set("horse", number);
							p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_PURPLE + "BloodPlus" + ChatColor.DARK_AQUA + "] " + ChatColor.DARK_PURPLE + args[1] + ChatColor.DARK_AQUA +" blood has been changed!");
						}
						else if(args[1].equalsIgnoreCase("ocelot")){
							Integer number = Integer.parseInt(args[2]);
							fcg.set("ocelot", number);
							p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_PURPLE + "BloodPlus" + ChatColor.DARK_AQUA + "] " + ChatColor.DARK_PURPLE + args[1] + ChatColor.DARK_AQUA +" blood has been changed!");
						}
						else if(args[1].equalsIgnoreCase("mushroom_cow")){
							Integer number = Integer.parseInt(args[2]);
							fcg.set("mushroom", number);
							p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_PURPLE + "BloodPlus" + ChatColor.DARK_AQUA + "] " + ChatColor.DARK_PURPLE + args[1] + ChatColor.DARK_AQUA +" blood has been changed!");
						}
						else if(args[1].equalsIgnoreCase("squid")){
							Integer number = Integer.parseInt(args[2]);
							fcg.set("squid", number);
							p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_PURPLE + "BloodPlus" + ChatColor.DARK_AQUA + "] " + ChatColor.DARK_PURPLE + args[1] + ChatColor.DARK_AQUA +" blood has been changed!");
						}
						else if(args[1].equalsIgnoreCase("villager")){
							Integer number = Integer.parseInt(args[2]);
							fcg.set("villager", number);
							p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_PURPLE + "BloodPlus" + ChatColor.DARK_AQUA + "] " + ChatColor.DARK_PURPLE + args[1] + ChatColor.DARK_AQUA +" blood has been changed!");
						}
						else if(args[1].equalsIgnoreCase("cavespider")){
							Integer number = Integer.parseInt(args[2]);
							fcg.set("cavespider", number);
							p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_PURPLE + "BloodPlus" + ChatColor.DARK_AQUA + "] " + ChatColor.DARK_PURPLE + args[1] + ChatColor.DARK_AQUA +" blood has been changed!");
						}
						else if(args[1].equalsIgnoreCase("spider")){
							Integer number = Integer.parseInt(args[2]);
							fcg.set("spider", number);
							p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_PURPLE + "BloodPlus" + ChatColor.DARK_AQUA + "] " + ChatColor.DARK_PURPLE + args[1] + ChatColor.DARK_AQUA +" blood has been changed!");
						}
						else if(args[1].equalsIgnoreCase("wolf")){
							Integer number = Integer.parseInt(args[2]);
							fcg.set("wolf", number);
							p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_PURPLE + "BloodPlus" + ChatColor.DARK_AQUA + "] " + ChatColor.DARK_PURPLE + args[1] + ChatColor.DARK_AQUA +" blood has been changed!");
						}
						else if(args[1].equalsIgnoreCase("zombiepigman")){
							Integer number = Integer.parseInt(args[2]);
							fcg.set("zombiepig", number);
							p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_PURPLE + "BloodPlus" + ChatColor.DARK_AQUA + "] " + ChatColor.DARK_PURPLE + args[1] + ChatColor.DARK_AQUA +" blood has been changed!");
						}
						else if(args[1].equalsIgnoreCase("creeper")){
							Integer number = Integer.parseInt(args[2]);
							fcg.set("creeper", number);
							p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_PURPLE + "BloodPlus" + ChatColor.DARK_AQUA + "] " + ChatColor.DARK_PURPLE + args[1] + ChatColor.DARK_AQUA +" blood has been changed!");
						}
						else if(args[1].equalsIgnoreCase("witch")){
							Integer number = Integer.parseInt(args[2]);
							fcg.set("witch", number);
							p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_PURPLE + "BloodPlus" + ChatColor.DARK_AQUA + "] " + ChatColor.DARK_PURPLE + args[1] + ChatColor.DARK_AQUA +" blood has been changed!");
						}
						else if(args[1].equalsIgnoreCase("player")){
							Integer number = Integer.parseInt(args[2]);
							fcg.set("player", number);
							p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_PURPLE + "BloodPlus" + ChatColor.DARK_AQUA + "] " + ChatColor.DARK_PURPLE + args[1] + ChatColor.DARK_AQUA +" blood has been changed!");
						}
						else if(args[1].equalsIgnoreCase("zombie")){
							Integer number = Integer.parseInt(args[2]);
							fcg.set("zombie", number);
							p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_PURPLE + "BloodPlus" + ChatColor.DARK_AQUA + "] " + ChatColor.DARK_PURPLE + args[1] + ChatColor.DARK_AQUA +" blood has been changed!");
						}
						else{
							// An unknown mob name changes no key, but the file is still saved
							// below.
							p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_PURPLE + "BloodPlus" + ChatColor.DARK_AQUA + "] " + ChatColor.DARK_PURPLE + args[1] + ChatColor.DARK_AQUA +" is not valid!");
						}
					}
					else{
						// The message echoes the rejected number argument, not the mob name.
						p.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.DARK_PURPLE + "BloodPlus" + ChatColor.DARK_AQUA + "] " + ChatColor.DARK_PURPLE + args[2] + ChatColor.DARK_AQUA +" is not valid!");
					}
				}
			}
			else{
				// An unknown subcommand returns here, before the save, so the file is not written.
				return false;
			}
			
			// The file is saved after every handled /blood command, even when only the usage
			// message was shown. For a sender with no file, this creates one holding at most the
			// key just set. Save failures are swallowed.
			try{
				// This writes to the same path that was loaded above. If the player had no file
				// yet, the new file holds only what this command set.
				fcg.save(new File(this.getDataFolder(), p.getName() + ".yml"));
			}
			catch(Exception e){
				
			}
			return true;
		}

		// Returning false makes Bukkit send the command's usage message from plugin.yml, for an
		// unknown subcommand or any other label.
		return false;		
	}
	/**
	 * Returns true exactly when Integer.parseInt accepts the string. For example, "152" and "-3"
	 * give true, while "1.5", "abc" and "99999999999" (beyond the int range) give false.
	 */
	boolean isInt(String string){
		try{
			Integer.parseInt(string);
		}
		catch(NumberFormatException e){
			return false;
		}
		return true;
	}
}
