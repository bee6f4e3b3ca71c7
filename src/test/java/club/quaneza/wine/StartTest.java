package club.quaneza.wine;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import club.quaneza.wine.common.RecipeShaker;

import java.util.List;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import org.junit.jupiter.api.Test;

class StartTest extends HostTest {
    private static <V> void registered(final IForgeRegistry<V> registry, final String... names) {
        for (String name : names) assertNotNull(registry.getValue(new ResourceLocation("tksrwine", name)), name);
    }

    @Test
    void registersEverythingUnderTheModAndGivesEachMenuItsScreen() {
        registered(ForgeRegistries.BLOCKS, "brewing_barrel", "distillation_boiler", "goblet", "cocktail");
        registered(ForgeRegistries.ITEMS, "brewing_barrel", "distillation_boiler", "goblet", "flagon", "tsks_s_soup", "cocktail",
                "mixed_cocktail", "wine_bottle", "shaker", "cider_wine", "cider_bottle", "milk_wine_wine", "milk_wine_bottle", "vodka_wine", "vodka_bottle");
        registered(ForgeRegistries.BLOCK_ENTITY_TYPES, "brewing_barrel", "distillation_boiler");
        registered(ForgeRegistries.POTIONS, "tsks_s_soup");
        registered(ForgeRegistries.MENU_TYPES, "brewing_barrel", "distillation_boiler", "shaker");
        for (String name : List.of("brewing_barrel", "distillation_boiler", "shaker")) {
            assertNotNull(MenuScreens.m_96199_(ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation("tksrwine", name))), name);
        }
        assertSame(RecipeShaker.Serializer.INSTANCE, ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation("tksrwine", "shaker")));
    }
}
