/*
 * Checks annotation-driven singleton loading in a fresh JVM per case. The nested classes declare
 * singletons by name, field injection by type or name, server-type filters and post-create init
 * methods. loadInChild writes the chosen classes into lib/singletons.jar, runs Child there, and
 * returns "exit code:output" for the tests to compare. Child registers a producer, loads for
 * MICROSERVICE, prints "loaded ", and then prints one line of identity checks, so output that
 * stops after "loaded " shows a failure after loading.
 */
package com.misaria.microservice;

import com.misaria.common.notifier.manager.loadbalancer.MisaRiaLoadBalancerNotifierManager;
import com.misaria.common.singleton.manager.annotation.MisaRiaInject;
import com.misaria.common.singleton.manager.annotation.MisaRiaPostCreateInit;
import com.misaria.common.singleton.manager.annotation.MisaRiaSingleton;
import com.misaria.common.singleton.manager.type.MisaRiaServerType;
import com.misaria.singleton.manager.MisaRiaSingletonManager;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The manager scans ./lib/*.jar of the working directory and keeps its singletons in static maps,
 * so each load runs in a child JVM started in a @TempDir that holds lib/ with a jar of these
 * classes (the classes themselves come from the test class path, as the jars of ./lib do).
 */
class MisaRiaSingletonManagerTest {

    /**
     * Named "alpha"; both fields are injected before init runs, which is why init records
     * beta=true.
     */
    @MisaRiaSingleton(name = "alpha")
    public static class Alpha {
        @MisaRiaInject
        public Beta beta;
        /**
         * Filled with the produced Gamma, the only singleton named "gamma".
         */
        @MisaRiaInject(name = "gamma")
        public Gamma gamma;
        public String initState = "";

        /**
         * With no server type this init runs under MICROSERVICE; mainInit is limited to MAIN, so
         * the expected initState has no "mainInit".
         */
        @MisaRiaPostCreateInit
        public void init() {
            initState += "init(beta=" + (beta != null) + ")";
        }

        @MisaRiaPostCreateInit(misaRiaServerType = MisaRiaServerType.MAIN)
        public void mainInit() {
            initState += "mainInit";
        }
    }

    /**
     * With no name the singleton is stored under its class name, as the lookup by
     * Beta.class.getName() in Child expects.
     */
    @MisaRiaSingleton
    public static class Beta {
    }

    /**
     * Externally produced: the manager takes the instance from a producer instead of creating it,
     * and Gamma has no no-argument constructor.
     */
    @MisaRiaSingleton(name = "gamma", externallyProduced = true)
    public static class Gamma {
        public Gamma(String any) {
        }
    }

    /**
     * Limited to MAIN servers, so a MICROSERVICE load leaves it out and the lookup by class
     * throws.
     */
    @MisaRiaSingleton(misaRiaServerType = MisaRiaServerType.MAIN)
    public static class MainOnly {
    }

    @MisaRiaSingleton
    public static class Broken {
        /**
         * No singleton is named "absent", so injecting it makes the whole load fail.
         */
        @MisaRiaInject(name = "absent")
        public Object absent;
    }

    public static class Child {
        public static void main(String[] args) throws Throwable {
            // Registered before load, so Gamma exists when Alpha's named field is injected.
            MisaRiaSingletonManager.addMisaRiaSingletonProducer(() -> new Gamma("produced"));
            MisaRiaSingletonManager.load(MisaRiaServerType.MICROSERVICE);
            System.out.print("loaded ");
            Alpha alpha = MisaRiaSingletonManager.getInstanceObjectByClass(Alpha.class);
            Object mainOnly;
            try {
                mainOnly = MisaRiaSingletonManager.getInstanceObjectByClass(MainOnly.class);
            } catch (IllegalArgumentException e) {
                // IllegalArgumentException is the manager's answer to a class with no singleton.
                mainOnly = "none";
            }
            System.out.println("init=" + alpha.initState
                    + " byName=" + (MisaRiaSingletonManager.getInstanceObjectByName("alpha") == alpha)
                    + " beta=" + (alpha.beta == MisaRiaSingletonManager.getInstanceObjectByName(Beta.class.getName()))
                    + " gamma=" + (alpha.gamma == MisaRiaSingletonManager.getInstanceObjectByClass(Gamma.class))
                    + " mainOnly=" + mainOnly
                    + " library=" + (MisaRiaSingletonManager.getInstanceObjectByClass(MisaRiaLoadBalancerNotifierManager.class) != null));
        }
    }

    private static String loadInChild(Path workingDirectory, Class<?>... jarClasses) throws Exception {
        if (jarClasses.length > 0) {
            Files.createDirectories(workingDirectory.resolve("lib"));
            // The jar is filled with each class's compiled bytes read through the test class
            // loader.
            try (JarOutputStream jar = new JarOutputStream(Files.newOutputStream(workingDirectory.resolve("lib/singletons.jar")))) {
                for (Class<?> jarClass : jarClasses) {
                    String entryName = jarClass.getName().replace('.', '/') + ".class";
                    jar.putNextEntry(new JarEntry(entryName));
                    try (InputStream in = jarClass.getClassLoader().getResourceAsStream(entryName)) {
                        in.transferTo(jar);
                    }
                }
                // as many library jars hold: a module descriptor and a multi-release version of a class
                jar.putNextEntry(new JarEntry("module-info.class"));
                // These two entries have no data, and the first test still expects exit code 0
                // with them present.
                jar.putNextEntry(new JarEntry("META-INF/versions/11/" + jarClasses[0].getName().replace('.', '/') + ".class"));
            }
        }
        // Uses the same java binary and class path; the working directory is the temp dir, so the
        // manager's ./lib resolves inside it.
        Process process = new ProcessBuilder(
                System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-cp", System.getProperty("java.class.path"), Child.class.getName())
                .directory(workingDirectory.toFile()).redirectErrorStream(true).start();
        process.getOutputStream().close();
        // Waits at most 120 seconds; a child still running then fails the test.
        assertTrue(process.waitFor(120, TimeUnit.SECONDS));
        // An uncaught exception in Child gives exit code 1, and because stderr is merged into
        // stdout, its message appears in the returned text.
        return process.exitValue() + ":" + new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
    }

    @Test
    void loadCreatesInjectsAndInitsSingletonsOfLibJars(@TempDir Path workingDirectory) throws Exception {
        assertEquals("0:loaded init=init(beta=true) byName=true beta=true gamma=true mainOnly=none library=true",
                loadInChild(workingDirectory, Alpha.class, Beta.class, Gamma.class, MainOnly.class,
                        MisaRiaLoadBalancerNotifierManager.class));
    }

    @Test
    void injectionOfAnUnknownNameFailsTheLoad(@TempDir Path workingDirectory) throws Exception {
        // Broken sits beside Beta in the jar, so the only error is the missing "absent".
        String result = loadInChild(workingDirectory, Beta.class, Broken.class);
        assertTrue(result.startsWith("1:"), result);
        assertTrue(result.contains("can not find singleton object by name:absent"), result);
    }

    /**
     * Without ./lib only the produced singletons are loaded: Alpha is then not found.
     */
    @Test
    void withoutLibOnlyProducedSingletonsAreLoaded(@TempDir Path workingDirectory) throws Exception {
        String result = loadInChild(workingDirectory);
        // Loading succeeds without lib, and the failed lookup of Alpha prints an error that names
        // Alpha's class after "loaded ".
        assertTrue(result.startsWith("1:loaded ") && result.contains(Alpha.class.getName()), result);
    }
}
