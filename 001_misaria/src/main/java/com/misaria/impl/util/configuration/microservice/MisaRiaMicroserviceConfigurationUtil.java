/*
 * Turns a microservice's configuration file into a MisaRiaMicroserviceConfiguration.
 * MisaRiaFileMicroserviceUtil parses the file into nested maps keyed by section names such as
 * SERVERS, PROPERTIES and MEMORY_ERRORS. The microservice type comes either from the configuration
 * file name or from the files in the microservice directory. The private
 * generateMisaRiaMicroserviceConfiguration switches on that type and hands each section to a
 * reader that copies non-null values onto a configuration object and wraps failures in
 * MisaRiaConfigurationUtilException. The public methods also attach memory-error paths on the
 * main-server or microservice side, store the result in the MisaRiaMicroserviceContainer
 * singleton, or change the servlet context name held by MisaRiaMainServerContainer.
 */
package com.misaria.impl.util.configuration.microservice;

import com.misaria.common.configuration.main.MisaRiaMainServerConfiguration;
import com.misaria.common.configuration.main.processmanager.MisaRiaMainServerProcessManagerConfiguration;
import com.misaria.common.configuration.main.processmanager.jvmmemoryerrorskeeper.MisaRiaProcessManagerJvmMemoryErrorsKeeperConfiguration;
import com.misaria.common.configuration.microservice.MisaRiaMicroserviceConfiguration;
import com.misaria.common.configuration.microservice.additional.MisaRiaMicroserviceAdditionalConfigurationFromMainServer;
import com.misaria.common.configuration.microservice.application.MisaRiaMicroserviceApplicationConfiguration;
import com.misaria.common.configuration.microservice.entrypoint.queue.MisaRiaQueueEntryPointConfiguration;
import com.misaria.common.configuration.microservice.initializinglogger.MisaRiaMicroserviceInitializingLoggerConfiguration;
import com.misaria.common.configuration.microservice.memoryerrors.MisaRiaMicroserviceMemoryErrorsConfiguration;
import com.misaria.common.configuration.microservice.properties.MisaRiaMicroservicePropertiesConfiguration;
import com.misaria.common.configuration.microservice.server.jnative.MisaRiaNativeMicroserviceServerConfiguration;
import com.misaria.common.configuration.microservice.server.servlet.MisaRiaServletMicroserviceServerConfiguration;
import com.misaria.common.configuration.microservice.server.servlet.types.ServletServerType;
import com.misaria.common.configuration.microservice.threadpool.MisaRiaMicroserviceThreadPoolConfiguration;
import com.misaria.common.configuration.microservice.threadpool.entry.MisaRiaMicroserviceThreadPoolConfigurationEntry;
import com.misaria.common.container.main.MisaRiaMainServerContainer;
import com.misaria.common.container.microservice.MisaRiaMicroserviceContainer;
import com.misaria.common.container.system.MisaRiaSystemContainer;
import com.misaria.common.enums.additional.MisaRiaAdditionalInformationKey;
import com.misaria.common.microservice.information.type.MisaRiaCommonMicroserviceType;
import com.misaria.impl.util.MisaRiaUtil;
import com.misaria.impl.util.configuration.exception.MisaRiaConfigurationUtilException;
import com.misaria.impl.util.constants.MisaRiaConstants;
import com.misaria.impl.util.file.microservice.MisaRiaFileMicroserviceUtil;
import com.misaria.impl.util.file.exception.MisaRiaFileUtilException;
import com.misaria.impl.util.script.MisaRiaScriptUtil;
import com.misaria.interfaces.logger.MisaRiaLogger;
import com.misaria.interfaces.manager.microserviceprocess.microservice.information.type.MisaRiaMicroserviceType;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static methods. The private constructor blocks instantiation and the only static
 * field is the constant fallback script, so the methods share no mutable state of their own; they
 * read or write only the container singletons they fetch.
 */
public class MisaRiaMicroserviceConfigurationUtil {

    /**
     * Fallback availability script, returned by getCheckMicroserviceAvailableScript when the
     * configured script fails its trial run. It takes twelve arguments but checks only two. It
     * returns false when checkResponseTimeInMillis is above 20000 or when userAvailableFlag
     * converts to false through Boolean(). For example (25000, ..., true) gives false, (500, ...,
     * false) gives false and (500, ..., true) gives true. The thread, memory and CPU arguments
     * never change the result.
     */
    private static final String defaultCheckScript = "function isAvailable(checkResponseTimeInMillis, jrmcActiveThreads, jrmcMaxThreads,\n" +
            "                                                              queueActiveThreads, queueMaxThreads, servletActiveThreads, servletMaxThreads,\n" +
            "                           \t\t\t\t\t                         jvmMaxMemoryInBytes, jvmTotalMemoryInBytes, jvmFreeMemoryInBytes,\n" +
            "                           \t\t\t\t\t                         jvmProcessCpuLoadInPercentage, userAvailableFlag) {\n" +
            "\n" +
            "                            var isAvailableByUser = Boolean(userAvailableFlag);\n" +
            "                           \tif(checkResponseTimeInMillis > 20000 || !isAvailableByUser) {\n" +
            "                           \t   return false;\n" +
            "                           \t}\n" +
            "                           \treturn true;\n" +
            "                           }";

    /**
     * Keys of the EnumMap built by getMisaRiaNativeMicroserviceServerConfigurationMap. Each
     * constant's name() is also stored as the name of the server configuration it labels, so
     * renaming a constant changes that stored name.
     */
    private enum SERVER_TYPES {
        JLRMC,
        QUEUE,
        TRANSMISSION,
        SERVLET
    }

    /**
     * Blocks instantiation; every member is reached statically.
     */
    private MisaRiaMicroserviceConfigurationUtil() {
    }

    /**
     * this method is used to create MisaRiaMicroserviceConfiguration object from and based on microservice configuration
     * file. Then MisaRiaMicroserviceConfiguration is set to microservice container.
     */
    public static void generateAndSetToMicroserviceContainerMicroserviceConfiguration(
            String microserviceName, String configurationFileName, String tempRunningClassPath) throws MisaRiaConfigurationUtilException {

        try {

            // Reads and maps the file chosen by configurationFileName. An unrecognised file name
            // raises an exception before any file is read. The result is null when the file reader
            // yields no map.
            final MisaRiaMicroserviceConfiguration misaRiaMicroserviceConfiguration =
                    generateMisaRiaMicroserviceConfiguration(microserviceName, configurationFileName, tempRunningClassPath);
            // With a null result the container keeps whatever configuration it already held, and
            // the method returns without signalling that nothing was set.
            if (misaRiaMicroserviceConfiguration != null) {

                final MisaRiaMicroserviceContainer misaRiaMicroserviceContainer = MisaRiaMicroserviceContainer.getInstance();
                misaRiaMicroserviceContainer.setMisaRiaMicroserviceConfiguration(misaRiaMicroserviceConfiguration);
            }

        } catch (MisaRiaConfigurationUtilException jle) {

            // Re-wraps the exception to add the microservice name. Unchecked exceptions are not
            // caught here and propagate unchanged, such as the NullPointerException that a null
            // configurationFileName causes in the file-name lookup.
            throw new MisaRiaConfigurationUtilException("an error occurred during reading microservice:" + microserviceName + " configuration file caused by:", jle);
        }
    }

    /**
     * this method establishes the microservice type from its directory and generates its configuration
     */
    public static MisaRiaMicroserviceConfiguration generateMisaRiaMicroserviceConfiguration(String microserviceName) throws MisaRiaConfigurationUtilException {

        // The type is resolved outside the try block, so its exceptions reach the caller without
        // the message added below.
        final MisaRiaCommonMicroserviceType misaRiaCommonMicroserviceType = getMisaRiaCommonMicroserviceType(microserviceName);
        try {
            // The start-temp directory is looked up only to build a path; nothing in this method
            // creates the temp file or directory.
            final File startTempMicroserviceDirectory = MisaRiaFileMicroserviceUtil.getMicroserviceStartTempDirectory(microserviceName);
            // The path is the start-temp directory, then SYSTEM_FILE_SEP, then "temp_" and the
            // current time in milliseconds. For example, a call at time 123456 ends the path in
            // temp_123456.
            final File tmpPathFile = new File(startTempMicroserviceDirectory.getAbsolutePath() + MisaRiaConstants.SYSTEM_FILE_SEP + "temp_" + System.currentTimeMillis());
            final String tempRunningClassPath = tmpPathFile.getAbsolutePath();
            // May return null when the configuration file yields no map, so the caller has to
            // allow a null result.
            return generateMisaRiaMicroserviceConfiguration(microserviceName, misaRiaCommonMicroserviceType, tempRunningClassPath);
        } catch (MisaRiaConfigurationUtilException | MisaRiaFileUtilException jle) {

            throw new MisaRiaConfigurationUtilException("an error occurred during generating representation of configuration for microservice:" + microserviceName + " caused by:", jle);
        }
    }

