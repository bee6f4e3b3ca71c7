/*
 * Checks what booting the mod through Play leaves in place: each listed id under tksrwine in the
 * Forge registries, a screen for each menu type, and the shaker serializer. It also checks the JEI
 * categories, recipes and catalysts that Play records from the plugin.
 */
package club.quaneza.wine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import club.quaneza.wine.client.jei.Brewing;
import club.quaneza.wine.client.jei.BrewingRecipe;
import club.quaneza.wine.client.jei.Distillation;
import club.quaneza.wine.client.jei.DistillationRecipe;
import club.quaneza.wine.common.RecipeShaker;
import club.quaneza.wine.example.Play;
import club.quaneza.wine.init.ItemInit;

import java.util.List;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import org.junit.jupiter.api.Test;

class StartTest extends HostTest {
    private static <V> void registered(final IForgeRegistry<V> registry, final String... names) {
        // The name is the failure message, so the report names the missing entry.
        for (String name : names) assertNotNull(registry.getValue(new ResourceLocation("tksrwine", name)), name);
    }

    @Test
    void registersEverythingUnderTheModAndGivesEachMenuItsScreen() {
        registered(ForgeRegistries.BLOCKS, "brewing_barrel", "distillation_boiler", "goblet", "cocktail");
        // Each wine registers two items, <name>_wine and <name>_bottle.
        registered(ForgeRegistries.ITEMS, "brewing_barrel", "distillation_boiler", "goblet", "flagon", "tsks_s_soup", "cocktail",
                "mixed_cocktail", "wine_bottle", "shaker", "cider_wine", "cider_bottle", "milk_wine_wine", "milk_wine_bottle", "vodka_wine", "vodka_bottle");
        registered(ForgeRegistries.BLOCK_ENTITY_TYPES, "brewing_barrel", "distillation_boiler");
        registered(ForgeRegistries.POTIONS, "tsks_s_soup");
        registered(ForgeRegistries.MENU_TYPES, "brewing_barrel", "distillation_boiler", "shaker");
        for (String name : List.of("brewing_barrel", "distillation_boiler", "shaker")) {
            // MenuScreens gives null for a menu type that has no screen bound.
            assertNotNull(MenuScreens.m_96199_(ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation("tksrwine", name))), name);
        }
        // The serializer under tksrwine:shaker is the same singleton the recipe code uses.
        assertSame(RecipeShaker.Serializer.INSTANCE, ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation("tksrwine", "shaker")));
    }

    @Test
    void thePluginListsBothCategoriesTheirRecipesAndCatalysts() {
        // Order matters: brewing comes first, then distillation.
        assertEquals(List.of(Brewing.TYPE, Distillation.TYPE), Play.JEI_CATEGORIES.stream().map(category -> category.getRecipeType()).toList());

        final List<?> brewing = Play.JEI_RECIPES.get(Brewing.TYPE);
        assertEquals(2, brewing.size());
        // The first brewing recipe turns apples into the cider product; the second is not checked
        // here.
        final BrewingRecipe cider = (BrewingRecipe) brewing.get(0);
        assertTrue(cider.input.test(new ItemStack(Items.f_42410_)));
        assertTrue(cider.output.test(new ItemStack(ItemInit.cider.wineBottle.get())));
        final DistillationRecipe vodka = (DistillationRecipe) Play.JEI_RECIPES.get(Distillation.TYPE).get(0);
        assertTrue(vodka.input.test(new ItemStack(Items.f_42620_)));
        assertTrue(vodka.output.test(new ItemStack(ItemInit.vodka.wineBottle.get())));

        // The boiler is also a brewing catalyst, since it brews like the barrel without heat,
        // while distillation lists only the boiler.
        assertEquals(List.of(ItemInit.BrewingBarrelItem.get(), ItemInit.DistillationBoilerItem.get()),
                Play.JEI_CATALYSTS.get(Brewing.TYPE).stream().map(ItemStack::m_41720_).toList());
        assertEquals(List.of(ItemInit.DistillationBoilerItem.get()), Play.JEI_CATALYSTS.get(Distillation.TYPE).stream().map(ItemStack::m_41720_).toList());
    }
}
