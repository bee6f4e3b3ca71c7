/*
 * Defines a drinkable cocktail as a pair: a block that holds a hunger value, and an item built
 * from that block whose food settings come from the same value. Drinking the item from the
 * inventory runs the normal finish-use logic and then gives a player a goblet item. Using the
 * placed block feeds the player directly and replaces the block with the goblet block. Either way,
 * the cocktail ends as an empty goblet, as an item or as a block.
 */
package club.quaneza.wine.common.item.cocktail;

import club.quaneza.wine.init.BlockInit;
import club.quaneza.wine.init.ItemInit;
import club.quaneza.wine.util.Utilities;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

@SuppressWarnings("deprecation")
public class Cocktail {
    public static class CocktailItem extends BlockItem {
        public CocktailItem(CocktailBlock block) {
            // The block must exist first, because its hunger value sets this item's food settings.
            super(block, propertiesHelper(block.hunger));
        }

        /**
         * Passes hunger, and hunger minus 2 floored at zero, to the food builder, so hunger 6
         * gives 6 and 4 while hunger 1 gives 1 and 0; the stack setting is fixed at 8.
         */
        public static Properties propertiesHelper(final int hunger) {
            Properties properties = new Item.Properties();
            FoodProperties.Builder builder = new FoodProperties.Builder();

            builder.m_38760_(hunger);
            builder.m_38758_(Math.max(hunger-2, 0));
            builder.m_38765_();

            properties.m_41489_(builder.m_38767_());
            properties.m_41487_(8);
            return properties;
        }

        // ITEM BEHAVIOR
        @Override public UseAnim m_6164_(final ItemStack item) {
            return UseAnim.DRINK;
        }

        /**
         * The parent call runs the food handling first. Only players then get a fresh goblet,
         * added to the inventory or dropped, and the stack passed in is returned as the parent
         * left it.
         */
        @Override public ItemStack m_5922_(ItemStack item, Level world, LivingEntity entity) {
            super.m_5922_(item, world, entity);
            if (entity instanceof Player) {
                Utilities.addItem2PlayerOrDrop((Player) entity, new ItemStack(ItemInit.Goblet.get()));
            }

            return item;
        }
    }

    public static class CocktailBlock extends Block {
        /**
         * Package-visible so the item constructor can read it when building its food settings.
         */
        int hunger;

        public CocktailBlock(int hunger) {
            super(BlockBehaviour.Properties.m_60926_(Blocks.f_50058_).m_60955_());
            this.hunger = hunger;
        }

        @Override
        public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
            // Nothing happens while this level flag is set, yet SUCCESS is still returned, so the
            // interaction counts either way.
            if (!world.f_46443_) {
                // Passes hunger and hunger minus 2 with no floor here, so hunger 5 gives 5 and 3.
                player.m_36324_().m_38707_(this.hunger, this.hunger - 2);
                // Flag 3 sends the change to clients and neighbours.
                world.m_7731_(pos, BlockInit.GobletBlock.get().m_49966_(), 3);
                // After the swap to the goblet's default state the cocktail block is gone, so each
                // placed cocktail can be used once; the game event and a sound at the player's
                // position follow.
                world.m_142346_(player, GameEvent.f_157792_, pos);
                world.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                        SoundEvents.f_11911_, SoundSource.NEUTRAL, 1.0F, 1.0F);
            }
            return InteractionResult.SUCCESS;
        }

        @Override
        public List<ItemStack> m_49635_(BlockState state, LootParams.Builder loot) {
            // Ignores the loot parameters and always yields exactly one stack of this block's own
            // item.
            List<ItemStack> itemList = new ArrayList<>();
            itemList.add(new ItemStack(this.m_5456_()));

            return itemList;
        }

        @Override
        public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
            // Box coordinates are in sixteenths of a block: 6 to 10 on both horizontal axes and 0
            // to 6 upward, a 4 by 6 by 4 column centred on the floor, returned for every state.
            return Block.m_49796_(6.0D, 0.0D, 6.0D, 10.0D, 6.0D, 10.0D);
        }

        @Override
        public RenderShape m_7514_(BlockState state) {
            return RenderShape.MODEL;
        }
    }
}
