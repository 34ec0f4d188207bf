/*
 * Resolves and manages the on-disk locations of microservices, all of them derived from the
 * process working directory, which getFileFromPath(".") yields. Methods named "Before start"
 * assume the process runs in a directory beside "application", so they use its parent:
 * application/<name>, application/logs, temp/<sessionId> and
 * application_archive/<name>/<timestamp>. Methods named "After start" assume the working directory
 * is the microservice's own directory, with temp/temp_<name> inside it. On top of these paths the
 * class creates, lists, copies, archives and deletes directories, reads and writes YAML
 * configuration maps, and writes memory error dumps. Checked failures mostly surface as
 * MisaRiaFileUtilException, with the original exception kept as the cause.
 */
package com.misaria.impl.util.file.microservice;

import com.misaria.common.configuration.microservice.MisaRiaMicroserviceConfiguration;
import com.misaria.common.configuration.microservice.additional.MisaRiaMicroserviceAdditionalConfigurationFromMainServer;
import com.misaria.common.container.microservice.MisaRiaMicroserviceContainer;
import com.misaria.impl.util.MisaRiaUtil;
import com.misaria.impl.util.constants.MisaRiaConstants;
import com.misaria.impl.util.file.common.MisaRiaFileCommonUtil;
import com.misaria.impl.util.file.exception.MisaRiaFileUtilException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class MisaRiaFileMicroserviceUtil {

    /**
     * The separator at each end lets this be appended straight to a parent path, e.g. "/srv/app"
     * becomes "/srv/app/application_archive/"; the later getCanonicalPath call drops the trailing
     * separator.
     */
    private static final String MICROSERVICE_ARCHIVE_PATH = MisaRiaConstants.SYSTEM_FILE_SEP +
            "application_archive" +
            MisaRiaConstants.SYSTEM_FILE_SEP;

    private MisaRiaFileMicroserviceUtil() {
    }

    /**
     * Combines the path lookup below with directory creation. Every exception, including a
     * MisaRiaFileUtilException from the lookup, is wrapped again, so callers may see a nested
     * cause chain.
     */
    public static File getTempDirectoryBasedOnSessionIdAndCreateIfDoesNotExists(String sessionId) throws MisaRiaFileUtilException {
        try {

            File tempDirectory = getTempDirectoryBasedOnSessionId(sessionId);

            //create directory path
            MisaRiaFileCommonUtil.createDirectoryIfNeeded(tempDirectory.getCanonicalPath());
            return tempDirectory;
        } catch (Exception e) {
            throw new MisaRiaFileUtilException("an error occurred during getting file reference caused by:", e);
        }
    }

    /**
     * Only computes the path and never touches the disk. For example, a working directory of
     * /srv/app/bin has the parent /srv/app and gives /srv/app/temp/<sessionId>. The session id is
     * appended as given, with no checks.
     */
    public static File getTempDirectoryBasedOnSessionId(String sessionId) throws MisaRiaFileUtilException {
        try {

            File file = MisaRiaFileCommonUtil.getFileFromPath(".");
            file = new File(file.getCanonicalPath());
            file = new File(file.getParent() + MisaRiaConstants.SYSTEM_FILE_SEP + "temp");
            String path = file.getCanonicalPath() + MisaRiaConstants.SYSTEM_FILE_SEP + sessionId;
            return new File(path);
        } catch (IOException e) {
            throw new MisaRiaFileUtilException("an error occurred during getting file reference caused by:", e);
        }
    }

    /**
     * A missing session directory is a silent no-op. Only an existing one goes to deleteRecursive,
     * and its failures are wrapped.
     */
    public static void deleteTempDirectoryBasedOnSessionId(String sessionId) throws MisaRiaFileUtilException {
        File file = MisaRiaFileMicroserviceUtil.getTempDirectoryBasedOnSessionId(sessionId);
        if (file.exists()) {
            try {
                MisaRiaFileCommonUtil.deleteRecursive(file.getCanonicalPath());
            } catch (Exception e) {
                throw new MisaRiaFileUtilException("an error occurred during deleting file caused by:", e);
            }
        }
    }

    /**
     * Side effect: the session temp directory is created if absent. Only the zip path is returned
     * (<temp>/<sessionId>/<name>.zip); the zip file itself is not created. The File from
     * getCanonicalFile is concatenated through its toString path.
     */
    public static File getTempMicroserviceZipFile(String sessionId, String microserviceName) throws MisaRiaFileUtilException {
        try {
            File tempDirectory = getTempDirectoryBasedOnSessionIdAndCreateIfDoesNotExists(sessionId);
            return new File(tempDirectory.getCanonicalFile() + MisaRiaConstants.SYSTEM_FILE_SEP + microserviceName + ".zip");
        } catch (IOException e) {
            throw new MisaRiaFileUtilException("an error occurred during getting microservice temp zip file caused by:", e);
        }
    }

    /**
     * Example: a working directory of /srv/app/bin gives /srv/app/application/<name>. Nothing is
     * created, so callers that need the directory must use
     * getMicroserviceDirectoryAndCreateItIfDoesNotExists or check exists().
     */
    public static File getMicroserviceDirectoryBeforeStartApplicationContainer(String microserviceName) throws MisaRiaFileUtilException {
        try {
            File file = MisaRiaFileCommonUtil.getFileFromPath(".");
            file = new File(file.getCanonicalPath());
            return new File(file.getParent() + MisaRiaConstants.SYSTEM_FILE_SEP
                    + "application" + MisaRiaConstants.SYSTEM_FILE_SEP
                    + microserviceName);
        } catch (IOException e) {
            throw new MisaRiaFileUtilException("an error occurred during getting microservice directory reference caused by:", e);
        }
    }

    /**
     * Returns the "storage" directory located two levels above the current working directory.
     */
    public static File getMainServerStorageDirectoryFromMicroserviceDirectory(String microserviceName) throws MisaRiaFileUtilException {
        // Trace: a working directory of /srv/app/application/orders goes to the parent
        // /srv/app/application, then to /srv/app, and returns /srv/app/storage. The path comes
        // only from the working directory's position.
        try {
            File file = MisaRiaFileCommonUtil.getFileFromPath(".");
            file = new File(file.getCanonicalPath());
            file = new File(file.getParent());
            file = new File(file.getParent());
            return new File(file.getCanonicalPath()
                    + MisaRiaConstants.SYSTEM_FILE_SEP
                    + "storage");
        } catch (IOException e) {
            throw new MisaRiaFileUtilException("an error occurred during getting storage directory reference caused by:", e);
        }
    }

    /**
     * Once the container has started, the working directory itself is taken as the microservice
     * directory, so the result depends only on where the process runs.
     */
    public static File getMicroserviceDirectoryAfterStartApplicationContainer(String microserviceName) throws MisaRiaFileUtilException {
        try {
            return MisaRiaFileCommonUtil.getFileFromPath(".");
        } catch (Exception e) {
            throw new MisaRiaFileUtilException("an error occurred during getting microservice directory reference caused by:", e);
        }
    }

    /**
     * Keeps just the entry whose canonical path sorts last and deletes every other entry under
     * temp/temp_<name>.
     */
    public static void deleteOldMicroserviceTempDirectoriesContent(String microserviceName) throws MisaRiaFileUtilException {
        try {
            //retrieve old temp content
            File tempMicroserviceDirectory = MisaRiaFileMicroserviceUtil.getMicroserviceStartTempDirectory(microserviceName);
            // listFiles returns null when the directory is missing or is not a directory, so a
            // missing temp directory and an empty one both end here without error.
            if (tempMicroserviceDirectory == null ||
                    tempMicroserviceDirectory.listFiles() == null ||
                    tempMicroserviceDirectory.listFiles().length <= 0) {
                return;
            }

            //sort temp content names
            File[] directories = tempMicroserviceDirectory.listFiles();
            List<String> listToSort = new ArrayList<>();
            for (File directory : directories) {
                listToSort.add(directory.getCanonicalPath());
            }
            // Natural String order compares character by character. For example, entries ".../a",
            // ".../c" and ".../b" sort to a, b, c, and only c survives.
            listToSort.sort(Comparator.naturalOrder());
            String directoryNames[] = listToSort.toArray(new String[0]);

            //nothing to delete
            if (directoryNames == null || directoryNames.length <= 0) {
                return;
            }


            //delete old content, keeping the last one
            for (int i = 0; i < directoryNames.length - 1; i++) {
                try {
                    MisaRiaFileCommonUtil.deleteRecursive(directoryNames[i]);
                } catch (Exception e) {
                    // This exception is caught by the outer catch below and wrapped again, so the
                    // message naming the directory appears as the cause.
                    throw new MisaRiaFileUtilException("an error occurred during deleting recursive directory:" + directoryNames[i] + " content caused by:", e);
                }
            }
        } catch (Exception e) {
            throw new MisaRiaFileUtilException("an unexpected error occurred during deleting old microservice:" + microserviceName + " temp directories content caused by:", e);
        }
    }

    /**
     * Passes the whole temp/temp_<name> directory under the working directory to deleteRecursive.
     * Unlike deleteOldMicroserviceTempDirectoriesContent, it does not check for existence or
     * emptiness first.
     */
    public static void deleteMicroserviceTempDirectoryContent(String microserviceName) throws MisaRiaFileUtilException {
        try {
            File tempMicroserviceDirectory =
                    MisaRiaFileMicroserviceUtil.getMicroserviceStartTempDirectory(microserviceName);
            MisaRiaFileCommonUtil.deleteRecursive(tempMicroserviceDirectory.getCanonicalPath());
        } catch (MisaRiaFileUtilException | IOException e) {
            throw new MisaRiaFileUtilException("an error occurred during deleting temp directory content caused by:", e);
        }

    }

    /**
     * Targets application/logs, a sibling of the microservice directories. Its location does not
     * depend on the microservice name.
     */
    public static void deleteMicroserviceBadLogDirectoryContent(String microserviceName) throws MisaRiaFileUtilException {
        try {
            File file = MisaRiaFileCommonUtil.getFileFromPath(".");
            file = new File(file.getCanonicalPath());
            file = new File(file.getParent() + MisaRiaConstants.SYSTEM_FILE_SEP + "application"
                    + MisaRiaConstants.SYSTEM_FILE_SEP + "logs");

            // The exists check makes a missing logs directory a no-op and not an error.
            if (file != null && file.exists()) {
                MisaRiaFileCommonUtil.deleteRecursive(file.getCanonicalPath());
            }
        } catch (MisaRiaFileUtilException | IOException e) {
            throw new MisaRiaFileUtilException("an error occurred during deleting bad log directory content caused by:", e);
        }

    }

    /**
     * Unlike the session temp directories, this one lies inside the working directory, e.g.
     * /srv/app/application/orders/temp/temp_orders when running from the microservice directory.
     */
    public static File getMicroserviceStartTempDirectory(String microserviceName) throws MisaRiaFileUtilException {
        try {
            File file = MisaRiaFileCommonUtil.getFileFromPath(".");
            return new File(file.getCanonicalPath() + MisaRiaConstants.SYSTEM_FILE_SEP + "temp" + MisaRiaConstants.SYSTEM_FILE_SEP + "temp_" + microserviceName);
        } catch (IOException e) {
            throw new MisaRiaFileUtilException("an error occurred during getting file reference caused by:", e);
        }
    }

    /**
     * The target directory is created first so that the copy has a destination. The source is
     * application/<name>, resolved with the before-start layout.
     */
    public static void copyMicroserviceContentToDirectory(String microserviceName,
                                                          String directoryPath) throws MisaRiaFileUtilException {
        MisaRiaFileCommonUtil.createDirectoryIfNeeded(directoryPath);
        File microserviceDirectoryAsFile
                = MisaRiaFileMicroserviceUtil.getMicroserviceDirectoryBeforeStartApplicationContainer(microserviceName);
        try {
            MisaRiaFileCommonUtil.copyDirectoryContent(microserviceDirectoryAsFile.getCanonicalPath(), directoryPath);
        } catch (IOException e) {
            throw new MisaRiaFileUtilException("an error occurred during copying microservice:" + microserviceName +
                    " content to directory:" + directoryPath + " caused by:", e);
        }
    }

    /**
     * listFiles returns null if the application directory does not exist or cannot be read. The
     * entries include plain files and a logs directory if one is present, not only microservice
     * directories.
     */
    public static File[] getAllMicroservicesDirectoryFileList() throws MisaRiaFileUtilException {
        try {
            File file = MisaRiaFileCommonUtil.getFileFromPath(".");
            file = new File(file.getCanonicalPath());
            file = new File(file.getParent() + MisaRiaConstants.SYSTEM_FILE_SEP + "application");
            return file.listFiles();
        } catch (IOException e) {
            throw new MisaRiaFileUtilException("an error occurred during getting microservice directory name list caused by:", e);
        }
    }

    /**
     * Returns whatever createDirectoryIfNeeded returns for application/<name>. Only the
     * IOException from canonicalisation is wrapped here.
     */
    public static File getMicroserviceDirectoryAndCreateItIfDoesNotExists(String microserviceName) throws MisaRiaFileUtilException {
        File f = MisaRiaFileMicroserviceUtil.getMicroserviceDirectoryBeforeStartApplicationContainer(microserviceName);
        try {
            return MisaRiaFileCommonUtil.createDirectoryIfNeeded(f.getCanonicalPath());
        } catch (IOException e) {
            throw new MisaRiaFileUtilException("an error occurred during creating directory for microservice:" + microserviceName + " caused by:", e);
        }
    }

    /**
     * Deletes each child of application/<name> separately and leaves the directory itself in
     * place. A failure on one child is printed to printStream and the loop moves on, so later
     * children are still tried. A missing directory does nothing.
     */
    public static void deleteMicroserviceContent(String microserviceName, PrintStream printStream) throws MisaRiaFileUtilException {
        File f = MisaRiaFileMicroserviceUtil.getMicroserviceDirectoryBeforeStartApplicationContainer(microserviceName);
        if (f.exists()) {
            File[] fileArray = f.listFiles();
            if (fileArray != null) {
                for (File file : fileArray) {
                    try {
                        MisaRiaFileCommonUtil.deleteRecursive(file.getCanonicalPath());
                    } catch (Exception e) {
                        printStream.println("an error occurred during deleting file caused by:" + MisaRiaUtil.getHighestMessageFromThrowable(e));
                    }
                }
            }
        }
    }

    /**
     * Unlike deleteMicroserviceContent, this removes application/<name> itself, and a failure
     * stops the whole call.
     */
    public static void deleteMicroserviceDirectoryAndContent(String microserviceName) throws MisaRiaFileUtilException {
        File f = MisaRiaFileMicroserviceUtil.getMicroserviceDirectoryBeforeStartApplicationContainer(microserviceName);
        try {
            MisaRiaFileCommonUtil.deleteRecursive(f.getCanonicalPath());
        } catch (IOException e) {
            throw new MisaRiaFileUtilException("an unexpected error occurred during deleting microservice:" + microserviceName + " directory and content caused by:", e);
        }
    }

    public static Map getMicroserviceConfigurationFileAsMapBeforeStartApplicationContainer(String microserviceName, String fileName) throws MisaRiaFileUtilException {
        FileReader fileReader = null;
        try {
            File microserviceDirectory =
                    MisaRiaFileMicroserviceUtil.getMicroserviceDirectoryBeforeStartApplicationContainer(microserviceName);
            // The file is application/<name>/<fileName>. Parsing is delegated to
            // getMapFromYmlFile, which returns a raw Map.
            File microserviceConfigurationFile = new File(microserviceDirectory.getCanonicalPath() +
                    MisaRiaConstants.SYSTEM_FILE_SEP + fileName);
            if (microserviceConfigurationFile == null) {
                return null;
            }
            return MisaRiaFileCommonUtil.getMapFromYmlFile(microserviceConfigurationFile);
        } catch (FileNotFoundException fnfe) {
            throw new MisaRiaFileUtilException("an error occurred during reading microservice:"
                    + microserviceName + " configuration file:" + fileName + " caused by:", fnfe);
        } catch (Exception e) {
            throw new MisaRiaFileUtilException("an unexpected error occurred during reading microservice:"
                    + microserviceName + " configuration file:" + fileName + " caused by:", e);
        } finally {
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (IOException e) {
                    throw new MisaRiaFileUtilException("an unexpected error occurred during closing microservice:"
                            + microserviceName + " configuration file caused by:", e);
                }
            }
        }
    }

    public static Map getMicroserviceConfigurationFileAsMapAfterStartApplicationContainer(String microserviceName, String fileName) throws MisaRiaFileUtilException {
        FileReader fileReader = null;
        try {
            File microserviceDirectory =
                    MisaRiaFileMicroserviceUtil.getMicroserviceDirectoryAfterStartApplicationContainer(microserviceName);
            // Same as the before-start reader, but the file is resolved inside the working
            // directory, e.g. ./<fileName>.
            File microserviceConfigurationFile = new File(microserviceDirectory.getCanonicalPath() +
                    MisaRiaConstants.SYSTEM_FILE_SEP + fileName);
            if (microserviceConfigurationFile == null) {
                return null;
            }
            return MisaRiaFileCommonUtil.getMapFromYmlFile(microserviceConfigurationFile);
        } catch (FileNotFoundException fnfe) {
            throw new MisaRiaFileUtilException("an error occurred during reading microservice:"
                    + microserviceName + " configuration file:" + fileName + " caused by:", fnfe);
        } catch (Exception e) {
            throw new MisaRiaFileUtilException("an unexpected error occurred during reading microservice:"
                    + microserviceName + " configuration file:" + fileName + " caused by:", e);
        } finally {
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (IOException e) {
                    throw new MisaRiaFileUtilException("an unexpected error occurred during closing microservice:"
                            + microserviceName + " configuration file caused by:", e);
                }
            }
        }
    }

    /**
     * Deletes only regular files whose names end in ".yml" directly inside application/<name>.
     * Subdirectories and ".yaml" files are left alone. A missing directory makes listFiles return
     * null, so nothing happens.
     */
    public static void deleteMicroserviceConfigurationFile(String microserviceName) throws MisaRiaFileUtilException {
        try {
            File microserviceDirectory =
                    MisaRiaFileMicroserviceUtil.getMicroserviceDirectoryBeforeStartApplicationContainer(microserviceName);
            File[] files = microserviceDirectory.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isFile()) {
                        if (file.getName().endsWith(".yml")) {
                            try {
                                Files.delete(file.toPath());
                            } catch (Exception e) {
                                // The first failure stops the loop, so files deleted before it
                                // stay deleted and later ones remain.
                                throw new MisaRiaFileUtilException("can not delete file:" + file.getAbsolutePath() + " caused by:", e);
                            }
                        }
                    }
                }
            }
        } catch (MisaRiaFileUtilException e) {
            // Rethrown as is so the per-file message is not wrapped a second time by the generic
            // catch below.
            throw e;
        } catch (Exception e) {
            throw new MisaRiaFileUtilException("an unexpected error occurred during deleting microservice:" + microserviceName + " caused by:", e);
        }
    }

    public static void saveMicroserviceConfigurationMapAsFile(String microserviceName, Map configurationFileAsMap, String configurationFileName) throws MisaRiaFileUtilException {
        FileWriter fileWriter = null;
        try {
            File microserviceDirectory =
                    MisaRiaFileMicroserviceUtil.getMicroserviceDirectoryBeforeStartApplicationContainer(microserviceName);
            // FileWriter creates or truncates application/<name>/<configurationFileName>; the
            // directory must already exist or the write fails.
            File configurationFile = new File(microserviceDirectory.getCanonicalPath() +
                    MisaRiaConstants.SYSTEM_FILE_SEP + configurationFileName);
            DumperOptions options = new DumperOptions();
            // dumpAsMap writes the map in block style, and the platform line break makes the file
            // match the host's line endings.
            options.setLineBreak(DumperOptions.LineBreak.getPlatformLineBreak());
            Yaml yaml = new Yaml(options);
            fileWriter = new FileWriter(configurationFile);
            fileWriter.write(yaml.dumpAsMap(configurationFileAsMap));
            fileWriter.flush();
        } catch (Exception e) {
            throw new MisaRiaFileUtilException("an unexpected error occurred during saving microservice:"
                    + microserviceName + " configuration file caused by:", e);
        } finally {
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (IOException e) {
                    throw new MisaRiaFileUtilException("an unexpected error occurred during closing microservice:"
                            + microserviceName + " configuration file caused by:", e);
                }
            }
        }
    }

    /**
     * Copies application/<name> into application_archive/<name>/<yyyy_MM_dd_HH_mm_ss>. The source
     * is not removed. Only IOException is wrapped here; other exceptions from the common util
     * propagate unchanged.
     */
    public static void archiveMicroservice(String microserviceName) throws MisaRiaFileUtilException {
        try {
            //get microservice directory
            File microserviceDirectory =
                    MisaRiaFileMicroserviceUtil.getMicroserviceDirectoryBeforeStartApplicationContainer(microserviceName);

            //prepare archivePath
            File file = MisaRiaFileCommonUtil.getFileFromPath(".");
            file = new File(file.getCanonicalPath());
            file = new File(file.getParent() + MICROSERVICE_ARCHIVE_PATH);
            String mainArchiveApplicationPath = file.getCanonicalPath();

            //create main archive microservice name directory
            File archiveMicroserviceDirectory = new File(mainArchiveApplicationPath +
                    MisaRiaConstants.SYSTEM_FILE_SEP + microserviceName);
            MisaRiaFileCommonUtil.createDirectoryIfNeeded(archiveMicroserviceDirectory.getCanonicalPath());

            //prepare dated archive directory
            Date now = new Date();
            // Every field in this pattern is fixed-width and zero-padded, so the directory names
            // sort lexicographically in chronological order.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
            String microserviceArchiveDirectoryName = dateFormat.format(now);
            archiveMicroserviceDirectory = new File(archiveMicroserviceDirectory.getCanonicalPath() +
                    MisaRiaConstants.SYSTEM_FILE_SEP + microserviceArchiveDirectoryName);

            //create the dated directory or, if it already exists, a new one with a time suffix
            if (MisaRiaFileCommonUtil.isDirectoryExists(archiveMicroserviceDirectory) == false) {
                MisaRiaFileCommonUtil.createDirectoryIfNeeded(archiveMicroserviceDirectory);
            } else {
                microserviceArchiveDirectoryName = microserviceArchiveDirectoryName +
                        "_" + System.currentTimeMillis();
                archiveMicroserviceDirectory = new File(archiveMicroserviceDirectory.getParent() +
                        MisaRiaConstants.SYSTEM_FILE_SEP + microserviceArchiveDirectoryName);
                MisaRiaFileCommonUtil.createDirectoryIfNeeded(archiveMicroserviceDirectory.getCanonicalPath());
            }

            //copy content to archive directory
            MisaRiaFileCommonUtil.copyDirectoryContent(microserviceDirectory.getCanonicalPath(),
                    archiveMicroserviceDirectory.getCanonicalPath());
        } catch (IOException e) {
            throw new MisaRiaFileUtilException("can not archive directory for microservice:" +
                    microserviceName + " caused by:", e);
        }
    }

    /**
     * Requires the container singleton to hold a configuration with main-server additional
     * settings, because the target directory comes from getMemoryErrorsPath. Any failure along
     * that chain, such as a null, is wrapped by the catch below.
     */
    public static void saveMicroserviceMemoryErrorContentToProperFile(String microserviceName,
                                                                      MEMORY_ERROR_TYPE memoryErrorType,
                                                                      Throwable th) throws MisaRiaFileUtilException {
        try {
            MisaRiaMicroserviceContainer misaRiaMicroserviceContainer
                    = MisaRiaMicroserviceContainer.getInstance();
            MisaRiaMicroserviceConfiguration misaRiaMicroserviceConfiguration =
                    misaRiaMicroserviceContainer.getMisaRiaMicroserviceConfiguration();
            MisaRiaMicroserviceAdditionalConfigurationFromMainServer misaRiaMicroserviceAdditionalConfigurationFromMainServer =
                    misaRiaMicroserviceConfiguration.getMisaRiaMicroserviceAdditionalConfigurationFromMainServer();

            String memoryErrorPath = misaRiaMicroserviceAdditionalConfigurationFromMainServer.getMemoryErrorsPath();
            Date now = new Date();
            String date = MisaRiaConstants.DATE_TIME_FORMAT.format(now);
            // Example name: orders_<formatted date>_<nanoTime>.oome. The nanoTime part keeps names
            // apart when two dumps share the same formatted timestamp.
            String fileName = microserviceName + "_" + date + "_" +
                    System.nanoTime() + "." + memoryErrorType.getFileExtension();
            File memoryErrorFile = new File(memoryErrorPath + MisaRiaConstants.SYSTEM_FILE_SEP + fileName);
            String memoryErrorContent = MisaRiaUtil.getStringFromThrowable(th);
            // The directory at memoryErrorPath is not created here and must already exist for the
            // write to succeed.
            MisaRiaFileCommonUtil.writeStringToFileByNIO(memoryErrorContent, memoryErrorFile);
        } catch (Exception e) {
            throw new MisaRiaFileUtilException("an error occurred during saving memory error content enums:"
                    + memoryErrorType + " caused by:", e);
        }
    }

    /**
     * Unlike the other directory getters, the base is the caller's basePath and not the working
     * directory. The result is basePath/<name>, created if needed.
     */
    public static File getMicroserviceDirectoryAndCreateIfDoesNotExistsBasedOnGivenPath(String basePath,
                                                                                        String microserviceName) throws MisaRiaFileUtilException {
        try {
            File f = new File(basePath + MisaRiaConstants.SYSTEM_FILE_SEP + microserviceName);
            return MisaRiaFileCommonUtil.createDirectoryIfNeeded(f.getCanonicalPath());
        } catch (IOException e) {
            throw new MisaRiaFileUtilException("an error occurred getting microservice:"
                    + microserviceName + " directory based on given path:" + basePath);
        }
    }

    /**
     * Lists the same application directory as getAllMicroservicesDirectoryFileList but throws the
     * unchecked IllegalStateException on IOException, so callers are not forced to handle
     * MisaRiaFileUtilException. It can also return null when the directory is missing.
     */
    public static File[] getMicroservicesNamesAsFileArray() throws MisaRiaFileUtilException {
        try {
            File file = MisaRiaFileCommonUtil.getFileFromPath(".");
            file = new File(file.getCanonicalPath());
            file = new File(file.getParent() + MisaRiaConstants.SYSTEM_FILE_SEP + "application");
            return file.listFiles();
        } catch (IOException e) {
            throw new IllegalStateException("an error occurred during searching directory for microservices caused by:", e);
        }
    }

    /**
     * Maps each memory error kind to the file extension used by
     * saveMicroserviceMemoryErrorContentToProperFile, which sets the suffix of each dump file.
     */
    public enum MEMORY_ERROR_TYPE {
        STACK_OVER_FLOW_ERROR("sofe"),
        OUT_OF_MEMORY_ERROR("oome");

        private String fileExtension;

        MEMORY_ERROR_TYPE(String fileExtension) {
            this.fileExtension = fileExtension;
        }

        public String getFileExtension() {
            return fileExtension;
        }
    }

}
