/*
 * Holds a boiler's working state: two slots (slot 0 a 16-item copy of the ingredient, slot 1 eight
 * wine bottles), a water flag, progress from 0 to 100, a tick timer and the heat flag recorded at
 * loading. setWine fills both slots, tick raises progress while the conditions hold, and the
 * block's handleWine drains slot 1 and calls init once it is empty. The same fields are saved,
 * sent to clients in the update tag and shown to the menu through ContainerData. The slots are
 * reached through the item capability, only for the null side, which wraps the same container.
 */
package club.quaneza.wine.common.block.boilers;

import club.quaneza.wine.common.container.ContainerBoilers;
import club.quaneza.wine.common.item.Wine;
import club.quaneza.wine.core.Data;
import club.quaneza.wine.core.TagHelper;
import club.quaneza.wine.init.TileInit;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.tags.TagKey;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DistillationBoilerEntity extends BlockEntity implements MenuProvider, WorldlyContainer {
    /**
     * Both the capability wrapper and the Container methods below work on this single instance.
     */
    private final SimpleContainer itemList = new SimpleContainer(2);
    /**
     * Built on first request and invalidated in invalidateCaps.
     */
    private final LazyOptional<IItemHandler> handler = LazyOptional.of(() -> new InvWrapper(itemList));

    /**
     * Index 0 carries progress and index 1 carries hotFlag as 0 or 1.
     */
    public final ContainerData data;
    public boolean hasWater = false;
    /**
     * 100 means the batch is finished and can be collected.
     */
    public int progress = 0;
    /**
     * Counts qualifying ticks toward the next progress step and is reset at 20.
     */
    private int time = 0;
    /**
     * Set by setWine from the block below at loading; tick only advances while the current block
     * below agrees with it.
     */
    private boolean hotFlag;


    public DistillationBoilerEntity(BlockPos pos, BlockState state) {
        super(TileInit.DistillationBoiler.get(), pos, state);
        this.data = new ContainerData() {

            @Override
            public int m_6499_() {
                return 2;
            }

            @Override
            public void m_8050_(int index, int value) {
                // Writes to any other index are ignored.
                switch (index) {
                    case 0 -> progress = value;
                    case 1 -> hotFlag = value != 0;
                }
            }

            @Override
            public int m_6413_(int index) {
                return switch (index) {
                    case 0 -> getWineProgress();
                    case 1 -> hotFlag ? 1 : 0;
                    // Any other index reads as -1.
                    default -> -1;
                };
            }

        };
    }

    /**
     * Reads back the keys written by m_183515_ and m_5995_; onDataPacket also routes client
     * updates through here.
     */
    @Override
    public void m_142466_(@NotNull CompoundTag tag) {
        super.m_142466_(tag);
        this.hasWater = tag.m_128471_("hasWater");
        this.progress = tag.m_128451_("progress");
        this.time = tag.m_128451_("time");
        this.hotFlag = tag.m_128471_("hotFlag");
        this.itemList.m_7797_((ListTag) tag.m_128423_("contents"));
    }

    @Override
    public void m_183515_(@NotNull CompoundTag tag) {
        tag.m_128379_("hasWater", hasWater);
        tag.m_128405_("progress", progress);
        tag.m_128405_("time", time);
        tag.m_128379_("hotFlag", hotFlag);
        tag.m_128365_("contents", this.itemList.m_7927_());
        super.m_183515_(tag);
    }

    /**
     * Holds the same keys as the save method but not the superclass data; load reads them back.
     */
    @NotNull
    @Override
    public CompoundTag m_5995_() {
        CompoundTag tag = new CompoundTag();
        tag.m_128379_("hasWater", hasWater);
        tag.m_128405_("progress", progress);
        tag.m_128405_("time", time);
        tag.m_128379_("hotFlag", hotFlag);
        tag.m_128365_("contents", itemList.m_7927_());
        return tag;
    }

    /**
     * The block's drop and placement code use this and the two methods below to carry the slots
     * through the dropped item's "contents" tag.
     */
    public ListTag createItemListTag() {
        return itemList.m_7927_();
    }

    public boolean isItemListEmpty() {
        return itemList.m_7983_();
    }

    public void loadItemListFromTag(ListTag tag) {
        itemList.m_7797_(tag);

    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        handler.invalidate();
    }

    /**
     * Only an unsided request gets the item handler; a request for any specific face falls through
     * to the superclass.
     */
    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if (cap == ForgeCapabilities.ITEM_HANDLER && side == null) {
            return handler.cast();
        }
        return super.getCapability(cap, side);
    }

    /**
     * Marks the entity changed so that the flag is saved.
     */
    public void setWater() {
        this.hasWater = true;
        this.m_6596_();
    }

    public int getWineProgress() {
        return progress;
    }

    /**
     * Loads a batch from the held stack and reports whether it did. A stack passes the size check
     * if it has at least 16 items or is the one exempt item. Heat below picks the distillation
     * maps or the wine maps, searched first by exact item and then by the first matching tag in
     * the key set's iteration order. On success slot 0 gets a 16-item copy, slot 1 gets 8 bottles
     * and the held stack shrinks by 16; for example, 20 held items leave 4. Hints are shown only
     * on the client side.
     */
    public boolean setWine(Player player, ItemStack item) {
        if (!item.m_150930_(Items.f_42455_) && item.m_41613_() < 16) {
            if (player.m_9236_().f_46443_) player.m_5661_(Component.m_237115_("tsfWine.notEnough.message"), true);
            return false;
        }

        // A heat source below switches the boiler to the distillation recipes
        var bs = this.m_58904_().m_8055_(this.m_58899_().m_7495_());
        boolean hot = bs.m_60713_(Blocks.f_50083_)
                || bs.m_60713_(Blocks.f_50084_)
                || bs.m_60713_(Blocks.f_49991_)
                || bs.m_60713_(Blocks.f_152477_)
                || bs.m_60713_(Blocks.f_50450_)
                || bs.m_60713_(Blocks.f_50683_)
                || bs.m_60713_(Blocks.f_50684_);

        hotFlag = hot;
        Map<Item, Wine> map = hot ? Data.distillationItemMap : Data.wineItemMap;
        Map<TagKey<Item>, Wine> mapTag = hot ? Data.distillationTagMap : Data.wineTagMap;

        Wine wine;
        if (map.containsKey(item.m_41720_())) {
            wine = map.get(item.m_41720_());
        } else {
            var tagKey = mapTag.keySet().stream().filter(item::m_204117_).findFirst();
            if (tagKey.isEmpty()) {
                if (player.m_9236_().f_46443_) player.m_5661_(Component.m_237115_("tsfWine.cannotPut.message"), true);
                return false;
            }

            wine = mapTag.get(tagKey.get());
        }

        // The exempt item and milk-tagged inputs bring their own water, so no separate water step
        // is needed.
        if(item.m_150930_(Items.f_42455_) || item.m_204117_(TagHelper.Milk)) setWater();
        final ItemStack finalWine = new ItemStack(wine.wineBottle.get(), 8);
        final ItemStack finalItem = item.m_41777_();
        // The copy is set to exactly 16, however many the player held.
        finalItem.m_41764_(16);

        this.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(itemHandler -> {
            itemHandler.insertItem(0, finalItem, false);
            itemHandler.insertItem(1, finalWine, false);
        });
        this.m_6596_();

        item.m_41774_(16);
        return true;
    }

    /**
     * Progress moves only while water is present, progress is below 100, slot 1 holds bottles and
     * the block below is hot exactly when it was at loading. Each qualifying tick raises time; on
     * the 20th, progress goes up by one and time resets, so a batch takes 100 steps, or 2000
     * qualifying ticks. Adding or removing heat below pauses the batch without losing progress.
     */
    public static void tick(Level world, BlockPos pos, BlockState state, DistillationBoilerEntity entity) {
        if(!(entity.hasWater && entity.progress < 100)) return;

        var flag = new AtomicReference<>(false);
        entity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(itemHandler -> flag.set(itemHandler.getStackInSlot(1).m_41619_()));

        if(flag.get()) return;

        BlockState bs = world.m_8055_(pos.m_7495_());
        boolean hot = bs.m_60713_(Blocks.f_50083_)
                || bs.m_60713_(Blocks.f_50084_)
                || bs.m_60713_(Blocks.f_49991_)
                || bs.m_60713_(Blocks.f_152477_)
                || bs.m_60713_(Blocks.f_50450_)
                || bs.m_60713_(Blocks.f_50683_)
                || bs.m_60713_(Blocks.f_50684_);
        if(entity.hotFlag != hot) return;

        if (++entity.time < 20) {
            if(entity.progress >= 100)
                entity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(itemHandler -> itemHandler.getStackInSlot(0).m_41764_(0));

            return;
        }

        entity.progress++;
        entity.time = 0;
        entity.m_6596_();
    }


    @NotNull
    @Override
    public Component m_5446_() {
        return Component.m_237115_("block.tksrwine.distillation_boiler");
    }

    /**
     * Both slots are listed for every face, but the three checks below refuse every slot and
     * stack.
     */
    @NotNull
    @Override
    public int[] m_7071_(@NotNull Direction side) {
        return new int[]{0, 1};
    }

    @Override
    public boolean m_7013_(int slot, @NotNull ItemStack item) {
        return false;
    }

    @Override
    public boolean m_7155_(int slot, @NotNull ItemStack stack, @Nullable Direction side) {
        return false;
    }

    @Override
    public boolean m_7157_(int slot, @NotNull ItemStack stack, @NotNull Direction side) {
        return false;
    }

    @Override
    public int m_6643_() {
        return 2;
    }

    @Override
    public boolean m_7983_() {
        return this.itemList.m_7983_();
    }

    @Override
    public @NotNull ItemStack m_8020_(int slot) {
        return this.itemList.m_8020_(slot);
    }

    @Override
    public @NotNull ItemStack m_7407_(int index, int count) {
        return this.itemList.m_7407_(index, count);
    }

    @Override
    public @NotNull ItemStack m_8016_(int slot) {
        return this.itemList.m_8016_(slot);
    }

    @Override
    public void m_6836_(int slot, @NotNull ItemStack item) {
        this.itemList.m_6836_(slot, item);
    }

    /**
     * Stays usable only while this exact entity is still at its position in the player's level and
     * the player's squared distance is at most 64, that is within 8 blocks.
     */
    @Override
    public boolean m_6542_(@NotNull Player player) {
        return player.m_9236_().m_7702_(this.f_58858_) == this && player.m_20238_(this.f_58858_.m_252807_()) <= 64;
    }

    @Override
    public void m_6211_() {
        this.itemList.m_6211_();
    }

    /**
     * The menu gets this entity as its container and data for the progress and heat display.
     */
    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int id, @NotNull Inventory inv, @NotNull Player player) {
        return new ContainerBoilers(id, inv, this, this.data);
    }

    /**
     * Overwrites the client's fields with the packet's tag through load.
     */
    @Override
    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) {
        this.m_142466_(pkt.m_131708_());
    }

    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    /**
     * Ends a batch by resetting water, timer and progress and clearing the item list; hotFlag is
     * left as it is until the next setWine overwrites it.
     */
    public void init() {
        this.hasWater = false;
        this.time = 0;
        this.progress = 0;

        itemList.m_19195_();
    }

    /**
     * Hands out the packet built by getUpdatePacket.
     */
    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return this.getUpdatePacket();
    }
}
