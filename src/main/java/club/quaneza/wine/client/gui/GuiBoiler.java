/*
 * Container screen for ContainerBoilers, laid out like the barrel screen: a centred origin, the
 * full texture area, then a 15-high strip from texture offset 177,17 whose width is
 * getScaledProgress. A third 16 by 16 region, taken from offset 177,0, is added at x + 56, y + 53
 * only while the container reports isDistillation.
 */
package club.quaneza.wine.client.gui;

import club.quaneza.wine.common.container.ContainerBoilers;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import org.jetbrains.annotations.NotNull;

public class GuiBoiler extends AbstractContainerScreen<ContainerBoilers> {
    public GuiBoiler(final ContainerBoilers boiler, final Inventory inventory, final Component component) {
        super(boiler, inventory, component);
    }

    private static final ResourceLocation TEXTURE = new ResourceLocation("tksrwine", "textures/gui/gui_boiler.png");

    @Override
    protected void m_7286_(@NotNull final GuiGraphics gg, final float tick, final int mx, final int my) {
        gg.m_280246_(1.0F, 1.0F, 1.0F, 1.0F);

        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;

        gg.m_280218_(TEXTURE, x, y, 0, 0, f_97726_, f_97727_);
        gg.m_280218_(TEXTURE, x + 89, y + 54, 177, 17, this.f_97732_.getScaledProgress(), 15);
        // The flag is checked on every call, so the extra region appears and disappears with the
        // container's state and no state is stored here.
        if (this.f_97732_.isDistillation()) {
            gg.m_280218_(TEXTURE, x + 56, y + 53, 177, 0, 16, 16);
        }
    }

    @Override
    public void m_88315_(@NotNull final GuiGraphics gg, final int mouseX, final int mouseY, final float delta) {
        this.m_280273_(gg);
        super.m_88315_(gg, mouseX, mouseY, delta);
        this.m_280072_(gg, mouseX, mouseY);
    }
}