    /**
     * this method is used to establish MisaRiaMicroserviceType based on MisaRiaCommonMicroserviceType
     */
    public static MisaRiaMicroserviceType findMisaRiaProcessTypeBasedOnMisaRiaCommonMicroserviceType(
            MisaRiaCommonMicroserviceType misaRiaCommonMicroserviceType) throws MisaRiaConfigurationUtilException {

        // Maps one type enum to the other by comparing configuration file names. The first
        // MisaRiaMicroserviceType with an equal name wins. A null argument fails with a
        // NullPointerException instead of the exception below.
        MisaRiaMicroserviceType finalMisaRiaProcessType = null;
        for (final MisaRiaMicroserviceType misaRiaProcessType : MisaRiaMicroserviceType.values()) {

            if (misaRiaProcessType.getConfigurationFileName().equals(misaRiaCommonMicroserviceType.getConfigurationFileName())) {

                finalMisaRiaProcessType = misaRiaProcessType;
                break;
            }
        }

        // Reached only when no MisaRiaMicroserviceType constant has the same configuration file
        // name as the given common type.
        if (finalMisaRiaProcessType == null) {

            throw new MisaRiaConfigurationUtilException("can not find MisaRiaMicroserviceType enums based on MisaRiaCommonMicroserviceType:" + misaRiaCommonMicroserviceType);
        }

        return finalMisaRiaProcessType;
    }

    /**
     * Returns MicroserviceType for microservice setup in microservice directory
     *
     * @return established MicroserviceType (MicroserviceType.NATIVE or MicroserviceType.SERVLET)
     */
    public static MisaRiaMicroserviceType getMicroserviceType(final String microserviceName) throws MisaRiaConfigurationUtilException {

        // Applies the same directory rules as the private getMisaRiaCommonMicroserviceType but
        // returns the other enum, so any change to the rules has to be made in both methods.
        try {
            final File microserviceDirectory = MisaRiaFileMicroserviceUtil.getMicroserviceDirectoryBeforeStartApplicationContainer(microserviceName);
            // File.list returns null when the path is not a directory or cannot be read. An
            // existing but empty directory gives an empty array and falls through to the NATIVE
            // default below.
            final String[] files = microserviceDirectory.list();
            if (files != null) {
                final List fileList = Arrays.asList(files);
                // Decision order: both configuration files together are an error. Otherwise the
                // native file wins, then the servlet file, then a war named after the
                // microservice, and finally NATIVE by default. For a microservice named sample
                // whose directory holds only sample.war, the result is SERVLET.
                if (fileList.contains(MisaRiaMicroserviceType.NATIVE.getConfigurationFileName()) &&
                        fileList.contains(MisaRiaMicroserviceType.SERVLET.getConfigurationFileName())) {

                    throw new MisaRiaConfigurationUtilException(
                            "microservice:" + microserviceName + " directory contains configuration files for servlet and native both");
                }

                if (fileList.contains(MisaRiaMicroserviceType.NATIVE.getConfigurationFileName())) {

                    return MisaRiaMicroserviceType.NATIVE;
                } else if (fileList.contains(MisaRiaMicroserviceType.SERVLET.getConfigurationFileName())) {

                    return MisaRiaMicroserviceType.SERVLET;
                } else {

                    // Lists only entries whose name is exactly the microservice name plus .war.
                    // The match is case-sensitive, so Sample.war does not count for sample.
                    final String[] potentialServlet = microserviceDirectory.list(new FilenameFilter() {

                        @Override
                        public boolean accept(File dir, String name) {
                            if (name.equals(microserviceName + ".war")) {

                                return true;
                            } else {

                                return false;
                            }
                        }
                    });

                    // A directory cannot hold two entries with the same name, so a length of 1
                    // means the war is present. A null result means the listing itself failed, and
                    // that also leads to NATIVE.
                    if (potentialServlet != null && potentialServlet.length == 1) {

                        return MisaRiaMicroserviceType.SERVLET;
                    } else {

                        return MisaRiaMicroserviceType.NATIVE;
                    }
                }
            } else {

                // Reached when File.list returned null, meaning the directory could not be listed.
                throw new MisaRiaConfigurationUtilException(
                        "file list is empty in microservice:" + microserviceName + " directory, could not established microservice enums");
            }
        } catch (final MisaRiaConfigurationUtilException jle) {

            // Rethrown as is so the specific messages above are not wrapped by the generic catch
            // below.
            throw jle;
        } catch (final Exception e) {

            // Any other failure, such as one inside MisaRiaFileMicroserviceUtil or a
            // SecurityException from File.list, is wrapped with the microservice name.
            throw new MisaRiaConfigurationUtilException(
                    "an unexpected error occurred during checking enums for microservice:" + microserviceName + " caused by:", e);
        }
    }

    /**
     * this method is used to add additional information to MisaRiaMicroserviceConfiguration on MainServer side
     */
    public static void addAdditionalInformationFromAndOnMainServerToMisaRiaMicroserviceConfigurationAndCreateNeededDirectories(
            final MisaRiaMicroserviceConfiguration misaRiaMicroserviceConfiguration) throws MisaRiaConfigurationUtilException {

        // Needs the main-server container to hold a configuration with a process-manager
        // memory-errors-keeper section. These lookups run outside the try block, so a null
        // anywhere in this chain surfaces as an unwrapped NullPointerException.
        final String microserviceName = misaRiaMicroserviceConfiguration.getMicroserviceName();
        final MisaRiaMainServerContainer misaRiaMainServerContainer = MisaRiaMainServerContainer.getInstance();
        final MisaRiaMainServerConfiguration misaRiaMainServerConfiguration = misaRiaMainServerContainer.getMisaRiaMainServerConfiguration();
        final MisaRiaMainServerProcessManagerConfiguration misaRiaMainServerProcessManagerConfiguration =
                misaRiaMainServerConfiguration.getMisaRiaMainServerProcessManagerConfiguration();
        final MisaRiaProcessManagerJvmMemoryErrorsKeeperConfiguration misaRiaProcessManagerJvmMemoryErrorsKeeperConfiguration =
                misaRiaMainServerProcessManagerConfiguration.getMisaRiaProcessManagerJvmMemoryErrorsKeeperConfiguration();
        final String memoryErrorPath = misaRiaProcessManagerJvmMemoryErrorsKeeperConfiguration.getPath();
        final String memoryErrorArchivePath = misaRiaProcessManagerJvmMemoryErrorsKeeperConfiguration.getArchivePath();
        final String heapStackDumpPath = misaRiaProcessManagerJvmMemoryErrorsKeeperConfiguration.getHeapDumpPath();
        // Built in full before it is attached, so the configuration changes only if all three
        // directories resolve. On any failure the earlier additional configuration stays in place.
        final MisaRiaMicroserviceAdditionalConfigurationFromMainServer misaRiaMicroserviceAdditionalConfigurationFromMainServer =
                new MisaRiaMicroserviceAdditionalConfigurationFromMainServer();
        try {

            // Each keeper path becomes a per-microservice directory, which the file utility
            // creates when it is absent. The order is error path, archive path, heap-dump path, so
            // if a later one fails the earlier directories already exist.
            final File microserviceMemoryErrorPathAsFile =
                    MisaRiaFileMicroserviceUtil.getMicroserviceDirectoryAndCreateIfDoesNotExistsBasedOnGivenPath(memoryErrorPath, microserviceName);
            final File microserviceMemoryArchiveErrorPathAsFile =
                    MisaRiaFileMicroserviceUtil.getMicroserviceDirectoryAndCreateIfDoesNotExistsBasedOnGivenPath(memoryErrorArchivePath, microserviceName);
            final File microserviceHeapStackDumpPathAsFile =
                    MisaRiaFileMicroserviceUtil.getMicroserviceDirectoryAndCreateIfDoesNotExistsBasedOnGivenPath(heapStackDumpPath, microserviceName);
            // Canonical paths are absolute and have dot segments and symbolic links resolved.
            // getCanonicalPath may throw IOException, which the catch below wraps.
            misaRiaMicroserviceAdditionalConfigurationFromMainServer.setMemoryErrorsPath(microserviceMemoryErrorPathAsFile.getCanonicalPath());
            misaRiaMicroserviceAdditionalConfigurationFromMainServer.setMemoryErrorsArchivePath(microserviceMemoryArchiveErrorPathAsFile.getCanonicalPath());
            misaRiaMicroserviceAdditionalConfigurationFromMainServer.setHeapDumpPath(microserviceHeapStackDumpPathAsFile.getCanonicalPath());

        } catch (final Exception e) {

            throw new MisaRiaConfigurationUtilException(
                    "an error occurred during adding additional information from and on main server to microservice:" + microserviceName + " configuration caused by:", e);
        }

        // Replaces any additional configuration already on this object, so a second call repeats
        // the directory work and overwrites the paths.
        misaRiaMicroserviceConfiguration.setMisaRiaMicroserviceAdditionalConfigurationFromMainServer(misaRiaMicroserviceAdditionalConfigurationFromMainServer);
    }

