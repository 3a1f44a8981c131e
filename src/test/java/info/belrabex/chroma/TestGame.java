/*
 * Sets up a game for the tests in a folder of its own. The constructor points user.dir at the
 * folder, gives Chroma a new wrapper and runs preInit on config/chroma.cfg there; initAndEnable,
 * close and the key readers then act on the shared static Chroma state. Key checks read
 * keyboard.txt, where line row * 22 + col holds a key's colour as its third to fifth words. await
 * polls every 2 ms for up to 5 s.
 */
package info.belrabex.chroma;

import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.lwjgl.input.Keyboard;

/** The stand-in game around the mod, with a game folder of its own, loaded as Forge does. */
public class TestGame
{
    public final Minecraft mc = new Minecraft();
    public final Chroma mod = new Chroma();
    public final File dir;
    public final File configFile;

    public TestGame(File dir)
    {
        this.dir = dir;
        configFile = new File(dir, "config/chroma.cfg");
        // Set before preInit, because the wrapper is unpacked under user.dir/mods/chroma_runtime,
        // and keyboardFile expects it there.
        System.setProperty("user.dir", dir.getPath());
        // An earlier game may have left the shared wrapper disconnected
        Chroma.wrapper = new ChromaWrapper();
        mod.preInit(new FMLPreInitializationEvent(configFile));
    }

    /** Runs init, then answers the keyboard's prompt with [ and waits until lighting is on. */
    public void initAndEnable()
    {
        mod.init(new FMLInitializationEvent());
        mc.pressKey(Keyboard.KEY_LBRACKET);
        await("lighting on", () -> Chroma.enabled);
        mc.releaseKey(Keyboard.KEY_LBRACKET);
    }

    public void close()
    {
        // Lighting is static state, so it is turned off here before the next test's game starts.
        if (Chroma.enabled)
        {
            mod.Disable();
        }
    }

    public String configText() throws IOException
    {
        return new String(Files.readAllBytes(configFile.toPath()), StandardCharsets.UTF_8);
    }

    public File keyboardFile()
    {
        return new File(dir, "mods/chroma_runtime/keyboard.txt");
    }

    /** Key ROW COL's colour in the wrapper's keyboard.txt, or null before the file exists. */
    public float[] key(int row, int col)
    {
        try
        {
            List<String> lines = Files.readAllLines(keyboardFile().toPath());
            String[] words = lines.get(row * 22 + col).split(" ");
            return new float[] { Float.parseFloat(words[2]), Float.parseFloat(words[3]), Float.parseFloat(words[4]) };
        }
        catch (IOException | IndexOutOfBoundsException e)
        {
            return null;
        }
    }

    public boolean keyIs(int row, int col, float r, float g, float b)
    {
        float[] c = key(row, col);
        // The 0.01 tolerance lets 127 / 255, about 0.498, match.
        return c != null && Math.abs(c[0] - r) < 0.01f && Math.abs(c[1] - g) < 0.01f && Math.abs(c[2] - b) < 0.01f;
    }

    public void awaitKey(int row, int col, float r, float g, float b)
    {
        await("key " + row + "," + col + " = " + r + " " + g + " " + b, () -> keyIs(row, col, r, g, b));
    }

    public static void await(String what, BooleanSupplier condition)
    {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean())
        {
            if (System.currentTimeMillis() > end)
            {
                // fail throws, which ends the loop with the test failed.
                fail("Timed out waiting for " + what);
            }
            try
            {
                Thread.sleep(2);
            }
            catch (InterruptedException e)
            {
                throw new RuntimeException(e);
            }
        }
    }
}
