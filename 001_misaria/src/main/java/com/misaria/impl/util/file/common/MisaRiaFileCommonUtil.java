package com.misaria.impl.util.file.common;

import com.misaria.impl.util.file.exception.MisaRiaFileUtilException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.yaml.snakeyaml.Yaml;

/**
 * File and directory operations that do not depend on the microservice layout.
 */
public class MisaRiaFileCommonUtil {

    private MisaRiaFileCommonUtil() {
    }

    /**
     * The path is taken as it is, relative paths against the working directory.
     */
    public static File getFileFromPath(String path) {
        return new File(path);
    }

    public static File createDirectoryIfNeeded(String directoryPath) throws MisaRiaFileUtilException {
        return createDirectoryIfNeeded(new File(directoryPath));
    }

    /**
     * Creates the directory with its missing parents, when it does not exist yet.
     */
    public static File createDirectoryIfNeeded(File directory) throws MisaRiaFileUtilException {
        try {
            Files.createDirectories(directory.toPath());
            return directory;
        } catch (Exception e) {
            throw new MisaRiaFileUtilException("an error occurred during creating directory:" + directory + " caused by:", e);
        }
    }

    public static boolean isDirectoryExists(File directory) {
        return directory.isDirectory();
    }

    /**
     * Deletes the file or the directory with all its content; a missing path is left as it is.
     */
    public static void deleteRecursive(String path) throws MisaRiaFileUtilException {
        Path root = Paths.get(path);
        if (!Files.exists(root)) {
            return;
        }
        try (Stream<Path> paths = Files.walk(root)) {
            // children before their parents
            List<Path> toDelete = paths.sorted(Comparator.reverseOrder()).collect(Collectors.toList());
            for (Path p : toDelete) {
                Files.delete(p);
            }
        } catch (Exception e) {
            throw new MisaRiaFileUtilException("an error occurred during deleting:" + path + " caused by:", e);
        }
    }

    /**
     * Copies what the source directory holds (not the directory itself) into the destination
     * directory, replacing files of the same name.
     */
    public static void copyDirectoryContent(String sourceDirectoryPath, String destinationDirectoryPath) throws MisaRiaFileUtilException {
        Path source = Paths.get(sourceDirectoryPath);
        Path destination = Paths.get(destinationDirectoryPath);
        try (Stream<Path> paths = Files.walk(source)) {
            for (Path p : (Iterable<Path>) paths::iterator) {
                Path target = destination.resolve(source.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        } catch (Exception e) {
            throw new MisaRiaFileUtilException("an error occurred during copying content of directory:" + sourceDirectoryPath
                    + " to directory:" + destinationDirectoryPath + " caused by:", e);
        }
    }

    /**
     * @return the YAML document as map, null for an empty file
     * @throws FileNotFoundException when the file does not exist
     */
    public static Map getMapFromYmlFile(File file) throws FileNotFoundException, MisaRiaFileUtilException {
        try (Reader reader = new FileReader(file, StandardCharsets.UTF_8)) {
            return new Yaml().load(reader);
        } catch (FileNotFoundException e) {
            throw e;
        } catch (Exception e) {
            throw new MisaRiaFileUtilException("an error occurred during reading yml file:" + file + " caused by:", e);
        }
    }

    public static void writeStringToFileByNIO(String content, File file) throws MisaRiaFileUtilException {
        try {
            Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new MisaRiaFileUtilException("an error occurred during writing file:" + file + " caused by:", e);
        }
    }
}
