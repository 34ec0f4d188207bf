/*
 * Builds a static registry of singleton objects keyed both by class and by name, then wires them
 * together. load first scans every jar under the lib directory of the working directory for
 * classes annotated MisaRiaSingleton that match the server type. It creates each one through its
 * public no-argument constructor, then adds objects from producers registered beforehand, then
 * sets MisaRiaInject fields, and finally calls MisaRiaPostCreateInit methods. Because of this
 * order, injection sees every singleton and init methods see their injected fields. The two
 * getters read the finished registry and throw when a key is absent.
 */
package com.misaria.singleton.manager;

import com.misaria.common.singleton.manager.annotation.MisaRiaInject;
import com.misaria.common.singleton.manager.annotation.MisaRiaPostCreateInit;
import com.misaria.common.singleton.manager.annotation.MisaRiaSingleton;
import com.misaria.common.singleton.manager.interfaces.MisaRiaSingletonProducer;
import com.misaria.common.singleton.manager.type.MisaRiaServerType;
import com.misaria.impl.util.constants.MisaRiaConstants;

import java.io.File;
import java.io.FilenameFilter;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * The state is static and shared by every caller; nothing is ever removed, and a repeated put
 * under the same class or name replaces the earlier object.
 */
public class MisaRiaSingletonManager {

    //singleton objects are avaliable by bounded class annotated as MisaRiaSingleton
    private static Map<Class, Object> singletonContainerMapByClass = new HashMap<Class, Object>();

    //singleton objects are avaliable by name as well
    private static Map<String, Object> singletonContainerMapByName = new HashMap<String, Object>();

    //singleton might be produced outside of framework via MisaRiaSingletonProducer instances
    private static List<MisaRiaSingletonProducer> misaRiaSingletonProducerList = new ArrayList<MisaRiaSingletonProducer>();


    /**
     * Call this after every addMisaRiaSingletonProducer call, because the producer list is only
     * read here. Any failure propagates and leaves the registry holding whatever was stored before
     * it.
     */
    public static void load(MisaRiaServerType misaRiaServerType) throws Throwable {
        loadInternal(misaRiaServerType);
    }

