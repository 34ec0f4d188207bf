/*
 * Tests reading a microservice's configuration.yml, the fallback when its availability script
 * fails, and telling the microservice type from the files in its directory. write places a file
 * under application/<name> in the parent of the working directory, and yml assembles a full
 * configuration with every section, letting a test swap the script and the end of MEMORY_ERRORS.
 * Directories the tests create are deleted after all tests, and the application directory itself
 * only if it did not exist when the class loaded.
 */
package com.misaria.impl.util.configuration.microservice;

import com.misaria.common.configuration.microservice.MisaRiaMicroserviceConfiguration;
import com.misaria.impl.util.configuration.exception.MisaRiaConfigurationUtilException;
import com.misaria.impl.util.file.common.MisaRiaFileCommonUtil;
import com.misaria.impl.util.script.MisaRiaScriptUtil;
import com.misaria.impl.util.script.exception.MisaRiaScriptUtilException;
import com.misaria.interfaces.manager.microserviceprocess.microservice.information.type.MisaRiaMicroserviceType;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.nio.file.Files;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Reads configuration.yml from ../application/&lt;name&gt; (beside the working directory, as the
 * code computes it); what the tests create there is removed afterwards.
 */
class MisaRiaMicroserviceConfigurationUtilTest {

    /**
     * A valid script with twelve parameters that returns true only when the first is below 5 and
     * the one named cpu is below 50; readsConfigurationYml expects it kept verbatim.
     */
    static final String SCRIPT = "function isAvailable(t, a, b, c, d, e, f, g, h, i, cpu, flag) { return t < 5 && cpu < 50; }";
    /**
     * One server block is reused for JLRMC, TRANSMISSION and QUEUE; its
     * isStartOnMainServerInitialize is false, which readsConfigurationYml asserts for JLRMC.
     */
    static final String SERVER = "{readTimeout: 5000, isWaitForFinishExecuteAllRequests: true, waitToShutdownThreadsOnStop: 1,"
            + " backlog: 1, receiveBufferSize: 1, isReuseAddress: true, threadPoolSize: 8, isLogPeriodicOnDebug: false,"
            + " isDestroyThreadOnTimeout: false, threadExecutingTimeOut: 1, isStartOnMainServerInitialize: false}";
    /**
     * The text ends inside an open single-quoted checkAvailableScript value, and yml appends the
     * script and the closing quote and brace, so a script passed in must not contain a single
     * quote.
     */
    static final String PROPERTIES = "{jvmOptions1: x, connectionSocketTimeoutInMillis: 1, readTimeoutInMillis: 1,"
            + " isKeepAlive: true, isOOBInline: false, isTcpNoDelay: true, isReuseAddress: true, sendBufferSize: 1,"
            + " receiveBufferSize: 1, soLinger: 1, trafficClass: 1, isStartOnMainServerInitialize: true,"
            + " priorityStartOnMainServerInitialize: 1, waitForProcessInitResponseTimeInMillis: 1,"
            + " waitForProcessStartResponseTimeInMillis: 1, waitForProcessDestroyResponseTimeInMillis: 1,"
            + " isAllFilesToJVMAppClassLoader: false, isArchiveOnStart: false, startLogMode: INFO,"
            + " isInitErrorCauseWithNetworkInformation: false, externalPort: '1', version: '1', isJmxEnabled: false,"
            + " jmxOptions: x, jmxPrimaryPort: 1, jmxSecondaryPort: 2, checkAvailableScript: '";

    /**
     * new File("") made absolute is the working directory, and its parent is the root, e.g. a
     * working directory /w/001_misaria gives /w.
     */
    static final File root = new File(new File("").getAbsoluteFile().getParent());
    /**
     * Evaluated when the class loads, before any test creates the directory, so cleanUp knows
     * whether to remove it.
     */
    static final boolean applicationExisted = new File(root, "application").exists();

    static File write(String name, String file, String content) throws Exception {
        File directory = new File(root, "application/" + name);
        directory.mkdirs();
        // mkdirs does nothing when the directory exists and Files.writeString replaces an existing
        // file, so write can be called several times for one name.
        return Files.writeString(new File(directory, file).toPath(), content).toFile();
    }

    /**
     * memoryErrors is spliced inside the MEMORY_ERRORS map: ", isHeapDump: true" completes it,
     * while "" leaves isHeapDump out, which missingMandatoryKeyFails relies on.
     */
    static String yml(String script, String memoryErrors) {
        return "SERVERS: {JLRMC: " + SERVER + ", TRANSMISSION: " + SERVER + ", QUEUE: " + SERVER + "}\n"
                + "ENTRY_POINTS: {QUEUE: {threadAmount: 2, howOftenCheckingServerInMillis: 1, repeatsAmount: 1,"
                + " timeToWaitBetweenRepeatProbeInMillis: 1}}\n"
                + "APPLICATION: {applicationContainerProducerClassName: a.Producer}\n"
                + "INITIALIZING_LOGGER: {fileExtension: log, fileSizeInMB: 1, maxFiles: 3}\n"
                + "THREAD_POOLS: {pool: {size: 4, waitingTimeForTasksCompletionInMillis: 7000}}\n"
                + "MEMORY_ERRORS: {isRestartOnError: true, howManyTimes: 3, percentageGrowth: 15" + memoryErrors + "}\n"
                + "PROPERTIES: " + PROPERTIES + script + "'}\n";
    }

