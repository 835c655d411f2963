// Stand-in for the Residence plugin's API, which no registry here serves: only the members that are called.
package com.bekvon.bukkit.residence.protection;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;

public class ResidenceManager {
    private final List<ClaimedResidence> residences = new ArrayList<>();

    /** The stand-in's way to claim the box between two corner blocks, both inside it. */
    public ClaimedResidence claim(Location corner1, Location corner2) {
        ClaimedResidence residence = new ClaimedResidence(corner1, corner2);
        residences.add(residence);
        return residence;
    }

    /** The residence whose box holds the location, or null. */
    public ClaimedResidence getByLoc(Location location) {
        for (ClaimedResidence residence : residences) {
            if (residence.contains(location)) {
                return residence;
            }
        }
        return null;
    }
}
