/*
 * Holds one barrel's brewing state: a two-slot item list (slot 0 the ingredients, slot 1 the
 * bottles), a water flag, a progress count and a tick counter. setWine fills both slots. tick then
 * raises progress by one every 20 ticks while water is present and slot 1 is non-empty, and clears
 * slot 0 at 100. BrewingBarrel then draws from slot 1 and calls init once that slot is empty. The
 * same fields go through NBT for saving, for the update tag and for the client packet, and data
 * exposes progress to ContainerBarrel.
 */
package club.quaneza.wine.common.block.barrel;

import club.quaneza.wine.common.container.ContainerBarrel;
import club.quaneza.wine.common.item.Wine;
import club.quaneza.wine.core.Data;
import club.quaneza.wine.core.TagHelper;
import club.quaneza.wine.init.TileInit;

import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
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
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BrewingBarrelEntity extends BlockEntity implements MenuProvider, WorldlyContainer {
    /**
     * Every accessor in this class, the capability wrapper included, works on this one container,
     * so all views share the same stacks.
     */
    private final SimpleContainer itemList = new SimpleContainer(2);
    private final LazyOptional<IItemHandler> handler = LazyOptional.of(() -> new InvWrapper(itemList));
    /**
     * Exposes one value, progress; writes from the menu set progress directly.
     */
    public final ContainerData data;
    public boolean hasWater = false;
    public int progress = 0;
    /**
     * Ticks since the last progress step; tick keeps it between 0 and 19.
     */
    private int time = 0;

    public BrewingBarrelEntity(BlockPos pos, BlockState state) {
        super(TileInit.BrewingBarrel.get(), pos, state);
        this.data = new ContainerData() {
            @Override
            public int m_6413_(int index) {
                if (index == 0) return getWineProgress();
                // Any other index reads as -1; the count of 1 means the menu only asks for index
                // 0.
                return -1;
            }

            @Override
            public void m_8050_(int index, int value) {
                if (index == 0) progress = value;
            }

            @Override
            public int m_6499_() {
                return 1;
            }
        };
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // Missing keys read as false and 0; 'contents' is expected to be a list tag.
        hasWater = tag.m_128471_("hasWater");
        progress = tag.m_128451_("progress");
        time = tag.m_128451_("time");
        itemList.m_7797_((ListTag) tag.m_128423_("contents"));
    }

    @Override
    public void m_183515_(CompoundTag tag) {
        // Keys must match those read in m_142466_, or the field is lost on reload.
        tag.m_128379_("hasWater", hasWater);
        tag.m_128405_("progress", progress);
        tag.m_128405_("time", time);
        tag.m_128365_("contents", itemList.m_7927_());
        super.m_183515_(tag);
    }

    @Override
    public CompoundTag m_5995_() {
        // The update tag carries the full saved state, so the client also sees hasWater, progress
        // and the items.
        CompoundTag tag = new CompoundTag();
        this.m_183515_(tag);
        return tag;
    }

    /**
     * Used by the block's drop list to store the items on the dropped item.
     */
    public ListTag createItemListTag() {
        return itemList.m_7927_();
    }

    public boolean isItemListEmpty() {
        return itemList.m_7983_();
    }

    /**
     * Used by BrewingBarrel.m_6402_ to restore the items written by createItemListTag.
     */
    public void loadItemListFromTag(ListTag tag) {
        itemList.m_7797_(tag);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        // Invalidating stops holders of the LazyOptional from using the wrapper after the entity
        // is gone.
        handler.invalidate();
    }

    @Override
    @NotNull
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // Only queries without a side get the handler; directional queries fall through to the
        // parent.
        if (cap == ForgeCapabilities.ITEM_HANDLER && side == null) return handler.cast();
        return super.getCapability(cap, side);
    }

    public void setWater() {
        hasWater = true;
        m_6596_();
    }

    public int getWineProgress() {
        return progress;
    }

    public boolean setWine(Player player, ItemStack item) {
        // A stack is refused when it is not the item compared here and has fewer than 16 units;
        // the compared item passes at any count, and the message shows only where f_46443_ is
        // true.
        if (!item.m_150930_(Items.f_42455_) && item.m_41613_() < 16) {
            if (!player.m_9236_().f_46443_) return false;
            player.m_5661_(Component.m_237115_("tsfWine.notEnough.message"), true);
            return false;
        }

        Wine wine;
        // Lookup tries the exact item first, then the first wineTagMap tag the item carries; with
        // several matching tags, the key set's order decides.
        if (Data.wineItemMap.containsKey(item.m_41720_())) wine = Data.wineItemMap.get(item.m_41720_());
        else {
            Optional<TagKey<Item>> tagKey = Data.wineTagMap.keySet().stream().filter(item::m_204117_).findFirst();
            if (tagKey.isEmpty()) {
                if (!player.m_9236_().f_46443_) return false;
                player.m_5661_(Component.m_237115_("tsfWine.cannotPut.message"), true);
                return false;
            } else wine = Data.wineTagMap.get(tagKey.get());
        }

        // The compared item or anything tagged TagHelper.Milk sets water at once, so that fill
        // needs no separate water step.
        if (item.m_150930_(Items.f_42455_) || item.m_204117_(TagHelper.Milk)) setWater();
        // Slot 1 always gets 8 bottles and slot 0 a 16-count copy of the held stack, whatever the
        // held count.
        final ItemStack finalWine = new ItemStack(wine.wineBottle.get(), 8);
        final ItemStack finalItem = item.m_41777_();
        finalItem.m_41764_(16);
        getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(itemHandler -> {
            itemHandler.insertItem(0, finalItem, false);
            itemHandler.insertItem(1, finalWine, false);
        });
        m_6596_();
        // Taken from the held stack only after the copy is made, so the copy keeps its item and
        // tag.
        item.m_41774_(16);
        return true;
    }

    public static void tick(Level world, BlockPos pos, BlockState state, BrewingBarrelEntity entity) {
        // Stops when there is no water or brewing is finished.
        if (!entity.hasWater || entity.progress >= 100) return;
        AtomicReference<Boolean> flag = new AtomicReference<>(false);
        entity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(it -> flag.set(it.getStackInSlot(1).m_41619_()));
        // An empty slot 1 means nothing is brewing, so time does not advance.
        if (flag.get()) return;

        // Example: from time 0, the 20th call makes time 20, raises progress to 1 and resets time;
        // 100 steps take 2000 calls.
        if (++entity.time >= 20) {
            entity.progress++;
            entity.time = 0;
            entity.m_6596_();
        }

        // Setting slot 0 to zero count consumes the ingredients while the bottles stay. This runs
        // only once, because the guard at the top stops later calls.
        if (entity.progress >= 100) {
            entity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(it -> it.getStackInSlot(0).m_41764_(0));
        }
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("block.tksrwine.brewing_barrel");
    }

    //-------WorldlyContainer interface--------//
    @Override
    public int[] m_7071_(Direction side) {
        // Both slots are listed for every side, but the three checks below return false for any
        // slot, item and side.
        return new int[]{ 0, 1 };
    }

    @Override
    public boolean m_7013_(int slot, ItemStack item) {
        return false;
    }

    @Override
    public boolean m_7155_(int index, ItemStack stack, @Nullable Direction direction) {
        return false;
    }

    @Override
    public boolean m_7157_(int index, ItemStack stack, Direction direction) {
        return false;
    }

    @Override
    public int m_6643_() {
        // Matches the two slots of itemList.
        return 2;
    }

    @Override
    public boolean m_7983_() {
        return itemList.m_7983_();
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return itemList.m_8020_(slot);
    }

    @Override
    public ItemStack m_7407_(int slot, int amount) {
        return itemList.m_7407_(slot, amount);
    }

    @Override
    public ItemStack m_8016_(int slot) {
        return itemList.m_8016_(slot);
    }

    @Override
    public void m_6836_(int slot, ItemStack item) {
        itemList.m_6836_(slot, item);
    }

    @Override
    public boolean m_6542_(Player player) {
        // Usable only while this entity is still the one at its position and the player's distance
        // value to it is at most 64.
        return player.m_9236_().m_7702_(f_58858_) == this && player.m_20238_(f_58858_.m_252807_()) <= 64;
    }

    @Override
    public void m_6211_() {
        itemList.m_6211_();
    }

    //-------MenuProvider interface--------//
    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory inv, Player player) {
        // The menu gets this entity as its container and data for progress.
        return new ContainerBarrel(id, inv, this, data);
    }

    //-------Sync Data-------------//
    @Override
    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) {
        // The packet's tag goes through the same loader used for saved data.
        this.m_142466_(pkt.m_131708_());
    }

    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    /**
     * Restores the state before any fill: no water, zero progress and time, both slots cleared.
     * BrewingBarrel calls it when slot 1 runs out.
     */
    public void init() {
        this.hasWater = false;
        this.time = 0;
        this.progress = 0;
        this.itemList.m_19195_();
    }

    @Override
    public Packet m_58483_() {
        return this.getUpdatePacket();
    }
}
