/*
 * Holds up to four servings of one wine in the stack's compound tag. m_7203_ fills it from a
 * Wine.WineItem in the other hand, recording food values, count and name; m_5922_ spends one
 * serving and applies the stored food values. The tooltip and bar methods read the same count
 * under wine, and isSameWine keeps a flagon to one wine until it is emptied.
 */
package club.quaneza.wine.common.item;

import club.quaneza.wine.util.Utilities;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Flagon extends Item {
    public Flagon() { super(new Properties().m_41487_(1)); }

    @Override
    public int m_8105_(final ItemStack item) {
        return 16;
    }

    @Override
    public UseAnim m_6164_(final ItemStack item) {
        return UseAnim.DRINK;
    }

    @Override
    @NotNull
    public ItemStack m_5922_(@NotNull final ItemStack item, @NotNull final Level world, @NotNull final LivingEntity living) {
        // Only the server side with a player drinker changes anything, and the same stack is
        // returned either way, so the flagon itself is never consumed.
        if (!world.f_46443_ && living instanceof final Player player) {
            world.m_220400_(player, GameEvent.f_157806_, player.m_146892_());
            world.m_6263_(player, player.m_20185_(), player.m_20186_(), player.m_20189_(), this.m_6023_(), SoundSource.NEUTRAL, 1.0F, 1.0F + (world.f_46441_.m_188501_() - world.f_46441_.m_188501_()) * 0.4F);
            final CompoundTag nbt = item.m_41784_();
            player.m_36324_().m_38707_(nbt.m_128451_("hunger"), nbt.m_128457_("saturation"));
            // The count is floored at 0, and at 0 the name is removed so isSameWine accepts any
            // wine on the next fill.
            nbt.m_128405_("wine", Math.max(nbt.m_128451_("wine") - 1, 0));
            if (nbt.m_128451_("wine") == 0) nbt.m_128473_("wine_name");
        }

        return item;
    }

    @Override
    @NotNull
    public InteractionResultHolder<ItemStack> m_7203_(@NotNull final Level world, @NotNull final Player player, @NotNull final InteractionHand hand) {
        final ItemStack itemstack = player.m_21120_(hand);
        // When the level's f_46443_ flag is set, nothing in the tag changes; m_5922_ checks the
        // same flag.
        if (world.f_46443_) return InteractionResultHolder.m_19090_(itemstack);
        final InteractionHand otherHand = (hand == InteractionHand.MAIN_HAND) ? InteractionHand.OFF_HAND :
                InteractionHand.MAIN_HAND;

        final CompoundTag nbt = itemstack.m_41784_();
        final ItemStack item = player.m_21120_(otherHand);
        // A flagon that holds wine calls m_6672_ with this hand unless m_6144_ is true for the
        // player, so filling a non-empty flagon needs that state.
        if (nbt.m_128451_("wine") > 0 && !player.m_6144_()) {
            player.m_6672_(hand);
            return InteractionResultHolder.m_19090_(itemstack);
        }

        if (item.m_41720_() instanceof Wine.WineItem) {
            final Wine.WineItem wine = (Wine.WineItem) item.m_41720_();
            // If the wine name differs from the stored one, or the flagon is full, nothing changes.
            if (!this.isSameWine(itemstack, wine) || nbt.m_128451_("wine") >= 4) return InteractionResultHolder.m_19090_(itemstack);

            final FoodProperties foodProperties = wine.getFoodProperties(item, player);
            assert foodProperties != null;
            nbt.m_128405_("hunger", foodProperties.m_38744_());
            // The subtraction and division are done on ints before the float is stored, so a value
            // of 6 stores 0 and 12 stores 1.
            nbt.m_128350_("saturation", (foodProperties.m_38744_()  - 2) / 10);
            nbt.m_128405_("wine", nbt.m_128451_("wine") + 1);
            nbt.m_128359_("wine_name", wine.name);
            world.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11771_, SoundSource.NEUTRAL, 1.0F, 1.0F);
            // One wine leaves the other hand, and a new stack of its returnItem goes to
            // Utilities.addItem2PlayerOrDrop.
            player.m_21120_(otherHand).m_41774_(1);
            Utilities.addItem2PlayerOrDrop(player, new ItemStack(wine.returnItem));

            return InteractionResultHolder.m_19090_(itemstack);
        }

        return InteractionResultHolder.m_19090_(itemstack);
    }

    @Override
    public void m_7373_(ItemStack item, @Nullable Level world, List<Component> list, TooltipFlag flag) {
        list.add(Component.m_237115_("tsfWine.wine_num.message").m_130946_(Integer.toString(item.m_41784_().m_128451_("wine"))));
    }

    @Override
    public int m_142158_(ItemStack itemStack) {
        // Maps the count onto 0..13: 0 gives 0, 1 gives round(3.25)=3, 2 gives round(6.5)=7, 3
        // gives round(9.75)=10, 4 gives 13.
        return Math.round(13.0F - (4 - itemStack.m_41784_().m_128451_("wine")) * 13.0F / 4.0F);
    }

    @Override
    public boolean m_142522_(ItemStack item) {
        return true;
    }
    
    private boolean isSameWine(final ItemStack item, final Wine.WineItem wine) {
        // With no stored name every wine matches; otherwise the names must be equal.
        return item.m_41784_().m_128441_("wine_name") ? item.m_41784_().m_128461_("wine_name").equals(wine.name) : true;
    }
}
