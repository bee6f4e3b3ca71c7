// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

// The 36 main slots (hotbar first) and the off hand.
public class Inventory implements Container {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
    public int f_35977_;
    public final Player f_35978_;

    public Inventory(Player player) { this.f_35978_ = player; }

    // Merges into stacks of the same item, then empty slots; true once all of it is in.
    public boolean m_36054_(ItemStack stack) {
        for (int pass = 0; pass < 2; ++pass) {
            for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); ++i) {
                final ItemStack present = f_35974_.get(i);
                if (pass == 0 && ItemStack.m_150942_(present, stack)) {
                    final int moved = Math.min(stack.m_41613_(), present.m_41741_() - present.m_41613_());
                    present.m_41769_(Math.max(moved, 0));
                    stack.m_41774_(Math.max(moved, 0));
                } else if (pass == 1 && present.m_41619_()) {
                    f_35974_.set(i, stack.m_41620_(stack.m_41613_()));
                }
            }
        }
        return stack.m_41619_();
    }

    /**
     * 36 here; Minecraft also counts armour and off hand.
     */
    @Override
    public int m_6643_() { return f_35974_.size(); }

    @Override
    public ItemStack m_8020_(int slot) { return f_35974_.get(slot); }

    @Override
    public void m_6836_(int slot, ItemStack stack) { f_35974_.set(slot, stack); }

    @Override
    public void m_6596_() {}

    @Override
    public boolean m_6542_(Player player) { return player == f_35978_; }
}
