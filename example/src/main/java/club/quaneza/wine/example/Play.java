// The host's part, played once for the README's start and for the tests: not part of the mod.
package club.quaneza.wine.example;

import club.quaneza.wine.TksrWine;
import club.quaneza.wine.common.block.barrel.BrewingBarrelEntity;
import club.quaneza.wine.client.jei.JeiPlugin;
import club.quaneza.wine.init.ItemInit;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Runs the mod outside a live game: boot wires it up, and the static helpers build a level and
 * player, then place, use, tick, break and render blocks. main strings them into one barrel brew.
 * level hands out RECIPES, which holds recipes only once boot has loaded them, so boot comes
 * first.
 */
public class Play {
    // The game's registries, in the order it fills them.
    private static final List<IForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.POTIONS,
            ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.MENU_TYPES, ForgeRegistries.RECIPE_SERIALIZERS);
    /**
     * Every level made by level() is given this one manager, so recipes loaded at boot reach all
     * of them.
     */
    private static final RecipeManager RECIPES = new RecipeManager();
    // What JEI was given by the plugin.
    public static final List<IRecipeCategory<?>> JEI_CATEGORIES = new ArrayList<>();
    /**
     * Keyed by recipe type, so a second addRecipes call for the same type replaces the earlier
     * list rather than adding to it.
     */
    public static final Map<RecipeType<?>, List<?>> JEI_RECIPES = new HashMap<>();
    /**
     * Catalysts accumulate: a stack is appended under each type it was registered for, so a stack
     * given for two types appears under both.
     */
    public static final Map<RecipeType<?>, List<ItemStack>> JEI_CATALYSTS = new HashMap<>();
    /**
     * Read and written only inside the synchronized boot, so concurrent callers still boot once.
     */
    private static boolean booted;

    /**
     * Forge builds the mod, fires registration registry by registry and then client setup; the
     * server loads the recipes; JEI calls the plugin. Once per run.
     */
    public static synchronized void boot() {
        if (booted) return;
        // Set before any work, so a boot that throws part way is not retried; later calls return
        // at once.
        booted = true;
        final IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // Constructing the mod hooks its deferred registers and its client-setup listener onto the
        // same bus. This must happen before the events below are posted, or nothing would receive
        // them.
        new TksrWine();
        // One RegisterEvent per registry, in REGISTRIES order. Blocks therefore exist before the
        // block items whose suppliers fetch them with get().
        REGISTRIES.forEach(registry -> bus.post(new RegisterEvent(registry)));
        // Client setup follows registration because TksrWine's listener reads the menu types with
        // get().
        bus.post(new FMLClientSetupEvent());
        // Recipes load only after the serializers are registered, since loadRecipes looks each one
        // up there; the result is handed to RECIPES through m_44024_.
        RECIPES.m_44024_(loadRecipes());
        // JEI runs last, once the registries and recipes are in place.
        runJei(new JeiPlugin());
    }

    // Each data/<namespace>/recipes/<name>.json, read by the serializer that its "type" names.
    private static List<Recipe<?>> loadRecipes() {
        final List<Recipe<?>> recipes = new ArrayList<>();
        // The /data resource must be on the classpath; getResource gives null when it is not.
        try (Stream<Path> files = Files.walk(Path.of(Play.class.getResource("/data").toURI()))) {
            // Only .json files whose parent folder is named recipes.
            // data/tksrwine/recipes/cider.json qualifies, but a json in recipes/sub/ does not,
            // because its parent is sub.
            for (Path file : files.filter(file -> file.getParent().endsWith("recipes") && file.toString().endsWith(".json")).toList()) {
                final JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                final String name = file.getFileName().toString().replace(".json", "");
                final ResourceLocation id = new ResourceLocation(file.getParent().getParent().getFileName().toString(), name);
                // The json's "type" string names the serializer, whose m_6729_ builds the recipe
                // from the id and the json.
                recipes.add(ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(GsonHelper.m_13906_(json, "type"))).m_6729_(id, json));
            }
        } catch (IOException | URISyntaxException e) {
            // I/O and URI failures stop boot with an unchecked exception.
            throw new IllegalStateException(e);
        }
        return recipes;
    }

    private static void runJei(final IModPlugin plugin) {
        // Only the two drawable factories are given. Each returns an anonymous drawable that
        // overrides nothing, so categories can build backgrounds and icons without any textures.
        final IGuiHelper gui = new IGuiHelper() {
            @Override
            public IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height) { return new IDrawable() {}; }

            @Override
            public IDrawable createDrawableItemStack(ItemStack ingredient) { return new IDrawable() {}; }
        };
        // The calls run in this order: categories, then recipes, then catalysts. Each one is
        // captured into the public fields above.
        plugin.registerCategories(new IRecipeCategoryRegistration() {
            // A lambda returning gui, so every category gets the same helper.
            @Override
            public IJeiHelpers getJeiHelpers() { return () -> gui; }

            @Override
            public void addRecipeCategories(IRecipeCategory<?>... categories) { JEI_CATEGORIES.addAll(List.of(categories)); }
        });
        plugin.registerRecipes(new IRecipeRegistration() {
            @Override
            public <T> void addRecipes(RecipeType<T> type, List<T> recipes) { JEI_RECIPES.put(type, recipes); }
        });
        // The catalyst registration is a lambda taking a stack and the types that stack serves.
        plugin.registerRecipeCatalysts((stack, types) -> {
            for (RecipeType<?> type : types) JEI_CATALYSTS.computeIfAbsent(type, key -> new ArrayList<>()).add(stack);
        });
    }

    /**
     * Levels differ only by the client flag.
     */
    public static Level level(final boolean client) { return new Level(client, RECIPES); }

    // A server level's player is a ServerPlayer.
    public static Player player(final Level level) { return level.f_46443_ ? new Player(level) : new ServerPlayer(level); }

    // The player takes the stack into a free slot of the hand and uses the block at pos with it.
    public static InteractionResult use(final Player player, final BlockPos pos, final ItemStack held) {
        // The selection only moves forward from where it stands. A stack left in hand by an
        // earlier use is therefore skipped, not overwritten.
        final Inventory inventory = player.m_150109_();
        while (!inventory.f_35974_.get(inventory.f_35977_).m_41619_()) inventory.f_35977_++;
        // The main hand is the selected slot just found, so held lands there.
        player.m_21008_(InteractionHand.MAIN_HAND, held);
        final BlockState state = player.m_9236_().m_8055_(pos);
        // Passes null as the hit result, so the block's use must not read it.
        return state.m_60734_().m_6227_(state, player.m_9236_(), pos, player, InteractionHand.MAIN_HAND, null);
    }

    /**
     * Unchecked casts: the entity at pos must be of the type the block's ticker expects.
     */
    @SuppressWarnings("unchecked")
    public static <T extends BlockEntity> void tick(final Level level, final BlockPos pos, final int ticks) {
        final BlockState state = level.m_8055_(pos);
        final T entity = (T) level.m_7702_(pos);
        // The block at pos must be an EntityBlock and must return a ticker for this level, or the
        // cast or the loop below fails.
        final BlockEntityTicker<T> ticker = ((EntityBlock) state.m_60734_()).m_142354_(level, state, (BlockEntityType<T>) entity.m_58903_());
        // Runs the ticker the given number of times back to back; zero ticks does nothing.
        for (int i = 0; i < ticks; ++i) ticker.m_155252_(level, pos, state, entity);
    }

    public static List<ItemStack> breakBlock(final Level level, final BlockPos pos) {
        final BlockState state = level.m_8055_(pos);
        // Drops are computed before the block is replaced, while the block entity is still there
        // to be passed as loot context.
        final List<ItemStack> drops = state.m_60734_().m_49635_(state, new LootParams.Builder().m_287286_(LootContextParams.f_81462_, level.m_7702_(pos)));
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        return drops;
    }

    public static void place(final Player player, final BlockPos pos, final ItemStack stack) {
        // The stack must hold a BlockItem; its block picks the state.
        final Block block = ((BlockItem) stack.m_41720_()).m_40614_();
        // The state is chosen for a placement facing north, with no other context.
        final BlockState state = block.m_5573_(new BlockPlaceContext(Direction.NORTH));
        player.m_9236_().m_7731_(pos, state, 3);
        // Runs only once the state is in the level, so the block sees itself at pos.
        block.m_6402_(player.m_9236_(), pos, state, player, stack);
        // Takes one item from the caller's stack, so a stack of one ends up empty.
        stack.m_41774_(1);
    }

    // The screen bound to the player's open menu, drawn once on a 256x256 window.
    @SuppressWarnings("unchecked")
    public static <T extends AbstractContainerMenu> GuiGraphics render(final Player player) {
        // The player must have a menu open whose type got a screen in client setup, which boot
        // fires.
        final T menu = (T) player.f_36096_;
        // Builds the screen from the menu's type, with an empty title.
        final Screen screen = MenuScreens.m_96199_((MenuType<T>) menu.m_6772_()).m_96214_(menu, player.m_150109_(), Component.m_237119_());
        screen.f_96543_ = 256;
        screen.f_96544_ = 256;
        final GuiGraphics gg = new GuiGraphics();
        // Draws once with the mouse at 0,0 and a partial tick of 0. The graphics are returned for
        // the caller to inspect.
        screen.m_88315_(gg, 0, 0, 0.0F);
        return gg;
    }

    // What the player carries, as "count id" pairs.
    private static List<String> carried(final Player player) {
        // Empty stacks are skipped. A stack of 16 of item ns:name gives "16 ns:name".
        return player.m_150109_().f_35974_.stream().filter(stack -> !stack.m_41619_())
                .map(stack -> stack.m_41613_() + " " + ForgeRegistries.ITEMS.getKey(stack.m_41720_())).toList();
    }

    public static void main(final String[] args) {
        // Everything below needs boot.
        boot();
        System.out.println("Blocks, items, potions, block entities, menus and recipe serializers of tksrwine:");
        // Prints, for each registry, the sorted paths registered under tksrwine.
        REGISTRIES.forEach(registry -> System.out.println("  " + registered(registry)));

        // false asks for a server-side level, so player() builds a ServerPlayer.
        final Level level = level(false);
        final Player player = player(level);
        final BlockPos pos = new BlockPos(0, 0, 0);
        // Places a barrel at the origin from a fresh one-item stack.
        place(player, pos, new ItemStack(ItemInit.BrewingBarrelItem.get()));
        // Each use prints the block's result and then what the player carries.
        System.out.println("Water bucket: " + use(player, pos, new ItemStack(Items.f_42447_)) + ", carrying " + carried(player));
        System.out.println("16 apples: " + use(player, pos, new ItemStack(Items.f_42410_, 16)) + ", carrying " + carried(player));
        tick(level, pos, 2000);
        // Progress is read straight from the barrel entity's field.
        System.out.println("After 2000 ticks: progress " + ((BrewingBarrelEntity) level.m_7702_(pos)).progress);
        System.out.println("Glass bottle: " + use(player, pos, new ItemStack(Items.f_42590_)) + ", carrying " + carried(player));
    }

    private static <V> List<String> registered(final IForgeRegistry<V> registry) {
        // Keeps only the ids in namespace tksrwine and returns their paths sorted, so
        // tksrwine:brewing_barrel comes out as brewing_barrel.
        return registry.getValues().stream().map(registry::getKey).filter(id -> id.m_135827_().equals("tksrwine")).map(ResourceLocation::m_135815_).sorted().toList();
    }
}
