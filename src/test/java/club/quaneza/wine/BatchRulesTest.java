/*
 * Each helper places the given block item at POS and drives it through Play, so one set of steps
 * serves both blocks. world() gives the second run a fresh level, while refusals builds its own
 * client level and player.
 */
package club.quaneza.wine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import club.quaneza.wine.common.item.Wine;
import club.quaneza.wine.example.Play;
import club.quaneza.wine.init.ItemInit;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

import org.junit.jupiter.api.Test;

/**
 * The rules that the barrel and the boiler share, each checked on both blocks.
 */
class BatchRulesTest extends HostTest {
    // Water and a batch each mark the block to be saved. A broken block drops one item that holds its
    // batch, and placing that item brings the batch back.
    private void keeps(final Item block, final Item item, final Wine wine) {
        Play.place(player, POS, new ItemStack(block));
        final BlockEntity entity = level.m_7702_(POS);
        Play.use(player, POS, new ItemStack(Items.f_42447_));
        assertTrue(entity.changed);
        // Cleared here so the next assertion proves that loading the batch, not the water, set the
        // flag again.
        entity.changed = false;
        Play.use(player, POS, new ItemStack(item, 16));
        assertTrue(entity.changed);
        final List<ItemStack> drops = Play.breakBlock(level, POS);
        assertEquals(1, drops.size());
        // A different position, so the placed entity is new rather than the one just broken.
        final BlockPos other = new BlockPos(5, 0, 0);
        Play.place(player, other, drops.get(0));
        final Container placed = (Container) level.m_7702_(other);
        // A batch of 16 inputs puts 8 of the wine's bottle in the product slot at once, before any
        // ticking, and both counts survive the round trip.
        assertEquals(16, placed.m_8020_(0).m_41613_());
        assertEquals(8, placed.m_8020_(1).m_41613_());
        assertTrue(placed.m_8020_(1).m_150930_(wine.wineBottle.get()));
    }

    // Milk starts a batch without water, and the batch brews. Each step marks the block to be saved.
    private void milk(final Item block) {
        Play.place(player, POS, new ItemStack(block));
        final BlockEntity entity = level.m_7702_(POS);
        final ItemStack milk = new ItemStack(Items.f_42455_);
        // A dry block takes milk, unlike the first use in refusals, which meets a dry block with
        // the shouldWater hint.
        assertEquals(InteractionResult.SUCCESS, Play.use(player, POS, milk));
        assertTrue(milk.m_41619_() && entity.changed);
        entity.changed = false;
        // 2000 ticks finish the batch at one point per 20 ticks.
        Play.tick(level, POS, 2000);
        assertTrue(entity.changed);
        entity.changed = false;
        Play.use(player, POS, new ItemStack(Items.f_42590_));
        assertTrue(entity.changed);
        assertEquals(1, count(player, bottleOf(ItemInit.milk_wine)));
    }

    // The refusals that the barrel and the boiler share, each with the hint it shows on the client.
    private static void refusals(final Item block) {
        // The level and player are local, so the shared fields stay untouched.
        final Level client = Play.level(true);
        final Player player = Play.player(client);
        Play.place(player, POS, new ItemStack(block));
        // On a dry block the use still returns SUCCESS, but only the shouldWater hint follows.
        assertEquals(InteractionResult.SUCCESS, Play.use(player, POS, new ItemStack(Items.f_42590_)));
        assertEquals("tsfWine.shouldWater.message", player.lastMessage.getString());
        Play.use(player, POS, new ItemStack(Items.f_42447_));

        // 15 inputs fail where 16 succeed, and the notEnough hint follows.
        assertEquals(InteractionResult.FAIL, Play.use(player, POS, new ItemStack(Items.f_42410_, 15)));
        assertEquals("tsfWine.notEnough.message", player.lastMessage.getString());
        // The unheated block has no batch for this item, so the use fails with cannotPut and the
        // stack keeps all 16.
        final ItemStack potatoes = new ItemStack(Items.f_42620_, 16);
        assertEquals(InteractionResult.FAIL, Play.use(player, POS, potatoes));
        assertEquals("tsfWine.cannotPut.message", player.lastMessage.getString());
        assertEquals(16, potatoes.m_41613_());

        Play.use(player, POS, new ItemStack(Items.f_42410_, 16));
        // At 1999 ticks progress is 99, so drawing fails and the bottle stays.
        Play.tick(client, POS, 1999);
        final ItemStack early = new ItemStack(Items.f_42590_);
        assertEquals(InteractionResult.FAIL, Play.use(player, POS, early));
        assertEquals(1, early.m_41613_());

        Play.tick(client, POS, 1);
        // Five glasses take 5 of the 8 servings and leave 3, fewer than the 4 a wine bottle draws,
        // so the wine bottle is refused and stays whole.
        for (int i = 0; i < 5; ++i) Play.use(player, POS, new ItemStack(Items.f_42590_));
        final ItemStack wineBottle = new ItemStack(ItemInit.wine_bottle.get());
        Play.use(player, POS, wineBottle);
        assertEquals(1, wineBottle.m_41613_());
        assertEquals(3, ((Container) client.m_7702_(POS)).m_8020_(1).m_41613_());
        // A hopper or pipe asks from a side, and gets no handler.
        client.m_7702_(POS).getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.UP).ifPresent(hopper -> fail());
    }
    @Test
    void bothRefuseWhatTheyCannotBrewWithAHintOnTheClient() {
        // Each call builds its own client level, so the two blocks never share state.
        refusals(ItemInit.BrewingBarrelItem.get());
        refusals(ItemInit.DistillationBoilerItem.get());
    }

    @Test
    void bothKeepTheirContentsWhenBrokenAndPlacedAgain() {
        keeps(ItemInit.BrewingBarrelItem.get(), Items.f_42410_, ItemInit.cider);
        world();
        // This is the block BoilerTest puts beneath a heated boiler. Without it the boiler meets
        // this input with cannotPut, as refusals shows.
        level.m_7731_(POS.m_7495_(), Blocks.f_50683_.m_49966_(), 3);
        keeps(ItemInit.DistillationBoilerItem.get(), Items.f_42620_, ItemInit.vodka);
    }

    @Test
    void milkBringsItsOwnWater() {
        milk(ItemInit.BrewingBarrelItem.get());
        // The boiler reuses POS, so it needs the fresh level.
        world();
        milk(ItemInit.DistillationBoilerItem.get());
    }
}
