package info.belrabex.chroma.gui;

import info.belrabex.chroma.Chroma;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.client.config.GuiConfig;

/**
 * Named by @Mod(guiFactory) on Chroma: gives the mod list its config screen, which lists the
 * general category of the options file. There are no in-game runtime options.
 */
public class GuiFactoryChroma implements IModGuiFactory
{
    @Override
    public void initialize(Minecraft minecraftInstance)
    {
    }

    @Override
    public Class<? extends GuiScreen> mainConfigGuiClass()
    {
        return GuiConfigChroma.class;
    }

    @Override
    public Set<RuntimeOptionCategoryElement> runtimeGuiCategories()
    {
        return null;
    }

    @Override
    public RuntimeOptionGuiHandler getHandlerFor(RuntimeOptionCategoryElement element)
    {
        return null;
    }

    public static class GuiConfigChroma extends GuiConfig
    {
        public GuiConfigChroma(GuiScreen parent)
        {
            super(parent, new ConfigElement(Chroma.options.config.getCategory("general")).getChildElements(),
                    Chroma.MODID, false, false, Chroma.MODID + " " + Chroma.VERSION);
        }
    }
}
