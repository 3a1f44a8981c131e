/*
 * Checks that ConfigOptions survives a save and a load. An instance over a temporary chroma.cfg
 * has every lighting switch turned off and six colours and two binding colours set, and
 * SaveOptions writes them. A second instance over a fresh Configuration of the same file must then
 * read back each value.
 */
package info.belrabex.chroma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Color;
import java.io.File;

import net.minecraftforge.common.config.Configuration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigOptionsTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void savedOptionsAndBindingColorsComeBackFromTheFile() throws Exception
    {
        File file = new File(folder.getRoot(), "chroma.cfg");
        Chroma mod = new Chroma();
        // ConfigOptions is an inner class of Chroma, so it is built with mod.new and needs a
        // Chroma object first.
        Chroma.ConfigOptions options = mod.new ConfigOptions(new Configuration(file));
        options.ShowBowLight = false;
        options.ShowHealthLight = false;
        options.ShowHotbarLight = false;
        options.ShowHungerLight = false;
        options.BackgroundColor = new Color(10, 20, 30);
        options.HotbarSlotNoItem = new Color(40, 50, 60);
        options.HotbarSlotHasItem = new Color(70, 80, 90);
        options.HotbarSlotSelected = new Color(100, 110, 120);
        options.HealthbarHalfHeart = new Color(130, 140, 150);
        options.HealthbarRegeningColor = new Color(160, 170, 180);
        options.bindingColors.put("key.attack", new Color(1, 2, 3));
        options.bindingColors.put("key.jump", new Color(4, 5, 6));
        options.SaveOptions();

        // A new Configuration reads the file again, so these values come from what SaveOptions
        // wrote, not from the first object.
        Chroma.ConfigOptions loaded = mod.new ConfigOptions(new Configuration(file));
        assertFalse(loaded.ShowBowLight);
        assertFalse(loaded.ShowHealthLight);
        assertFalse(loaded.ShowHotbarLight);
        assertFalse(loaded.ShowHungerLight);
        assertEquals(new Color(10, 20, 30), loaded.BackgroundColor);
        assertEquals(new Color(40, 50, 60), loaded.HotbarSlotNoItem);
        assertEquals(new Color(70, 80, 90), loaded.HotbarSlotHasItem);
        assertEquals(new Color(100, 110, 120), loaded.HotbarSlotSelected);
        assertEquals(new Color(130, 140, 150), loaded.HealthbarHalfHeart);
        assertEquals(new Color(160, 170, 180), loaded.HealthbarRegeningColor);
        // A size of 2 shows that loading brings back the two saved bindings and adds no others.
        assertEquals(2, loaded.bindingColors.size());
        assertEquals(new Color(1, 2, 3), loaded.bindingColors.get("key.attack"));
        assertEquals(new Color(4, 5, 6), loaded.bindingColors.get("key.jump"));
    }
}
