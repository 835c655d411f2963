/*
 * Turns a shulker bullet custom-named "Potatoe" into a grenade when it hits a block. onHit first
 * requires the enabled flag and, when resProtection is on, skips hits inside a Residence claim. It
 * then walks points on a sphere of radius 1.5 around the bullet, spawning flame particles and
 * clearing or breaking blocks as the hitParticle, blockBreak and blockBreakDrop keys allow, and
 * may spawn TNT at the hit block. Every flag is read through plugin.getConfig() at each point
 * rather than cached.
 */
package were.listeners;

import com.bekvon.bukkit.residence.Residence;
import com.bekvon.bukkit.residence.protection.ClaimedResidence;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;

import were.Main;

public class USevent implements Listener {

    Main plugin;

    public USevent(Main instance){
        plugin = instance;
    }

    @EventHandler
    public void onHit(ProjectileHitEvent e){
        //For particles
        Location loc = e.getEntity().getLocation();
        //For block break
        Location blockLoc = loc;
        //if entity is shulker bullet
        if (EntityType.SHULKER_BULLET == e.getEntityType()){
            //if this bullet is named "Potatoe" and hit a block, not an entity
            if ("Potatoe".equals(e.getEntity().getCustomName()) && e.getHitBlock() != null){
                // With enabled false, the hit has no effect.
                if (plugin.getConfig().getBoolean("enabled")){
                    if (plugin.getConfig().getBoolean("resProtection")){
                        // getByLoc gives null when no Residence claim covers the hit block, and
                        // only then does the grenade act.
                        ClaimedResidence res = Residence.getInstance().getResidenceManager().getByLoc(e.getHitBlock().getLocation());
                        if (res == null){
                            //Spherical distribution
                            for (double phi = 0; phi <= Math.PI; phi += Math.PI / 15.0) {//particle part
                                for (double theta = 0; theta <= 2 * Math.PI; theta += Math.PI / 30.0) {//particle part
                                    //sphere radius
                                    double r = 1.5;
                                    double x = r * Math.cos(theta) * Math.sin(phi); //particle part
                                    // The +1 lifts the particle sphere one block above the bullet;
                                    // for phi = π/2 and theta = 0 the particle offset is about
                                    // (1.5, 1, 0).
                                    double y = r * Math.cos(phi) + 1; //particle part
                                    double z = r * Math.sin(theta) * Math.sin(phi); //particle part

                                    double blockX = x + 0.5;
                                    // blockY removes that lift, and blockX and blockZ add 0.5, so
                                    // the same point gives a block offset of about (2.0, 0, 0.5).
                                    double blockY = y - 1;
                                    double blockZ = z + 0.5;
                                    if (plugin.getConfig().getBoolean("hitParticle")){
                                        // loc and blockLoc are the same Location object and add
                                        // changes it in place, so each add is undone by the
                                        // matching subtract to keep every offset relative to the
                                        // bullet position.
                                        loc.add(x, y, z);
                                        e.getHitBlock().getWorld().spawnParticle(Particle.FLAME, loc, 1, 0.0, 0.0, 0.0, 0.001);
                                        loc.subtract(x, y, z);
                                    }
                                    // The two break branches exclude each other: blockBreak true
                                    // with blockBreakDrop false sets the block to air without
                                    // drops, both true use breakNaturally so the block drops
                                    // items, and blockBreak false leaves blocks alone.
                                    if (plugin.getConfig().getBoolean("blockBreak") && !plugin.getConfig().getBoolean("blockBreakDrop")) {
                                        blockLoc.add(blockX, blockY, blockZ);
                                        e.getHitBlock().getWorld().getBlockAt(blockLoc).setType(Material.AIR);
                                        blockLoc.subtract(blockX, blockY, blockZ);
                                    }
                                    if (plugin.getConfig().getBoolean("blockBreakDrop") && plugin.getConfig().getBoolean("blockBreak")){
                                        blockLoc.add(blockX, blockY, blockZ);
                                        e.getHitBlock().getWorld().getBlockAt(blockLoc).breakNaturally();
                                        blockLoc.subtract(blockX, blockY, blockZ);
                                    }
                                }
                                // A fuse of 0 makes the TNT explode on the next tick at the hit
                                // block, once per phi ring.
                                if (plugin.getConfig().getBoolean("tntSpawn")){
                                    TNTPrimed tnt = e.getHitBlock().getWorld().spawn(e.getHitBlock().getLocation(), TNTPrimed.class);
                                    tnt.setFuseTicks(0);
                                }
                            }
                        }
                    } else {
                        // With resProtection off, the same sphere effect runs without any
                        // Residence lookup.
                        for (double phi = 0; phi <= Math.PI; phi += Math.PI / 15.0) {//particle part
                            for (double theta = 0; theta <= 2 * Math.PI; theta += Math.PI / 30.0) {//particle part
                                //sphere radius
                                double r = 1.5;
                                double x = r * Math.cos(theta) * Math.sin(phi); //particle part
                                double y = r * Math.cos(phi) + 1; //particle part
                                double z = r * Math.sin(theta) * Math.sin(phi); //particle part

                                double blockX = x + 0.5;
                                double blockY = y - 1;
                                double blockZ = z + 0.5;
                                if (plugin.getConfig().getBoolean("hitParticle")){
                                    loc.add(x, y, z);
                                    e.getHitBlock().getWorld().spawnParticle(Particle.FLAME, loc, 1, 0.0, 0.0, 0.0, 0.001);
                                    loc.subtract(x, y, z);
                                }
                                if (plugin.getConfig().getBoolean("blockBreak") && !plugin.getConfig().getBoolean("blockBreakDrop")) {
                                    blockLoc.add(blockX, blockY, blockZ);
                                    e.getHitBlock().getWorld().getBlockAt(blockLoc).setType(Material.AIR);
                                    blockLoc.subtract(blockX, blockY, blockZ);
                                }
                                if (plugin.getConfig().getBoolean("blockBreakDrop") && plugin.getConfig().getBoolean("blockBreak")){
                                    blockLoc.add(blockX, blockY, blockZ);
                                    e.getHitBlock().getWorld().getBlockAt(blockLoc).breakNaturally();
                                    blockLoc.subtract(blockX, blockY, blockZ);
                                }
                            }
                            // As in the protected branch, one TNT spawns per ring, so about 16
                            // spawn at the hit block for a single bullet.
                            if (plugin.getConfig().getBoolean("tntSpawn")){
                                TNTPrimed tnt = e.getHitBlock().getWorld().spawn(e.getHitBlock().getLocation(), TNTPrimed.class);
                                tnt.setFuseTicks(0);
                            }
                        }
                    }
                }
                if (plugin.getConfig().getBoolean("enabled") == false){
                }
            }
        }
    }
}
