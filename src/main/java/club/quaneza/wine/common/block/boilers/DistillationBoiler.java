/*
 * Defines the boiler block that players load and empty by using it, and that keeps its block
 * entity's items when broken. A use first tries DistillationBoilerEntity.setWine while the bottle
 * slot (slot 1) is empty, then asks for water, and once progress reaches 100 trades the held
 * container for a finished item through handleWine. Ticking is handed to
 * DistillationBoilerEntity.tick. When the block is broken, the drop carries the entity's item list
 * under "contents", and placing that stack writes the list back into the new entity. Only the
 * slots survive a break and replace this way; water, progress and the heat flag do not.
 */
package club.quaneza.wine.common.block.boilers;

import club.quaneza.wine.common.item.Wine;
import club.quaneza.wine.init.ItemInit;
import club.quaneza.wine.init.TileInit;
import club.quaneza.wine.util.Utilities;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DistillationBoiler extends BaseEntityBlock {
    /**
     * Registered in the state definition together with FACING, with values 1 to 3; nothing in this
     * class sets it.
     */
    private final static IntegerProperty AMOUNT = IntegerProperty.m_61631_("amount", 1, 3);
    private final static DirectionProperty FACING = BlockStateProperties.f_61374_;
    public DistillationBoiler() {
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60955_());
    }

    /**
     * Runs with the stack the block was placed from; if that stack's tag has "contents", as
     * written by m_49635_ when the block dropped, the list is loaded into the new entity's slots,
     * and otherwise the entity stays empty.
     */
    @Override
    public void m_6402_(
        @NotNull Level world, @NotNull BlockPos pos, @NotNull BlockState state, @Nullable LivingEntity entity, @NotNull ItemStack item
    ) {
        var tag = item.m_41784_();
        if(!tag.m_128441_("contents")) return;
        var blockentity = world.m_7702_(pos);
        if(blockentity instanceof DistillationBoilerEntity db) {
            db.loadItemListFromTag((ListTag) tag.m_128423_("contents"));
        }
    }

    /**
     * Returns FAIL when no boiler entity is at pos. The steps have a fixed priority: a sneaking
     * player on the server gets the menu opened, but the method still goes on; loading is tried
     * only while slot 1 is empty, water is asked for only if nothing was loaded, and collecting
     * needs progress of at least 100. Example: an empty boiler used with 16 of a mapped ingredient
     * makes flag true, setWine succeeds and SUCCESS returns before the water check.
     */
    @NotNull
    @Override
    public InteractionResult m_6227_(@NotNull BlockState state, Level world, @NotNull BlockPos pos, @NotNull Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult hit) {
        if (!(world.m_7702_(pos) instanceof final DistillationBoilerEntity entity)) return InteractionResult.FAIL;
        if(player.m_6144_() && !world.f_46443_) NetworkHooks.openScreen((ServerPlayer) player, entity, pos);
        final ItemStack item = player.m_21205_();
        // The lambda can only write its result through a holder, since captured locals must be
        // effectively final; if the capability is absent, flag stays false and loading is skipped.
        var flag = new AtomicReference<>(false);
        entity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(itemHandler -> flag.set(itemHandler.getStackInSlot(1).m_41619_()));
        if(flag.get() && entity.setWine(player, item)) return InteractionResult.SUCCESS;

        if (!entity.hasWater) {
            handleWater(player, entity);
            return InteractionResult.SUCCESS;
        }

        // Below 100 the batch is still running, because tick adds one step every 20 qualifying
        // ticks, so the use fails.
        if (entity.progress < 100) return InteractionResult.FAIL;

        entity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(itemHandler -> handleWine(player, entity, itemHandler));
        return InteractionResult.SUCCESS;
    }

    /**
     * Accepts one specific held item: the entity is marked as holding water, a sound plays at the
     * player with a pitch of 1 + (a - b) * 0.4, which lies between 0.6 and 1.4 for random a and b
     * in [0, 1), the held stack shrinks by one and a different item is given back or dropped. Any
     * other held item only shows a hint on the client side.
     */
    private void handleWater(Player player, DistillationBoilerEntity entity) {
        final ItemStack item = player.m_21205_();
        final Level world = player.m_9236_();
        if (!item.m_150930_(Items.f_42447_)) {
            if (player.m_9236_().f_46443_) player.m_5661_(Component.m_237115_("tsfWine.shouldWater.message"), true);
            return;
        }

        entity.setWater();
        world.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_11781_, SoundSource.BLOCKS, 1.0F, 1.0f + (world.f_46441_.m_188501_() - world.f_46441_.m_188501_()) * 0.4F);
        item.m_41774_(1);
        Utilities.addItem2PlayerOrDrop(player, Items.f_42446_.m_7968_());
    }

    /**
     * Gives one finished item of the wine type held in slot 1. The wine type picks the result for
     * the held stack, and null means that stack cannot collect this wine. Example: slot 1 holds 8
     * bottles and the result is of kind WINE, so each use removes 4 and the second use empties the
     * slot; other kinds remove 1, which allows 8 uses.
     */
    private void handleWine(Player player, DistillationBoilerEntity entity, IItemHandler handler) {
        final ItemStack item = player.m_21205_();
        // The cast relies on slot 1 being filled only by setWine, which puts a wine's bottle item
        // there.
        final Wine wine = ((Wine.WineItem) handler.getStackInSlot(1).m_41720_()).getWineType();

        final ItemStack wineItem = wine.getItemByContainerOnUse(item);
        if(wineItem == null) return;
        final int needed = (((Wine.WineItem) wineItem.m_41720_()).wineEnum == Wine.WineEnum.WINE ? 4 : 1);

        // With fewer than needed left, nothing is given or consumed.
        if (handler.getStackInSlot(1).m_41613_() < needed) return;

        Utilities.addItem2PlayerOrDrop(player, wineItem);
        item.m_41774_(1);
        handler.extractItem(1, needed, false);
        entity.m_6596_();

        // After the last bottle is taken, init ends the batch so the next use can load again.
        if(handler.getStackInSlot(1).m_41619_()) entity.init();
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos pos, @NotNull BlockState state) {
        return new DistillationBoilerEntity(pos, state);
    }

    /**
     * Hooks DistillationBoilerEntity.tick up as the ticker for the type registered in
     * TileInit.DistillationBoiler, with no split between client and server here.
     */
    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(@NotNull Level world, @NotNull BlockState state, @NotNull BlockEntityType<T> type) {
        return m_152132_(type, TileInit.DistillationBoiler.get(), (level, pos, blockState, blockEntity)
            -> DistillationBoilerEntity.tick(level, pos, blockState, blockEntity));
    }

    @Override
    protected void m_7926_(@NotNull StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(AMOUNT, FACING);
    }

    /**
     * Only FACING is taken from the placement context; AMOUNT keeps its initial value.
     */
    @javax.annotation.Nullable
    @Override
    public BlockState m_5573_(@NotNull BlockPlaceContext context) {
        return this.m_49966_().m_61124_(FACING, context.m_8125_());
    }

    @NotNull
    @Override
    public RenderShape m_7514_(@NotNull BlockState state) {
        return RenderShape.MODEL;
    }

    /**
     * Ignores the loot table and returns exactly one boiler item. If the block entity in the loot
     * parameters still holds items, their list is stored under "contents" so that m_6402_ can
     * restore it. Water, progress, timer and heat flag are not written, so a replaced boiler
     * starts without water.
     */
    @NotNull
    @Override
    public List<ItemStack> m_49635_(@NotNull BlockState state, @NotNull LootParams.Builder builder) {
        final ItemStack ret = ItemInit.DistillationBoilerItem.get().m_7968_();
        final var blockentity = builder.m_287159_(LootContextParams.f_81462_);
        if(blockentity instanceof  DistillationBoilerEntity db) {
            if(!db.isItemListEmpty()) {
                ret.m_41784_().m_128365_("contents", db.createItemListTag());
            }
        }
        return Collections.singletonList(ret);
    }
}
