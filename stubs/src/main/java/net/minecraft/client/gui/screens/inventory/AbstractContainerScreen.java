// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected final T f_97732_;
    protected int f_97726_ = 176;
    protected int f_97727_ = 166;

    public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        super(title);
        this.f_97732_ = menu;
    }

    protected abstract void m_7286_(GuiGraphics gg, float tick, int mouseX, int mouseY);

    // The background first; slots, labels and items are not drawn by the stand-in.
    @Override
    public void m_88315_(GuiGraphics gg, int mouseX, int mouseY, float delta) {
        this.m_7286_(gg, delta, mouseX, mouseY);
        super.m_88315_(gg, mouseX, mouseY, delta);
    }

    /**
     * Draws nothing here; Minecraft shows the tooltip of the hovered slot's item.
     */
    protected void m_280072_(GuiGraphics gg, int mouseX, int mouseY) {}
}
