// Stand-in for the JEI 15 API.
package mezz.jei.api.gui.drawable;

public interface IDrawable {}
