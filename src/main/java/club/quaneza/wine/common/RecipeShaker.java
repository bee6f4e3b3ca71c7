/*
 * Recipe that needs a set of ingredients, in any order, from the first 12 slots of a
 * SimpleContainer, and carries an output stack and a shake count. Matching is greedy: each
 * ingredient, in list order, takes one item from the first slot whose stack it accepts. m_5818_
 * runs this on copies as a check, while m_5874_ repeats it on the live stacks and so consumes
 * them. Serializer builds instances from JSON and moves them through the network buffer.
 */
package club.quaneza.wine.common;

import club.quaneza.wine.init.RecipeInit;

import com.google.common.collect.Lists;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.NotNull;

public class RecipeShaker implements Recipe<SimpleContainer> {
    private final ResourceLocation id;
    private final ItemStack output;
    private final NonNullList<Ingredient> recipeItems;
    /**
     * Read from shake_count in JSON and sent as a plain int. The recipe itself only stores and
     * returns it.
     */
    private final int shaking;
    public static final String NAME = "shaker";

    public RecipeShaker(final ResourceLocation id, final ItemStack output, final NonNullList<Ingredient> recipeItems, final int shaking) {
        this.id = id;
        this.output = output;
        this.recipeItems = recipeItems;
        this.shaking = shaking;
    }

    @Override
    public boolean m_5818_(SimpleContainer container, Level world) {
        // Match against copies so checking does not consume the container's items.
        List<ItemStack> itemList = Lists.newArrayList();

        for (int slot = 0; slot < 12; ++slot) {
            itemList.add(container.m_8020_(slot).m_41777_());
        }

        // An ingredient that finds no accepting slot ends the check with false. Example: with
        // ingredients [A, A], one A in slot 0 and one in slot 3, the first ingredient shrinks the
        // slot 0 copy to empty, so the second skips it and takes slot 3; with only slot 0 holding
        // A, the second fails. Leftover items do not block a match, and an empty ingredient list
        // always matches.
        for(int i = 0; i < this.recipeItems.size(); ++i) {
            boolean pass = false;

            for(int slot = 0; slot < 12; ++slot) {
                ItemStack item = itemList.get(slot);
                if (this.recipeItems.get(i).test(item)) {
                    item.m_41774_(1);
                    pass = true;
                    break;
                }
            }

            if (!pass) {
                return false;
            }
        }

        return true;
    }

    @Override
    public ItemStack m_5874_(SimpleContainer container, RegistryAccess pRegistryAccess) {
        // Works on the container's own stacks, so each matched ingredient is consumed.
        List<ItemStack> itemList = Lists.newArrayList();

        for (int slot = 0; slot < 12; ++slot) {
            itemList.add(container.m_8020_(slot));
        }

        // This is the same first-fit pass as m_5818_, so a container that passed the check yields
        // the same slot choices here.
        for(int i = 0; i < this.recipeItems.size(); ++i) {
            boolean pass = false;

            for(int slot = 0; slot < 12; ++slot) {
                ItemStack item = itemList.get(slot);
                if (this.recipeItems.get(i).test(item)) {
                    item.m_41774_(1);
                    pass = true;
                    break;
                }
            }

            if (!pass) {
                return ItemStack.f_41583_;
            }
        }

        return this.output;
    }

    @Override
    public boolean m_8004_(int width, int height) {
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess pRegistryAccess) {
        return this.output;
    }

    public ItemStack getOutput() {
        return output;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return this.recipeItems;
    }

    @Override
    public ResourceLocation m_6423_() {
        return this.id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return RecipeInit.SHAKER_RECIPE.get();
    }

    @Override
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }

    public int getShaking() {
        return shaking;
    }

    public static class Type implements RecipeType<RecipeShaker> {
        /**
         * The private constructor leaves INSTANCE as the only Type, and m_6671_ returns it.
         */
        private Type() {}
        public static final RecipeShaker.Type INSTANCE = new RecipeShaker.Type();
    }

    public static class Serializer implements RecipeSerializer<RecipeShaker> {
        public static final RecipeShaker.Serializer INSTANCE = new RecipeShaker.Serializer();
        public static final ResourceLocation ID = new ResourceLocation("tksrwine", "shaker");

        @Override
        public @NotNull RecipeShaker m_6729_(final @NotNull ResourceLocation id, final @NotNull JsonObject json) {
            final ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "output"));
            final int shaking = GsonHelper.m_13927_(json, "shake_count");

            final JsonArray ingredients = GsonHelper.m_13933_(json, "ingredients");
            // The list is sized from the JSON array and pre-filled with Ingredient.f_43901_. Each
            // position is then replaced by the parsed entry at the same index, so ingredient order
            // follows the file.
            final NonNullList<Ingredient> inputs = NonNullList.m_122780_(ingredients.size(), Ingredient.f_43901_);

            for(int i = 0; i < ingredients.size(); ++i) {
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }

            return new RecipeShaker(id, output, inputs, shaking);
        }

        @Override
        public @NotNull RecipeShaker m_8005_(final @NotNull ResourceLocation id, final @NotNull FriendlyByteBuf buf) {
            // Reads in exactly the order m_6178_ writes: ingredient count, each ingredient, output
            // stack, then shake count. Changing one side without the other misreads the buffer.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(buf.readInt(), Ingredient.f_43901_);
            // The placeholder values are ignored. replaceAll visits positions in order, so each
            // one takes the next ingredient from the buffer.
            inputs.replaceAll(it -> Ingredient.m_43940_(buf));
            ItemStack output = buf.m_130267_();
            int shaking = buf.readInt();
            return new RecipeShaker(id, output, inputs, shaking);
        }

        @Override
        public void m_6178_(final @NotNull FriendlyByteBuf buf, final @NotNull RecipeShaker recipe) {
            // Example: a three-ingredient recipe writes the int 3, then three ingredients, then
            // the output stack, then the shake count int.
            buf.writeInt(recipe.m_7527_().size());
            for (Ingredient ing: recipe.m_7527_()) {
                ing.m_43923_(buf);
            }
            buf.writeItemStack(recipe.getOutput(), false);
            buf.writeInt(recipe.getShaking());
        }
    }
}