    /**
     * this method is used as micro service side to add additional information to microservice configuration
     */
    public static void addAdditionalInformationOnMicroserviceToMisaRiaMicroserviceConfiguration(
            EnumMap<MisaRiaAdditionalInformationKey, Object> additionalInformationFromMainServer) throws MisaRiaConfigurationUtilException {

        // Microservice-side counterpart of the main-server method: it copies paths already
        // resolved and sent in the EnumMap instead of resolving directories. A configuration must
        // already be stored in the container, for example by
        // generateAndSetToMicroserviceContainerMicroserviceConfiguration; otherwise the final
        // setter call fails on null.
        final MisaRiaMicroserviceContainer misaRiaMicroserviceContainer = MisaRiaMicroserviceContainer.getInstance();
        final MisaRiaMicroserviceConfiguration misaRiaMicroserviceConfiguration = misaRiaMicroserviceContainer.getMisaRiaMicroserviceConfiguration();
        // Values are cast to String. A missing key yields null, which is stored as null, and a
        // value of another type throws an unwrapped ClassCastException. Only the two memory-error
        // paths are read; the heap-dump path set on the main-server side has no counterpart here.
        final String memoryErrorPath = (String) additionalInformationFromMainServer.get(MisaRiaAdditionalInformationKey.MEMORY_ERRORS_PATH);
        final String memoryErrorArchivePath = (String) additionalInformationFromMainServer.get(MisaRiaAdditionalInformationKey.MEMORY_ERRORS_ARCHIVE_PATH);
        final MisaRiaMicroserviceAdditionalConfigurationFromMainServer misaRiaMicroserviceAdditionalConfigurationFromMainServer =
                new MisaRiaMicroserviceAdditionalConfigurationFromMainServer();
        misaRiaMicroserviceAdditionalConfigurationFromMainServer.setMemoryErrorsPath(memoryErrorPath);
        misaRiaMicroserviceAdditionalConfigurationFromMainServer.setMemoryErrorsArchivePath(memoryErrorArchivePath);
        // Overwrites any additional configuration already attached to the shared container
        // configuration.
        misaRiaMicroserviceConfiguration.setMisaRiaMicroserviceAdditionalConfigurationFromMainServer(misaRiaMicroserviceAdditionalConfigurationFromMainServer);
    }

    /**
     * this method can only be used on MainServer side. Sets microservice configuration newContextName owned by microserviceName.
     * throughout this method it's possible to set current microservice context name in MicroserviceConfiguration
     */
    public static void setNegotiatedContextNameInMicroserviceConfigurationOnMainServerSide(String microserviceName, String newContextName) {

        // Changes the configuration object held by the main-server container in place, so every
        // holder of that object sees the new context name at once.
        final MisaRiaMainServerContainer misaRiaMainServerContainer = MisaRiaMainServerContainer.getInstance();
        final MisaRiaMicroserviceConfiguration misaRiaMicroserviceConfiguration = misaRiaMainServerContainer.getMisaRiaMicroserviceConfiguration(microserviceName);
        // Within this class only SERVLET-type configurations get a servlet server set, so the call
        // is meant for servlet microservices.
        final MisaRiaServletMicroserviceServerConfiguration misaRiaServletMicroserviceServerConfiguration = misaRiaMicroserviceConfiguration.getServletServer();
        misaRiaServletMicroserviceServerConfiguration.setContextName(newContextName);
    }

    private static MisaRiaMicroserviceConfiguration generateMisaRiaMicroserviceConfiguration(
            String microserviceName, String configurationFileName, String tempRunningClassPath) throws MisaRiaConfigurationUtilException {

        // The file name must equal one of the MisaRiaCommonMicroserviceType configuration file
        // names exactly, with case-sensitive comparison; otherwise an exception is thrown.
        final MisaRiaCommonMicroserviceType finalMicroserviceType = getMicroserviceTypeBasedOnConfigurationFileName(configurationFileName);
        // Delegates with the resolved type; the result is null if the file reader yields no map.
        return generateMisaRiaMicroserviceConfiguration(microserviceName, finalMicroserviceType, tempRunningClassPath);
    }

    private static MisaRiaCommonMicroserviceType getMicroserviceTypeBasedOnConfigurationFileName(
            String configurationFileName) throws MisaRiaConfigurationUtilException {

        // Linear search over every common type; the first exact match wins.
        MisaRiaCommonMicroserviceType finalMicroserviceType = null;
        for (final MisaRiaCommonMicroserviceType misaRiaCommonMicroserviceType : MisaRiaCommonMicroserviceType.values()) {

            if (configurationFileName.equals(misaRiaCommonMicroserviceType.getConfigurationFileName())) {

                finalMicroserviceType = misaRiaCommonMicroserviceType;
                break;
            }
        }

        // Null here means no type uses this file name, and that is reported rather than defaulted.
        if (finalMicroserviceType == null) {

            throw new MisaRiaConfigurationUtilException("can not find microservice enums for configuration file name:" + configurationFileName);
        }

        return finalMicroserviceType;
    }

    /**
     * Same directory rules and decision order as the public getMicroserviceType, but returns
     * MisaRiaCommonMicroserviceType for the private configuration builder. The two copies must
     * stay in step.
     */
    private static MisaRiaCommonMicroserviceType getMisaRiaCommonMicroserviceType(final String microserviceName) throws MisaRiaConfigurationUtilException {

        try {
            final File microserviceDirectory = MisaRiaFileMicroserviceUtil.getMicroserviceDirectoryBeforeStartApplicationContainer(microserviceName);
            // As in getMicroserviceType, null here means the directory could not be listed, while
            // an empty directory ends in the NATIVE default.
            final String[] files = microserviceDirectory.list();
            if (files != null) {
                final List fileList = Arrays.asList(files);
                if (fileList.contains(MisaRiaCommonMicroserviceType.NATIVE.getConfigurationFileName()) &&
                        fileList.contains(MisaRiaCommonMicroserviceType.SERVLET.getConfigurationFileName())) {

                    throw new MisaRiaConfigurationUtilException(
                            "microservice:" + microserviceName + " directory contains configuration files for servlet and native both");
                }

                if (fileList.contains(MisaRiaCommonMicroserviceType.NATIVE.getConfigurationFileName())) {

                    return MisaRiaCommonMicroserviceType.NATIVE;
                } else if (fileList.contains(MisaRiaCommonMicroserviceType.SERVLET.getConfigurationFileName())) {

                    return MisaRiaCommonMicroserviceType.SERVLET;
                } else {

                    // Exact, case-sensitive match on the microservice name plus .war.
                    final String[] potentialServlet = microserviceDirectory.list(new FilenameFilter() {

                        @Override
                        public boolean accept(File dir, String name) {
                            if (name.equals(microserviceName + ".war")) {

                                return true;
                            } else {

                                return false;
                            }
                        }
                    });

                    if (potentialServlet != null && potentialServlet.length == 1) {

                        return MisaRiaCommonMicroserviceType.SERVLET;
                    } else {

                        return MisaRiaCommonMicroserviceType.NATIVE;
                    }
                }
            } else {

                throw new MisaRiaConfigurationUtilException(
                        "file list is empty in microservice:" + microserviceName + " directory, could not established microservice enums");
            }
        } catch (final MisaRiaConfigurationUtilException jle) {

            throw jle;
        } catch (final Exception e) {

            throw new MisaRiaConfigurationUtilException(
                    "an unexpected error occurred during checking enums for microservice:" + microserviceName + " caused by:", e);
        }
    }

