package club.quaneza.wine.core;

import club.quaneza.wine.common.item.Wine;
import club.quaneza.wine.init.ItemInit;

import java.util.Map;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

/**
 * What each input brews into: the barrel, and the boiler without heat, use the wine maps; the
 * boiler over heat uses the distillation maps. Exact items win over tags.
 */
public class Data {
    /**
     * Map.of: fixed, with no duplicate keys allowed.
     */
    public static final Map<Item, Wine> wineItemMap = Map.of(Items.f_42410_, ItemInit.cider);
    public static final Map<TagKey<Item>, Wine> wineTagMap = Map.of(TagHelper.Milk, ItemInit.milk_wine);
    public static final Map<Item, Wine> distillationItemMap = Map.of(Items.f_42620_, ItemInit.vodka);
    /**
     * Empty, so no tag distils.
     */
    public static final Map<TagKey<Item>, Wine> distillationTagMap = Map.of();
}
