// Stand-in for the Bukkit 1.13 API, which no registry here serves: only the members that are called.
package org.bukkit.event.entity;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.Event;

public class ProjectileHitEvent extends Event {
    private final Entity entity;
    private final Block hitBlock;

    public ProjectileHitEvent(Entity entity, Block hitBlock) {
        this.entity = entity;
        this.hitBlock = hitBlock;
    }

    public Entity getEntity() {
        return entity;
    }

    public EntityType getEntityType() {
        return entity.getType();
    }

    public Block getHitBlock() {
        return hitBlock;
    }
}
