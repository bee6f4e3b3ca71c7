// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

// With Forge's capability and data packet hooks.
public abstract class BlockEntity {
    private final BlockEntityType<?> type;
    protected final BlockPos f_58858_;
    private Level level;

    /**
     * The state argument is dropped here, unlike Minecraft, which keeps it as the entity's block
     * state.
     */
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = pos;
    }

    public BlockEntityType<?> m_58903_() { return type; }

    public Level m_58904_() { return level; }

    public void m_142339_(Level level) { this.level = level; }

    public BlockPos m_58899_() { return f_58858_; }

    public void m_142466_(CompoundTag tag) {}

    protected void m_183515_(CompoundTag tag) {}

    public CompoundTag m_5995_() { return new CompoundTag(); }

    public Packet<ClientGamePacketListener> m_58483_() { return null; }

    // Whether m_6596_ marked it to be saved, for the host to read.
    public boolean changed;

    /**
     * Only the flag is set here, unlike Minecraft, which also marks the chunk unsaved and updates
     * comparators.
     */
    public void m_6596_() { changed = true; }

    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) { return LazyOptional.empty(); }

    public final <T> LazyOptional<T> getCapability(Capability<T> cap) { return getCapability(cap, null); }

    public void invalidateCaps() {}

    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) {
        final CompoundTag tag = pkt.m_131708_();
        if (tag != null) m_142466_(tag);
    }
}
