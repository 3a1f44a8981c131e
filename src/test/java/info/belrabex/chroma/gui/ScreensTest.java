/*
 * Checks the mod's screens on an enabled game. The options screen, opened by O, has buttons that
 * toggle and save the lighting switches, turn lighting off and on, and open the colour screen. The
 * colour screen's background red slider is set by a drag and saved on close. The mod-list config
 * screen, reached through the @Mod guiFactory, reloads the options only on Done. Clicks go to the
 * first button under the point on a 427 by 240 screen.
 */
package info.belrabex.chroma.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import info.belrabex.chroma.Chroma;
import info.belrabex.chroma.TestGame;

import java.awt.Color;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.input.Keyboard;

public class ScreensTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    TestGame game;

    @Before
    public void start()
    {
        game = new TestGame(folder.getRoot());
        game.initAndEnable();
    }

    @After
    public void stop()
    {
        game.close();
    }

    @Test
    public void optionsKeyOpensTheScreenWhoseButtonsToggleAndSave() throws Exception
    {
        game.mc.pressKey(Keyboard.KEY_O);
        game.mc.releaseKey(Keyboard.KEY_O);
        GuiScreenOptions screen = (GuiScreenOptions) game.mc.field_71462_r;

        // Four buttons stacked 20 pixels apart at x 10 are toggled top to bottom: health, hotbar,
        // bow and hunger, as the asserts below show.
        screen.clickMouse(10, 65);
        screen.clickMouse(10, 85);
        screen.clickMouse(10, 105);
        screen.clickMouse(10, 125);
        assertFalse(Chroma.options.ShowHealthLight);
        assertFalse(Chroma.options.ShowHotbarLight);
        assertFalse(Chroma.options.ShowBowLight);
        assertFalse(Chroma.options.ShowHungerLight);
        assertEquals("Healthbar: false", screen.buttonHealthbarEnabled.field_146126_j);
        assertEquals("Hotbar: false", screen.buttonHotbarEnabled.field_146126_j);
        assertEquals("Bow: false", screen.buttonBowEnabled.field_146126_j);
        assertEquals("Hunger: false", screen.buttonHungerEnabled.field_146126_j);
        // Each toggle has already been written to the file.
        String config = game.configText();
        assertTrue(config.contains("B:HealthLighting=false"));
        assertTrue(config.contains("B:HotbarLighting=false"));
        assertTrue(config.contains("B:BowLighting=false"));
        assertTrue(config.contains("B:HungerLighting=false"));

        screen.clickMouse(10, 10);
        assertFalse(Chroma.enabled);
        assertEquals("ChromaCraft: Disabled", screen.buttonEnable.field_146126_j);
        screen.clickMouse(10, 10);
        assertTrue(Chroma.enabled);
        assertEquals("ChromaCraft: Enabled", screen.buttonEnable.field_146126_j);
        // Enable reloads the options from the file
        assertFalse(Chroma.options.ShowHungerLight);

        // 240 - 10 = 230 is the bottom button, which opens the colour screen.
        screen.clickMouse(10, screen.field_146295_m - 10);
        assertTrue(game.mc.field_71462_r instanceof GuiScreenOptionsColors);
    }

    @Test
    public void draggingTheBackgroundRedSliderSetsTheColourAndClosingSavesIt() throws Exception
    {
        Chroma.options.BackgroundColor = Color.green;
        GuiScreenOptionsColors screen = new GuiScreenOptionsColors();
        game.mc.func_147108_a(screen);

        // The slider spans x 5..115 at y 32; its track runs from x 9 to 111
        screen.clickMouse(30, 40);
        // The drag draws the screen, which calls func_146119_b on the held slider. That gives (60
        // - 9) / 102 = 0.5, after the click had set (30 - 9) / 102, about 0.21.
        screen.dragMouse(60, 40);
        screen.releaseMouse(60, 40);
        assertEquals(0.5f, screen.BackgroundR.sliderValue, 0.001f);
        // Red is (int)(0.5 * 255) = 127, while green 255 from Color.green stays.
        assertEquals(new Color((int) (screen.BackgroundR.sliderValue * 255), 255, 0), Chroma.options.BackgroundColor);

        // Closing the screen through func_147108_a(null) is what saves the colour.
        game.mc.func_147108_a(null);
        assertTrue(game.configText().contains("I:BackgroundColor=" + new Color(127, 255, 0).getRGB()));
    }

    @Test
    public void modListConfigScreenDoneReloadsTheOptions() throws Exception
    {
        // Finds the factory through the class named in the @Mod annotation, as Forge's mod list
        // does.
        String factoryName = Chroma.class.getAnnotation(Mod.class).guiFactory();
        IModGuiFactory factory = (IModGuiFactory) Class.forName(factoryName).newInstance();
        GuiScreen modList = new GuiScreen();
        game.mc.func_147108_a(modList);
        GuiScreen screen = factory.mainConfigGuiClass().getConstructor(GuiScreen.class).newInstance(modList);
        game.mc.func_147108_a(screen);

        // Edited outside the game
        String config = game.configText().replace("B:HealthLighting=true", "B:HealthLighting=false");
        Files.write(game.configFile.toPath(), config.getBytes(StandardCharsets.UTF_8));

        Chroma.ConfigOptions before = Chroma.options;
        // A change event for another mod id leaves the same options object with the old values.
        FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent("othermod"));
        assertSame(before, Chroma.options);
        assertTrue(Chroma.options.ShowHealthLight);

        // Done sits at the centre, x 427 / 2 = 213, and 20 above the bottom, y 220. It reloads the
        // edited file and returns to the mod list.
        screen.clickMouse(screen.field_146294_l / 2, screen.field_146295_m - 20);
        assertFalse(Chroma.options.ShowHealthLight);
        assertSame(modList, game.mc.field_71462_r);
    }
}
