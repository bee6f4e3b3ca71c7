package club.quaneza.wine;

import club.quaneza.wine.common.item.Wine;
import club.quaneza.wine.example.Play;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/**
 * Boots the mod as the game does, and gives each test a server level with a player in it.
 */
abstract class HostTest {
    /**
     * Every test builds at the origin unless it picks another position.
     */
    static final BlockPos POS = new BlockPos(0, 0, 0);
    Level level;
    Player player;

    /**
     * The mod boots once per class, and the level is replaced before each test.
     */
    @BeforeAll
    static void boot() { Play.boot(); }

    @BeforeEach
    void world() {
        level = Play.level(false);
        player = Play.player(level);
    }

    static int count(final Player player, final Item item) {
        // This sums the sizes of every matching stack in the player's inventory list.
        return player.m_150109_().f_35974_.stream().filter(stack -> stack.m_150930_(item)).mapToInt(ItemStack::m_41613_).sum();
    }

    // A bottle of this wine, as a glass bottle draws it.
    static Item bottleOf(final Wine wine) { return wine.getItemByContainerOnUse(new ItemStack(Items.f_42590_)).m_41720_(); }
}
