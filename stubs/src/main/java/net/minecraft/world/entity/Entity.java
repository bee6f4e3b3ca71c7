// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final Level level;
    private final double x;
    private final double y;
    private final double z;
    private boolean shiftKeyDown;

    protected Entity(Level level, double x, double y, double z) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Level m_9236_() { return level; }

    public double m_20185_() { return x; }

    public double m_20186_() { return y; }

    public double m_20189_() { return z; }

    public double m_20238_(Vec3 pos) {
        final double dx = x - pos.f_82479_;
        final double dy = y - pos.f_82480_;
        final double dz = z - pos.f_82481_;
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * Eye height is always 1.62 here; Minecraft takes it from the entity's type and pose.
     */
    public Vec3 m_146892_() { return new Vec3(x, y + 1.62D, z); }

    public boolean m_6144_() { return shiftKeyDown; }

    public void m_20260_(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
}
