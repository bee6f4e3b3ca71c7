/*
 * JEI plugin found through the @JeiPlugin annotation. It registers the Brewing and Distillation
 * categories with one shared IGuiHelper and fills each with the list from its recipe class's build
 * method under the matching TYPE. It then attaches block items as catalysts. The category for each
 * TYPE must be registered for the recipes added under it to show.
 */
package club.quaneza.wine.client.jei;

import club.quaneza.wine.init.BlockInit;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.resources.ResourceLocation;

@mezz.jei.api.JeiPlugin
public class JeiPlugin implements IModPlugin {
    @Override
    public ResourceLocation getPluginUid() {
        return new ResourceLocation("tksrwine", "tksrwinejei_plugin");
    }

    @Override
    public void registerCategories(final IRecipeCategoryRegistration registration) {
        final IGuiHelper helper = registration.getJeiHelpers().getGuiHelper();
        registration.addRecipeCategories(new Brewing(helper));
        registration.addRecipeCategories(new Distillation(helper));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        registration.addRecipes(Brewing.TYPE, BrewingRecipe.build());
        registration.addRecipes(Distillation.TYPE, DistillationRecipe.build());
    }

    @Override
    public void registerRecipeCatalysts(final IRecipeCatalystRegistration registration) {
        registration.addRecipeCatalyst(BlockInit.BrewingBarrelBlock.get().m_5456_().m_7968_(), Brewing.TYPE);
        // The boiler block is a catalyst for both Brewing and Distillation, while the barrel
        // serves only Brewing.
        registration.addRecipeCatalyst(BlockInit.DistillationBoilerBlock.get().m_5456_().m_7968_(), Brewing.TYPE);
        registration.addRecipeCatalyst(BlockInit.DistillationBoilerBlock.get().m_5456_().m_7968_(), Distillation.TYPE);
    }
}
