// Stand-in for Minecraft's BlockBehaviour: a block's Properties, copied whole by ofFullCopy.
package net.minecraft.world.level.block.state;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;

public abstract class BlockBehaviour {
    public final Properties properties;
    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public static class Properties {
        public ResourceKey<Block> id;
        public boolean noCollision;
        public boolean replaceable;
        public static Properties of() { return new Properties(); }
        /**
         * Copies only the noCollision and replaceable flags, unlike Minecraft, whose copy also
         * carries strength, sound and other settings.
         */
        public static Properties ofFullCopy(BlockBehaviour block) {
            Properties copy = new Properties();
            copy.noCollision = block.properties.noCollision;
            copy.replaceable = block.properties.replaceable;
            return copy;
        }
        public Properties noCollision() { noCollision = true; return this; }
        public Properties replaceable() { replaceable = true; return this; }
        public Properties setId(ResourceKey<Block> id) { this.id = id; return this; }
    }
}
