// Stand-in for the Residence plugin's API, which no registry here serves: only the members that are called.
package com.bekvon.bukkit.residence.protection;

import org.bukkit.Location;
import org.bukkit.World;

public class ClaimedResidence {
    private final World world;
    private final int[] low;
    private final int[] high;

    public ClaimedResidence(Location corner1, Location corner2) {
        world = corner1.getWorld();
        int[] a = {corner1.getBlockX(), corner1.getBlockY(), corner1.getBlockZ()};
        int[] b = {corner2.getBlockX(), corner2.getBlockY(), corner2.getBlockZ()};
        low = new int[] {Math.min(a[0], b[0]), Math.min(a[1], b[1]), Math.min(a[2], b[2])};
        high = new int[] {Math.max(a[0], b[0]), Math.max(a[1], b[1]), Math.max(a[2], b[2])};
    }

    public boolean contains(Location location) {
        int[] at = {location.getBlockX(), location.getBlockY(), location.getBlockZ()};
        for (int i = 0; i < 3; i++) {
            if (at[i] < low[i] || at[i] > high[i]) {
                return false;
            }
        }
        return location.getWorld() == world;
    }
}
