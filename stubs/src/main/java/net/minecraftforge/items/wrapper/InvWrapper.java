// Stand-in for Forge 47.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

public class InvWrapper implements IItemHandler {
    private final Container inv;

    public InvWrapper(Container inv) { this.inv = inv; }

    @Override
    public ItemStack getStackInSlot(int slot) { return inv.m_8020_(slot); }

    // Merges up to the stack limit and returns the rest.
    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        final ItemStack present = inv.m_8020_(slot);
        // Unlike Forge's InvWrapper, the container is not asked whether it accepts the item.
        if (stack.m_41619_() || !present.m_41619_() && !ItemStack.m_150942_(present, stack)) return stack;
        final int moved = Math.max(0, Math.min(stack.m_41613_(), Math.min(inv.m_6893_(), stack.m_41741_()) - present.m_41613_()));
        final ItemStack rest = stack.m_41777_();
        final ItemStack put = rest.m_41620_(moved);
        if (!simulate && moved > 0) {
            if (present.m_41619_()) inv.m_6836_(slot, put);
            else present.m_41769_(moved);
            inv.m_6596_();
        }
        return rest;
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        final ItemStack present = inv.m_8020_(slot);
        return simulate ? present.m_41777_().m_41620_(amount) : inv.m_7407_(slot, amount);
    }
}
