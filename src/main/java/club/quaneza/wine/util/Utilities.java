/*
 * Hands an item stack to a player, or spawns it as an item entity at the player's position when
 * the first call on the player returns false.
 */
package club.quaneza.wine.util;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Utilities {
    public static void addItem2PlayerOrDrop(Player playerEntity, ItemStack stack) {
        // A true result returns early, so the stack is never also dropped.
        if (playerEntity.m_36356_(stack)) return;
        Level world = playerEntity.m_9236_();
        // Only the server side spawns the dropped item.
        if (world.f_46443_) return;
        // The ItemEntity constructor takes level, x, y, z and stack.
        world.m_7967_(new ItemEntity(world, playerEntity.m_20185_(), playerEntity.m_20186_(), playerEntity.m_20189_(), stack));
    }
}
