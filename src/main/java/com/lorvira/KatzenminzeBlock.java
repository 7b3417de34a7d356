/*
 * Plant block with no behaviour of its own; it passes its properties unchanged to the bush block
 * it extends.
 */
package com.lorvira;

import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class KatzenminzeBlock extends BushBlock {
    public KatzenminzeBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
