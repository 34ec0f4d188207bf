package com.misaria.impl.util.os;

import com.misaria.impl.util.constants.MisaRiaConstants;
import com.misaria.impl.util.exception.MisaRiaUtilException;
import com.misaria.impl.util.os.exception.MisaRiaOSUtilException;
import com.misaria.impl.util.os.type.OSType;
import com.misaria.impl.util.process.MisaRiaProcessUtil;
import com.misaria.impl.util.process.exception.MisaRiaProcessUtilException;
import com.misaria.impl.util.process.output.MisaRiaProcessOutput;

import java.lang.management.ManagementFactory;
import java.lang.management.RuntimeMXBean;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import sun.management.VMManagement;

/**
 * This class handling parsing of the OS type for the execution of JVM accordingly
 */
public class MisaRiaOSUtil {

    private MisaRiaOSUtil() {
    }

    /**
     * This method checks is process alive by ID in the current operating system behind the scenes
     *
     * @param pidStr                                   ID in string view
     * @param responseOSTimeToCheckProcessAliveInMillis timeout to check is process alive during internal operating system response
     * @return true if we able to find process in the current operating system
     * @throws MisaRiaOSUtilException when it is unable to understand what type of OS is running or when it is unable to check process is alive
     */
    public static boolean isProcessAliveById(String pidStr, int responseOSTimeToCheckProcessAliveInMillis) throws MisaRiaOSUtilException {

        String command = null;

        OSType osType = getOSType();

        switch (osType) {

        case WINDOWS:
            command = "cmd /c tasklist /FI \"PID eq " + pidStr + "\"";
            break;
        case LINUX:
            // On Linux a live process has a directory /proc/<pid>. find prints it only when the
            // name matches exactly.
            command = "find /proc -maxdepth 1 -type d -name " + pidStr;
            break;
        // getOSType returns only LINUX or WINDOWS or throws, so command is always set by one of
        // the cases above.
        default:
            break;
        }

        return isProcessAliveByIdInternal(pidStr, command, responseOSTimeToCheckProcessAliveInMillis);
    }

    /**
     * This method terminates process in the client operating system
     *
     * @param pid process id
     * @throws MisaRiaOSUtilException when it is unable to terminate process or we able to understand what type of OS is running
     */
    public static void terminateProcessByPid(String pid) throws MisaRiaOSUtilException {

        String command = null;

        OSType osType = getOSType();

        switch (osType) {

        case WINDOWS:
            command = "taskkill /F /PID " + pid;
            break;
        case LINUX:
            // SIGKILL cannot be caught, so the target gets no chance to run shutdown hooks. The OS
            // command is given 500 ms.
            command = "kill -9 " + pid;
            break;
        default:
            break;
        }

        try {
            MisaRiaProcessUtil.executeInnerOSProcessAndCloseOpenedStreams(command, 500);
        }
        catch (MisaRiaProcessUtilException e) {
            throw new MisaRiaOSUtilException("can not terminate process by pid:" + pid + " caused by:", e);
        }
    }

    /**
     * This method finds out this process and terminate this process in the client operating system
     *
     * @throws MisaRiaOSUtilException when it is unable to terminate this process or we able to understand what type of OS is running
     */
    public static void terminateThisProcess() throws MisaRiaOSUtilException {
        String pid = getSystemProcessId();
        terminateProcessByPid(pid);
    }

    /**
     * This method gets all process in the client operating system
     *
     * @return string view of all processes on operating system
     * @throws MisaRiaOSUtilException when it is unable to retrieving processes or we able to understand what type of OS is running
     */
    public static String getAllProcessOnOS() throws MisaRiaOSUtilException {

        String command = null;
        OSType osType = getOSType();

        switch (osType) {

        case WINDOWS:
            command = "cmd /c tasklist";
            break;
        case LINUX:
            command = "ps";
            break;
        default:
            break;
        }

        try {
            // Listing every process can take longer than a single lookup, hence the 2000 ms
            // timeout instead of 500.
            MisaRiaProcessOutput misaRiaProcessOutput = MisaRiaProcessUtil.executeInnerOSProcessAndCloseOpenedStreams(command,
                    2000);
            return misaRiaProcessOutput.getOutput();
        }
        catch (MisaRiaProcessUtilException e) {
            throw new MisaRiaOSUtilException("can not getting all processes caused by:", e);
        }
    }

