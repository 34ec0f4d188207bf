package com.misaria.impl.util.process;

import com.misaria.impl.util.process.exception.MisaRiaProcessUtilException;
import com.misaria.impl.util.process.output.MisaRiaProcessOutput;

import java.nio.charset.Charset;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * Runs short operating system commands and collects their standard output.
 */
public class MisaRiaProcessUtil {

    private MisaRiaProcessUtil() {
    }

    /**
     * Runs the command (split on white space, as Runtime.exec does) and waits for it at most the
     * given time. The standard error is discarded and all streams of the process are closed
     * afterwards.
     *
     * @param command               command line
     * @param timeoutInMilliseconds time the process may take to finish
     * @return standard output of the process
     * @throws MisaRiaProcessUtilException when the process can not be started, does not finish in time or its output can not be read
     */
    public static MisaRiaProcessOutput executeInnerOSProcessAndCloseOpenedStreams(String command,
                                                                                   int timeoutInMilliseconds) throws MisaRiaProcessUtilException {
        Process process = null;
        try {
            process = new ProcessBuilder(command.trim().split("\\s+"))
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            process.getOutputStream().close();
            // read by its own thread, so a long output can not block the process on a full pipe
            FutureTask<byte[]> output = new FutureTask<>(process.getInputStream()::readAllBytes);
            Thread readerThread = new Thread(output, "process output reader");
            readerThread.setDaemon(true);
            readerThread.start();
            if (!process.waitFor(timeoutInMilliseconds, TimeUnit.MILLISECONDS)) {
                throw new MisaRiaProcessUtilException("process:" + command + " did not finish within:" + timeoutInMilliseconds + " ms");
            }
            return new MisaRiaProcessOutput(new String(output.get(timeoutInMilliseconds, TimeUnit.MILLISECONDS), Charset.defaultCharset()));
        } catch (MisaRiaProcessUtilException e) {
            throw e;
        } catch (Exception e) {
            throw new MisaRiaProcessUtilException("an error occurred during executing process:" + command + " caused by:", e);
        } finally {
            if (process != null) {
                process.destroyForcibly();
                try {
                    process.getInputStream().close();
                } catch (Exception e) {
                    // the process is gone, nothing to keep open
                }
            }
        }
    }
}
