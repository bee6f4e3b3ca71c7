/*
 * Registers every tksrwine item: three block items, the standalone items, the empty wine bottle
 * and, through Wine, two items per wine. The block items fetch their blocks with get() inside
 * suppliers, so item registration must follow block registration. All entries are queued when the
 * class loads, since every field is a static final.
 */
package club.quaneza.wine.init;

import club.quaneza.wine.common.item.Flagon;
import club.quaneza.wine.common.item.PotionSoup;
import club.quaneza.wine.common.item.ShakerItem;
import club.quaneza.wine.common.item.Wine;
import club.quaneza.wine.common.item.cocktail.Cocktail;
import club.quaneza.wine.common.item.cocktail.CocktailBase;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemInit {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "tksrwine");

    public static final RegistryObject<Item> Goblet = ITEMS.register("goblet", () -> new BlockItem(BlockInit.GobletBlock.get(), new Item.Properties()));
    public static final RegistryObject<Item> BrewingBarrelItem = ITEMS.register("brewing_barrel", () -> new BlockItem(BlockInit.BrewingBarrelBlock.get(), new Item.Properties()));
    public static final RegistryObject<Item> DistillationBoilerItem = ITEMS.register("distillation_boiler", () -> new BlockItem(BlockInit.DistillationBoilerBlock.get(), new Item.Properties()));
    public static final RegistryObject<Item> flagon = ITEMS.register("flagon", Flagon::new);
    public static final RegistryObject<Item> tsks_s_soup = ITEMS.register("tsks_s_soup", PotionSoup::new);
    public static final RegistryObject<Item> cocktail = ITEMS.register("cocktail", () -> new Cocktail.CocktailItem(BlockInit.CocktailBlock.get()));
    /**
     * Properties come from the same helper the wines use, with 6, plus two mob effects.
     */
    public static final RegistryObject<Item> mixed_cocktail = ITEMS.register("mixed_cocktail", () -> new CocktailBase(Cocktail.CocktailItem.propertiesHelper(6), MobEffects.f_19596_, MobEffects.f_19598_));
    public static final RegistryObject<Item> shaker = ITEMS.register("shaker", ShakerItem::new);
    // The empty wine bottle comes before the wines, whose WINE items hand it back.
    public static final RegistryObject<Item> wine_bottle = ITEMS.register("wine_bottle", () -> new Item(new Item.Properties()));

    /**
     * Each Wine registers two items with the hunger given, so cider gives cider_wine and
     * cider_bottle, both with hunger 4.
     */
    public static final Wine cider = new Wine("cider", 4);
    public static final Wine milk_wine = new Wine("milk_wine", 5);
    public static final Wine vodka = new Wine("vodka", 6);
}
