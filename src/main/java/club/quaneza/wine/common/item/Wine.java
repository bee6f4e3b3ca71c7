package club.quaneza.wine.common.item;

import club.quaneza.wine.common.item.cocktail.Cocktail;
import club.quaneza.wine.init.ItemInit;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.Nullable;

/**
 * One wine: a name and a hunger value, and its two items, the WINE served from the mod's wine
 * bottle and the BOTTLE served from a glass bottle.
 */
public class Wine {
    public final RegistryObject<Item> wineBottle;
    private final RegistryObject<Item> bottle;

    /**
     * Registers both items when built, so a Wine must be made while ITEMS still takes entries;
     * "cider" gives cider_wine and cider_bottle.
     */
    public Wine(final String name, final int hunger) {
        this.wineBottle = ItemInit.ITEMS.register(name + "_wine", () -> new WineItem(this, name, hunger, WineEnum.WINE));
        this.bottle = ItemInit.ITEMS.register(name + "_bottle", () -> new WineItem(this, name, hunger, WineEnum.BOTTLE));
    }

    /**
     * The empty container held decides the kind that is poured; null for any other held item.
     */
    @Nullable
    public ItemStack getItemByContainerOnUse(final ItemStack held) {
        // Checked before the glass bottle; either match gives a fresh stack of one.
        if (held.m_150930_(ItemInit.wine_bottle.get())) return new ItemStack(wineBottle.get());
        if (held.m_150930_(Items.f_42590_)) return new ItemStack(bottle.get());
        return null;
    }

    public enum WineEnum {
        WINE, BOTTLE
    }

    public static class WineItem extends Item {
        public final String name;
        // The empty container given back once this is poured out.
        public final Item returnItem;
        public final WineEnum wineEnum;
        private final Wine wine;

        /**
         * returnItem calls get() on wine_bottle when the supplier runs, so wine_bottle must
         * already be registered by then.
         */
        public WineItem(final Wine wine, final String name, final int hunger, final WineEnum wineEnum) {
            super(Cocktail.CocktailItem.propertiesHelper(hunger));
            this.wine = wine;
            this.name = name;
            this.wineEnum = wineEnum;
            this.returnItem = wineEnum == WineEnum.WINE ? ItemInit.wine_bottle.get() : Items.f_42590_;
        }

        public Wine getWineType() {
            return wine;
        }
    }
}
