/*
 * Menu over a shaker item's contents. The constructor picks the shaker from the hands, copies its
 * stored contents into a 12-slot container and lays those slots out above the player inventory.
 * Edits touch only that copy, which is written back when the menu is removed.
 */
package club.quaneza.wine.common.container;

import club.quaneza.wine.common.item.ShakerItem;
import club.quaneza.wine.init.ContainerInit;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * The held shaker's 12 ingredient slots in a 4x3 grid; they go back into the shaker on closing.
 */
public class ContainerShaker extends ContainerBase {
    private final ItemStack shaker;
    private final SimpleContainer contents;

    public ContainerShaker(final int id, final Inventory inventory) {
        super(ContainerInit.SHAKER.get(), id);
        final ItemStack main = inventory.f_35978_.m_21205_();
        // When both hands hold a shaker, the main hand wins.
        this.shaker = main.m_41720_() instanceof ShakerItem ? main : inventory.f_35978_.m_21206_();
        this.contents = ShakerItem.getContents(this.shaker);
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 4; ++col) {
                // The slot index is col + row * 4. Row 2, col 3 is index 11, the last slot, at x
                // 107 and y 53.
                this.m_38897_(new Slot(this.contents, col + row * 4, 53 + col * 18, 17 + row * 18));
            }
        }
        this.addPlayerInventory(inventory);
    }

    public ContainerShaker(final int id, final Inventory inventory, final FriendlyByteBuf buf) {
        this(id, inventory);
    }

    @Override
    public boolean m_6875_(final Player player) {
        return true;
    }

    @Override
    public void m_6877_(final Player player) {
        super.m_6877_(player);
        // Runs after the base close, so the shaker gets the container as it was at closing.
        ShakerItem.setContents(this.shaker, this.contents);
    }
}
