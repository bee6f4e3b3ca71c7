/*
 * Tests the drinkable items: the flagon, filled by pouring bottles from the off hand and drunk one
 * serving at a time, and the cocktail, drunk from the hand or as a placed block. It also checks
 * the mixed cocktail's effects and the soup item's potion. The flagon keeps its serving count
 * under wine and its wine's name under wine_name.
 */
package club.quaneza.wine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import club.quaneza.wine.common.item.Wine;
import club.quaneza.wine.example.Play;
import club.quaneza.wine.init.BlockInit;
import club.quaneza.wine.init.ItemInit;
import club.quaneza.wine.init.PotionInit;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;

import org.junit.jupiter.api.Test;

class DrinksTest extends HostTest {
    /**
     * JUnit makes a new instance for each test, so each test starts with an empty flagon.
     */
    private final ItemStack flagon = new ItemStack(ItemInit.flagon.get());

    // Pours a bottle of the wine from the off hand into the flagon; returns what stays in that hand.
    private ItemStack pour(final Wine wine) {
        player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(bottleOf(wine)));
        player.m_21008_(InteractionHand.MAIN_HAND, flagon);
        // Using the flagon in the main hand is what pours from the off hand.
        flagon.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        return player.m_21206_();
    }

    /**
     * A missing wine key reads as 0, so an empty flagon has no servings.
     */
    private int servings() { return flagon.m_41784_().m_128451_("wine"); }

    @Test
    void theFlagonIsFilledFromTheOtherHandAndDrunk() {
        assertTrue(pour(ItemInit.cider).m_41619_());
        // The emptied bottle comes back into the inventory.
        assertEquals(1, count(player, Items.f_42590_));
        assertEquals(1, servings());
        assertEquals(3, flagon.m_41720_().m_142158_(flagon));
        final List<Component> tooltip = new ArrayList<>();
        flagon.m_41720_().m_7373_(flagon, level, tooltip, null);
        assertEquals("tsfWine.wine_num.message1", tooltip.get(0).getString());

        // Setting the food level to 10 leaves room to see the gain: one serving takes it to 14, so
        // a serving is worth 4.
        player.m_36324_().m_38705_(10);
        flagon.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        // Use only starts drinking, and finishing the use is what spends the serving.
        assertTrue(player.m_6117_());
        flagon.m_41720_().m_5922_(flagon, level, player);
        assertEquals(14, player.m_36324_().m_38702_());
        assertEquals(0, servings());
        assertEquals(0, flagon.m_41720_().m_142158_(flagon));
    }

    @Test
    void theFlagonHoldsOneWineAndAtMostFourServings() {
        pour(ItemInit.cider);
        player.m_20260_(true);
        // A second wine is refused while the flagon holds cider, and the vodka bottle stays in
        // hand.
        assertFalse(pour(ItemInit.vodka).m_41619_());
        assertEquals(1, servings());
        // Only three of these four pours fit, taking the count from 1 to 4.
        for (int i = 0; i < 4; ++i) pour(ItemInit.cider);
        assertEquals(4, servings());
        assertFalse(pour(ItemInit.cider).m_41619_());
        for (int i = 0; i < 4; ++i) flagon.m_41720_().m_5922_(flagon, level, player);
        // Four drinks empty the flagon, after which another wine is accepted and its name replaces
        // the old one.
        assertTrue(pour(ItemInit.vodka).m_41619_());
        assertEquals("vodka", flagon.m_41784_().m_128461_("wine_name"));
    }

    @Test
    void aCocktailIsDrunkFromTheHandOrFromItsPlacedGlass() {
        player.m_36324_().m_38705_(10);
        final ItemStack cocktail = new ItemStack(ItemInit.cocktail.get(), 2);
        // Drinking one of the two cocktails raises the food level from 10 to 16 and gives back one
        // goblet.
        cocktail.m_41720_().m_5922_(cocktail, level, player);
        assertEquals(1, cocktail.m_41613_());
        assertEquals(16, player.m_36324_().m_38702_());
        assertEquals(1, count(player, ItemInit.Goblet.get()));

        level.m_7731_(POS, BlockInit.CocktailBlock.get().m_49966_(), 3);
        // Using the placed block with an empty hand drinks it, bringing the food level to 20, and
        // turns the block into the goblet block.
        assertEquals(InteractionResult.SUCCESS, Play.use(player, POS, ItemStack.f_41583_));
        assertEquals(20, player.m_36324_().m_38702_());
        assertTrue(level.m_8055_(POS).m_60713_(BlockInit.GobletBlock.get()));
    }

    @Test
    void aMixedCocktailGivesItsEffectsAndLeavesAGoblet() {
        final Item mixed = ItemInit.mixed_cocktail.get();
        final ItemStack left = mixed.m_5922_(new ItemStack(mixed), level, player);
        assertTrue(left.m_150930_(ItemInit.Goblet.get()));
        // Both effects last 2400 ticks, which is two minutes at 20 ticks per second.
        assertEquals(2400, player.m_21124_(MobEffects.f_19596_).m_19557_());
        assertEquals(2400, player.m_21124_(MobEffects.f_19598_).m_19557_());
    }

    @Test
    void potionSoupCarriesItsPotion() {
        // The soup item's default stack carries the very potion instance registered in PotionInit.
        assertSame(PotionInit.tsks_s_soup.get(), PotionUtils.m_43579_(ItemInit.tsks_s_soup.get().m_7968_()));
    }
}
