package info.belrabex.chroma.wrapper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Writes the keyboard wrapper program packed in the mod jar out to the game folder, where
 * ChromaWrapper.ChromaConnect starts it, replacing an older copy.
 */
public class UnpackWrapper
{
    public UnpackWrapper() throws IOException
    {
        File target = new File(System.getProperty("user.dir") + "/mods/chroma_runtime/ChromaWrapper.exe");
        try (InputStream in = UnpackWrapper.class.getResourceAsStream("/chroma_runtime/ChromaWrapper.exe"))
        {
            if (in == null)
            {
                throw new FileNotFoundException("chroma_runtime/ChromaWrapper.exe is not in the mod jar");
            }
            target.getParentFile().mkdirs();
            Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        target.setExecutable(true);
    }
}