    /**
     * This method finds process by PID using passed CLI command behind the scenes
     *
     * @param pid id of process
     * @return true if we able to find process in the current operating system
     * @throws MisaRiaOSUtilException when it is unable to check process is alive or we able to understand what type of OS is running
     */
    private static boolean isProcessAliveByIdInternal(String pid,
            String command,
            int responseOSTimeToCheckProcessAliveInMillis) throws MisaRiaOSUtilException {

        try {

            MisaRiaProcessOutput misaRiaProcessOutput = MisaRiaProcessUtil.executeInnerOSProcessAndCloseOpenedStreams(command,
                    responseOSTimeToCheckProcessAliveInMillis);

            String output = misaRiaProcessOutput.getOutput();

            // No output is treated as "not alive" rather than as an error.
            if (output == null) {
                return false;
            }

            OSType osType = getOSType();

            switch (osType) {

            case WINDOWS:
                // tasklist prints the PID as a spaced column. Matching " 12 " keeps pid 12 from
                // matching a line for 123 or 4123.
                if (output.contains(" " + pid + " ")) {
                    return true;
                }
                break;
            case LINUX:
                // find prints only exact-name matches, so a plain contains check on its output is
                // enough here.
                if (output.contains(pid)) {
                    return true;
                }
                break;
            default:
                break;
            }

            return false;
        }
        catch (Exception ex) {
            throw new MisaRiaOSUtilException("can not establish os process by pid:" + pid + " caused by:", ex);
        }
    }

    /**
     * This method gets type of the operating system
     *
     * @return name of operating system
     * @throws MisaRiaOSUtilException when it is unable to understand what is the type of operating system
     */
    public static OSType getOSType() throws MisaRiaOSUtilException {

        // Only Unix/Linux/AIX and Windows names are recognised. "mac os x" and "sunos" match
        // neither, so this throws on them, while the executable and separator lookups below accept
        // them.
        String osName = System.getProperty("os.name").toLowerCase();

        if (osName.indexOf("nix") >= 0 || osName.indexOf("nux") >= 0 || osName.indexOf("aix") >= 0) {
            return OSType.LINUX;
        }
        else if (osName.indexOf("win") >= 0) {
            return OSType.WINDOWS;
        }
        throw new MisaRiaOSUtilException("can not establish OS type by name:" + osName);
    }

    /**
     * get microservice id from JVM, this method reads the process id from the internal VM management bean
     *
     * @return process id
     */
    public static String getSystemProcessId() {

        try {
            RuntimeMXBean runtimeMXBean = ManagementFactory.getRuntimeMXBean();
            // This reads JDK-internal members through reflection. If they are absent or the JVM
            // refuses access, the catch below takes the id from the process handle.
            Field jvmField = runtimeMXBean.getClass().getDeclaredField("jvm");
            jvmField.setAccessible(true);
            VMManagement vmManagement = (VMManagement) jvmField.get(runtimeMXBean);
            Method getProcessIdMethod = vmManagement.getClass().getDeclaredMethod("getProcessId");
            getProcessIdMethod.setAccessible(true);
            Integer processId = (Integer) getProcessIdMethod.invoke(vmManagement);

            return String.valueOf(processId);
        }
        catch (Throwable th) {
            // The internal bean is out of reach (its package is not opened to this code), so the
            // id comes from the JDK's own handle of this process.
            return String.valueOf(ProcessHandle.current().pid());
        }
    }

