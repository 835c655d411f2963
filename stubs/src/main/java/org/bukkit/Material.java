// Stand-in for the Bukkit 1.13 API, which no registry here serves: only the members that are called.
package org.bukkit;

public enum Material {
    AIR, STONE, FIREWORK_STAR, PAPER, TNT, TNT_MINECART, REDSTONE_BLOCK, BLAZE_POWDER, WOODEN_HOE,
    GOLDEN_PICKAXE, GREEN_WOOL, RED_WOOL
}
