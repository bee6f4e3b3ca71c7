/*
 * Exercises the boiler's heat rule. A batch started over heat distils, one started cold brews like
 * the barrel, and a change of heat under a running batch stalls it. Saving and reloading keeps a
 * heated batch going, and the menu shows the distillation icon only for heated batches.
 */
package club.quaneza.wine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import club.quaneza.wine.common.block.boilers.DistillationBoilerEntity;
import club.quaneza.wine.common.container.ContainerBoilers;
import club.quaneza.wine.example.Play;
import club.quaneza.wine.init.ItemInit;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

class BoilerTest extends HostTest {
    private static final BlockPos BELOW = POS.m_7495_();

    // A watered boiler loaded with 16 of the item, over a campfire or not.
    private DistillationBoilerEntity load(final Item item, final boolean heated) {
        // The heat goes in before the boiler, so the batch starts over it.
        if (heated) level.m_7731_(BELOW, Blocks.f_50683_.m_49966_(), 3);
        Play.place(player, POS, new ItemStack(ItemInit.DistillationBoilerItem.get()));
        Play.use(player, POS, new ItemStack(Items.f_42447_));
        Play.use(player, POS, new ItemStack(item, 16));
        return (DistillationBoilerEntity) level.m_7702_(POS);
    }

    @Test
    void distilsPotatoesOverHeat() {
        final DistillationBoilerEntity boiler = load(Items.f_42620_, true);
        Play.tick(level, POS, 2000);
        assertEquals(100, boiler.progress);
        Play.use(player, POS, new ItemStack(Items.f_42590_));
        assertEquals(1, count(player, bottleOf(ItemInit.vodka)));
    }

    @Test
    void aBatchOverHeatGoesOnAfterTheWorldIsSavedAndLoaded() {
        final CompoundTag saved = new CompoundTag();
        // The heated batch is saved straight into a tag, and the block is then broken so the next
        // one starts empty.
        load(Items.f_42620_, true).m_183515_(saved);
        Play.breakBlock(level, POS);
        Play.place(player, POS, new ItemStack(ItemInit.DistillationBoilerItem.get()));
        final DistillationBoilerEntity loaded = (DistillationBoilerEntity) level.m_7702_(POS);
        // Loading the tag restores the batch in the fresh entity. The block below was never
        // removed, so 20 ticks add one point.
        loaded.m_142466_(saved);
        Play.tick(level, POS, 20);
        assertEquals(1, loaded.progress);
    }

    @Test
    void brewsLikeTheBarrelWithoutHeat() {
        // Without heat, apples still give the cider product, just as the barrel does.
        assertTrue(load(Items.f_42410_, false).m_8020_(1).m_150930_(ItemInit.cider.wineBottle.get()));
    }

    @Test
    void itsScreenShowsTheDistillationIconOnlyForABatchStartedOverHeat() {
        for (boolean heated : new boolean[] {true, false}) {
            world();
            // Potatoes are used only when heated, since a cold boiler refuses them with cannotPut.
            load(heated ? Items.f_42620_ : Items.f_42410_, heated);
            player.m_20260_(true);
            Play.use(player, POS, ItemStack.f_41583_);
            assertEquals(heated, ((ContainerBoilers) player.f_36096_).isDistillation());
            // The icon is the blit whose texture coordinates are u 177, v 0.
            assertEquals(heated, Play.render(player).blits.stream().anyMatch(blit -> blit.u() == 177 && blit.v() == 0));
        }
    }

    @Test
    void heatAddedOrRemovedMidBatchStallsIt() {
        final DistillationBoilerEntity boiler = load(Items.f_42620_, true);
        // Taking the heat away stalls the heated batch: 100 ticks bring no progress.
        level.m_7731_(BELOW, Blocks.f_50016_.m_49966_(), 3);
        Play.tick(level, POS, 100);
        assertEquals(0, boiler.progress);
        // A different heat block below resumes the batch, with 100 ticks giving 5 points, so any
        // heat serves, not only the block the batch started with.
        level.m_7731_(BELOW, Blocks.f_50450_.m_49966_(), 3);
        Play.tick(level, POS, 100);
        assertEquals(5, boiler.progress);

        world();
        final DistillationBoilerEntity cold = load(Items.f_42410_, false);
        // Heat arriving under a cold batch stalls it as well.
        level.m_7731_(BELOW, Blocks.f_49991_.m_49966_(), 3);
        Play.tick(level, POS, 100);
        assertEquals(0, cold.progress);
    }
}