    private static MisaRiaMicroserviceConfiguration generateMisaRiaMicroserviceConfiguration(
            String microserviceName, MisaRiaCommonMicroserviceType misaRiaCommonMicroserviceType, String tempRunningClassPath) throws MisaRiaConfigurationUtilException {

        // Raw Map values: each section is itself a map whose keys and value types come from the
        // parsed file. They are checked only by the casts in the section readers.
        Map<String, Map> microserviceConfigurationMap = null;

        try {

            // Reads the type's configuration file from the microservice directory before the
            // application container starts.
            microserviceConfigurationMap =
                    MisaRiaFileMicroserviceUtil.getMicroserviceConfigurationFileAsMapBeforeStartApplicationContainer(
                            microserviceName, misaRiaCommonMicroserviceType.getConfigurationFileName());
        } catch (Exception e) {
            // Any reading or parsing failure, checked or unchecked, is wrapped with the
            // microservice name.
            throw new MisaRiaConfigurationUtilException(
                    "an unexpected error occurred during reading configuration file for microservice:" + microserviceName + " caused by:", e);
        }

        // A null map means the reader produced nothing, so callers get null instead of a
        // half-filled configuration.
        if (microserviceConfigurationMap == null) {

            return null;
        }

        // The name, type and raw source map are stored first, next to the typed sections that
        // follow.
        final MisaRiaMicroserviceConfiguration misaRiaMicroserviceConfiguration = new MisaRiaMicroserviceConfiguration();
        misaRiaMicroserviceConfiguration.setMicroserviceName(microserviceName);
        misaRiaMicroserviceConfiguration.setjLupinCommonMicroserviceType(misaRiaCommonMicroserviceType);
        misaRiaMicroserviceConfiguration.setMicroserviceSourceConfigurationMap(microserviceConfigurationMap);
        EnumMap<SERVER_TYPES, MisaRiaNativeMicroserviceServerConfiguration> misaRiaNativeMicroserviceServerConfigurationMap = null;

        // NATIVE needs SERVERS with JLRMC, TRANSMISSION and QUEUE, plus ENTRY_POINTS with QUEUE,
        // and takes APPLICATION if present. SERVLET needs SERVERS with HTTP and reads the native
        // servers leniently, keeping only TRANSMISSION. A JLRMC or QUEUE entry in a servlet file
        // is parsed but dropped. An exception from any reader stops the whole build.
        switch (misaRiaCommonMicroserviceType) {

            case NATIVE:

                misaRiaMicroserviceConfiguration.setMisaRiaMicroserviceApplicationConfiguration(
                        getMisaRiaMicroserviceApplicationConfiguration(microserviceConfigurationMap));
                // With validate true each of the three servers must be present, so the three get
                // calls below never return null.
                misaRiaNativeMicroserviceServerConfigurationMap = getMisaRiaNativeMicroserviceServerConfigurationMap(microserviceConfigurationMap, true);
                misaRiaMicroserviceConfiguration.setJlrmcServer(misaRiaNativeMicroserviceServerConfigurationMap.get(SERVER_TYPES.JLRMC));
                misaRiaMicroserviceConfiguration.setQueueServer(misaRiaNativeMicroserviceServerConfigurationMap.get(SERVER_TYPES.QUEUE));
                misaRiaMicroserviceConfiguration.setTransmissionServer(misaRiaNativeMicroserviceServerConfigurationMap.get(SERVER_TYPES.TRANSMISSION));
                misaRiaMicroserviceConfiguration.setMisaRiaQueueEntryPointConfiguration(
                        getMisaRiaQueueEntryPointConfiguration(microserviceConfigurationMap, true));
                break;

            case SERVLET:

                misaRiaMicroserviceConfiguration.setServletServer(
                        createMisaRiaServletMicroserviceServerConfigurationAndGet(SERVER_TYPES.SERVLET.name(), microserviceName, microserviceConfigurationMap, true));
                // With validate false a missing SERVERS section or TRANSMISSION entry is allowed,
                // and the transmission server is then set to null.
                misaRiaNativeMicroserviceServerConfigurationMap = getMisaRiaNativeMicroserviceServerConfigurationMap(microserviceConfigurationMap, false);
                misaRiaMicroserviceConfiguration.setTransmissionServer(misaRiaNativeMicroserviceServerConfigurationMap.get(SERVER_TYPES.TRANSMISSION));
                break;

            // Any other type value gets no server configuration, only the common sections below.
            default:
                break;
        }

        // Read for every type after the switch: INITIALIZING_LOGGER and PROPERTIES must exist,
        // MEMORY_ERRORS must exist with all its keys, and THREAD_POOLS is optional. Because these
        // run after the servers, a missing MEMORY_ERRORS section is reported only once the server
        // sections have parsed.
        misaRiaMicroserviceConfiguration.setMisaRiaMicroserviceInitializingLoggerConfiguration(
                getMisaRiaMicroserviceInitializingLoggerConfiguration(microserviceConfigurationMap, true));
        misaRiaMicroserviceConfiguration.setMisaRiaMicroservicePropertiesConfiguration(
                getMisaRiaMicroservicePropertiesConfiguration(microserviceConfigurationMap, true));
        misaRiaMicroserviceConfiguration.setMisaRiaMicroserviceMemoryErrorsConfiguration(
                getMisaRiaMicroserviceMemoryErrorsConfiguration(microserviceConfigurationMap));
        // Stores the path computed by the caller as is; nothing here checks or creates it.
        misaRiaMicroserviceConfiguration.setTempRunningClassPath(tempRunningClassPath);
        misaRiaMicroserviceConfiguration.setMisaRiaMicroserviceThreadPoolConfiguration(
                getMisaRiaMicroserviceThreadPoolConfiguration(microserviceConfigurationMap));
        return misaRiaMicroserviceConfiguration;
    }

    private static EnumMap<SERVER_TYPES, MisaRiaNativeMicroserviceServerConfiguration> getMisaRiaNativeMicroserviceServerConfigurationMap(
            final Map<String, Map> microserviceConfigurationMap, final boolean validate) throws MisaRiaConfigurationUtilException {

        // Only servers that are present get an entry, so a get on a missing key returns null.
        final EnumMap<SERVER_TYPES, MisaRiaNativeMicroserviceServerConfiguration> resultMap = new EnumMap<SERVER_TYPES, MisaRiaNativeMicroserviceServerConfiguration>(SERVER_TYPES.class);
        // The section map is assigned without a runtime check. The server entries below are typed
        // Map<String, String>, but generics are erased, so Integer and Boolean values pass through
        // to createMisaRiaNativeMicroserviceServerConfigurationAndGet, which casts each value
        // itself.
        final Map<String, Map> serversMap = microserviceConfigurationMap.get("SERVERS");
        // With validate true a missing section is an error. With validate false the method returns
        // an empty map, so every lookup by the caller gives null.
        if (validate) {
            if (serversMap == null) {

                throw new MisaRiaConfigurationUtilException("can not find SERVERS section");
            }
        } else {
            if (serversMap == null) {

                return resultMap;
            }
        }

        // The servers are checked in the order JLRMC, TRANSMISSION, QUEUE, so with validation the
        // first missing one in that order is the one reported. Each present entry is built with
        // the same validate flag, which makes its keys required or optional all together.
        final Map<String, String> jlrmcServerDefinitionMap = serversMap.get("JLRMC");
        if (validate) {
            if (jlrmcServerDefinitionMap == null) {

                throw new MisaRiaConfigurationUtilException("can not find SERVERS -> JLRMC section");
            } else {

                resultMap.put(SERVER_TYPES.JLRMC, createMisaRiaNativeMicroserviceServerConfigurationAndGet(SERVER_TYPES.JLRMC.name(), jlrmcServerDefinitionMap, validate));
            }
        } else {

            // Without validation an absent server is skipped and leaves no key in the result.
            if (jlrmcServerDefinitionMap != null) {

                resultMap.put(SERVER_TYPES.JLRMC, createMisaRiaNativeMicroserviceServerConfigurationAndGet(SERVER_TYPES.JLRMC.name(), jlrmcServerDefinitionMap, validate));
            }
        }

        final Map<String, String> transmissionServerDefinitionMap = serversMap.get("TRANSMISSION");
        if (validate) {
            if (transmissionServerDefinitionMap == null) {

                throw new MisaRiaConfigurationUtilException("can not find SERVERS -> TRANSMISSION section");
            } else {

                resultMap.put(SERVER_TYPES.TRANSMISSION,
                        createMisaRiaNativeMicroserviceServerConfigurationAndGet(SERVER_TYPES.TRANSMISSION.name(), transmissionServerDefinitionMap, validate));
            }
        } else {

            if (transmissionServerDefinitionMap != null) {

                resultMap.put(SERVER_TYPES.TRANSMISSION,
                        createMisaRiaNativeMicroserviceServerConfigurationAndGet(SERVER_TYPES.TRANSMISSION.name(), transmissionServerDefinitionMap, validate));
            }
        }

        final Map<String, String> queueServerDefinitionMap = serversMap.get("QUEUE");
        if (validate) {
            if (queueServerDefinitionMap == null) {

                throw new MisaRiaConfigurationUtilException("can not find SERVERS -> QUEUE section");
            } else {

                resultMap.put(SERVER_TYPES.QUEUE, createMisaRiaNativeMicroserviceServerConfigurationAndGet(SERVER_TYPES.QUEUE.name(), queueServerDefinitionMap, validate));
            }
        } else {

            if (queueServerDefinitionMap != null) {

                resultMap.put(SERVER_TYPES.QUEUE, createMisaRiaNativeMicroserviceServerConfigurationAndGet(SERVER_TYPES.QUEUE.name(), queueServerDefinitionMap, validate));
            }
        }

        return resultMap;
    }

