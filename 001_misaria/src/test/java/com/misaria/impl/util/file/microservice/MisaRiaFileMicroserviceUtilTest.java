/*
 * Tests the helpers that create, list, copy, archive and delete microservice directories under
 * application, application_archive and temp in the parent of the working directory, plus saving
 * and loading a configuration map as YAML. existed records that parent's entries when the class
 * loads, so cleanUp removes only the i3file subdirectory from a top directory that already existed
 * and the whole top directory otherwise.
 */
package com.misaria.impl.util.file.microservice;

import com.misaria.impl.util.file.common.MisaRiaFileCommonUtil;
import com.misaria.impl.util.file.exception.MisaRiaFileUtilException;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The microservice directories lie beside the working directory, as the code computes them; what
 * the tests create there is removed afterwards.
 */
class MisaRiaFileMicroserviceUtilTest {

    static final File root = new File(new File("").getAbsoluteFile().getParent());
    static final List<String> existed = Arrays.asList(root.list());

    @AfterAll
    static void cleanUp() throws Exception {
        for (String directory : new String[]{"application", "application_archive", "temp"}) {
            File file = new File(root, directory);
            // E.g. if application existed beforehand, only application/i3file goes; if not, the
            // whole application directory is removed.
            MisaRiaFileCommonUtil.deleteRecursive(existed.contains(directory) ? file + "/i3file" : file.getPath());
        }
        // Removed here too because the test deletes it only at its end, which an earlier failed
        // assertion would skip.
        MisaRiaFileCommonUtil.deleteRecursive(new File(root, "temp/i3session").getPath());
    }

    @Test
    void createListAndYamlRoundTrip() throws Exception {
        File directory = MisaRiaFileMicroserviceUtil.getMicroserviceDirectoryAndCreateItIfDoesNotExists("i3file");
        assertTrue(directory.isDirectory());
        assertEquals(new File(root, "application/i3file"), directory);
        // The listing of all microservice directories must contain the one just created.
        assertTrue(Arrays.asList(MisaRiaFileMicroserviceUtil.getAllMicroservicesDirectoryFileList()).contains(directory));

        Map<String, Object> map = Map.of("SERVERS", Map.of("port", 8080, "on", true), "name", "x");
        MisaRiaFileMicroserviceUtil.saveMicroserviceConfigurationMapAsFile("i3file", map, "c.yml");
        // Map.equals compares content, so the loaded map must give back the nested map with 8080
        // as an Integer and true as a Boolean.
        assertEquals(map, MisaRiaFileMicroserviceUtil.getMicroserviceConfigurationFileAsMapBeforeStartApplicationContainer("i3file", "c.yml"));
        // Asking for a configuration file that does not exist must fail with the file utility's
        // exception.
        assertThrows(MisaRiaFileUtilException.class,
                () -> MisaRiaFileMicroserviceUtil.getMicroserviceConfigurationFileAsMapBeforeStartApplicationContainer("i3file", "none.yml"));

        File temp = MisaRiaFileMicroserviceUtil.getTempDirectoryBasedOnSessionIdAndCreateIfDoesNotExists("i3session");
        assertEquals(new File(root, "temp/i3session"), temp);
        assertTrue(temp.isDirectory());
        MisaRiaFileMicroserviceUtil.deleteTempDirectoryBasedOnSessionId("i3session");
        assertFalse(temp.exists());
    }

    @Test
    void copyArchiveAndDelete(@TempDir Path tempDir) throws Exception {
        File directory = MisaRiaFileMicroserviceUtil.getMicroserviceDirectoryAndCreateItIfDoesNotExists("i3file");
        Files.createDirectories(directory.toPath().resolve("lib"));
        Files.writeString(directory.toPath().resolve("lib/a.txt"), "content");

        // The copy must include subdirectories, shown by lib/a.txt arriving with its content.
        MisaRiaFileMicroserviceUtil.copyMicroserviceContentToDirectory("i3file", tempDir.resolve("copy").toString());
        assertEquals("content", Files.readString(tempDir.resolve("copy/lib/a.txt")));

        // twice within one second: the second archive stands beside the first
        MisaRiaFileMicroserviceUtil.archiveMicroservice("i3file");
        MisaRiaFileMicroserviceUtil.archiveMicroservice("i3file");
        // Each archive call must leave its own entry under application_archive/i3file, so two
        // calls give two entries.
        File[] archives = new File(root, "application_archive/i3file").listFiles();
        assertEquals(2, archives.length);
        for (File archive : archives) {
            // Top-level names are compared as sets because directory listings come in no fixed
            // order.
            assertEquals(Set.of(directory.list()), Set.of(archive.list()));
            assertEquals("content", Files.readString(archive.toPath().resolve("lib/a.txt")));
        }

        // The content is deleted but the directory stays, empty; the next call removes the
        // directory itself.
        MisaRiaFileMicroserviceUtil.deleteMicroserviceContent("i3file", System.out);
        assertArrayEquals(new String[0], directory.list());
        MisaRiaFileMicroserviceUtil.deleteMicroserviceDirectoryAndContent("i3file");
        assertFalse(directory.exists());
    }
}