    @AfterAll
    static void cleanUp() throws Exception {
        // i3none is only looked up, never created, so it is not listed here.
        for (String name : new String[]{"i3cfg", "i3bad", "i3script", "i3type"}) {
            MisaRiaFileCommonUtil.deleteRecursive(new File(root, "application/" + name).getPath());
        }
        if (!applicationExisted) {
            MisaRiaFileCommonUtil.deleteRecursive(new File(root, "application").getPath());
        }
    }

    @Test
    void readsConfigurationYml() throws Exception {
        write("i3cfg", "configuration.yml", yml(SCRIPT, ", isHeapDump: true"));
        // The name picks the directory under application and is expected back as the microservice
        // name.
        MisaRiaMicroserviceConfiguration configuration = MisaRiaMicroserviceConfigurationUtil.generateMisaRiaMicroserviceConfiguration("i3cfg");

        assertEquals("i3cfg", configuration.getMicroserviceName());
        assertEquals("JLRMC", configuration.getJlrmcServer().getName());
        assertEquals("QUEUE", configuration.getQueueServer().getName());
        assertEquals(5000, configuration.getTransmissionServer().getReadTimeout());
        assertFalse(configuration.getJlrmcServer().isStartOnMainServerInitialize());
        assertEquals(2, configuration.getMisaRiaQueueEntryPointConfiguration().getThreadAmount());
        assertEquals("a.Producer", configuration.getMisaRiaMicroserviceApplicationConfiguration().getApplicationContainerProducerClassName());
        // Thread pools are read into a map keyed by pool name, here "pool" with 7000 ms for task
        // completion.
        assertEquals(7000L, configuration.getMisaRiaMicroserviceThreadPoolConfiguration().getThreadPoolConfigurationMap()
                .get("pool").getWaitingTimeForTasksCompletionInMillis());
        assertTrue(configuration.getMisaRiaMicroserviceMemoryErrorsConfiguration().getHeapDump());
        assertEquals(SCRIPT, configuration.getMisaRiaMicroservicePropertiesConfiguration().getCheckAvailableScript());
        // A directory holding only configuration.yml counts as NATIVE.
        assertEquals(MisaRiaMicroserviceType.NATIVE, MisaRiaMicroserviceConfigurationUtil.getMicroserviceType("i3cfg"));
    }

    @Test
    void missingMandatoryKeyFails() throws Exception {
        write("i3bad", "configuration.yml", yml(SCRIPT, ""));
        assertThrows(MisaRiaConfigurationUtilException.class,
                () -> MisaRiaMicroserviceConfigurationUtil.generateMisaRiaMicroserviceConfiguration("i3bad"));
    }

    @Test
    void typeFromFilesPresent() throws Exception {
        write("i3type", "i3type.war", "");
        // A directory holding only a .war file named after the microservice counts as SERVLET.
        assertEquals(MisaRiaMicroserviceType.SERVLET, MisaRiaMicroserviceConfigurationUtil.getMicroserviceType("i3type"));
        write("i3type", "configuration.yml", "");
        write("i3type", "servlet_configuration.yml", "");
        // With the war, configuration.yml and servlet_configuration.yml all present the type
        // cannot be decided and the call fails; a name with no directory fails too.
        assertThrows(MisaRiaConfigurationUtilException.class, () -> MisaRiaMicroserviceConfigurationUtil.getMicroserviceType("i3type"));
        assertThrows(MisaRiaConfigurationUtilException.class, () -> MisaRiaMicroserviceConfigurationUtil.getMicroserviceType("i3none"));
    }

    /**
     * A script that fails its trial run is replaced by the default one, which decides on response
     * time and user flag.
     */
    @Test
    void brokenScriptFallsBackToDefaultScript() throws Exception {
        // This script defines no isAvailable function, so its trial run fails and the default
        // script is stored instead.
        write("i3script", "configuration.yml", yml("function other() {}", ", isHeapDump: true"));
        String script = MisaRiaMicroserviceConfigurationUtil.generateMisaRiaMicroserviceConfiguration("i3script")
                .getMisaRiaMicroservicePropertiesConfiguration().getCheckAvailableScript();

        // The 80.0 argument would make the test's own SCRIPT return false, so true here shows the
        // default script is in use; 20000 passes and 20001 does not, so its limit is 20000
        // inclusive.
        assertTrue(available(script, 20000L, true));
        assertFalse(available(script, 20001L, true));
    }

    static boolean available(String script, Long responseTime, Boolean flag) throws MisaRiaScriptUtilException {
        // Every argument but the response time and the flag is fixed: nine times 1 and 80.0 in the
        // position SCRIPT calls cpu.
        return MisaRiaScriptUtil.isAvailableMicroservice(script, responseTime, 1L, 1L, 1L, 1L, 1L, 1L, 1L, 1L, 1L, 80.0, flag);
    }
}
