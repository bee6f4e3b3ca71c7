// Stand-in for Minecraft 1.20.1.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface Container {
    int m_6643_();

    ItemStack m_8020_(int slot);

    void m_6836_(int slot, ItemStack stack);

    void m_6596_();

    boolean m_6542_(Player player);

    /**
     * Minecraft's Container gives this and the next three methods no body.
     */
    default boolean m_7983_() {
        for (int i = 0; i < m_6643_(); ++i) {
            if (!m_8020_(i).m_41619_()) return false;
        }
        return true;
    }

    default ItemStack m_7407_(int slot, int amount) {
        final ItemStack taken = m_8020_(slot).m_41620_(amount);
        m_6596_();
        return taken;
    }

    default ItemStack m_8016_(int slot) {
        final ItemStack taken = m_8020_(slot);
        m_6836_(slot, ItemStack.f_41583_);
        return taken;
    }

    default void m_6211_() {
        for (int i = 0; i < m_6643_(); ++i) m_6836_(i, ItemStack.f_41583_);
    }

    default boolean m_7013_(int slot, ItemStack stack) { return true; }

    default int m_6893_() { return 64; }
}
