// Stand-in for a Bukkit server: loads plug-in jars the way a server does and lets a person act as
// players from its console. It does the host's part for the plug-in and no more.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Skeleton;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager {

	static final String LINES = "Console lines: join NAME | quit NAME | hold NAME MATERIAL | hit DAMAGER TARGET [WITHER] | NAME /command | /command | stop";

	private final File workingFolder;
	private final PrintStream out;
	private final ConsoleCommandSender console;
	private final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<Map.Entry<Listener, Method>>();
	private final Map<String, StandInPlayer> players = new LinkedHashMap<String, StandInPlayer>();

	public StandInServer(File workingFolder, PrintStream out){
		this.workingFolder = workingFolder;
		this.out = out;
		this.console = message -> out.println(plain(message));
		Bukkit.setServer(this);
	}

	public static void main(String[] args) throws Exception{
		StandInServer server = new StandInServer(new File("."), System.out);
		for(String jar : args){
			server.load(new File(jar));
		}
		System.out.println(LINES);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while((line = in.readLine()) != null && server.run(line)){
		}
		server.stop();
	}

	/**
	 * Loads a plug-in jar, or a folder of its classes, from its plugin.yml and enables it.
	 */
	public void load(File file) throws Exception{
		URLClassLoader loader = new URLClassLoader(new URL[]{file.toURI().toURL()}, getClass().getClassLoader());
		URL descriptor = loader.findResource("plugin.yml");
		if(descriptor == null){
			throw new IllegalArgumentException(file + " holds no plugin.yml");
		}
		Map<String, Object> yml;
		try(InputStream in = descriptor.openStream()){
			yml = new Yaml().load(in);
		}
		String name = (String) yml.get("name");
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(new File(workingFolder, "plugins"), name));
		Map<?, ?> declared = (Map<?, ?>) yml.get("commands");
		if(declared != null){
			for(Map.Entry<?, ?> command : declared.entrySet()){
				Map<?, ?> details = command.getValue() instanceof Map ? (Map<?, ?>) command.getValue() : Collections.emptyMap();
				// Only each command's usage is kept; Bukkit also reads aliases and permission and
				// registers a label prefixed with the plug-in name.
				commands.put(command.getKey().toString().toLowerCase(), new PluginCommand(plugin, (String) details.get("usage")));
			}
		}
		out.println("Enabling " + name + " " + yml.get("version"));
		plugins.add(plugin);
		// onEnable follows construction directly; Bukkit first calls onLoad on every plug-in, a
		// step this stub's JavaPlugin lacks.
		plugin.onEnable();
	}

	/**
	 * Acts on one console line. Returns false for stop.
	 */
	public boolean run(String line){
		String[] words = line.trim().split("\\s+");
		try{
			switch(words[0].toLowerCase()){
			case "":
				break;
			case "stop":
				return false;
			case "join":
				join(words[1]);
				break;
			case "quit":
				StandInPlayer leaving = online(words[1]);
				callEvent(new PlayerQuitEvent(leaving));
				players.remove(leaving.getName().toLowerCase());
				out.println(leaving.getName() + " left the game");
				break;
			case "hold":
				online(words[1]).setItemInHand(new ItemStack(Material.valueOf(words[2].toUpperCase())));
				break;
			case "hit":
				callEvent(new EntityDamageByEntityEvent(entity(words[1], "NORMAL"), entity(words[2], words.length > 3 ? words[3] : "NORMAL")));
				break;
			default:
				if(words[0].startsWith("/")){
					dispatch(console, words, 0);
				}
				else if(words.length > 1 && words[1].startsWith("/")){
					dispatch(online(words[0]), words, 1);
				}
				else{
					throw new IllegalArgumentException("unknown line");
				}
			}
		}
		catch(RuntimeException e){
			out.println("Cannot do \"" + line.trim() + "\": " + e.getMessage());
			out.println(LINES);
		}
		return true;
	}

	/**
	 * Disables every plug-in, as a server does when it stops.
	 */
	public void stop(){
		for(JavaPlugin plugin : plugins){
			plugin.onDisable();
		}
		out.println("Server stopped");
	}

	private void join(String name){
		if(players.containsKey(name.toLowerCase())){
			throw new IllegalArgumentException(name + " is already online");
		}
		StandInPlayer player = new StandInPlayer(name, out);
		players.put(name.toLowerCase(), player);
		out.println(name + " joined the game");
		// The join line is printed before the event and cannot be changed by it; Bukkit's
		// PlayerJoinEvent carries the join message.
		callEvent(new PlayerJoinEvent(player));
	}

	private StandInPlayer online(String name){
		StandInPlayer player = getPlayer(name);
		if(player == null){
			throw new IllegalArgumentException(name + " is not online");
		}
		return player;
	}

	private Entity entity(String name, String skeletonType){
		StandInPlayer player = getPlayer(name);
		if(player != null){
			return player;
		}
		EntityType type = EntityType.valueOf(name.toUpperCase());
		if(type == EntityType.SKELETON){
			return new StandInEntity.StandInSkeleton(Skeleton.SkeletonType.valueOf(skeletonType.toUpperCase()));
		}
		return type.isAlive() ? new StandInEntity.Living(type) : new StandInEntity(type);
	}

	/**
	 * Runs the command whose slash and label stand at words[at] for the sender, as a server routes
	 * it to the plug-in whose plugin.yml declares the command.
	 */
	private void dispatch(CommandSender sender, String[] words, int at){
		String label = words[at].substring(1);
		PluginCommand command = commands.get(label.toLowerCase());
		if(command == null){
			sender.sendMessage("Unknown command.");
			return;
		}
		try{
			if(!command.plugin.onCommand(sender, command, label, Arrays.copyOfRange(words, at + 1, words.length)) && command.getUsage() != null){
				sender.sendMessage(command.getUsage().replace("<command>", label));
			}
		}
		catch(RuntimeException e){
			sender.sendMessage("An internal error occurred while attempting to perform this command");
			e.printStackTrace(out);
		}
	}

	/**
	 * Hands the event to each registered handler whose parameter takes it.
	 */
	public void callEvent(Event event){
		for(Map.Entry<Listener, Method> handler : handlers){
			if(handler.getValue().getParameterTypes()[0].isInstance(event)){
				try{
					handler.getValue().invoke(handler.getKey(), event);
				}
				catch(InvocationTargetException | IllegalAccessException e){
					out.println("Could not pass " + event.getClass().getSimpleName() + " to " + handler.getValue().getName());
					(e.getCause() == null ? e : e.getCause()).printStackTrace(out);
				}
			}
		}
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin){
		// Only public methods are scanned and handlers later run in registration order; Bukkit
		// also registers non-public handler methods and orders them by EventPriority.
		for(Method method : listener.getClass().getMethods()){
			if(method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1 && Event.class.isAssignableFrom(method.getParameterTypes()[0])){
				handlers.add(new AbstractMap.SimpleEntry<Listener, Method>(listener, method));
			}
		}
	}

	@Override
	public PluginManager getPluginManager(){
		return this;
	}

	@Override
	public ConsoleCommandSender getConsoleSender(){
		return console;
	}

	@Override
	public Collection<StandInPlayer> getOnlinePlayers(){
		return Collections.unmodifiableCollection(players.values());
	}

	@Override
	public StandInPlayer getPlayer(String name){
		// Exact name, ignoring case; Bukkit's getPlayer also falls back to an online player whose
		// name starts with the given text.
		return players.get(name.toLowerCase());
	}

	static String plain(String message){
		return message.replaceAll("\u00a7.", "");
	}

	private static class PluginCommand extends Command {

		private final JavaPlugin plugin;

		PluginCommand(JavaPlugin plugin, String usage){
			super(usage);
			this.plugin = plugin;
		}
	}
}
