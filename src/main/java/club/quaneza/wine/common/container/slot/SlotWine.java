/*
 * Exposes one index of an item handler as a slot at the given position, with both overridden
 * checks returning false for every player and every stack.
 */
package club.quaneza.wine.common.container.slot;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

import org.jetbrains.annotations.NotNull;

public class SlotWine extends SlotItemHandler {
    public SlotWine(IItemHandler container, int slot, int x, int y) { super(container, slot, x, y); }

    @Override
    public boolean m_8010_(@NotNull Player player) {
        return false;
    }

    @Override
    public boolean m_5857_(@NotNull ItemStack item) {
        return false;
    }
}
