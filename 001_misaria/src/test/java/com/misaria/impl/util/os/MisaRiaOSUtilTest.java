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
        assertEquals(File.separatorChar == '\\' ? OSType.WINDOWS : OSType.LINUX, osType);

        String pid = MisaRiaOSUtil.getSystemProcessId();
        assertEquals(String.valueOf(ProcessHandle.current().pid()), pid);
        assertTrue(MisaRiaOSUtil.isProcessAliveById(pid, 10000));

        Process child = new ProcessBuilder("sleep", "60").start();
        String childPid = String.valueOf(child.pid());
        MisaRiaOSUtil.terminateProcessByPid(childPid);
        assertTrue(child.waitFor(10, TimeUnit.SECONDS));
        assertFalse(MisaRiaOSUtil.isProcessAliveById(childPid, 10000));

        assertFalse(MisaRiaOSUtil.getAllProcessOnOS().isEmpty());
    }

    @Test
    void javaExecutableFromJavaHome() throws Exception {
        String javaHome = System.getenv("JAVA_HOME");
        if (javaHome == null || javaHome.isEmpty()) {
            assertThrows(MisaRiaOSUtilException.class, MisaRiaOSUtil::getJavaExecutableFileBasedOnJAVA_HOME);
        } else {
            assertTrue(new File(MisaRiaOSUtil.getJavaExecutableFileBasedOnJAVA_HOME()).isFile());
        }
    }
}
