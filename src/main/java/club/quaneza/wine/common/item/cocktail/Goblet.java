/*
 * An empty goblet block with the same base properties, footprint and model rendering as the
 * cocktail block; breaking it yields one goblet item, so a cocktail block swapped for it keeps its
 * look and size.
 */
package club.quaneza.wine.common.item.cocktail;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Goblet extends Block {
    public Goblet() {
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50058_).m_60955_());
    }

    @Override
    public List<ItemStack> m_49635_(final BlockState state, LootParams.Builder loot) {
        List<ItemStack> itemList = new ArrayList<>();
        // Loot parameters are ignored; the drop is always one stack of the block's own item.
        itemList.add(new ItemStack(this.m_5456_()));

        return itemList;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
        // Same 6-to-10 by 0-to-6 box as the cocktail block, so swapping one for the other keeps
        // the shape.
        return Block.m_49796_(6.0D, 0.0D, 6.0D, 10.0D, 6.0D, 10.0D);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }
}
