/*
 * Collects the app's resources and those of its AAR dependencies into one aapt package call. main
 * starts the command with the app's manifest and res folder. It then unpacks each AAR under
 * aar-files/main, adding its res folder as another -S and its manifest package to
 * --extra-packages. Test-only AARs are unpacked for their classes alone. unpack must unzip the AAR
 * before jars can find classes.jar and libs inside it. A non-zero aapt exit ends the build with
 * IllegalStateException.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Does the Android build's part that Maven cannot: unpacks the AARs that maven-dependency-plugin copied
 * (their classes go where an APK would hold them) and has aapt make R and target/resources.ap_.
 * Run by exec-maven-plugin: java build/AndroidResources.java BASEDIR FRAMEWORK_RES_APK
 */
public class AndroidResources {

    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]);
        Path target = base.resolve("target");
        // aapt takes the first match among -S folders from left to right, so the app's own res,
        // added first, wins over AAR res added later. --auto-add-overlay lets those later folders
        // add resources the app lacks.
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-S", base.resolve("src/main/res").toString()));
        List<String> packages = new ArrayList<>();
        Path mainAars = target.resolve("aar-files/main");
        // list sorts its paths, so AARs and their -S folders come in file-name order on every run;
        // a missing folder gives no AARs rather than an error.
        for (Path aar : list(mainAars)) {
            Path dir = unpack(aar, target, target.resolve("classes"));
            if (Files.isDirectory(dir.resolve("res")) && list(dir.resolve("res")).size() > 0) {
                command.add("-S");
                command.add(dir.resolve("res").toString());
            }
            // The first package attribute wins: package="a.b" adds a.b. readString throws when an
            // AAR has no AndroidManifest.xml at its root.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                    .matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            if (m.find()) {
                packages.add(m.group(1));
            }
        }
        // A test AAR whose file name is also among the main AARs is skipped. The others go to
        // test-classes only; their res and packages never reach aapt.
        for (Path aar : list(target.resolve("aar-files/test"))) {
            if (!Files.exists(mainAars.resolve(aar.getFileName()))) {
                unpack(aar, target, target.resolve("test-classes"));
            }
        }
        Path r = target.resolve("generated-sources/r");
        Files.createDirectories(r);
        // Packages are joined with ':', so [a.b, c.d] gives "a.b:c.d", and aapt writes an R class
        // for each of them as well as the app's.
        command.addAll(List.of("-A", base.resolve("src/main/assets").toString(), "-I", args[1],
                "--extra-packages", String.join(":", packages),
                "-J", r.toString(), "-F", target.resolve("resources.ap_").toString()));
        int code = new ProcessBuilder(command).inheritIO().start().waitFor();
        if (code != 0) {
            throw new IllegalStateException("aapt failed with exit code " + code);
        }
    }

    static List<Path> list(Path dir) throws IOException {
        // A missing folder, or a plain file, gives an empty list instead of an exception.
        if (!Files.isDirectory(dir)) {
            return List.of();
        }
        try (var files = Files.list(dir)) {
            return files.sorted().toList();
        }
    }

    /** Unzips the AAR into target/aar/NAME and the classes of its jars into classes; returns that folder. */
    static Path unpack(Path aar, Path target, Path classes) throws IOException {
        // Only a trailing .aar is removed, so core.aar unpacks to target/aar/core.
        String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        Path dir = target.resolve("aar").resolve(name);
        unzip(Files.newInputStream(aar), dir);
        // All jars go into one folder with replacement, so when two jars hold the same class path,
        // the later one in jars' order wins.
        for (Path jar : jars(dir)) {
            unzip(Files.newInputStream(jar), classes);
        }
        return dir;
    }

    static List<Path> jars(Path dir) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) {
            jars.add(dir.resolve("classes.jar"));
        }
        jars.addAll(list(dir.resolve("libs")));
        return jars;
    }

    static void unzip(InputStream in, Path dir) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                // A name is resolved against dir and normalised; an entry that lands outside dir,
                // e.g. ../x, is skipped.
                Path out = dir.resolve(e.getName()).normalize();
                // Directory entries are skipped because createDirectories makes each file's
                // parents; META-INF entries of every archive are left out.
                if (!out.startsWith(dir) || e.isDirectory() || e.getName().startsWith("META-INF/")) {
                    continue;
                }
                Files.createDirectories(out.getParent());
                Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
