/*
 * Stand-in for FML's GuiConfig, not its code: a mod's config screen. Its entries are not shown or
 * edited here; its Done button (id 2000) posts the config-changed event and goes back.
 */
package net.minecraftforge.fml.client.config;

import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class GuiConfig extends GuiScreen {

    public final GuiScreen parentScreen;
    public final String modID;

    public GuiConfig(GuiScreen parentScreen, List<IConfigElement> configElements, String modID,
            boolean allRequireWorldRestart, boolean allRequireMcRestart, String title) {
        this.parentScreen = parentScreen;
        this.modID = modID;
    }

    @Override
    public void func_73866_w_() {
        field_146292_n.add(new GuiButton(2000, field_146294_l / 2 - 100, field_146295_m - 29, "Done"));
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        if (button.field_146127_k == 2000) {
            FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent(modID));
            field_146297_k.func_147108_a(parentScreen);
        }
    }
}
