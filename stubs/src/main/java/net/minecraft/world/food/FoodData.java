// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.food;

public class FoodData {
    private int foodLevel = 20;
    private float saturationLevel = 5.0F;

    public void m_38707_(int nutrition, float saturationModifier) {
        this.foodLevel = Math.min(nutrition + this.foodLevel, 20);
        this.saturationLevel = Math.min(this.saturationLevel + nutrition * saturationModifier * 2.0F, this.foodLevel);
    }

    public int m_38702_() { return foodLevel; }

    public void m_38705_(int foodLevel) { this.foodLevel = foodLevel; }
}
