/*
 * Shared menu base: subclasses add their own slots and then call addPlayerInventory, which appends
 * the player's 36 slots at fixed 18-pixel steps after the menu's own slots.
 */
package club.quaneza.wine.common.container;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

/**
 * The mod's menus: their own slots, then the player's inventory and hotbar. Shift-clicking moves
 * nothing.
 */
public abstract class ContainerBase extends AbstractContainerMenu {
    protected ContainerBase(@Nullable final MenuType<?> type, final int id) {
        super(type, id);
    }

    protected void addPlayerInventory(final Inventory inventory) {
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // Inventory indices 9 to 35 fill three rows of nine at y 84, 102 and 120. For
                // example, row 1, col 2 is index 20, at x 44 and y 102.
                this.m_38897_(new Slot(inventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; ++col) {
            // Hotbar indices 0 to 8 go at y 142, below the inventory rows.
            this.m_38897_(new Slot(inventory, col, 8 + col * 18, 142));
        }
    }

    @Override
    public ItemStack m_7648_(final Player player, final int index) {
        return ItemStack.f_41583_;
    }
}