    private static void loadInternal(MisaRiaServerType currentMisaRiaServerType) throws Throwable {//loaded as jars by /lib
        // With working directory /app and a separator value of /, the directory scanned is
        // /app/lib.
        String basePath = MisaRiaConstants.SYSTEM_FILE_SEP + "lib";
        File file = new File(".");
        file = new File(file.getCanonicalPath() + basePath);
        String directoryPath = file.getCanonicalPath();
        file = new File(directoryPath);

        File[] jarFiles = file.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name.endsWith(".jar");
            }
        });

        // Without a lib directory there are no jars to scan.
        if (jarFiles == null) {
            jarFiles = new File[0];
        }

        // Classes are loaded through the current thread's context class loader, so the jars must
        // already be reachable by it; listing the files does not add them to any loader.
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

        for (File libFile : jarFiles) {
            // try-with-resources closes each jar even when a class fails to load or be created.
            try (JarFile jarFile = new JarFile(libFile)) {

                Enumeration<JarEntry> jarEntries = jarFile.entries();

                while (jarEntries.hasMoreElements()) {
                    JarEntry jarEntry = jarEntries.nextElement();
                    String fileName = "";

                    // Module descriptors and the versioned copies of a multi-release jar are no
                    // classes of their own to load.
                    if (!jarEntry.isDirectory() && jarEntry.getName().endsWith(".class")
                            && !jarEntry.getName().startsWith("META-INF/") && !jarEntry.getName().endsWith("module-info.class")) {
                        String originalFileName = jarEntry.getName();

                        // A name such as org/demo/Foo.class becomes org.demo.Foo, and a nested
                        // Outer$Inner.class becomes Outer$Inner, the binary name loadClass
                        // expects.
                        fileName = originalFileName.replace("/", ".");

                        int postfixIndex = fileName.lastIndexOf(".class");

                        fileName = fileName.substring(0, postfixIndex);

                        // Loading sits outside the try below, so a class that can't be found ends
                        // load with its own exception rather than an IllegalStateException.
                        Class clazz = classLoader.loadClass(fileName);

                        //verify if has MisaRiaSingleton annotation for creating purpose
                        try {
                            MisaRiaSingleton misaRiaSingleton = (MisaRiaSingleton) clazz.getAnnotation(MisaRiaSingleton.class);
                            // Classes flagged externallyProduced are skipped here and can only
                            // enter the registry through a registered producer.
                            if (misaRiaSingleton != null && !misaRiaSingleton.externallyProduced()) {

                                // BOTH matches any server type; otherwise the annotation's type
                                // must equal the one passed to load, and continue moves on to the
                                // next jar entry.
                                if (!(misaRiaSingleton.misaRiaServerType().equals(MisaRiaServerType.BOTH)
                                        || misaRiaSingleton.misaRiaServerType().equals(currentMisaRiaServerType))) {
                                    continue;
                                }

                                // getConstructor finds only a public no-argument constructor; when
                                // there is none it throws NoSuchMethodException, which the catch
                                // below wraps with the externallyProduced hint.
                                Constructor ct = clazz.getConstructor();
                                if (ct != null) {
                                    Object o = ct.newInstance();
                                    String name = "";
                                    // An empty name falls back to the fully qualified class name,
                                    // e.g. org.demo.Foo.
                                    if (misaRiaSingleton.name() != null && !misaRiaSingleton.name().equals("")) {
                                        name = misaRiaSingleton.name();
                                    } else {
                                        name = clazz.getName();
                                    }
                                    // The same object is stored under both keys; if two classes
                                    // share an explicit name, the name map keeps only the one
                                    // registered later, while the class map keeps both.
                                    singletonContainerMapByClass.put(clazz, o);
                                    singletonContainerMapByName.put(name, o);
                                }
                            }
                        } catch (Exception e) {
                            throw new IllegalStateException("an error occurred during create singleton by class:" + clazz + ", switch externallyProduced flag to true on " +
                                    "MisaRiaSingleton annotation" + " if no default constructor exists. Exception details:", e);
                        }
                    }
                }
            }
        }

        //handle singletons produced outside of framework API
        for (MisaRiaSingletonProducer misaRiaSingletonProducer : misaRiaSingletonProducerList) {
            // Unlike scanned classes, produced objects are not filtered by server type.
            try {
                Object o = misaRiaSingletonProducer.produce();
                // If produce returns null, this line throws a NullPointerException, which the
                // outer catch wraps.
                Class clazz = o.getClass();

                MisaRiaSingleton misaRiaSingleton = null;

                try {
                    misaRiaSingleton = (MisaRiaSingleton) clazz.getAnnotation(MisaRiaSingleton.class);
                } catch (Exception e) {
                    // This exception is itself caught by the outer catch and wrapped once more.
                    throw new IllegalStateException("object:" + o + " produced by:" + misaRiaSingletonProducer + " does not have MisaRiaSingleton" +
                            " annotation");
                }

                // Produced objects without MisaRiaSingleton are dropped without any error.
                if (misaRiaSingleton != null) {
                    String name = "";
                    if (misaRiaSingleton.name() != null && !misaRiaSingleton.name().equals("")) {
                        name = misaRiaSingleton.name();
                    } else {
                        name = clazz.getName();
                    }
                    singletonContainerMapByClass.put(clazz, o);
                    singletonContainerMapByName.put(name, o);
                }
            } catch (Exception e) {
                throw new IllegalStateException("an error occurred during object producing procedure caused by:", e);
            }
        }

        //handle field injections
        for (Map.Entry<Class, Object> entry : singletonContainerMapByClass.entrySet()) {
            // This pass runs only after both creation passes, so every singleton is present before
            // any field is filled.
            Class clazz = entry.getKey();

            // getDeclaredFields covers fields of any access level declared in this class only, so
            // annotated fields inherited from a superclass are never injected.
            for (Field field : clazz.getDeclaredFields()) {
                Class type = field.getType();
                Annotation[] annotations = field.getDeclaredAnnotations();

                for (Annotation annotation : annotations) {
                    if (annotation.annotationType().equals(MisaRiaInject.class)) {
                        // Lets private fields be set.
                        field.setAccessible(true);
                        //apply injection
                        Object destObject = entry.getValue();
                        MisaRiaInject misaRiaInject = (MisaRiaInject) annotation;

                        Object injectedObject = null;

                        if (misaRiaInject.name() != null && !misaRiaInject.name().equals("")) {//name is priority
                            String name = misaRiaInject.name();
                            injectedObject = singletonContainerMapByName.get(name);
                            if (injectedObject == null) {
                                // A missing target throws IllegalArgumentException directly,
                                // without wrapping, and ends load.
                                throw new IllegalArgumentException("can not find singleton object by name:" + name + " which was defined as injected object in class:" + destObject);
                            }
                        } else {
                            // The class map is keyed by concrete classes, so a field typed as an
                            // interface or superclass resolves only if that exact type was
                            // registered; otherwise the field needs a name.
                            injectedObject = singletonContainerMapByClass.get(type);
                            if (injectedObject == null) {
                                throw new IllegalArgumentException("can not find singleton object by class:" + type + " which was defined as injected object in class:" + destObject);
                            }
                        }

                        try {
                            field.set(destObject, injectedObject);
                        } catch (IllegalArgumentException | IllegalAccessException e) {
                            throw new IllegalStateException("can not set:" + injectedObject + " into:" + destObject + " caused by:", e);
                        }
                    }
                }
            }
        }

        //handle methods
        for (Map.Entry<Class, Object> entry : singletonContainerMapByClass.entrySet()) {
            // Init calls run after all injection, so an init method can use its injected fields.
            // The order across singletons follows HashMap iteration and is not fixed, so one init
            // method must not rely on another having run.
            Class clazz = entry.getKey();

            // getMethods returns public methods, inherited ones included, so an annotated
            // non-public method is never called.
            for (Method method : clazz.getMethods()) {
                Annotation[] annotations = method.getDeclaredAnnotations();

                for (Annotation annotation : annotations) {
                    if (annotation.annotationType().equals(MisaRiaPostCreateInit.class)) {
                        MisaRiaPostCreateInit misaRiaPostCreateInit = (MisaRiaPostCreateInit) annotation;
                        if (misaRiaPostCreateInit.misaRiaServerType().equals(MisaRiaServerType.BOTH) ||
                                misaRiaPostCreateInit.misaRiaServerType().equals(currentMisaRiaServerType)) {
                            //apply if allowed
                            Object destObject = entry.getValue();
                            // The method is invoked without arguments, so it must take none. An
                            // exception thrown inside it reaches the caller wrapped in
                            // InvocationTargetException.
                            method.invoke(destObject);
                        }
                    }
                }
            }
        }
    }

    /**
     * This takes effect only before load. The list keeps duplicates, so a producer added twice is
     * called twice.
     */
    public static void addMisaRiaSingletonProducer(MisaRiaSingletonProducer misaRiaSingletonProducer) {
        misaRiaSingletonProducerList.add(misaRiaSingletonProducer);
    }


    /**
     * Looks up the exact class key. The cast to T is unchecked, so a wrong T shows up as a
     * ClassCastException where the result is assigned.
     */
    public static <T> T getInstanceObjectByClass(Class clazz) throws IllegalArgumentException {
        Object o = singletonContainerMapByClass.get(clazz);
        if (o == null)
            throw new IllegalArgumentException("can not find singleton object by class:" + clazz.getName());
        return (T) o;
    }

    /**
     * The key is the annotation's name, or the fully qualified class name when that name was
     * empty.
     */
    public static <T> T getInstanceObjectByName(String name) throws IllegalArgumentException {
        Object o = singletonContainerMapByName.get(name);
        if (o == null)
            throw new IllegalArgumentException("can not find singleton object by name:" + name);
        return (T) o;
    }
}
