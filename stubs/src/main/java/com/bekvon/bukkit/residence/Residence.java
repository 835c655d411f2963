// Stand-in for the Residence plugin's API, which no registry here serves: only the members that are called.
package com.bekvon.bukkit.residence;

import com.bekvon.bukkit.residence.protection.ResidenceManager;

public class Residence {
    private static final Residence instance = new Residence();
    private final ResidenceManager residenceManager = new ResidenceManager();

    public static Residence getInstance() {
        return instance;
    }

    public ResidenceManager getResidenceManager() {
        return residenceManager;
    }
}