    /**
     * Builds the HTTP server description for a SERVLET microservice. The name is stored as given
     * (the caller passes SERVLET), and microserviceName feeds the default context name. The only
     * caller passes validate true.
     */
    private static MisaRiaServletMicroserviceServerConfiguration createMisaRiaServletMicroserviceServerConfigurationAndGet(
            final String name, final String microserviceName, final Map<String, Map> microserviceConfigurationMap, final boolean validate) throws MisaRiaConfigurationUtilException {

        final MisaRiaServletMicroserviceServerConfiguration misaRiaServletMicroserviceServerConfiguration =
                new MisaRiaServletMicroserviceServerConfiguration();
        misaRiaServletMicroserviceServerConfiguration.setName(name);
        Map<String, Map> serversMap = microserviceConfigurationMap.get("SERVERS");
        if (validate) {
            if (serversMap == null) {

                throw new MisaRiaConfigurationUtilException("can not find SERVERS section");
            }
        }

        // The keys below are read from SERVERS -> HTTP; with validation each one except
        // contextName must be present.
        final Map<String, String> httpServerDefinitionMap = serversMap.get("HTTP");
        if (validate) {
            if (httpServerDefinitionMap == null) {

                throw new MisaRiaConfigurationUtilException("can not find SERVERS -> HTTP section");
            }
        }

        try {

            // type must equal a ServletServerType type name exactly. An unknown value throws
            // inside the try, so it reaches the caller wrapped a second time by the catch at the
            // end.
            Object o = MisaRiaUtil.getValueWithOptionalValidateFromMap("type", httpServerDefinitionMap, validate);
            if (o != null) {

                ServletServerType finalServletServerType = null;

                for (final ServletServerType servletServerType : ServletServerType.values()) {

                    if (servletServerType.getTypeName().equals((String) o)) {

                        finalServletServerType = servletServerType;
                        break;
                    }
                }

                if (finalServletServerType == null) {

                    throw new MisaRiaConfigurationUtilException("can not find http server enums for enums name:" + o);
                }

                // Set only when a type value was read; otherwise the configuration keeps whatever
                // the new object holds.
                misaRiaServletMicroserviceServerConfiguration.setServletServerType(finalServletServerType);
            }

            // Each value is cast to the type its setter expects. A value of another kind in the
            // file, such as a port written as a string, raises ClassCastException, which the catch
            // below wraps.
            o = MisaRiaUtil.getValueWithOptionalValidateFromMap("waitForFinishExecuteAllRequests", httpServerDefinitionMap, validate);
            if (o != null) {

                misaRiaServletMicroserviceServerConfiguration.setWaitForFinishExecuteAllRequests(((Boolean) o).booleanValue());
            }

            o = MisaRiaUtil.getValueWithOptionalValidateFromMap("httpPrimaryPort", httpServerDefinitionMap, validate);
            if (o != null) {

                misaRiaServletMicroserviceServerConfiguration.setHttpPrimaryPort(((Integer) o).intValue());
            }

            o = MisaRiaUtil.getValueWithOptionalValidateFromMap("httpSecondaryPort", httpServerDefinitionMap, validate);
            if (o != null) {

                misaRiaServletMicroserviceServerConfiguration.setHttpSecondaryPort(((Integer) o).intValue());
            }

            o = MisaRiaUtil.getValueWithOptionalValidateFromMap("waitToShutdownThreadsOnStop", httpServerDefinitionMap, validate);
            if (o != null) {

                misaRiaServletMicroserviceServerConfiguration.setWaitToShutdownThreadsOnStop(((Integer) o).intValue());
            }

            o = MisaRiaUtil.getValueWithOptionalValidateFromMap("springBootLoaderClassName", httpServerDefinitionMap, validate);
            if (o != null) {

                misaRiaServletMicroserviceServerConfiguration.setSpringBootLoaderClassName((String) o);
            }

            o = MisaRiaUtil.getValueWithOptionalValidateFromMap("isStartOnMainServerInitialize", httpServerDefinitionMap, validate);
            if (o != null) {

                misaRiaServletMicroserviceServerConfiguration.setStartOnMainServerInitialize(((Boolean) o).booleanValue());
            }

            o = MisaRiaUtil.getValueWithOptionalValidateFromMap("httpStickySession", httpServerDefinitionMap, validate);
            if (o != null) {

                misaRiaServletMicroserviceServerConfiguration.setHttpStickySession(((Boolean) o).booleanValue());
            }

            // contextName is always optional, even with validation.
            o = MisaRiaUtil.getValueWithOptionalValidateFromMap("contextName", httpServerDefinitionMap, false);
            String contextName = null;
            // A missing, empty or bare-slash context name defaults to a slash plus the
            // microservice name. For microservice sample, an absent value, "" and "/" all give
            // /sample, while /api is kept and api is kept without a leading slash.
            if (o == null) {

                contextName = "/" + microserviceName;
            } else {

                contextName = (String) o;
                if (contextName.equals("") || contextName.equals("/")) {

                    contextName = "/" + microserviceName;
                }
            }

            misaRiaServletMicroserviceServerConfiguration.setContextName(contextName);
            return misaRiaServletMicroserviceServerConfiguration;
        } catch (Throwable th) {

            throw new MisaRiaConfigurationUtilException(
                    "an error occurred during creating MisaRiaServletMicroserviceServerConfiguration caused by", th);
        }
    }

    /**
     * Fills one native server description (JLRMC, QUEUE or TRANSMISSION) from its map. With
     * validate true every key read here must be present. Without validation a missing key leaves
     * that field as the new object holds it.
     */
    private static MisaRiaNativeMicroserviceServerConfiguration createMisaRiaNativeMicroserviceServerConfigurationAndGet(final String name, final Map<String, String> serverDefinitionMap,
                                                                                                                        final boolean validate) throws MisaRiaConfigurationUtilException {

        try {

            final MisaRiaNativeMicroserviceServerConfiguration misaRiaNativeMicroserviceServerConfiguration =
                    new MisaRiaNativeMicroserviceServerConfiguration();
            // Boolean keys in this map carry an is prefix, for example
            // isWaitForFinishExecuteAllRequests, while the HTTP section spells it
            // waitForFinishExecuteAllRequests. The file must use these exact spellings for each
            // section.
            Object o = MisaRiaUtil.getValueWithOptionalValidateFromMap("readTimeout", serverDefinitionMap, validate);
            if (o != null) {

                misaRiaNativeMicroserviceServerConfiguration.setReadTimeout(((Integer) o).intValue());
            }

            o = MisaRiaUtil.getValueWithOptionalValidateFromMap("isWaitForFinishExecuteAllRequests", serverDefinitionMap, validate);
            if (o != null) {

                misaRiaNativeMicroserviceServerConfiguration.setWaitForFinishExecuteAllRequests(((Boolean) o).booleanValue());
            }

            o = MisaRiaUtil.getValueWithOptionalValidateFromMap("waitToShutdownThreadsOnStop", serverDefinitionMap, validate);
            if (o != null) {

                misaRiaNativeMicroserviceServerConfiguration.setWaitToShutdownThreadsOnStop(((Integer) o).intValue());
            }

            o = MisaRiaUtil.getValueWithOptionalValidateFromMap("backlog", serverDefinitionMap, validate);
            if (o != null) {

                misaRiaNativeMicroserviceServerConfiguration.setBacklog(((Integer) o).intValue());
            }

            o = MisaRiaUtil.getValueWithOptionalValidateFromMap("receiveBufferSize", serverDefinitionMap, validate);
            if (o != null) {

                misaRiaNativeMicroserviceServerConfiguration.setReceiveBufferSize(((Integer) o).intValue());
            }

            o = MisaRiaUtil.getValueWithOptionalValidateFromMap("isReuseAddress", serverDefinitionMap, validate);
            if (o != null) {

                misaRiaNativeMicroserviceServerConfiguration.setReuseAddress(((Boolean) o).booleanValue());
            }

            o = MisaRiaUtil.getValueWithOptionalValidateFromMap("threadPoolSize", serverDefinitionMap, validate);
            if (o != null) {

                misaRiaNativeMicroserviceServerConfiguration.setThreadPoolSize(((Integer) o).intValue());
            }

            o = MisaRiaUtil.getValueWithOptionalValidateFromMap("isLogPeriodicOnDebug", serverDefinitionMap, validate);
            if (o != null) {

                misaRiaNativeMicroserviceServerConfiguration.setLogPeriodicOnDebug(((Boolean) o).booleanValue());
            }

            o = MisaRiaUtil.getValueWithOptionalValidateFromMap("isDestroyThreadOnTimeout", serverDefinitionMap, validate);
            if (o != null) {

                misaRiaNativeMicroserviceServerConfiguration.setDestroyThreadOnTimeout(((Boolean) o).booleanValue());
            }

            o = MisaRiaUtil.getValueWithOptionalValidateFromMap("threadExecutingTimeOut", serverDefinitionMap, validate);
            if (o != null) {

                misaRiaNativeMicroserviceServerConfiguration.setThreadExecutingTimeOut(((Integer) o).intValue());
            }

            // The name comes from the caller's SERVER_TYPES constant, not from the file.
            misaRiaNativeMicroserviceServerConfiguration.setName(name);
            o = MisaRiaUtil.getValueWithOptionalValidateFromMap("isStartOnMainServerInitialize", serverDefinitionMap, validate);
            if (o != null) {

                misaRiaNativeMicroserviceServerConfiguration.setStartOnMainServerInitialize(((Boolean) o).booleanValue());
            }

            return misaRiaNativeMicroserviceServerConfiguration;
        } catch (Throwable th) {

            // Any Throwable, including a ClassCastException from a wrongly typed value, is wrapped
            // here.
            throw new MisaRiaConfigurationUtilException(
                    "an error occurred during creating MisaRiaNativeMicroserviceServerConfiguration caused by", th);
        }
    }

