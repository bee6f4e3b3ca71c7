package club.quaneza.wine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import club.quaneza.wine.client.jei.Brewing;
import club.quaneza.wine.client.jei.BrewingRecipe;
import club.quaneza.wine.client.jei.Distillation;
import club.quaneza.wine.client.jei.DistillationRecipe;
import club.quaneza.wine.example.Play;
import club.quaneza.wine.init.ItemInit;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

class JeiTest extends HostTest {
    @Test
    void thePluginListsBothCategoriesTheirRecipesAndCatalysts() {
        assertEquals(List.of("tksrwine.brewing", "tksrwine.distillation"), Play.JEI_CATEGORIES.stream().map(category -> category.getTitle().getString()).toList());
        assertEquals(List.of(Brewing.TYPE, Distillation.TYPE), Play.JEI_CATEGORIES.stream().map(category -> category.getRecipeType()).toList());

        final List<?> brewing = Play.JEI_RECIPES.get(Brewing.TYPE);
        assertEquals(2, brewing.size());
        final BrewingRecipe cider = (BrewingRecipe) brewing.get(0);
        assertTrue(cider.input.test(new ItemStack(Items.f_42410_)));
        assertTrue(cider.output.test(new ItemStack(ItemInit.cider.wineBottle.get())));
        assertTrue(((BrewingRecipe) brewing.get(1)).input.test(new ItemStack(Items.f_42455_)));
        final DistillationRecipe vodka = (DistillationRecipe) Play.JEI_RECIPES.get(Distillation.TYPE).get(0);
        assertTrue(vodka.input.test(new ItemStack(Items.f_42620_)));
        assertTrue(vodka.output.test(new ItemStack(ItemInit.vodka.wineBottle.get())));

        assertEquals(List.of(ItemInit.BrewingBarrelItem.get(), ItemInit.DistillationBoilerItem.get()),
                Play.JEI_CATALYSTS.get(Brewing.TYPE).stream().map(ItemStack::m_41720_).toList());
        assertEquals(List.of(ItemInit.DistillationBoilerItem.get()), Play.JEI_CATALYSTS.get(Distillation.TYPE).stream().map(ItemStack::m_41720_).toList());
    }
}
