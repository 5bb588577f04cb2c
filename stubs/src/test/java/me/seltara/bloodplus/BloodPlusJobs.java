/*
 * Before each test a new server writes to a byte buffer read as the console, target/classes is
 * loaded and Alice joins. seen clears a player's received list, runs the lines and returns a copy,
 * so each check sees only that batch; file reads a player's YAML from the temporary
 * plugins/BloodPlus folder, and blood lists the two STEP_SOUND effects and DIG_STONE sound a hit
 * with that id yields.
 */
package me.seltara.bloodplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

/**
 * The jobs of BloodPlus, run through the stand-in server, which loads the part's built classes
 * from its plugin.yml. Each part's test gives that part's own replies.
 */
public abstract class BloodPlusJobs {

	protected static final String USAGE = "/blood [toggle | change <mob> <id>]";

	/** The reply to /blood toggle that turns blood "Off" or "On". */
	protected abstract String toggled(String state);

	protected abstract String changed(String mob);

	/** The reply to /blood change with a number that is not an int. */
	protected abstract String notANumber(String word);

	/** The replies to /blood change with a mob the part does not know. */
	protected abstract List<String> unknownMob(String mob);

	@TempDir
	File folder;
	private final ByteArrayOutputStream console = new ByteArrayOutputStream();
	private StandInServer server;

	@BeforeEach
	void startAndJoinAlice() throws Exception{
		server = new StandInServer(folder, new PrintStream(console, true, "UTF-8"));
		server.load(new File("target/classes"));
		server.run("join Alice");
	}

	/**
	 * Runs the console lines and returns what the player received meanwhile.
	 */
	protected List<String> seen(String name, String... lines){
		List<String> received = server.getPlayer(name).getReceived();
		received.clear();
		for(String line : lines){
			server.run(line);
		}
		return new ArrayList<String>(received);
	}

	protected FileConfiguration file(String name){
		return YamlConfiguration.loadConfiguration(new File(folder, "plugins/BloodPlus/" + name + ".yml"));
	}

	protected static List<String> blood(int id){
		return List.of("effect STEP_SOUND " + id, "effect STEP_SOUND " + id, "sound DIG_STONE 2.0 1.0");
	}

	@Test
	void loadAndFirstJoinWriteTheDefaultsOnce() throws Exception{
		assertTrue(console.toString("UTF-8").contains("BloodPlus loaded. Files for players will be created on join."));
		FileConfiguration defaults = file("Alice");
		assertTrue(defaults.getBoolean("blood"));
		assertEquals(List.of(152, 7, 46), List.of(defaults.getInt("zombie"), defaults.getInt("witherskeleton"), defaults.getInt("creeper")));

		server.run("quit Alice");
		Path path = new File(folder, "plugins/BloodPlus/Alice.yml").toPath();
		Files.writeString(path, "blood: false\n");
		server.run("join Alice");
		assertEquals("blood: false\n", Files.readString(path));
	}

	@Test
	void hitShowsBloodToEachPlayerWithBloodOn(){
		seen("Alice", "join Bob", "Bob /blood toggle", "hold Alice DIAMOND_SWORD");
		server.getPlayer("Bob").getReceived().clear();
		assertEquals(blood(152), seen("Alice", "hit Alice ZOMBIE"));
		assertTrue(server.getPlayer("Bob").getReceived().isEmpty());
	}

	@Test
	void hitTakesTheValueOfTheTargetsBranch(){
		seen("Alice", "hold Alice IRON_AXE");
		assertEquals(blood(7), seen("Alice", "hit Alice SKELETON WITHER"));
		assertEquals(blood(155), seen("Alice", "hit Alice SKELETON"));
		assertEquals(blood(152), seen("Alice", "hit Alice CHICKEN"));
		assertEquals(List.of(), seen("Alice", "hit ZOMBIE Alice", "hit Alice ARROW", "hold Alice AIR", "hit Alice ZOMBIE"));
	}

	@Test
	void bloodAnswersWithItsUsage() throws Exception{
		assertEquals(List.of("/blood <toggle | change>"), seen("Alice", "Alice /blood"));
		assertEquals(List.of(USAGE), seen("Alice", "Alice /blood foo"));
		server.run("/blood toggle");
		assertTrue(console.toString("UTF-8").contains("Only players can use /blood."));
	}

	@Test
	void toggleTurnsBloodOffAndOn(){
		assertEquals(List.of(toggled("Off"), "sound WITHER_IDLE 2.0 1.0"), seen("Alice", "Alice /blood toggle"));
		assertFalse(file("Alice").getBoolean("blood"));
		assertEquals(List.of(toggled("On"), "sound WITHER_IDLE 2.0 1.0"), seen("Alice", "Alice /blood toggle"));
		assertTrue(file("Alice").getBoolean("blood"));
	}

	@Test
	void changeWritesTheMobsKey(){
		assertEquals(List.of(changed("zombie")), seen("Alice", "Alice /blood change zombie 5"));
		assertEquals(5, file("Alice").getInt("zombie"));
		assertEquals(blood(5), seen("Alice", "hold Alice DIAMOND_SWORD", "hit Alice ZOMBIE"));
		seen("Alice", "Alice /blood change mushroom_cow 9");
		assertEquals(9, file("Alice").getInt("mushroom"));
	}

	@Test
	void changeRefusesWrongArguments(){
		assertEquals(List.of("/blood change <mob> <id>"), seen("Alice", "Alice /blood change zombie"));
		assertEquals(List.of(notANumber("x")), seen("Alice", "Alice /blood change zombie x"));
		assertEquals(unknownMob("cat"), seen("Alice", "Alice /blood change cat 3"));
		assertEquals(152, file("Alice").getInt("zombie"));
	}
}
