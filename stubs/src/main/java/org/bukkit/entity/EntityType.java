// Stand-in for the Bukkit 1.13 API, which no registry here serves: only the members that are called.
package org.bukkit.entity;

public enum EntityType {
    PLAYER, DROPPED_ITEM, SHULKER_BULLET, PRIMED_TNT
}
