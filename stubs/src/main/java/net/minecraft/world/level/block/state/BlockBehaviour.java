// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block.state;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    protected BlockBehaviour(Properties properties) {}

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.PASS; }

    /**
     * This gives an empty shape, unlike Minecraft, whose default is a full cube.
     */
    public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) { return new VoxelShape(); }

    public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }

    // Without a loot table a block drops nothing.
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) { return List.of(); }

    public static class Properties {
        public static Properties m_60926_(BlockBehaviour block) { return new Properties(); }

        /**
         * This changes nothing, and m_60926_ likewise copies nothing from the block it is given.
         */
        public Properties m_60955_() { return this; }
    }
}
