// Stand-in for a Bukkit server's player: prints what it receives and keeps it for tests to read.
package standin;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class StandInPlayer extends StandInEntity.Living implements Player {

	private final String name;
	private final PrintStream out;
	private final List<String> received = new ArrayList<String>();
	private ItemStack itemInHand = new ItemStack(Material.AIR);

	public StandInPlayer(String name, PrintStream out){
		super(EntityType.PLAYER);
		this.name = name;
		this.out = out;
	}

	@Override
	public String getName(){
		return name;
	}

	@Override
	public ItemStack getItemInHand(){
		return itemInHand;
	}

	public void setItemInHand(ItemStack itemInHand){
		this.itemInHand = itemInHand;
	}

	/**
	 * Every message (colour codes removed), effect and sound this player received, in order.
	 */
	public List<String> getReceived(){
		return received;
	}

	@Override
	public void sendMessage(String message){
		receive(StandInServer.plain(message));
	}

	@Override
	public void playEffect(Location location, Effect effect, int data){
		receive("effect " + effect + " " + data);
	}

	@Override
	public void playSound(Location location, Sound sound, float volume, float pitch){
		receive("sound " + sound + " " + volume + " " + pitch);
	}

	private void receive(String entry){
		received.add(entry);
		out.println(name + ": " + entry);
	}
}
