/*
 * A single-stacking item that keeps its ingredients and a shake counter in its own NBT.
 * getContents and setContents copy the 12 ingredient stacks to and from a SimpleContainer, which
 * both the shaker menu and the shake step use. On the server, each non-sneaking use raises
 * shake_count and looks up a shaker recipe for the contents. Once the count reaches the recipe's
 * shaking value, the result goes to the player and the counter resets.
 */
package club.quaneza.wine.common.item;

import club.quaneza.wine.common.RecipeShaker;
import club.quaneza.wine.common.container.ContainerShaker;
import club.quaneza.wine.util.Utilities;

import java.util.Optional;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.NotNull;

/**
 * Holds 12 ingredients under "contents". Sneaking opens it; any other use is one shake, and the
 * shake that reaches a matching recipe's count makes the drink.
 */
public class ShakerItem extends Item {
    public ShakerItem() { super(new Properties().m_41487_(1)); }

    public static SimpleContainer getContents(final ItemStack shaker) {
        final SimpleContainer contents = new SimpleContainer(12);
        contents.m_7797_(shaker.m_41784_().m_128437_("contents", 10));
        return contents;
    }

    public static void setContents(final ItemStack shaker, final SimpleContainer contents) {
        // Overwrites the whole list each time, so the stored contents match the container that was
        // passed in.
        shaker.m_41784_().m_128365_("contents", contents.m_7927_());
    }

    @Override
    @NotNull
    public InteractionResultHolder<ItemStack> m_7203_(@NotNull final Level world, @NotNull final Player player, @NotNull final InteractionHand hand) {
        final ItemStack shaker = player.m_21120_(hand);
        // The client only reports the use; opening, counting and crafting happen on the server.
        if (world.f_46443_) return InteractionResultHolder.m_19090_(shaker);
        if (player.m_6144_()) {
            NetworkHooks.openScreen((ServerPlayer) player, new SimpleMenuProvider((id, inv, p) -> new ContainerShaker(id, inv), Component.m_237115_("container.tksrwine.shaker")));
            return InteractionResultHolder.m_19090_(shaker);
        }

        final CompoundTag nbt = shaker.m_41784_();
        final int count = nbt.m_128451_("shake_count") + 1;
        final SimpleContainer contents = getContents(shaker);
        final Optional<RecipeShaker> recipe = world.m_7465_().m_44015_(RecipeShaker.Type.INSTANCE, contents, world);
        // With a recipe needing 3 shakes, the first two uses store counts 1 and 2 and the third
        // makes the drink. If no recipe matches, the count still grows.
        if (recipe.isPresent() && count >= recipe.get().getShaking()) {
            // m_5874_ uses up the ingredients and hands back the recipe's own stack.
            final ItemStack result = recipe.get().m_5874_(contents, world.m_9598_()).m_41777_();
            // Writes the used-up contents back before the result is handed out.
            setContents(shaker, contents);
            nbt.m_128405_("shake_count", 0);
            Utilities.addItem2PlayerOrDrop(player, result);
        } else {
            nbt.m_128405_("shake_count", count);
        }
        return InteractionResultHolder.m_19090_(shaker);
    }
}
