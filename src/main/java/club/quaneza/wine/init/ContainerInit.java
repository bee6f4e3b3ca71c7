/*
 * Registers the three menu types. IForgeMenuType.create takes the buffer-reading constructors, so
 * each client menu is rebuilt from data the server sends, such as the block position that the
 * barrel and boiler constructors read.
 */
package club.quaneza.wine.init;

import club.quaneza.wine.common.container.ContainerBarrel;
import club.quaneza.wine.common.container.ContainerBoilers;
import club.quaneza.wine.common.container.ContainerShaker;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ContainerInit {
    public static final DeferredRegister<MenuType<?>> CONTAINERS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "tksrwine");

    public static final RegistryObject<MenuType<ContainerBarrel>> BARREL = CONTAINERS.register("brewing_barrel", () -> IForgeMenuType.create(ContainerBarrel::new));
    public static final RegistryObject<MenuType<ContainerBoilers>> BOILER = CONTAINERS.register("distillation_boiler", () -> IForgeMenuType.create(ContainerBoilers::new));
    /**
     * The shaker's buffer is ignored; its client menu reads the held shaker instead.
     */
    public static final RegistryObject<MenuType<ContainerShaker>> SHAKER = CONTAINERS.register("shaker", () -> IForgeMenuType.create(ContainerShaker::new));
}