    /**
     * Get java executable file path and name basing on java home directory and type of operating system
     * to run JVM on operating system
     *
     * @return java path
     * @throws MisaRiaOSUtilException when JAVA_HOME environment variable is NOT defined or when JVM is NOT support type of current operating system
     */
    public static String getJavaExecutableFileBasedOnJAVA_HOME() throws MisaRiaOSUtilException {

        String java_home = System.getenv("JAVA_HOME");

        // An unset or empty JAVA_HOME is rejected before any path is built.
        if (java_home != null && !java_home.equals("")) {
        }
        else {
            throw new MisaRiaOSUtilException("JAVA_HOME environment variable was NO defined,"
                    + " set JAVA_HOME variable into operation system");
        }
        // The result is JAVA_HOME, then the separator, "bin", the separator, and "java" or
        // "java.exe". The file's existence is not checked.
        return java_home + MisaRiaConstants.SYSTEM_FILE_SEP + "bin" + MisaRiaConstants.SYSTEM_FILE_SEP + getJavaExecutableFileNameBasedOnOSType();
    }

    /**
     * Parse and get executable file name of java for running JVM basing on current operating system
     *
     * @return name of java executable file
     * @throws MisaRiaOSUtilException when {@link MisaRiaOSUtil} specified methods recognizes unknown type of operating system
     */
    public static String getJavaExecutableFileNameBasedOnOSType() throws MisaRiaOSUtilException {
        String OS = System.getProperty("os.name").toLowerCase();
        // "win" is tested before the Unix names, so any os.name containing "win" counts as
        // Windows.
        if (OS.indexOf("win") >= 0) {//windows
            return "java.exe";
        }
        else if (OS.indexOf("nix") >= 0 || OS.indexOf("nux") >= 0 || OS.indexOf("aix") >= 0) {//linux
            return "java";
        }
        else if (OS.indexOf("sunos") >= 0) {//sun
            return "java";
        }
        else if (OS.indexOf("mac") >= 0) {//mac
            return "java";
        }
        else {
            throw new MisaRiaOSUtilException("operation system:" + OS + " is not supported for JVM");
        }
    }

    /**
     * Parse and get class path separator basing on current operating system
     *
     * @return class path separator of operating system
     * @throws MisaRiaUtilException when {@link MisaRiaOSUtil} specified methods recognizes unknown type of operating system
     */
    public static String getClassPathFileSeparatorBasedOnOSType() throws MisaRiaUtilException {

        String OS = System.getProperty("os.name").toLowerCase();

        if (OS.indexOf("win") >= 0) {//windows
            // This follows the JVM path separator rules: ";" on Windows and ":" on the Unix-like
            // systems below.
            return ";";
        }
        else if (OS.indexOf("nix") >= 0 || OS.indexOf("nux") >= 0 || OS.indexOf("aix") >= 0) {//linux
            return ":";
        }
        else if (OS.indexOf("sunos") >= 0) {//sun
            return ":";
        }
        else if (OS.indexOf("mac") >= 0) {//mac
            return ":";
        }
        else {
            throw new MisaRiaUtilException("operation system:" + OS + " is not supported for JVM");
        }
    }


    /**
     * Get typical jars separator symbol for each OS Type
     *
     * @return jars separator
     * @throws MisaRiaUtilException when it is unable to recognize OS type by system property os.name
     */
    public static String getJarsSeparatorBasedOnOsType() throws MisaRiaUtilException {

        String OS = System.getProperty("os.name").toLowerCase();

        if (OS.indexOf("win") >= 0) {//windows
            return ";";
        }
        else if (OS.indexOf("nix") >= 0 || OS.indexOf("nux") >= 0 || OS.indexOf("aix") >= 0) {//linux
            return ":";
        }
        else if (OS.indexOf("sunos") >= 0) {//sun
            return ":";
        }
        else if (OS.indexOf("mac") >= 0) {//mac
            return ":";
        }
        else {
            throw new MisaRiaUtilException("operating system:" + OS + " is not supported by JVM");
        }
    }

    /**
     * get major version of the running JavaSE
     *
     * @return major version of JavaSE
     */
    public static Integer getJavaMajorVersion() {

        // split takes a regex, so the dot must be escaped. An unescaped "." would match every
        // character and leave an empty array. Example: "1.8" becomes [1, 8] and gives 8, while
        // "17" gives 17.
        String[] javaVersionElements = System.getProperty("java.specification.version").split("\\.");

        // "1.8" style versions carry the major number second, "11" style versions first
        return Integer.parseInt(javaVersionElements.length > 1 ? javaVersionElements[1] : javaVersionElements[0]);
    }
}
