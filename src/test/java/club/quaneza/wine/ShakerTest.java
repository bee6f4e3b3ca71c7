/*
 * Tests the shaker item and its recipe type. It covers filling the shaker through its menu and
 * shaking it into a cocktail, parsing and network round trips of shaker recipes, and how a recipe
 * counts repeated ingredients. Recipes are built straight from JSON text through the serializer
 * and matched against plain 12-slot containers.
 */
package club.quaneza.wine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import club.quaneza.wine.common.RecipeShaker;
import club.quaneza.wine.common.container.ContainerShaker;
import club.quaneza.wine.common.item.ShakerItem;
import club.quaneza.wine.init.ItemInit;

import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import io.netty.buffer.Unpooled;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

class ShakerTest extends HostTest {
    private static final ResourceLocation ID = new ResourceLocation("tksrwine", "test");

    private static RecipeShaker recipe(final String json) {
        return RecipeShaker.Serializer.INSTANCE.m_6729_(ID, JsonParser.parseString(json).getAsJsonObject());
    }

    private static SimpleContainer holding(final ItemStack... stacks) {
        // Stacks fill from slot 0 onward, and slots past the given stacks stay empty.
        final SimpleContainer container = new SimpleContainer(12);
        for (int i = 0; i < stacks.length; ++i) container.m_6836_(i, stacks[i]);
        return container;
    }

    @Test
    void shakenToTheRecipesCountItMixesACocktail() {
        final ItemStack shaker = new ItemStack(ItemInit.shaker.get());
        player.m_21008_(InteractionHand.MAIN_HAND, shaker);
        // Sneaking makes the use open the shaker's menu instead of shaking.
        player.m_20260_(true);
        shaker.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        final ContainerShaker menu = (ContainerShaker) player.f_36096_;
        menu.f_38839_.get(0).m_5852_(new ItemStack(bottleOf(ItemInit.cider)));
        menu.f_38839_.get(1).m_5852_(new ItemStack(bottleOf(ItemInit.vodka)));
        menu.m_6877_(player);

        player.m_20260_(false);
        // Two uses without sneaking are two shakes, one short of what this pair needs, so nothing
        // is made yet.
        for (int i = 0; i < 2; ++i) shaker.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        assertEquals(0, count(player, ItemInit.cocktail.get()));
        shaker.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        assertEquals(1, count(player, ItemInit.cocktail.get()));
        // Mixing empties the shaker and resets its shake_count tag to 0.
        assertTrue(ShakerItem.getContents(shaker).m_7983_());
        assertEquals(0, shaker.m_41784_().m_128451_("shake_count"));
    }

    @Test
    void aRecipeNeedsEveryKeyAndSurvivesTheNetwork() {
        final String json = "{\"type\":\"tksrwine:shaker\",\"ingredients\":[{\"item\":\"tksrwine:cider_bottle\"},{\"item\":\"minecraft:apple\"}],"
                + "\"shake_count\":5,\"output\":{\"item\":\"tksrwine:cocktail\",\"count\":2}}";
        // Renaming the shake_count key makes parsing fail, so the key is required.
        assertThrows(JsonSyntaxException.class, () -> recipe(json.replace("shake_count", "shakes")));

        final FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        // Written to a buffer and read back, the recipe keeps its 5 shakes and its output of 2
        // cocktails.
        RecipeShaker.Serializer.INSTANCE.m_6178_(buf, recipe(json));
        final RecipeShaker read = RecipeShaker.Serializer.INSTANCE.m_8005_(ID, buf);
        assertEquals(5, read.getShaking());
        assertEquals(2, read.getOutput().m_41613_());
        assertTrue(read.getOutput().m_150930_(ItemInit.cocktail.get()));
        // The inputs match in the reverse of the JSON order, in a container with 10 empty slots.
        assertTrue(read.m_5818_(holding(new ItemStack(Items.f_42410_), new ItemStack(bottleOf(ItemInit.cider))), level));
    }

    @Test
    void twoIdenticalIngredientsNeedTwoItems() {
        final RecipeShaker twice = recipe("{\"ingredients\":[{\"item\":\"tksrwine:cider_bottle\"},{\"item\":\"tksrwine:cider_bottle\"}],"
                + "\"shake_count\":1,\"output\":{\"item\":\"tksrwine:cocktail\"}}");
        // One bottle cannot fill both identical ingredients.
        assertFalse(twice.m_5818_(holding(new ItemStack(bottleOf(ItemInit.cider))), level));
        final SimpleContainer two = holding(new ItemStack(bottleOf(ItemInit.cider), 2));
        // A single stack of 2 in one slot does match, so matching counts items rather than slots,
        // and it leaves the stack as it was.
        assertTrue(twice.m_5818_(two, level));
        assertEquals(2, two.m_8020_(0).m_41613_());
        // Assembling is what consumes the inputs, both bottles from the one stack.
        twice.m_5874_(two, level.m_9598_());
        assertTrue(two.m_7983_());
    }
}
