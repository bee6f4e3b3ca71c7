// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
    private final MenuType<?> menuType;

    protected AbstractContainerMenu(MenuType<?> menuType, int id) { this.menuType = menuType; }

    public MenuType<?> m_6772_() { return menuType; }

    protected Slot m_38897_(Slot slot) {
        slot.f_40219_ = f_38839_.size();
        f_38839_.add(slot);
        return slot;
    }

    // Data slots are only synced to the client, which the stand-in does not have.
    protected void m_38884_(ContainerData data) {}

    public abstract ItemStack m_7648_(Player player, int index);

    public abstract boolean m_6875_(Player player);

    /**
     * Empty here; Minecraft returns the carried stack to the player or drops it.
     */
    public void m_6877_(Player player) {}
}
