// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

// Some items, or the items of a tag as it stands when asked.
public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(List.of(), null);
    private final List<Item> items;
    private final TagKey<Item> tag;

    private Ingredient(List<Item> items, TagKey<Item> tag) {
        this.items = items;
        this.tag = tag;
    }

    public static Ingredient m_43929_(ItemLike... items) { return new Ingredient(Arrays.stream(items).map(ItemLike::m_5456_).toList(), null); }

    public static Ingredient m_204132_(TagKey<Item> tag) { return new Ingredient(List.of(), tag); }

    public ItemStack[] m_43908_() {
        final List<Item> all = tag == null ? items : ForgeRegistries.ITEMS.getValues().stream().filter(item -> new ItemStack(item).m_204117_(tag)).toList();
        return all.stream().map(ItemStack::new).toArray(ItemStack[]::new);
    }

    @Override
    public boolean test(ItemStack stack) {
        if (stack == null) return false;
        if (tag == null && items.isEmpty()) return stack.m_41619_();
        return Arrays.stream(m_43908_()).anyMatch(item -> stack.m_150930_(item.m_41720_()));
    }

    /**
     * Only a JSON object is accepted here; an array fails in getAsJsonObject, unlike Minecraft,
     * which reads arrays of alternatives.
     */
    public static Ingredient m_43917_(JsonElement json) {
        final JsonObject object = json.getAsJsonObject();
        if (object.has("tag")) return m_204132_(TagKey.m_203882_(Registries.f_256913_, new ResourceLocation(GsonHelper.m_13906_(object, "tag"))));
        return m_43929_(item(GsonHelper.m_13906_(object, "item")));
    }

    static Item item(String id) {
        final Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        if (item == null) throw new JsonSyntaxException("Unknown item '" + id + "'");
        return item;
    }

    public void m_43923_(FriendlyByteBuf buf) {
        final ItemStack[] stacks = m_43908_();
        // The count is written as a fixed four-byte int here, unlike Minecraft, which writes a
        // VarInt, so the bytes differ.
        buf.writeInt(stacks.length);
        for (ItemStack stack : stacks) buf.m_130055_(stack);
    }

    public static Ingredient m_43940_(FriendlyByteBuf buf) {
        final List<Item> read = new ArrayList<>();
        for (int i = buf.readInt(); i > 0; --i) read.add(buf.m_130267_().m_41720_());
        return new Ingredient(read, null);
    }
}