    private static MisaRiaQueueEntryPointConfiguration getMisaRiaQueueEntryPointConfiguration(
            final Map<String, Map> microserviceConfigurationMap, final boolean validate) throws MisaRiaConfigurationUtilException {

        // Returned empty when the section is absent and validation is off.
        final MisaRiaQueueEntryPointConfiguration misaRiaQueueEntryPointConfiguration = new MisaRiaQueueEntryPointConfiguration();
        Map entryPointsMap = microserviceConfigurationMap.get("ENTRY_POINTS");
        if (validate) {
            if (entryPointsMap == null) {

                throw new MisaRiaConfigurationUtilException("can not find ENTRY_POINTS section");
            }
        } else {
            if (entryPointsMap == null) {
                return misaRiaQueueEntryPointConfiguration;
            }
        }

        try {

            // ENTRY_POINTS -> QUEUE is a nested map. Its four integer values are set as read,
            // including null when a key is absent and validation is off. The only caller passes
            // validate true.
            final Map queueMap = (Map) MisaRiaUtil.getValueWithOptionalValidateFromMap("QUEUE", entryPointsMap, validate);
            final Integer threadAmount = (Integer) MisaRiaUtil.getValueWithOptionalValidateFromMap("threadAmount", queueMap, validate);
            final Integer howOftenCheckingServerInMillis =
                    (Integer) MisaRiaUtil.getValueWithOptionalValidateFromMap("howOftenCheckingServerInMillis", queueMap, validate);
            final Integer repeatsAmount = (Integer) MisaRiaUtil.getValueWithOptionalValidateFromMap("repeatsAmount", queueMap, validate);
            final Integer timeToWaitBetweenRepeatProbeInMillis =
                    (Integer) MisaRiaUtil.getValueWithOptionalValidateFromMap("timeToWaitBetweenRepeatProbeInMillis", queueMap, validate);
            misaRiaQueueEntryPointConfiguration.setThreadAmount(threadAmount);
            misaRiaQueueEntryPointConfiguration.setHowOftenCheckingServerInMillis(howOftenCheckingServerInMillis);
            misaRiaQueueEntryPointConfiguration.setRepeatsAmount(repeatsAmount);
            // The value read in milliseconds goes to a setter whose name has no unit suffix.
            misaRiaQueueEntryPointConfiguration.setTimeToWaitBetweenRepeatProbe(timeToWaitBetweenRepeatProbeInMillis);
            return misaRiaQueueEntryPointConfiguration;
        } catch (Throwable th) {

            // Wraps cast failures and missing-key errors from the getters alike.
            throw new MisaRiaConfigurationUtilException("an error occurred during creating MisaRiaQueueEntryPointConfiguration caused by:", th);
        }
    }

