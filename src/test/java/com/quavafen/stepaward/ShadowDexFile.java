/*
 * Robolectric shadow for DexFile: loadDex returns a DexFile whose entries are the class names of
 * each .class file under the class path's directories and existing jar files, and the constructor
 * and close do nothing.
 */
package com.quavafen.stepaward;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import dalvik.system.DexFile;

/**
 * The host's stand-in for the dex files that ARouter scans for its route tables: Robolectric has
 * none, so a DexFile lists the classes on java.class.path.
 */
@Implements(DexFile.class)
public class ShadowDexFile {
    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected static DexFile loadDex(String sourcePathName, String outputPathName, int flags) throws IOException {
        // The file name, output path and flags are ignored, so every DexFile lists the same
        // classes.
        return new DexFile(sourcePathName);
    }

    @Implementation
    protected Enumeration<String> entries() throws IOException {
        List<String> names = new java.util.ArrayList<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            Path path = Path.of(entry);
            if (Files.isDirectory(path)) {
                try (Stream<Path> files = Files.walk(path)) {
                    // Paths are made relative to the class path entry, so each name starts at the
                    // package root.
                    names.addAll(files.map(f -> path.relativize(f).toString()).collect(Collectors.toList()));
                }
            } else if (entry.endsWith(".jar") && Files.exists(path)) {
                try (JarFile jar = new JarFile(entry)) {
                    jar.stream().forEach(e -> names.add(e.getName()));
                }
            }
        }
        // Cutting the six characters of ".class" and turning slashes and backslashes into dots
        // maps a/B.class to a.B. Directory names lack ".class", so they drop out.
        return Collections.enumeration(names.stream().filter(n -> n.endsWith(".class"))
                .map(n -> n.substring(0, n.length() - 6).replace('/', '.').replace('\\', '.')).collect(Collectors.toList()));
    }

    @Implementation
    protected void close() {
    }
}
