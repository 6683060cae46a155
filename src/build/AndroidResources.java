/*
 * Readies the Android resources and library classes that the JVM tests need. main walks the AAR
 * files under target/aar/main and then target/aar/test, in sorted path order. For each one it
 * jetifies it if its name starts with OneSignal, unpacks it beside itself, and extracts its jars
 * into classes or test-classes. It also rewrites short id elements in its values folders and
 * appends its res folder as an extra -S overlay to a single aapt command. After the loop aapt runs
 * once to produce R sources and resources.ap_, and then the test config and hosts file are
 * written.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step, run by the pom at generate-sources with the jetifier on its class path
 * (args: project folder, target folder). It readies the AARs that maven-dependency-plugin copied
 * to target/aar/{main,test}: jetifies OneSignal's, unpacks each, puts their classes on the class
 * path, and runs Debian's aapt over src/main/res and their res to make R and the resource apk
 * that Robolectric reads.
 */
public class AndroidResources {
    /**
     * Passed to aapt with -I so that android: references in manifests and resources resolve; the
     * path is absolute, so the build machine must have this file installed.
     */
    private static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        // args[0] is the project folder and args[1] the target folder; both are required.
        Path base = Paths.get(args[0]), target = Paths.get(args[1]);
        // The ArrayList copy is needed because List.of is immutable and "-S" pairs and
        // --extra-packages are appended later. -m writes R.java in package folders under -J, -f
        // overwrites old output, and --auto-add-overlay lets later -S folders add resources the
        // app's own res lacks. createDirectories returns its path, so the assets and R folders
        // exist before aapt writes.
        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-A", Files.createDirectories(target.resolve("assets")).toString(),
                "-S", base.resolve("src/main/res").toString(),
                "-J", Files.createDirectories(target.resolve("generated-sources/r")).toString(),
                "-F", target.resolve("resources.ap_").toString()));
        // Collects the manifest packages of libraries that declare resources, so aapt also writes
        // an R class for each of them.
        List<String> packages = new ArrayList<>();
        for (String scope : List.of("main", "test")) {
            // AAR classes for the main scope go to target/classes and those for the test scope to
            // target/test-classes.
            Path classes = target.resolve(scope.equals("main") ? "classes" : "test-classes");
            List<Path> aars;
            // The walk is recursive and sorted, so the order of the -S overlays and of the jar
            // extraction is the same on every run; with REPLACE_EXISTING, a later jar's class
            // overwrites an earlier one of the same name.
            try (Stream<Path> files = Files.walk(target.resolve("aar").resolve(scope))) {
                aars = files.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
            }
            for (Path aar : aars) {
                // Jetifying replaces the AAR file itself, so it has to happen before unzip reads
                // it.
                if (aar.getFileName().toString().startsWith("OneSignal")) {
                    jetify(aar);
                }
                // The contents land in the AAR's own folder; the res, R.txt and
                // AndroidManifest.xml read below are taken from there.
                Path dir = aar.getParent();
                unzip(aar, dir);
                for (Path jar : jars(dir)) {
                    unzip(jar, classes);
                }
                Path res = dir.resolve("res");
                if (Files.isDirectory(res)) {
                    // The ids are rewritten before the folder is handed to aapt, so aapt only ever
                    // sees the item form.
                    rewriteIds(res);
                    aapt.add("-S");
                    aapt.add(res.toString());
                }
                // An absent or empty R.txt means the library declares no resources, so no extra R
                // package is added for it.
                Path rTxt = dir.resolve("R.txt");
                if (Files.exists(rTxt) && Files.size(rTxt) > 0) {
                    // Takes the package attribute from the unpacked manifest; if nothing matches,
                    // that library adds no package.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                    if (m.find()) {
                        packages.add(m.group(1));
                    }
                }
            }
        }
        // The packages are joined with colons, so a.b and c.d become "a.b:c.d".
        aapt.add("--extra-packages");
        aapt.add(String.join(":", packages));
        // inheritIO sends aapt's output to the build log; a nonzero exit stops the build with an
        // exception.
        Process process = new ProcessBuilder(aapt).inheritIO().start();
        if (process.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }
        // Placed under test-classes so the file is on the test class path at
        // com/android/tools/test_config.properties, where Robolectric looks for the manifest,
        // resource apk and R package.
        Path config = Files.createDirectories(target.resolve("test-classes/com/android/tools")).resolve("test_config.properties");
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=com.raltafen.foodchowdriver\n");
        // Tests resolve no outside host: surefire points jdk.net.hosts.file here.
        Files.writeString(target.resolve("hosts"), "127.0.0.1 localhost\n");
    }

    /** OneSignal 3.x still names android.support classes; rewrite them to androidx in place. */
    private static void jetify(Path aar) {
        // The jetified copy is written to a "jetified-" sibling and then moved over the original,
        // which leaves the AAR at the same path for the rest of main.
        Path out = aar.resolveSibling("jetified-" + aar.getFileName());
        Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, false, false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        processor.transform2(Set.of(new FileMapping(aar.toFile(), out.toFile())), true, false);
        try {
            Files.move(out, aar, StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new IllegalStateException("jetifier failed on " + aar, e);
        }
    }

    /**
     * Lists classes.jar first, then each .jar directly in libs in the order Files.list gives; if
     * neither exists the list is empty and nothing is extracted.
     */
    private static List<Path> jars(Path dir) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) {
            jars.add(dir.resolve("classes.jar"));
        }
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (Stream<Path> libs = Files.list(dir.resolve("libs"))) {
                libs.filter(f -> f.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        return jars;
    }

    /**
     * Directory entries are skipped because each file creates its own parents. An entry whose
     * normalized path falls outside into, such as "../x", is not written. Files.copy reads from
     * the ZipInputStream only up to the end of the current entry.
     */
    private static void unzip(Path zip, Path into) throws IOException {
        try (InputStream in = Files.newInputStream(zip); ZipInputStream entries = new ZipInputStream(in)) {
            for (ZipEntry entry; (entry = entries.getNextEntry()) != null; ) {
                Path file = into.resolve(entry.getName()).normalize();
                if (!entry.isDirectory() && file.startsWith(into)) {
                    Files.createDirectories(file.getParent());
                    Files.copy(entries, file, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /** aapt 10 reads ids only as item elements; newer libraries write the short form. */
    private static void rewriteIds(Path res) throws IOException {
        // Only XML files whose parent folder name starts with values are touched, so both values
        // and values-v21 are included.
        List<Path> values;
        try (Stream<Path> files = Files.walk(res)) {
            values = files.filter(f -> f.getParent().getFileName().toString().startsWith("values")
                    && f.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        for (Path file : values) {
            String xml = Files.readString(file, StandardCharsets.UTF_8);
            // Example: <id name="foo" /> becomes <item type="id" name="foo"/>; only self-closing
            // id elements that have a single name attribute match.
            String fixed = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // The file is rewritten only when the text changed, so untouched files keep their
            // timestamps.
            if (!fixed.equals(xml)) {
                Files.writeString(file, fixed, StandardCharsets.UTF_8);
            }
        }
    }
}
