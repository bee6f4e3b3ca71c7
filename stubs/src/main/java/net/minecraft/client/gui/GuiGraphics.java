// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

// Records what is drawn instead of drawing it.
public class GuiGraphics {
    public final List<Blit> blits = new ArrayList<>();

    public record Blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {}

    /**
     * Empty here; Minecraft sets the colour for later drawing.
     */
    public void m_280246_(float red, float green, float blue, float alpha) {}

    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) { blits.add(new Blit(texture, x, y, u, v, width, height)); }
}
