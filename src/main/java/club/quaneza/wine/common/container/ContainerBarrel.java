package club.quaneza.wine.common.container;

import club.quaneza.wine.common.block.barrel.BrewingBarrelEntity;
import club.quaneza.wine.common.container.slot.SlotWine;
import club.quaneza.wine.init.ContainerInit;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

/**
 * Shows the entity's input and bottle slots, which the player can neither fill nor empty, and its
 * progress.
 */
public class ContainerBarrel extends ContainerBase {
    // Width in pixels of the full progress bar.
    private static final int BAR_WIDTH = 24;
    /**
     * Kept for the distance check, which casts it to Container.
     */
    private final BlockEntity entity;
    protected final ContainerData data;

    public ContainerBarrel(final int id, final Inventory inventory, final BrewingBarrelEntity entity, final ContainerData data) {
        this(ContainerInit.BARREL.get(), id, inventory, entity, data);
    }

    // The client's menu: the position that NetworkHooks.openScreen sent finds the entity.
    public ContainerBarrel(final int id, final Inventory inventory, final FriendlyByteBuf buf) {
        // The block entity at the sent position must be a barrel. The client's data starts at 0
        // and follows the server through the tracked data slot.
        this(id, inventory, (BrewingBarrelEntity) inventory.f_35978_.m_9236_().m_7702_(buf.m_130135_()), new SimpleContainerData(1));
    }

    protected ContainerBarrel(final MenuType<?> type, final int id, final Inventory inventory, final BlockEntity entity, final ContainerData data) {
        super(type, id);
        this.entity = entity;
        this.data = data;
        // Without an item handler the menu has no own slots and the player's slots start at index
        // 0. Otherwise slot 0 is the input and slot 1 the bottle.
        entity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(handler -> {
            this.m_38897_(new SlotWine(handler, 0, 72, 53));
            this.m_38897_(new SlotWine(handler, 1, 116, 53));
        });
        this.addPlayerInventory(inventory);
        // Tracked so the client's progress follows the server's.
        this.m_38884_(data);
    }

    // Progress 0..100 as a bar width; 0 draws nothing.
    public int getScaledProgress() {
        // Integer division rounds down: 50 gives 12, 99 gives 23. A value over 100 draws wider
        // than the bar.
        return this.data.m_6413_(0) * BAR_WIDTH / 100;
    }

    @Override
    public boolean m_6875_(final Player player) {
        return ((Container) this.entity).m_6542_(player);
    }
}
