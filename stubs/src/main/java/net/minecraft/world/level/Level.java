// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;

// One side of the game: blocks and block entities by position, entities added, and the recipes.
public class Level implements BlockGetter {
    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    // The entities added, for the host to read.
    public final List<Entity> entities = new ArrayList<>();
    private final RecipeManager recipeManager;
    private final RegistryAccess registryAccess = new RegistryAccess();
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    public Level(boolean clientSide, RecipeManager recipeManager) {
        this.f_46443_ = clientSide;
        this.recipeManager = recipeManager;
    }

    public BlockState m_8055_(BlockPos pos) { return states.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    // A new block replaces the old one's block entity with its own.
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // The flags are ignored, no neighbours are updated, and the result is true even for an
        // unchanged state, unlike Minecraft, which returns false.
        final BlockState old = states.put(pos, state);
        if (old != null && old.m_60734_() == state.m_60734_()) return true;
        final BlockEntity removed = blockEntities.remove(pos);
        if (removed != null) removed.invalidateCaps();
        if (state.m_60734_() instanceof EntityBlock block) {
            final BlockEntity entity = block.m_142194_(pos, state);
            if (entity != null) {
                entity.m_142339_(this);
                blockEntities.put(pos, entity);
            }
        }
        return true;
    }

    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    /**
     * No sound is played or sent here, and the two game event methods below do nothing.
     */
    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}

    public void m_142346_(Entity entity, GameEvent event, BlockPos pos) {}

    public void m_220400_(Entity entity, GameEvent event, Vec3 pos) {}

    public RecipeManager m_7465_() { return recipeManager; }

    public RegistryAccess m_9598_() { return registryAccess; }
}