    private static MisaRiaMicroservicePropertiesConfiguration getMisaRiaMicroservicePropertiesConfiguration(
            final Map<String, Map> microserviceConfigurationMap, final boolean validate) throws MisaRiaConfigurationUtilException {

        final MisaRiaMicroservicePropertiesConfiguration misaRiaMicroservicePropertiesConfiguration =
                new MisaRiaMicroservicePropertiesConfiguration();
        // The section check sits inside the try, so even the missing-PROPERTIES exception reaches
        // the caller wrapped in a second MisaRiaConfigurationUtilException.
        try {

            Map propertiesMap = microserviceConfigurationMap.get("PROPERTIES");
            if (validate) {
                if (propertiesMap == null) {

                    throw new MisaRiaConfigurationUtilException("can not find PROPERTIES section");
                }
            } else {
                if (propertiesMap == null) {
                    return misaRiaMicroservicePropertiesConfiguration;
                }
            }

            // With validation every key read through getValueWithOptionalValidateFromMap is
            // required. jvmOptions2, javaExecutablePath and additionalClassPath use
            // getValueWithoutValidateFromMap and stay optional in every case.
            String jvmOptions1 = (String) MisaRiaUtil.getValueWithOptionalValidateFromMap("jvmOptions1", propertiesMap, validate);
            if (jvmOptions1 != null) {

                misaRiaMicroservicePropertiesConfiguration.setJvmOptions1(jvmOptions1);
            }

            String jvmOptions2 = (String) MisaRiaUtil.getValueWithoutValidateFromMap("jvmOptions2", propertiesMap);
            if (jvmOptions2 != null) {

                misaRiaMicroservicePropertiesConfiguration.setJvmOptions2(jvmOptions2);
            }

            Integer connectionSocketTimeoutInMillis =
                    (Integer) MisaRiaUtil.getValueWithOptionalValidateFromMap("connectionSocketTimeoutInMillis", propertiesMap, validate);
            if (connectionSocketTimeoutInMillis != null) {

                misaRiaMicroservicePropertiesConfiguration.setConnectionSocketTimeoutInMillis(connectionSocketTimeoutInMillis);
            }

            Integer readTimeoutInMillis =
                    (Integer) MisaRiaUtil.getValueWithOptionalValidateFromMap("readTimeoutInMillis", propertiesMap, validate);
            if (readTimeoutInMillis != null) {

                misaRiaMicroservicePropertiesConfiguration.setReadTimeoutInMillis(readTimeoutInMillis);
            }

            String checkAvailableScript =
                    (String) MisaRiaUtil.getValueWithOptionalValidateFromMap("checkAvailableScript", propertiesMap, validate);
            // The script gets a trial run and is replaced by defaultCheckScript when that run
            // throws, so a failing script still leaves a runnable one on the configuration.
            checkAvailableScript = getCheckMicroserviceAvailableScript(checkAvailableScript);
            if (checkAvailableScript != null) {

                misaRiaMicroservicePropertiesConfiguration.setCheckAvailableScript(checkAvailableScript);
            }

            Boolean isKeepAlive =
                    (Boolean) MisaRiaUtil.getValueWithOptionalValidateFromMap("isKeepAlive", propertiesMap, validate);
            if (isKeepAlive != null) {

                misaRiaMicroservicePropertiesConfiguration.setKeepAlive(isKeepAlive.booleanValue());
            }

            Boolean isOOBInline =
                    (Boolean) MisaRiaUtil.getValueWithOptionalValidateFromMap("isOOBInline", propertiesMap, validate);
            if (isOOBInline != null) {

                misaRiaMicroservicePropertiesConfiguration.setOOBInline(isOOBInline.booleanValue());
            }

            Boolean isTcpNoDelay =
                    (Boolean) MisaRiaUtil.getValueWithOptionalValidateFromMap("isTcpNoDelay", propertiesMap, validate);
            if (isTcpNoDelay != null) {

                misaRiaMicroservicePropertiesConfiguration.setTcpNoDelay(isTcpNoDelay.booleanValue());
            }

            Boolean isReuseAddress =
                    (Boolean) MisaRiaUtil.getValueWithOptionalValidateFromMap("isReuseAddress", propertiesMap, validate);
            if (isReuseAddress != null) {

                misaRiaMicroservicePropertiesConfiguration.setReuseAddress(isReuseAddress.booleanValue());
            }

            Integer sendBufferSize =
                    (Integer) MisaRiaUtil.getValueWithOptionalValidateFromMap("sendBufferSize", propertiesMap, validate);
            if (sendBufferSize != null) {

                misaRiaMicroservicePropertiesConfiguration.setSendBufferSize(sendBufferSize);
            }

            Integer receiveBufferSize =
                    (Integer) MisaRiaUtil.getValueWithOptionalValidateFromMap("receiveBufferSize", propertiesMap, validate);
            if (receiveBufferSize != null) {

                misaRiaMicroservicePropertiesConfiguration.setReceiveBufferSize(receiveBufferSize);
            }

            Integer soLinger = (Integer) MisaRiaUtil.getValueWithOptionalValidateFromMap("soLinger", propertiesMap, validate);
            if (soLinger != null) {

                misaRiaMicroservicePropertiesConfiguration.setSoLinger(soLinger);
            }

            Integer trafficClass = (Integer) MisaRiaUtil.getValueWithOptionalValidateFromMap("trafficClass", propertiesMap, validate);
            if (trafficClass != null) {

                misaRiaMicroservicePropertiesConfiguration.setTrafficClass(trafficClass);
            }

            String javaExecutablePath = (String) MisaRiaUtil.getValueWithoutValidateFromMap("javaExecutablePath", propertiesMap);
            if (javaExecutablePath != null) {

                misaRiaMicroservicePropertiesConfiguration.setJavaExecutablePath(javaExecutablePath);
            }

            String additionalClassPath = (String) MisaRiaUtil.getValueWithoutValidateFromMap("additionalClassPath", propertiesMap);
            if (additionalClassPath != null) {

                misaRiaMicroservicePropertiesConfiguration.setAdditionalClassPath(additionalClassPath);
            }

            Boolean isStartOnMainServerInitialize =
                    (Boolean) MisaRiaUtil.getValueWithOptionalValidateFromMap("isStartOnMainServerInitialize", propertiesMap, validate);
            if (isStartOnMainServerInitialize != null) {

                misaRiaMicroservicePropertiesConfiguration.setStartOnMainServerInitialize(isStartOnMainServerInitialize.booleanValue());
            }

            Integer priorityStartOnMainServerInitialize =
                    (Integer) MisaRiaUtil.getValueWithOptionalValidateFromMap("priorityStartOnMainServerInitialize", propertiesMap, validate);
            if (priorityStartOnMainServerInitialize != null) {

                misaRiaMicroservicePropertiesConfiguration.setPriorityStartOnMainServerInitialize(priorityStartOnMainServerInitialize.intValue());
            }

            Integer waitForProcessInitResponseTimeInMillis =
                    (Integer) MisaRiaUtil.getValueWithOptionalValidateFromMap("waitForProcessInitResponseTimeInMillis", propertiesMap, validate);
            if (waitForProcessInitResponseTimeInMillis != null) {

                misaRiaMicroservicePropertiesConfiguration.setWaitForProcessInitResponseTimeInMillis(waitForProcessInitResponseTimeInMillis.intValue());
            }

            Integer waitForProcessStartResponseTimeInMillis =
                    (Integer) MisaRiaUtil.getValueWithOptionalValidateFromMap("waitForProcessStartResponseTimeInMillis", propertiesMap, validate);
            if (waitForProcessStartResponseTimeInMillis != null) {

                misaRiaMicroservicePropertiesConfiguration.setWaitForProcessStartResponseTimeInMillis(waitForProcessStartResponseTimeInMillis.intValue());
            }

            Integer waitForProcessDestroyResponseTimeInMillis =
                    (Integer) MisaRiaUtil.getValueWithOptionalValidateFromMap("waitForProcessDestroyResponseTimeInMillis", propertiesMap, validate);
            if (waitForProcessDestroyResponseTimeInMillis != null) {

                misaRiaMicroservicePropertiesConfiguration.setWaitForProcessDestroyResponseTimeInMillis(waitForProcessDestroyResponseTimeInMillis.intValue());
            }

            Boolean isAllFilesToJVMAppClassLoader =
                    (Boolean) MisaRiaUtil.getValueWithOptionalValidateFromMap("isAllFilesToJVMAppClassLoader", propertiesMap, validate);
            if (isAllFilesToJVMAppClassLoader != null) {

                misaRiaMicroservicePropertiesConfiguration.setAllFilesToJVMAppClassLoader(isAllFilesToJVMAppClassLoader.booleanValue());
            }

            Boolean isArchiveOnStart =
                    (Boolean) MisaRiaUtil.getValueWithOptionalValidateFromMap("isArchiveOnStart", propertiesMap, validate);
            if (isArchiveOnStart != null) {

                misaRiaMicroservicePropertiesConfiguration.setArchiveOnStart(isArchiveOnStart);
            }

            String startLogMode =
                    (String) MisaRiaUtil.getValueWithOptionalValidateFromMap("startLogMode", propertiesMap, validate);
            if (startLogMode != null) {

                misaRiaMicroservicePropertiesConfiguration.setStartLogMode(startLogMode);
            }

            Boolean isInitErrorCauseWithNetworkInformation =
                    (Boolean) MisaRiaUtil.getValueWithOptionalValidateFromMap("isInitErrorCauseWithNetworkInformation", propertiesMap, validate);
            if (isInitErrorCauseWithNetworkInformation != null) {

                misaRiaMicroservicePropertiesConfiguration.setInitErrorCauseWithNetworkInformation(isInitErrorCauseWithNetworkInformation.booleanValue());
            }

            // externalPort is read as a String while the JMX ports below are Integers, so the file
            // must use the matching kinds of value or the cast fails.
            String externalPort =
                    (String) MisaRiaUtil.getValueWithOptionalValidateFromMap("externalPort", propertiesMap, validate);
            if (externalPort != null) {

                misaRiaMicroservicePropertiesConfiguration.setExternalPort(externalPort);
            }

            String version = (String) MisaRiaUtil.getValueWithOptionalValidateFromMap("version", propertiesMap, validate);
            if (version != null) {

                misaRiaMicroservicePropertiesConfiguration.setVersion(version);
            }

            Boolean isJmxEnabled = (Boolean) MisaRiaUtil.getValueWithOptionalValidateFromMap("isJmxEnabled", propertiesMap, validate);
            if (isJmxEnabled != null) {

                misaRiaMicroservicePropertiesConfiguration.setJmxEnabled(isJmxEnabled.booleanValue());
            }

            String jmxOptions = (String) MisaRiaUtil.getValueWithOptionalValidateFromMap("jmxOptions", propertiesMap, validate);
            if (jmxOptions != null) {

                misaRiaMicroservicePropertiesConfiguration.setJmxOptions(jmxOptions);
            }

            Integer jmxPrimaryPort = (Integer) MisaRiaUtil.getValueWithOptionalValidateFromMap("jmxPrimaryPort", propertiesMap, validate);
            if (jmxPrimaryPort != null) {

                misaRiaMicroservicePropertiesConfiguration.setJmxPrimaryPort(jmxPrimaryPort.intValue());
            }

            Integer jmxSecondaryPort = (Integer) MisaRiaUtil.getValueWithOptionalValidateFromMap("jmxSecondaryPort", propertiesMap, validate);
            if (jmxSecondaryPort != null) {

                misaRiaMicroservicePropertiesConfiguration.setJmxSecondaryPort(jmxSecondaryPort.intValue());
            }

            return misaRiaMicroservicePropertiesConfiguration;
        } catch (Throwable th) {

            throw new MisaRiaConfigurationUtilException("an error occurred during creating MisaRiaMicroservicePropertiesConfiguration caused by", th);
        }
    }

    private static MisaRiaMicroserviceApplicationConfiguration getMisaRiaMicroserviceApplicationConfiguration(
            final Map<String, Map> microserviceConfigurationMap) throws MisaRiaConfigurationUtilException {

        // Stays null when the APPLICATION section is absent, so users of the application
        // configuration must allow null. Only the NATIVE branch calls this.
        MisaRiaMicroserviceApplicationConfiguration misaRiaMicroserviceApplicationConfiguration = null;
        final Map applicationMap = microserviceConfigurationMap.get("APPLICATION");
        if (applicationMap != null) {

            misaRiaMicroserviceApplicationConfiguration = new MisaRiaMicroserviceApplicationConfiguration();
            try {

                // The only key is optional; a section without it yields an object with the class
                // name unset.
                final String applicationContainerProducerClassName =
                        (String) MisaRiaUtil.getValueWithoutValidateFromMap("applicationContainerProducerClassName", applicationMap);
                if (applicationContainerProducerClassName != null) {

                    misaRiaMicroserviceApplicationConfiguration.setApplicationContainerProducerClassName(applicationContainerProducerClassName);
                }
            } catch (Throwable th) {

                throw new MisaRiaConfigurationUtilException("an error occurred during creating MisaRiaMicroserviceApplicationConfiguration caused by", th);
            }
        }

        return misaRiaMicroserviceApplicationConfiguration;
    }

