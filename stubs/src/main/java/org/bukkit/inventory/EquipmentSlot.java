// Stand-in for the Bukkit 1.13 API, which no registry here serves: only the members that are called.
package org.bukkit.inventory;

public enum EquipmentSlot {
    HAND, OFF_HAND
}
