// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    public int f_96543_;
    public int f_96544_;

    /**
     * Ignores the title, which Minecraft keeps.
     */
    protected Screen(Component title) {}

    public void m_88315_(GuiGraphics gg, int mouseX, int mouseY, float delta) {}

    public void m_280273_(GuiGraphics gg) {}
}
