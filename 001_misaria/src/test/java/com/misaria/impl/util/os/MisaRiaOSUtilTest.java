/*
 * Checks the OS helper on the running machine: OS type, the own and a child process id, ending a
 * process, listing processes, the pid in a fresh JVM, the AIX mapping and the java executable from
 * JAVA_HOME. Expected values come from the JDK itself, through ProcessHandle, File.separatorChar
 * and system properties, rather than from the helper.
 */
package com.misaria.impl.util.os;

import com.misaria.impl.util.os.exception.MisaRiaOSUtilException;
import com.misaria.impl.util.os.type.OSType;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.*;

class MisaRiaOSUtilTest {

    @Test
    void osTypePidsAndProcesses() throws Exception {
        OSType osType = MisaRiaOSUtil.getOSType();
        // A backslash separator means Windows; any other must map to LINUX.
        assertEquals(File.separatorChar == '\\' ? OSType.WINDOWS : OSType.LINUX, osType);

        String pid = MisaRiaOSUtil.getSystemProcessId();
        assertEquals(String.valueOf(ProcessHandle.current().pid()), pid);
        assertTrue(MisaRiaOSUtil.isProcessAliveById(pid, 10000));

        // The child sleeps a minute, so it is still running when terminated, and waitFor must see
        // it exit within 10 seconds.
        Process child = new ProcessBuilder("sleep", "60").start();
        String childPid = String.valueOf(child.pid());
        MisaRiaOSUtil.terminateProcessByPid(childPid);
        assertTrue(child.waitFor(10, TimeUnit.SECONDS));
        assertFalse(MisaRiaOSUtil.isProcessAliveById(childPid, 10000));

        assertFalse(MisaRiaOSUtil.getAllProcessOnOS().isEmpty());
    }

    /**
     * Runs in a child JVM and prints the JDK's pid and the helper's pid separated by one space,
     * with print so nothing trails the second value.
     */
    public static class PidPrinter {
        public static void main(String[] args) {
            System.out.print(ProcessHandle.current().pid() + " " + MisaRiaOSUtil.getSystemProcessId());
        }
    }

    /**
     * A JVM started without access to the internal VM bean still gets its own pid.
     */
    @Test
    void pidWithoutAccessToTheInternalVmBean() throws Exception {
        // The child JVM gets the same class path and no extra options.
        Process child = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-cp", System.getProperty("java.class.path"), PidPrinter.class.getName()).start();
        // split with limit 2 gives at most two parts, the second being everything after the first
        // space.
        String[] pids = new String(child.getInputStream().readAllBytes()).split(" ", 2);
        assertEquals(pids[0], pids[1]);
    }

    @Test
    void aixCountsAsLinux() throws Exception {
        String osName = System.getProperty("os.name");
        // The property is replaced and restored in finally so later tests see the real name; the
        // test depends on getOSType reading os.name at call time.
        System.setProperty("os.name", "AIX");
        try {
            assertEquals(OSType.LINUX, MisaRiaOSUtil.getOSType());
            // ":" is the class path separator on Unix-like systems.
            assertEquals(":", MisaRiaOSUtil.getJarsSeparatorBasedOnOsType());
        } finally {
            System.setProperty("os.name", osName);
        }
    }

    @Test
    void javaExecutableFromJavaHome() throws Exception {
        String javaHome = System.getenv("JAVA_HOME");
        // Which branch runs depends on the environment: without JAVA_HOME the call must fail, with
        // it the path must be an existing file.
        if (javaHome == null || javaHome.isEmpty()) {
            assertThrows(MisaRiaOSUtilException.class, MisaRiaOSUtil::getJavaExecutableFileBasedOnJAVA_HOME);
        } else {
            assertTrue(new File(MisaRiaOSUtil.getJavaExecutableFileBasedOnJAVA_HOME()).isFile());
        }
    }
}
