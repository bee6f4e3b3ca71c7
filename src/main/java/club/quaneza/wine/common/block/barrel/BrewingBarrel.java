/*
 * Defines a barrel block that owns a BrewingBarrelEntity and routes each player use into it. A use
 * tries three steps in order: filling an empty barrel through setWine, adding water through
 * handleWater, and, once the entity's progress reaches 100, drawing output through handleWine.
 * handleWine calls init to reset the entity when slot 1 empties. The contents survive breaking:
 * the drop list copies the entity's item list into a 'contents' entry on the dropped item, and
 * m_6402_ reads that entry back into the entity at its position. The block also registers the
 * AMOUNT and FACING properties and hands ticking to BrewingBarrelEntity.tick.
 */
package club.quaneza.wine.common.block.barrel;

import club.quaneza.wine.common.item.Wine;
import club.quaneza.wine.init.ItemInit;
import club.quaneza.wine.init.TileInit;
import club.quaneza.wine.util.Utilities;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

@SuppressWarnings("deprecation")
public class BrewingBarrel extends BaseEntityBlock {
    /**
     * Integer property with values 1 through 3, registered together with FACING in m_7926_.
     */
    private static final IntegerProperty AMOUNT = IntegerProperty.m_61631_("amount", 1, 3);
    private static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    public BrewingBarrel() {
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50618_).m_60955_());
    }

    @Override
    public void m_6402_(Level world, BlockPos pos, BlockState state, LivingEntity entity, ItemStack item) {
        CompoundTag tag = item.m_41784_();
        // An item without a 'contents' entry leaves the entity with its empty defaults.
        if (!tag.m_128441_("contents")) return;

        BlockEntity blockentity = world.m_7702_(pos);
        // Loading is skipped when no barrel entity exists at pos.
        if (blockentity instanceof BrewingBarrelEntity bb) {
            bb.loadItemListFromTag((ListTag) tag.m_128423_("contents"));
        }
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Any other block entity at pos fails the use before any state is touched.
        if (!(world.m_7702_(pos) instanceof BrewingBarrelEntity entity)) return InteractionResult.FAIL;
        // The method does not return after opening the menu, so the same click still runs the
        // fill, water and output steps below.
        if (player.m_6144_() && !world.f_46443_) NetworkHooks.openScreen((ServerPlayer) player, entity, pos);
        ItemStack item = player.m_21205_();
        // The holder exists because the lambda can only change effectively final locals; flag
        // stays false if the capability is absent.
        AtomicReference<Boolean> flag = new AtomicReference<>(false);
        entity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(itemHandler -> flag.set(itemHandler.getStackInSlot(1).m_41619_()));
        // An empty barrel is offered the held item first; a refused item falls through to the
        // water step.
        if (flag.get() && entity.setWine(player, item)) return InteractionResult.SUCCESS;
        // Until hasWater is set, every click goes to handleWater and reports success even when
        // nothing changed.
        if (!entity.hasWater) {
            handleWater(player, entity);
            return InteractionResult.SUCCESS;
        }

        // Output is allowed only at progress 100, which tick reaches after 100 steps of 20 ticks
        // each, 2000 ticks in all.
        if (entity.progress < 100) return InteractionResult.FAIL;
        entity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(it -> handleWine(player, entity, it));
        return InteractionResult.SUCCESS;
    }

    private void handleWater(Player player, BrewingBarrelEntity entity) {
        ItemStack item = player.m_21205_();
        Level world = player.m_9236_();
        // Any other held item leaves the barrel dry, and the prompt is only shown where f_46443_
        // is true.
        if (!item.m_150930_(Items.f_42447_)) {
            if (!player.m_9236_().f_46443_) return;

            player.m_5661_(Component.m_237115_("tsfWine.shouldWater.message"), true);
            return;
        }

        entity.setWater();
        // Pitch is 1.0 plus the difference of two random draws scaled by 0.4, so it varies around
        // 1.0.
        world.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11781_, SoundSource.BLOCKS, 1.0F, 1.0F + (world.f_46441_.m_188501_() - world.f_46441_.m_188501_()) * 0.4F);
        // One held item is consumed and an f_42446_ item is handed back or dropped.
        item.m_41774_(1);
        Utilities.addItem2PlayerOrDrop(player, Items.f_42446_.m_7968_());
    }

    private void handleWine(Player player, BrewingBarrelEntity entity, IItemHandler handler) {
        ItemStack item = player.m_21205_();
        // Assumes slot 1 holds a Wine.WineItem, as setWine puts wine.wineBottle there; its wine
        // type decides what the held container becomes.
        Wine wine = ((Wine.WineItem) handler.getStackInSlot(1).m_41720_()).getWineType();
        ItemStack wineItem = wine.getItemByContainerOnUse(item);
        // Null means the held item is not a container this wine accepts, so nothing changes.
        if (wineItem == null) return;

        // A WINE-form result costs 4 units from slot 1 and any other form costs 1, so the 8 from
        // setWine give two WINE draws or eight single ones.
        int needed = ((Wine.WineItem) wineItem.m_41720_()).wineEnum == Wine.WineEnum.WINE ? 4 : 1;
        if (handler.getStackInSlot(1).m_41613_() < needed) return;

        // Order matters: the output is handed over before the container and the slot 1 units are
        // removed, and extractItem with false really removes them.
        Utilities.addItem2PlayerOrDrop(player, wineItem);
        item.m_41774_(1);
        handler.extractItem(1, needed, false);
        entity.m_6596_();
        // Once slot 1 is drained the barrel returns to its empty, waterless state and can be
        // refilled.
        if (handler.getStackInSlot(1).m_41619_()) entity.init();
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new BrewingBarrelEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level world, BlockState state, BlockEntityType<T> type) {
        // A ticker is only returned when type matches the registered barrel type; it forwards to
        // the static tick.
        return m_152132_(type, TileInit.BrewingBarrel.get(), (level, blockPos, blockState, barrel) -> BrewingBarrelEntity.tick(level, blockPos, blockState, barrel));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(AMOUNT, FACING);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Only FACING comes from the context; AMOUNT keeps the default state's value.
        return m_49966_().m_61124_(FACING, context.m_8125_());
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        ItemStack ret = ItemInit.BrewingBarrelItem.get().m_7968_();
        // Without a block entity in the loot parameters, the plain barrel item is dropped.
        BlockEntity blockentity = builder.m_287159_(LootContextParams.f_81462_);
        // Only the item list is copied onto the drop; hasWater, progress and time are not carried
        // over.
        if (blockentity instanceof BrewingBarrelEntity bb && !bb.isItemListEmpty()) {
            ret.m_41784_().m_128365_("contents", bb.createItemListTag());
        }
        return Lists.newArrayList(ret);
    }
}
