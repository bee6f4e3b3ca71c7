// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final FoodData foodData = new FoodData();
    public AbstractContainerMenu f_36096_;
    // The last message shown, for the host to read.
    public Component lastMessage;

    public Player(Level level) { super(level); }

    public Inventory m_150109_() { return inventory; }

    public FoodData m_36324_() { return foodData; }

    public boolean m_36356_(ItemStack stack) { return inventory.m_36054_(stack); }

    /**
     * Minecraft's Player ignores the message; only its client and server subclasses show it.
     */
    public void m_5661_(Component message, boolean actionBar) { this.lastMessage = message; }

    @Override
    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.f_35974_.get(inventory.f_35977_) : inventory.f_35976_.get(0);
    }

    @Override
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) inventory.f_35974_.set(inventory.f_35977_, stack);
        else inventory.f_35976_.set(0, stack);
    }

    /**
     * Minecraft also plays the burp sound and feeds only from edible items.
     */
    @Override
    public ItemStack m_5584_(Level level, ItemStack food) {
        final FoodProperties properties = food.m_41720_().getFoodProperties(food, this);
        foodData.m_38707_(properties.m_38744_(), properties.m_38745_());
        return super.m_5584_(level, food);
    }
}
