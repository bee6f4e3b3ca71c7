/*
 * Drives one brewing barrel through a full cider batch on a server level. It covers loading, 2000
 * ticks of brewing, and handing the product out to bottles until the barrel resets, and it checks
 * the progress bar that the menu screen draws.
 */
package club.quaneza.wine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import club.quaneza.wine.common.block.barrel.BrewingBarrelEntity;
import club.quaneza.wine.common.container.ContainerBarrel;
import club.quaneza.wine.example.Play;
import club.quaneza.wine.init.ItemInit;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BarrelTest extends HostTest {
    BrewingBarrelEntity barrel;

    // A barrel watered and loaded with 16 apples.
    @BeforeEach
    void load() {
        Play.place(player, POS, new ItemStack(ItemInit.BrewingBarrelItem.get()));
        barrel = (BrewingBarrelEntity) level.m_7702_(POS);
        Play.use(player, POS, new ItemStack(Items.f_42447_));
        Play.use(player, POS, new ItemStack(Items.f_42410_, 16));
    }

    @Test
    void brewsCiderAndHandsItOutUntilEmpty() {
        assertEquals(1, count(player, Items.f_42446_));
        // Progress rises one point per 20 ticks: 1999 / 20 = 99, and the 2000th tick reaches 100,
        // the finished value.
        Play.tick(level, POS, 1999);
        assertEquals(99, barrel.progress);
        Play.tick(level, POS, 1);
        assertEquals(100, barrel.progress);

        final ItemStack glass = new ItemStack(Items.f_42590_, 2);
        // One glass from the stack of two draws a serving, so one glass is left in hand.
        assertEquals(InteractionResult.SUCCESS, Play.use(player, POS, glass));
        assertEquals(1, glass.m_41613_());
        assertEquals(1, count(player, bottleOf(ItemInit.cider)));
        final ItemStack wineBottle = new ItemStack(ItemInit.wine_bottle.get());
        Play.use(player, POS, wineBottle);
        assertTrue(wineBottle.m_41619_());
        assertEquals(1, count(player, ItemInit.cider.wineBottle.get()));
        // The product slot started at 8 for 16 apples. One glass took 1 and the wine bottle took
        // 4, so 3 remain.
        assertEquals(3, barrel.m_8020_(1).m_41613_());

        // Three more glasses take the last 3 servings, for 4 bottles in all, and the emptied
        // barrel loses its water and progress.
        for (int i = 0; i < 3; ++i) Play.use(player, POS, new ItemStack(Items.f_42590_));
        assertEquals(4, count(player, bottleOf(ItemInit.cider)));
        assertFalse(barrel.hasWater);
        assertEquals(0, barrel.progress);
        assertTrue(barrel.m_7983_());
    }

    @Test
    void sneakingOpensTheMenuWhoseScreenDrawsTheProgress() {
        // 1000 ticks give progress 50, which the menu scales to 12.
        Play.tick(level, POS, 1000);
        player.m_20260_(true);
        Play.use(player, POS, ItemStack.f_41583_);
        final ContainerBarrel menu = assertInstanceOf(ContainerBarrel.class, player.f_36096_);
        assertEquals(12, menu.getScaledProgress());
        // Blit 1 is the progress bar: its x is 40 + 89 and its width is the scaled progress, so
        // the bar grows to the right.
        final GuiGraphics.Blit bar = Play.render(player).blits.get(1);
        assertEquals(40 + 89, bar.x());
        assertEquals(menu.getScaledProgress(), bar.width());
    }
}
