// Stand-in for the Bukkit 1.13 API, which no registry here serves: only the members that are called.
package org.bukkit.entity;

public class ShulkerBullet extends Entity {
    public ShulkerBullet() {
        super(EntityType.SHULKER_BULLET);
    }
}
