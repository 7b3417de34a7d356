// Stand-in for Minecraft's TamableAnimal: tame, owner and sitting.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TamableAnimal extends Animal {
    private boolean tame;
    private boolean orderedToSit;
    private LivingEntity owner;
    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }
    public boolean isTame() { return tame; }
    /**
     * Sets only the flag and the owner; Minecraft also fires the tame-animal advancement.
     */
    public void tame(Player player) { tame = true; owner = player; }
    public LivingEntity getOwner() { return owner; }
    public boolean isOrderedToSit() { return orderedToSit; }
    public void setOrderedToSit(boolean orderedToSit) { this.orderedToSit = orderedToSit; }
}
