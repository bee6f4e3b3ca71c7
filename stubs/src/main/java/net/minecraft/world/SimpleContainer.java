// Stand-in for Minecraft 1.20.1.
package net.minecraft.world;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final NonNullList<ItemStack> items;

    public SimpleContainer(int size) { this.items = NonNullList.m_122780_(size, ItemStack.f_41583_); }

    @Override
    public int m_6643_() { return items.size(); }

    @Override
    public ItemStack m_8020_(int slot) { return items.get(slot); }

    @Override
    public void m_6836_(int slot, ItemStack stack) { items.set(slot, stack); }

    /**
     * Notifies nothing; Minecraft's version calls its registered listeners.
     */
    @Override
    public void m_6596_() {}

    @Override
    public boolean m_6542_(Player player) { return true; }

    // Fills stacks of the same item first, then empty slots; returns what did not fit.
    public ItemStack m_19173_(ItemStack stack) {
        final ItemStack rest = stack.m_41777_();
        for (int i = 0; i < items.size() && !rest.m_41619_(); ++i) {
            final ItemStack present = items.get(i);
            if (ItemStack.m_150942_(present, rest)) {
                final int moved = Math.min(rest.m_41613_(), Math.min(m_6893_(), present.m_41741_()) - present.m_41613_());
                if (moved > 0) {
                    present.m_41769_(moved);
                    rest.m_41774_(moved);
                }
            }
        }
        for (int i = 0; i < items.size() && !rest.m_41619_(); ++i) {
            if (items.get(i).m_41619_()) {
                items.set(i, rest.m_41620_(rest.m_41613_()));
            }
        }
        return rest.m_41619_() ? ItemStack.f_41583_ : rest;
    }

    public List<ItemStack> m_19195_() {
        final List<ItemStack> taken = items.stream().filter(stack -> !stack.m_41619_()).toList();
        m_6211_();
        return taken;
    }

    public void m_7797_(ListTag list) {
        for (int i = 0; i < list.size(); ++i) {
            final ItemStack stack = ItemStack.m_41712_(list.m_128728_(i));
            if (!stack.m_41619_()) m_19173_(stack);
        }
    }

    public ListTag m_7927_() {
        final ListTag list = new ListTag();
        items.stream().filter(stack -> !stack.m_41619_()).forEach(stack -> list.add(stack.m_41739_(new net.minecraft.nbt.CompoundTag())));
        return list;
    }
}
