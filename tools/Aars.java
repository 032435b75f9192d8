/*
 * main grows one aapt command line as it goes: it starts from fixed flags, then adds res and
 * assets folders, first the app's and then each main library's as that library is unpacked. Each
 * library's manifest package is also collected for R generation. One services map is shared by
 * every unpack call and emptied by writeServices. Main libraries are unpacked and their services
 * written to classes before any test library is read, so test-only service files land only in
 * test-classes. aapt runs once, after all unpacking, and the Robolectric config is written only if
 * aapt exits with 0.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * The Android part of the plain Maven build, run in generate-sources with the target folder as its
 * argument. It unpacks the Android libraries (.aar) that Maven copied into target/aars: their classes
 * into target/classes (test-only ones into target/test-classes), their META-INF/services files
 * joined, the pre-AndroidX support names rewritten to AndroidX (as Jetifier does); then Debian's aapt
 * compiles the app's and the libraries' resources into R and target/resources.ap_, and Robolectric's
 * test_config.properties points at them.
 */
public class Aars {
    /**
     * Each pair is a plain substring replace, applied in order to every UTF-8 constant of a class,
     * so descriptors are covered too: "Landroid/support/annotation/NonNull;" becomes
     * "Landroidx/annotation/NonNull;". The Fragment pair also matches any longer name that starts
     * with it.
     */
    private static final String[][] JETIFY = {
            {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
            {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
            {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
            {"android/support/annotation/", "androidx/annotation/"},
    };
    /**
     * Passed to aapt with -I, so the app's and libraries' references to android: resources and
     * attributes resolve against the framework package.
     */
    private static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    /**
     * args[0] must be the target folder; its parent is taken as the project root that holds
     * src/main.
     */
    public static void main(String[] args) throws Exception {
        Path target = Paths.get(args[0]).toAbsolutePath();
        Path root = target.getParent();
        // Because the app's -S folder is added before any library's, aapt gives the app's
        // resources precedence over library resources with the same name.
        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", root.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-J", target.resolve("generated-sources/r").toString(),
                "-F", target.resolve("resources.ap_").toString()));
        // addDir skips folders that do not exist, so a project without res or assets adds no flag.
        addDir(aapt, "-S", root.resolve("src/main/res"));
        addDir(aapt, "-A", root.resolve("src/main/assets"));
        List<String> packages = new ArrayList<>();
        List<String> mainAars = new ArrayList<>();
        // Sorted by entry path, so the service files are written in a fixed order; the map is
        // reused for the test pass once writeServices has emptied it.
        Map<String, ByteArrayOutputStream> services = new TreeMap<>();
        // listFiles gives no set order, so the order of library -S folders, and with it which
        // library wins on a duplicate resource, is not fixed.
        for (File aar : list(target.resolve("aars/main"))) {
            mainAars.add(aar.getName());
            Path unpacked = target.resolve("aars/unpacked/" + aar.getName());
            unpack(aar, target.resolve("classes"), unpacked, services);
            addDir(aapt, "-S", unpacked.resolve("res"));
            addDir(aapt, "-A", unpacked.resolve("assets"));
            // Takes the first package="..." match in the raw manifest text; a library whose
            // manifest has none adds no package and gets no R class of its own.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(
                    new String(Files.readAllBytes(unpacked.resolve("AndroidManifest.xml")), StandardCharsets.UTF_8));
            if (m.find()) {
                packages.add(m.group(1));
            }
        }
        // Must run before the test loop: it writes the main libraries' joined services to classes
        // and clears the map, so the test pass starts empty.
        writeServices(target.resolve("classes"), services);
        for (File aar : list(target.resolve("aars/test"))) {
            // Matched by file name only; a test library that is also a main one already has its
            // classes in target/classes and is skipped.
            if (!mainAars.contains(aar.getName())) {
                // A null unpacked folder means test libraries contribute only classes and
                // services, nothing to aapt.
                unpack(aar, target.resolve("test-classes"), null, services);
            }
        }
        writeServices(target.resolve("test-classes"), services);

        // The packages are joined with colons, for example ["a.b", "c.d"] gives "a.b:c.d", so aapt
        // also writes an R class in each library's package.
        aapt.add("--extra-packages");
        aapt.add(String.join(":", packages));
        Files.createDirectories(target.resolve("generated-sources/r"));
        // inheritIO sends aapt's messages to the build's own output.
        Process process = new ProcessBuilder(aapt).inheritIO().start();
        // A non-zero exit fails the build before a config pointing at a missing or stale
        // resources.ap_ is written.
        if (process.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }
        // Robolectric looks for this file at com/android/tools/test_config.properties on the test
        // classpath.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.write(config, ("android_merged_manifest=" + root.resolve("src/main/AndroidManifest.xml")
                + "\nandroid_resource_apk=" + target.resolve("resources.ap_")
                + "\nandroid_custom_package=com.quavafen.stepaward\n").getBytes(StandardCharsets.UTF_8));
    }

    /**
     * listFiles returns null when the folder is missing or not a folder; an empty array lets the
     * loops simply not run.
     */
    private static File[] list(Path dir) {
        File[] files = dir.toFile().listFiles();
        return files == null ? new File[0] : files;
    }

    private static void addDir(List<String> command, String flag, Path dir) {
        if (Files.isDirectory(dir)) {
            command.add(flag);
            command.add(dir.toString());
        }
    }

    /** Classes and jar resources go to classes; res, assets and the manifest to unpacked. */
    private static void unpack(File aar, Path classes, Path unpacked, Map<String, ByteArrayOutputStream> services)
            throws IOException {
        // try-with-resources closes the archive, and with it the entry streams handed to
        // unpackJar.
        try (ZipFile zip = new ZipFile(aar)) {
            for (Enumeration<? extends ZipEntry> entries = zip.entries(); entries.hasMoreElements(); ) {
                ZipEntry entry = entries.nextElement();
                String name = entry.getName();
                if (entry.isDirectory()) {
                    continue;
                }
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    unpackJar(zip.getInputStream(entry), classes, services);
                } else if (unpacked != null && (name.startsWith("res/") || name.startsWith("assets/")
                        || name.equals("AndroidManifest.xml"))) {
                    write(unpacked.resolve(name), zip.getInputStream(entry).readAllBytes());
                }
            }
        }
    }

    private static void unpackJar(InputStream jar, Path classes, Map<String, ByteArrayOutputStream> services)
            throws IOException {
        // Reads the nested jar straight from the archive's entry stream, with no temporary file.
        ZipInputStream in = new ZipInputStream(jar);
        for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
            String name = entry.getName();
            // Every jar has its own MANIFEST.MF; skipping it keeps them from overwriting one
            // another in classes/META-INF.
            if (entry.isDirectory() || name.equals("META-INF/MANIFEST.MF")) {
                continue;
            }
            byte[] bytes = in.readAllBytes();
            // Service files of the same name from all jars are appended; the newline after each
            // keeps a file without a trailing newline from running into the next jar's first line.
            if (name.startsWith("META-INF/services/")) {
                ByteArrayOutputStream joined = services.computeIfAbsent(name, k -> new ByteArrayOutputStream());
                joined.write(bytes);
                joined.write('\n');
            } else {
                // Only class files are rewritten; other jar resources are copied byte for byte.
                write(classes.resolve(name), name.endsWith(".class") ? jetify(bytes) : bytes);
            }
        }
    }

    /**
     * Clears the map after writing, so a later pass writes only its own services.
     */
    private static void writeServices(Path classes, Map<String, ByteArrayOutputStream> services) throws IOException {
        for (Map.Entry<String, ByteArrayOutputStream> service : services.entrySet()) {
            write(classes.resolve(service.getKey()), service.getValue().toByteArray());
        }
        services.clear();
    }

    /**
     * Parent folders are created first, and an existing file is overwritten.
     */
    private static void write(Path path, byte[] bytes) throws IOException {
        Files.createDirectories(path.getParent());
        Files.write(path, bytes);
    }

    /** Rewrites the support library names in a class file's constant pool. */
    private static byte[] jetify(byte[] bytes) throws IOException {
        // ISO-8859-1 maps each byte to one char, and modified UTF-8 stores ASCII as single bytes,
        // so a class that holds no such name anywhere is returned unchanged without parsing.
        if (!new String(bytes, StandardCharsets.ISO_8859_1).contains("android/support/")) {
            return bytes;
        }
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(buffer);
        // Copies the magic number, then the minor and major version, as two 4-byte ints.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        // The pool count is one more than the number of slots, which are indexed from 1, hence the
        // loop from 1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                // Tag 1 is a UTF-8 constant; readUTF and writeUTF use the class file's 2-byte
                // length prefix and modified UTF-8, so a replacement of a different length still
                // writes a correct length; writeUTF throws if the result exceeds 65535 bytes.
                case 1:
                    String text = in.readUTF();
                    for (String[] names : JETIFY) {
                        text = text.replace(names[0], names[1]);
                    }
                    out.writeUTF(text);
                    break;
                // Long and double constants take 8 bytes and two pool slots, so the index skips
                // one.
                case 5:
                case 6:
                    out.writeLong(in.readLong());
                    i++;
                    break;
                // Class, string, method type, module and package constants hold one 2-byte index.
                case 7:
                case 8:
                case 16:
                case 19:
                case 20:
                    out.writeShort(in.readUnsignedShort());
                    break;
                // A method handle holds a 1-byte reference kind and a 2-byte index.
                case 15:
                    out.writeByte(in.readUnsignedByte());
                    out.writeShort(in.readUnsignedShort());
                    break;
                // Integer, float, field and method references, name-and-type and the dynamic
                // constants each hold 4 bytes.
                default:
                    out.writeInt(in.readInt());
            }
        }
        // The count and order of pool entries are unchanged, so the index-based rest of the class
        // (flags, fields, methods, attributes) is copied as is.
        out.write(in.readAllBytes());
        return buffer.toByteArray();
    }
}