    private static MisaRiaMicroserviceInitializingLoggerConfiguration getMisaRiaMicroserviceInitializingLoggerConfiguration(
            final Map<String, Map> microserviceConfigurationMap, final boolean validate) throws MisaRiaConfigurationUtilException {

        try {

            // The section lookup and its check sit inside the try, so a missing
            // INITIALIZING_LOGGER section is also wrapped on the way out.
            final Map initializingLoggerMap = microserviceConfigurationMap.get("INITIALIZING_LOGGER");
            final MisaRiaMicroserviceInitializingLoggerConfiguration misaRiaMicroserviceInitializingLoggerConfiguration =
                    new MisaRiaMicroserviceInitializingLoggerConfiguration();
            if (validate) {
                if (initializingLoggerMap == null) {

                    throw new MisaRiaConfigurationUtilException("can not find INITIALIZING_LOGGER section");
                }
            } else {
                if (initializingLoggerMap == null) {
                    return misaRiaMicroserviceInitializingLoggerConfiguration;
                }
            }

            // directoryPath and fileName are optional even with validation; fileExtension,
            // fileSizeInMB and maxFiles are required when validate is true. All five are read
            // before any is set.
            final String directoryPath = (String) MisaRiaUtil.getValueWithoutValidateFromMap("directoryPath", initializingLoggerMap);
            final String fileName = (String) MisaRiaUtil.getValueWithoutValidateFromMap("fileName", initializingLoggerMap);
            final String fileExtension =
                    (String) MisaRiaUtil.getValueWithOptionalValidateFromMap("fileExtension", initializingLoggerMap, validate);
            final Integer fileSizeInMB = (Integer) MisaRiaUtil.getValueWithOptionalValidateFromMap("fileSizeInMB", initializingLoggerMap, validate);
            final Integer maxFiles = (Integer) MisaRiaUtil.getValueWithOptionalValidateFromMap("maxFiles", initializingLoggerMap, validate);
            if (directoryPath != null) {

                misaRiaMicroserviceInitializingLoggerConfiguration.setDirectoryPath(directoryPath);
            }

            if (fileName != null) {

                misaRiaMicroserviceInitializingLoggerConfiguration.setFileName(fileName);
            }

            if (fileExtension != null) {

                misaRiaMicroserviceInitializingLoggerConfiguration.setFileExtension(fileExtension);
            }

            if (fileSizeInMB != null) {

                misaRiaMicroserviceInitializingLoggerConfiguration.setFileSizeInMB(fileSizeInMB.intValue());
            }

            if (maxFiles != null) {

                misaRiaMicroserviceInitializingLoggerConfiguration.setMaxFiles(maxFiles.intValue());
            }

            return misaRiaMicroserviceInitializingLoggerConfiguration;
        } catch (Throwable th) {

            throw new MisaRiaConfigurationUtilException("an error occurred during creating MisaRiaMicroserviceInitializingLoggerConfiguration caused by", th);
        }
    }

    private static MisaRiaMicroserviceMemoryErrorsConfiguration getMisaRiaMicroserviceMemoryErrorsConfiguration(
            final Map<String, Map> microserviceConfigurationMap) throws MisaRiaConfigurationUtilException {

        final MisaRiaMicroserviceMemoryErrorsConfiguration misaRiaMicroserviceMemoryErrorsConfiguration =
                new MisaRiaMicroserviceMemoryErrorsConfiguration();
        try {

            // Uses the validating getter with no opt-out, so the section and all four keys are
            // needed for every microservice type. If a getter returned null, the unboxing calls
            // below would throw NullPointerException, which is wrapped like any other failure.
            final Map memoryErrorsMap = (Map) MisaRiaUtil.getValueWithValidateFromMap("MEMORY_ERRORS", microserviceConfigurationMap);
            final Boolean restartOnError = (Boolean) MisaRiaUtil.getValueWithValidateFromMap("isRestartOnError", memoryErrorsMap);
            final Integer howManyTimes = (Integer) MisaRiaUtil.getValueWithValidateFromMap("howManyTimes", memoryErrorsMap);
            final Integer percentageGrowth = (Integer) MisaRiaUtil.getValueWithValidateFromMap("percentageGrowth", memoryErrorsMap);
            final Boolean heapDump = (Boolean) MisaRiaUtil.getValueWithValidateFromMap("isHeapDump", memoryErrorsMap);
            // The setters run only after all four values have been read and cast.
            misaRiaMicroserviceMemoryErrorsConfiguration.setRestartOnError(restartOnError.booleanValue());
            misaRiaMicroserviceMemoryErrorsConfiguration.setHowManyTimes(howManyTimes.intValue());
            misaRiaMicroserviceMemoryErrorsConfiguration.setPercentageGrowth(percentageGrowth.intValue());
            misaRiaMicroserviceMemoryErrorsConfiguration.setHeapDump(heapDump.booleanValue());
            return misaRiaMicroserviceMemoryErrorsConfiguration;
        } catch (Throwable th) {

            throw new MisaRiaConfigurationUtilException("an error occurred during creating MisaRiaMicroserviceMemoryErrorsConfiguration caused by", th);
        }
    }

    private static MisaRiaMicroserviceThreadPoolConfiguration getMisaRiaMicroserviceThreadPoolConfiguration(
            final Map<String, Map> microserviceConfigurationMap) throws MisaRiaConfigurationUtilException {

        final MisaRiaMicroserviceThreadPoolConfiguration misaRiaMicroserviceThreadPoolConfiguration =
                new MisaRiaMicroserviceThreadPoolConfiguration();
        try {

            // THREAD_POOLS is optional. Without it the configuration's thread-pool map is not set
            // at all, rather than set to an empty map.
            final Map<String, Map> threadPoolsConfigurationMap = (Map<String, Map>) MisaRiaUtil.getValueWithoutValidateFromMap("THREAD_POOLS", microserviceConfigurationMap);
            if (threadPoolsConfigurationMap != null) {

                // A HashMap keeps no order of the pools as written in the file; pool names are the
                // section's own keys.
                final Map<String, MisaRiaMicroserviceThreadPoolConfigurationEntry> destinationThreadPoolConfigurationMap =
                        new HashMap<String, MisaRiaMicroserviceThreadPoolConfigurationEntry>();
                // Each entry maps a pool name to its settings, where size and
                // waitingTimeForTasksCompletionInMillis are both required. For example io ->
                // {size: 4, waitingTimeForTasksCompletionInMillis: 5000} becomes io -> entry(4,
                // 5000L).
                for (final Map.Entry<String, Map> entry : threadPoolsConfigurationMap.entrySet()) {

                    final String threadPoolName = entry.getKey();
                    final Map<String, Object> threadPoolConfigurationMap = entry.getValue();
                    final Integer threadPoolSize = (Integer) MisaRiaUtil.getValueWithValidateFromMap("size", threadPoolConfigurationMap);
                    final Integer waitingTimeForTasksCompletionInMillis =
                            (Integer) MisaRiaUtil.getValueWithValidateFromMap("waitingTimeForTasksCompletionInMillis", threadPoolConfigurationMap);
                    // The wait is read as an Integer and widened to long, so its largest value is
                    // Integer.MAX_VALUE milliseconds.
                    destinationThreadPoolConfigurationMap.put(threadPoolName,
                            new MisaRiaMicroserviceThreadPoolConfigurationEntry(threadPoolSize, (long) waitingTimeForTasksCompletionInMillis.intValue()));
                }

                misaRiaMicroserviceThreadPoolConfiguration.setThreadPoolConfigurationMap(destinationThreadPoolConfigurationMap);
            }

            return misaRiaMicroserviceThreadPoolConfiguration;
        } catch (Throwable th) {

            // A failure in any pool, including a wrongly typed value, discards the whole
            // thread-pool configuration.
            throw new MisaRiaConfigurationUtilException("an error occurred during creating MisaRiaMicroserviceThreadPoolConfiguration caused by", th);
        }
    }

    /**
     * validates the given script by a trial run; on failure falls back to the default script
     */
    private static String getCheckMicroserviceAvailableScript(String originalScript) {

        try {

            // Runs the script once with fixed sample values in the order of defaultCheckScript's
            // twelve parameters: response time, three active/max thread pairs, three memory
            // figures, CPU load and the user flag. Only an exception counts as failure; the
            // boolean result is ignored, so a script that returns false is still accepted. With
            // defaultCheckScript these values give true, since 1 is not above 20000 and the flag
            // is true.
            MisaRiaScriptUtil.isAvailableMicroservice(originalScript, new Long(1), new Long(1), new Long(1), new Long(1),
                    new Long(1), new Long(1), new Long(1), new Long(100), new Long(100), new Long(100),
                    new Double(100), new Boolean(true));
            // Returned unchanged after a trial run that did not throw.
            return originalScript;
        } catch (Throwable th) {

            // When the system container has no logger, the switch to the default script is not
            // logged.
            final MisaRiaLogger misaRiaLogger = MisaRiaSystemContainer.getInstance().getMisaRiaLogger();
            if (misaRiaLogger != null) {

                misaRiaLogger.error("an error occurred during validating checkAvailableScript - script will be change to default checkAvailable script:(" +
                        defaultCheckScript + "), error caused by:", th);
            }

            // Any Throwable from the trial run leads here.
            return defaultCheckScript;
        }
    }

}
