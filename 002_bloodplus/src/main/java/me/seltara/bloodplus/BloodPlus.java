/*
 * Keeps a YAML file per player name holding an on/off flag and one number per mob kind, and plays
 * a step-sound particle effect when a player hits a living entity with a tool or weapon. onJoin
 * writes the file with default values the first time a name has no file. onHit reads every online
 * player's file on each qualifying hit and shows the effect only to players whose flag is on,
 * using each viewer's own number for the struck entity's kind. onCommand lets a player flip the
 * flag or overwrite one mob's number. The files in the plugin data folder are the only state the
 * three methods share; nothing is cached in memory, so a saved change shows on the next hit.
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
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Acts both as the plugin's event listener, once onEnable registers it, and as the handler for the
 * /blood command through the onCommand override.
 */
public class BloodPlus extends JavaPlugin implements Listener{

	public void onEnable()
	{
		// The three @EventHandler methods get no events unless this instance is registered;
		// without this call only the command would work.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		getServer().getConsoleSender().sendMessage(ChatColor.RED+ "BloodPlus loaded. Files for players will be created on join.");
	}
	public void onDisable() {

	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		Player p = e.getPlayer();
		// The path is built from the player's name in the same way onHit and onCommand build it,
		// so all three methods read and write the same file.
		File file = new File(getDataFolder(),p.getName() + ".yml");
		// For a file that does not exist yet this gives an empty configuration, which the branch
		// below fills in.
		FileConfiguration fcg = YamlConfiguration.loadConfiguration(file);
		// Defaults are written only when the file is missing, so an existing file is left alone
		// and values a player changed survive a rejoin.
		if (!file.exists())
		{
			getServer().getConsoleSender().sendMessage(ChatColor.RED + p.getName() + " does not have a file. Will create one.");
			// Any exception from either save is dropped and the join goes on; if the first save
			// failed, the file is still missing and the next join tries again.
			try {
				// The first save writes the still-empty configuration and creates the file; the
				// defaults below are then set and written by the second save.
				fcg.save(file);
				
				getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "File created for " + p.getName() + ".");
				// The flag starts on. Each number below is passed by onHit as the data of
				// Effect.STEP_SOUND for that kind, so these keys must match the names onHit reads
				// and onCommand sets, such as "zombiepig" and "mushroom". No "bat" key is written
				// here, so onHit reads 0 for bats until a player changes it.
				fcg.set("blood", true);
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
				fcg.save(file);
			}catch(Exception e1){

			}
		}
	}
	/**
	 * Does nothing on quit; the player's file stays on disk and is reused on the next join.
	 */
	@EventHandler
	public void onLeave(PlayerQuitEvent e){
	}

	@EventHandler
	public void onHit(EntityDamageByEntityEvent e){
		// Only direct hits by a player on a living entity get past this test; for a projectile the
		// damager is the projectile itself, so arrows do not trigger the effect.
		if (e.getEntity() instanceof LivingEntity && e.getDamager() instanceof Player){
			Player p = (Player)e.getDamager();
			LivingEntity m = (LivingEntity)e.getEntity();
			// Collects the names of online players whose flag is true. A player without a file
			// reads false from getBoolean, so that player sees nothing.
			List<String> list = new ArrayList<String>();
			for (Player player : Bukkit.getOnlinePlayers()){
				// Every online player's file is read from disk again on each qualifying hit.
				FileConfiguration fcg = YamlConfiguration.loadConfiguration(new File(getDataFolder(),player.getName() + ".yml"));
				if (fcg.getBoolean("blood")){
					list.add(player.getName());

				}
			}
			// Each listed viewer gets the effect, not only the attacker. Player.playEffect and
			// playSound send only to that viewer, so each viewer sees the numbers from their own
			// file.
			for (String string : list){
				Player player = Bukkit.getPlayer(string);

				// The attacker's held item is tested inside the loop, so the result is the same
				// for every viewer. The substring test passes DIAMOND_SWORD, IRON_SPADE and
				// WOOD_HOE, and also pickaxes, because PICKAXE contains "AXE". A bare hand reads
				// AIR and fails, so no effect plays.
				String name = p.getItemInHand().getType().name();
				if (name.contains("AXE") || name.contains("SWORD") || name.contains("SPADE") || name.contains("HOE")){
					
					// The viewer's file is loaded a second time here, so the numbers used come
					// from the viewer, not the attacker.
					FileConfiguration fcg = YamlConfiguration.loadConfiguration(new File(getDataFolder(),player.getName() + ".yml"));
					// This test must stay ahead of the plain SKELETON branch, because both kinds
					// share EntityType.SKELETON. The cast to Skeleton is reached only after the
					// type check passes, thanks to the short-circuit &&.
					if (m.getType() == EntityType.SKELETON && ((Skeleton)m).getSkeletonType() == Skeleton.SkeletonType.WITHER){
						// Each branch follows one pattern: two STEP_SOUND effects at the entity's
						// location with the stored number as data, then DIG_STONE at volume 2 and
						// pitch 1. getInt returns 0 for a key the file lacks.
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("witherskeleton"));//If it's a wither skeleton.
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("witherskeleton"));
						player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
					}
					else if (m.getType() == EntityType.SKELETON){
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("skeleton"));//If it's a normal skeleton.
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("skeleton"));
						player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
					}
					else if (m.getType() == EntityType.SILVERFISH){
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("silverfish"));//If it's a silverfish.
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("silverfish"));
						player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
					}
					else if (m.getType() == EntityType.IRON_GOLEM){
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("irongolem"));//its an iron golem.
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("irongolem"));
						player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
					}
					else if (m.getType() == EntityType.BLAZE){
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("blaze"));//if it's a blaze.
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("blaze"));
						player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
					}
					else if (m.getType() == EntityType.ENDERMAN){
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("enderman"));//if it's a enderman.
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("enderman"));
						player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
					}
					else if (m.getType() == EntityType.GHAST){
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("ghast"));//If it's a ghast.
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("ghast"));
						player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
					}
					else if (m.getType() == EntityType.SNOWMAN){
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("snowman"));//its a snowman.
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("snowman"));
						player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
					}
					else if (m.getType() == EntityType.WITHER){
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("wither"));//If it's a wither.
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("wither"));
						player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
					}
					else if (m.getType() == EntityType.ENDER_DRAGON){
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("enderdragon"));//If it's an enderdragon
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("enderdragon"));
						player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
					}
					else if (m.getType() == EntityType.SLIME){
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("slime"));//If it's a slime
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("slime"));
						player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
					}
					else if (m.getType() == EntityType.MAGMA_CUBE){
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("magmacube"));//If it's a magmacube.
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("magmacube"));
						player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
					}
					else if (m.getType() == EntityType.PIG){
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("pig"));//If it's a pig.
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("pig"));
						player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
					}
					else if (m.getType() == EntityType.COW){
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("cow"));//If it's a cow.
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("cow"));
						player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
					}
					else if (m.getType() == EntityType.SHEEP){
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("sheep"));//If it's a sheep.
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("sheep"));
						player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
					}
					else if (m.getType() == EntityType.BAT){
						// onJoin writes no "bat" default, so this reads 0 unless the viewer has
						// run /blood change bat with a number.
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("bat"));//If it's a bat.
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("bat"));
						player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
					}
					else if (m.getType() == EntityType.HORSE){
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("horse"));//If it's a horse.
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("horse"));
						player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
					}
					else if (m.getType() == EntityType.OCELOT){
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("ocelot"));//If it's a Ocelot.
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("ocelot"));
						player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
					}
					else if (m.getType() == EntityType.MUSHROOM_COW){
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("mushroom"));//If it's a MushroomCow.
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("mushroom"));
						player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
					}
					else if (m.getType() == EntityType.SQUID){
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("squid"));//If it's a Squid.
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("squid"));
						player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
					}
					else if (m.getType() == EntityType.VILLAGER){
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("villager"));//If it's a villager.
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("villager"));
						player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
					}
					else if (m.getType() == EntityType.CAVE_SPIDER){
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("cavespider"));//If it's a cave spider.
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("cavespider"));
						player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
					}
					else if (m.getType() == EntityType.SPIDER){
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("spider"));//If it's a spider.
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("spider"));
						player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
					}
					else if (m.getType() == EntityType.WOLF){
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("wolf"));//If it's a wolf.
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("wolf"));
						player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
					}
					else if (m.getType() == EntityType.PIG_ZOMBIE){
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("zombiepig"));//If it's a zombiepigman.
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("zombiepig"));
						player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
					}
					else if (m.getType() == EntityType.CREEPER){
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("creeper"));//If it's a creeper.
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("creeper"));
						player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
					}
					else if (m.getType() == EntityType.WITCH){
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("witch"));//If it's a witch.
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("witch"));
						player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
					}
					else if (m.getType() == EntityType.PLAYER){
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("player"));//If it's a player.
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("player"));
						player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
					}
					else if (m.getType() == EntityType.ZOMBIE){
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("zombie"));//If it's a zombie
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, fcg.getInt("zombie"));
						player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
					}
					else{//If it's an Unknown monster.
						// Any living entity kind not listed above uses this fixed number, and no
						// setting can change it.
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, 152);
						player.playEffect(m.getLocation(), Effect.STEP_SOUND, 152);
						player.playSound(m.getLocation(), Sound.DIG_STONE, 2, 1);
					}
				}
			}

		}
	}
	/**
	 * Returns true once a /blood call is handled. Returning false sends Bukkit's usage text and,
	 * in the branches that return early, skips the save at the end.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		// Only a player has a settings file, so the console or any other sender is told so.
		if (!(sender instanceof Player)){
			sender.sendMessage(ChatColor.RED + "Only players can use /blood.");
			return true;
		}
		Player p = (Player) sender;
		// The file is loaded fresh for each command and saved at the end, so a change is on disk
		// before the next hit reads it.
		if (commandLabel.equalsIgnoreCase("blood")){
			FileConfiguration fcg = YamlConfiguration.loadConfiguration(new File(getDataFolder(),p.getName() + ".yml"));
			// With no arguments only the usage line is sent; args[0] is read only after this
			// length check.
			if (args.length == 0){
				p.sendMessage(ChatColor.DARK_RED+"/blood <toggle | change>");
			}
			else
				if (args[0].equalsIgnoreCase("toggle")){
					// A file without a "blood" key reads false, so the first toggle on such a file
					// turns the effect on.
					if (fcg.getBoolean("blood") == true){
						fcg.set("blood", false);
						p.sendMessage(ChatColor.DARK_AQUA+" Your blood effect is now toggled: " + ChatColor.DARK_RED + "Off");
						p.playSound(p.getLocation(), Sound.WITHER_IDLE, 2, 1);
					}
					else{
						fcg.set("blood", true);
						p.sendMessage(ChatColor.DARK_AQUA+" Your blood effect is now toggled: " + ChatColor.DARK_GREEN + "On");
						p.playSound(p.getLocation(), Sound.WITHER_IDLE, 2, 1);
					}
				}
				else
					if (args[0].equalsIgnoreCase("change") ){
						// Exactly three words are needed, for example "/blood change pig 35"; two
						// or four words get this usage line and nothing is set.
						if (args.length != 3){
							p.sendMessage(ChatColor.DARK_RED + "/blood change <mob> <id>");
						}
						else
							if (isInt(args[2]) == true){
								// An unknown mob name matches no branch and nothing is set; only the
								// usage text is sent.
								if (args[1].equalsIgnoreCase("witherskeleton")){
									// isInt has already parsed args[2] without error, so this
									// parse cannot throw. Any int is stored as given, negatives
									// such as -1 included.
									Integer number = Integer.parseInt(args[2]);
									fcg.set("witherskeleton", number);
									p.sendMessage(ChatColor.DARK_PURPLE + args[1] + ChatColor.DARK_AQUA + " blood has been changed!");
								}
								else if (args[1].equalsIgnoreCase("skeleton")){
									Integer number = Integer.parseInt(args[2]);
									fcg.set("skeleton", number);
									p.sendMessage(ChatColor.DARK_PURPLE + args[1] + ChatColor.DARK_AQUA + " blood has been changed!");
								}
								else if (args[1].equalsIgnoreCase("silverfish")){
									Integer number = Integer.parseInt(args[2]);
									fcg.set("silverfish", number);
									p.sendMessage(ChatColor.DARK_PURPLE + args[1] + ChatColor.DARK_AQUA + " blood has been changed!");
								}
								else if (args[1].equalsIgnoreCase("irongolem")){
									Integer number = Integer.parseInt(args[2]);
									fcg.set("irongolem", number);
									p.sendMessage(ChatColor.DARK_PURPLE + args[1] +ChatColor.DARK_AQUA+ " blood has been changed!");
								}
								else if (args[1].equalsIgnoreCase("blaze")){
									Integer number = Integer.parseInt(args[2]);
									fcg.set("blaze", number);
									p.sendMessage(ChatColor.DARK_PURPLE + args[1] +ChatColor.DARK_AQUA+ " blood has been changed!");
								}
								else if (args[1].equalsIgnoreCase("enderman")){
									Integer number = Integer.parseInt(args[2]);
									fcg.set("enderman", number);
									p.sendMessage(ChatColor.DARK_PURPLE + args[1] +ChatColor.DARK_AQUA+ " blood has been changed!");
								}
								else if (args[1].equalsIgnoreCase("ghast")){
									Integer number = Integer.parseInt(args[2]);
									fcg.set("ghast", number);
									p.sendMessage(ChatColor.DARK_PURPLE + args[1] +ChatColor.DARK_AQUA+ " blood has been changed!");
								}
								else if (args[1].equalsIgnoreCase("snowman")){
									Integer number = Integer.parseInt(args[2]);
									fcg.set("snowman", number);
									p.sendMessage(ChatColor.DARK_PURPLE + args[1] +ChatColor.DARK_AQUA+ " blood has been changed!");
								}
								else if (args[1].equalsIgnoreCase("wither")){
									Integer number = Integer.parseInt(args[2]);
									fcg.set("wither", number);
									p.sendMessage(ChatColor.DARK_PURPLE + args[1] +ChatColor.DARK_AQUA+ " blood has been changed!");
								}
								else if (args[1].equalsIgnoreCase("enderdragon")){
									Integer number = Integer.parseInt(args[2]);
									fcg.set("enderdragon", number);
									p.sendMessage(ChatColor.DARK_PURPLE + args[1] +ChatColor.DARK_AQUA+ " blood has been changed!");
								}
								else if (args[1].equalsIgnoreCase("slime")){
									Integer number = Integer.parseInt(args[2]);
									fcg.set("slime", number);
									p.sendMessage(ChatColor.DARK_PURPLE + args[1] +ChatColor.DARK_AQUA+ " blood has been changed!");
								}
								else if (args[1].equalsIgnoreCase("magmacube")){
									Integer number = Integer.parseInt(args[2]);
									fcg.set("magmacube", number);
									p.sendMessage(ChatColor.DARK_PURPLE + args[1] +ChatColor.DARK_AQUA+ " blood has been changed!");
								}
								else if (args[1].equalsIgnoreCase("pig")){
									Integer number = Integer.parseInt(args[2]);
									fcg.set("pig", number);
									p.sendMessage(ChatColor.DARK_PURPLE + args[1] +ChatColor.DARK_AQUA+ " blood has been changed!");
								}
								else if (args[1].equalsIgnoreCase("cow")){
									Integer number = Integer.parseInt(args[2]);
									fcg.set("cow", number);
									p.sendMessage(ChatColor.DARK_PURPLE + args[1] +ChatColor.DARK_AQUA+ " blood has been changed!");
								}
								else if (args[1].equalsIgnoreCase("sheep")){
									Integer number = Integer.parseInt(args[2]);
									fcg.set("sheep", number);
									p.sendMessage(ChatColor.DARK_PURPLE + args[1] +ChatColor.DARK_AQUA+ " blood has been changed!");
								}
								else if (args[1].equalsIgnoreCase("bat")){
									Integer number = Integer.parseInt(args[2]);
									fcg.set("bat", number);
									p.sendMessage(ChatColor.DARK_PURPLE + args[1] +ChatColor.DARK_AQUA+ " blood has been changed!");
								}
								else if (args[1].equalsIgnoreCase("horse")){
									Integer number = Integer.parseInt(args[2]);
									fcg.set("horse", number);
									p.sendMessage(ChatColor.DARK_PURPLE + args[1] +ChatColor.DARK_AQUA+ " blood has been changed!");
								}
								else if (args[1].equalsIgnoreCase("ocelot")){
									Integer number = Integer.parseInt(args[2]);
									fcg.set("ocelot", number);
									p.sendMessage(ChatColor.DARK_PURPLE + args[1] +ChatColor.DARK_AQUA+ " blood has been changed!");
								}
								else if (args[1].equalsIgnoreCase("mushroom_cow")){
									// Players type "mushroom_cow", but the value is stored under
									// the key "mushroom", which is the key onJoin writes and onHit
									// reads.
									Integer number = Integer.parseInt(args[2]);
									fcg.set("mushroom", number);
									p.sendMessage(ChatColor.DARK_PURPLE + args[1] +ChatColor.DARK_AQUA+ " blood has been changed!");
								}
								else if (args[1].equalsIgnoreCase("squid")){
									Integer number = Integer.parseInt(args[2]);
									fcg.set("squid", number);
									p.sendMessage(ChatColor.DARK_PURPLE + args[1] +ChatColor.DARK_AQUA+ " blood has been changed!");
								}
								else if (args[1].equalsIgnoreCase("villager")){
									Integer number = Integer.parseInt(args[2]);
									fcg.set("villager", number);
									p.sendMessage(ChatColor.DARK_PURPLE + args[1] +ChatColor.DARK_AQUA+ " blood has been changed!");
								}
								else if (args[1].equalsIgnoreCase("cavespider")){
									Integer number = Integer.parseInt(args[2]);
									fcg.set("cavespider", number);
									p.sendMessage(ChatColor.DARK_PURPLE + args[1] +ChatColor.DARK_AQUA+ " blood has been changed!");
								}
								else if (args[1].equalsIgnoreCase("spider")){
									Integer number = Integer.parseInt(args[2]);
									fcg.set("spider", number);
									p.sendMessage(ChatColor.DARK_PURPLE + args[1] +ChatColor.DARK_AQUA+ " blood has been changed!");
								}
								else if (args[1].equalsIgnoreCase("wolf")){
									Integer number = Integer.parseInt(args[2]);
									fcg.set("wolf", number);
									p.sendMessage(ChatColor.DARK_PURPLE + args[1] +ChatColor.DARK_AQUA+ " blood has been changed!");
								}
								else if (args[1].equalsIgnoreCase("zombiepigman")){
									// Players type "zombiepigman", but the value is stored under
									// the key "zombiepig", which is the key onJoin and onHit use.
									Integer number = Integer.parseInt(args[2]);
									fcg.set("zombiepig", number);
									p.sendMessage(ChatColor.DARK_PURPLE + args[1] +ChatColor.DARK_AQUA+ " blood has been changed!");
								}
								else if (args[1].equalsIgnoreCase("creeper")){
									Integer number = Integer.parseInt(args[2]);
									fcg.set("creeper", number);
									p.sendMessage(ChatColor.DARK_PURPLE + args[1] +ChatColor.DARK_AQUA+ " blood has been changed!");
								}
								else if (args[1].equalsIgnoreCase("witch")){
									Integer number = Integer.parseInt(args[2]);
									fcg.set("witch", number);
									p.sendMessage(ChatColor.DARK_PURPLE + args[1] +ChatColor.DARK_AQUA+ " blood has been changed!");
								}
								else if (args[1].equalsIgnoreCase("player")){
									Integer number = Integer.parseInt(args[2]);
									fcg.set("player", number);
									p.sendMessage(ChatColor.DARK_PURPLE + args[1] +ChatColor.DARK_AQUA+ " blood has been changed!");
								}
								else if (args[1].equalsIgnoreCase("zombie")){
									Integer number = Integer.parseInt(args[2]);
									fcg.set("zombie", number);
									p.sendMessage(ChatColor.DARK_PURPLE + args[1] +ChatColor.DARK_AQUA+ " blood has been changed!");
								}
								else{
									// An unknown mob name returns here, before the save below, so
									// the file is not written.
									return false;
								}
							}
							else{
								// Reached when args[2] is not an int, for example "red", "1.5" or
								// "3000000000", which is beyond int range. No value is changed.
								p.sendMessage(ChatColor.DARK_PURPLE + args[2] + ChatColor.DARK_AQUA + " does not work!");
							}
					}
					else{
						// Any first word other than toggle or change returns here, before the
						// save.
						return false;
					}
			// The file is saved after every handled /blood command, even for the usage message,
			// so it may be created here. Save errors are ignored.
			try {fcg.save(new File(getDataFolder(),p.getName() + ".yml"));} catch (Exception e) {}
			return true;
		}

		// Returning false makes Bukkit send the command's usage text, for an unknown subcommand
		// or mob, or any other label.
		return false;
	}
	/**
	 * Returns true exactly when Integer.parseInt accepts the text: an optional sign, then decimal
	 * digits within int range. For example "12" and "-7" give true; "", "1.5" and "0x10" give
	 * false.
	 */
	boolean isInt(String string){
		try{
			Integer.parseInt(string);
			return true;
		}
		catch(NumberFormatException exception){
			return false;
		}
	}
}
