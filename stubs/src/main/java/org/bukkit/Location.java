// Stand-in for the Bukkit API: only the members that BloodPlus and the stand-in server call.
package org.bukkit;

public class Location {
}
