package club.quaneza.wine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import club.quaneza.wine.example.Play;
import club.quaneza.wine.init.ItemInit;

import net.minecraft.world.Container;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

/**
 * The rules that the barrel and the boiler (without heat) share, each checked on both blocks.
 */
class BatchRulesTest extends HostTest {
    // Milk starts a batch without water, and the batch brews.
    private void milk(final Item block) {
        Play.place(player, POS, new ItemStack(block));
        final ItemStack milk = new ItemStack(Items.f_42455_);
        assertEquals(InteractionResult.SUCCESS, Play.use(player, POS, milk));
        assertTrue(milk.m_41619_());
        Play.tick(level, POS, 2000);
        Play.use(player, POS, new ItemStack(Items.f_42590_));
        assertEquals(1, count(player, bottleOf(ItemInit.milk_wine)));
    }

    // The refusals that the barrel and the boiler share, each with the hint it shows on the client.
    private static void refusals(final Item block) {
        final Level client = Play.level(true);
        final Player player = Play.player(client);
        Play.place(player, POS, new ItemStack(block));
        assertEquals(InteractionResult.SUCCESS, Play.use(player, POS, new ItemStack(Items.f_42590_)));
        assertEquals("tsfWine.shouldWater.message", player.lastMessage.getString());
        Play.use(player, POS, new ItemStack(Items.f_42447_));

        assertEquals(InteractionResult.FAIL, Play.use(player, POS, new ItemStack(Items.f_42410_, 15)));
        assertEquals("tsfWine.notEnough.message", player.lastMessage.getString());
        final ItemStack potatoes = new ItemStack(Items.f_42620_, 16);
        assertEquals(InteractionResult.FAIL, Play.use(player, POS, potatoes));
        assertEquals("tsfWine.cannotPut.message", player.lastMessage.getString());
        assertEquals(16, potatoes.m_41613_());

        Play.use(player, POS, new ItemStack(Items.f_42410_, 16));
        Play.tick(client, POS, 1999);
        final ItemStack early = new ItemStack(Items.f_42590_);
        assertEquals(InteractionResult.FAIL, Play.use(player, POS, early));
        assertEquals(1, early.m_41613_());

        Play.tick(client, POS, 1);
        for (int i = 0; i < 5; ++i) Play.use(player, POS, new ItemStack(Items.f_42590_));
        final ItemStack wineBottle = new ItemStack(ItemInit.wine_bottle.get());
        Play.use(player, POS, wineBottle);
        assertEquals(1, wineBottle.m_41613_());
        assertEquals(3, ((Container) client.m_7702_(POS)).m_8020_(1).m_41613_());
    }
    @Test
    void bothRefuseWhatTheyCannotBrewWithAHintOnTheClient() {
        refusals(ItemInit.BrewingBarrelItem.get());
        refusals(ItemInit.DistillationBoilerItem.get());
    }

    @Test
    void milkBringsItsOwnWater() {
        milk(ItemInit.BrewingBarrelItem.get());
        world();
        milk(ItemInit.DistillationBoilerItem.get());
    }
}
