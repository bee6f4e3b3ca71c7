// Stand-in for Minecraft 1.20.1.
package net.minecraft.core;

import net.minecraft.world.phys.Vec3;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) { super(x, y, z); }

    public BlockPos m_7495_() { return new BlockPos(m_123341_(), m_123342_() - 1, m_123343_()); }

    public Vec3 m_252807_() { return new Vec3(m_123341_() + 0.5D, m_123342_() + 0.5D, m_123343_() + 0.5D); }
}
