/*
 * Mod entry point. The constructor hooks each of the mod's six deferred registers onto the mod
 * event bus, so their entries are created when Forge fires registration, and it subscribes
 * clientSetup. Client setup then binds each of the three menu types to its screen constructor. It
 * reads those types with get(), so it must run after registration.
 */
package club.quaneza.wine;

import club.quaneza.wine.client.gui.GuiBarrel;
import club.quaneza.wine.client.gui.GuiBoiler;
import club.quaneza.wine.client.gui.GuiShaker;
import club.quaneza.wine.init.BlockInit;
import club.quaneza.wine.init.ContainerInit;
import club.quaneza.wine.init.ItemInit;
import club.quaneza.wine.init.PotionInit;
import club.quaneza.wine.init.RecipeInit;
import club.quaneza.wine.init.TileInit;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("tksrwine")
public class TksrWine {
    public TksrWine() {
        final IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        BlockInit.BLOCKS.register(bus);
        ItemInit.ITEMS.register(bus);
        PotionInit.POTIONS.register(bus);
        TileInit.TILES.register(bus);
        ContainerInit.CONTAINERS.register(bus);
        RecipeInit.RECIPES.register(bus);
        // Normal priority, not receiving cancelled events, and only for FMLClientSetupEvent.
        bus.addListener(EventPriority.NORMAL, false, FMLClientSetupEvent.class, this::clientSetup);
    }

    private void clientSetup(final FMLClientSetupEvent event) {
        MenuScreens.m_96206_(ContainerInit.BARREL.get(), GuiBarrel::new);
        MenuScreens.m_96206_(ContainerInit.BOILER.get(), GuiBoiler::new);
        MenuScreens.m_96206_(ContainerInit.SHAKER.get(), GuiShaker::new);
    }
}
