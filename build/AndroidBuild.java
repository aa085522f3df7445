/*
 * Standalone program that prepares Android sources and resources before compilation, with every
 * path relative to the working directory. main lists target/aars in sorted order, unzips each AAR
 * into target/aar/<name> and copies the classes of its classes.jar and libs jars into
 * target/classes. For each AAR with a non-empty res folder, main rewrites that folder and records
 * it under the package its manifest declares. runAapt then compiles the app's resources, the
 * recorded folders and a generated ids folder into R sources and target/resources.ap_. It also
 * writes, for each library package, an R class that extends the app's R.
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
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step run by Maven at generate-sources (java build/AndroidBuild.java): unpacks the AARs that
 * copy-dependencies put in target/aars, puts their classes into target/classes, and runs Debian's
 * aapt over the app's and the libraries' resources to make R and target/resources.ap_.
 */
public class AndroidBuild {
  /**
   * Package of the R class aapt generates for the app; library R classes extend its inner classes,
   * and a library declaring this same package gets no R of its own.
   */
  static final String APP_PACKAGE = "com.dorvimex.accounting";
  static final Path TARGET = Paths.get("target");
  static final Path CLASSES = TARGET.resolve("classes");
  static final Path GEN = TARGET.resolve("generated-sources/aapt");
  /**
   * Passed to aapt with -I so android: attributes and framework resources resolve; the file must
   * exist at this absolute path.
   */
  static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

  /** SmartRefreshLayout is built against the old support library: its class names are mapped. */
  static final String[][] SUPPORT_NAMES = {
    {"android/support/v4/view/NestedScrollingParent", "androidx/core/view/NestedScrollingParent"},
    {"android/support/v4/view/NestedScrollingChild", "androidx/core/view/NestedScrollingChild"},
    {"android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"},
    {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"},
    {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
    {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
    {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
    {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
    {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    {"android/support/annotation/", "androidx/annotation/"},
  };

  public static void main(String[] args) throws Exception {
    Path aars = TARGET.resolve("aars");
    Path unpacked = TARGET.resolve("aar");
    Files.createDirectories(CLASSES);
    // Keyed by manifest package in sorted AAR order, and that insertion order becomes the order of
    // library -S folders given to aapt; a second AAR with the same package keeps the first one's
    // position but replaces its res folder.
    Map<String, Path> libraryRes = new LinkedHashMap<>();
    List<Path> files;
    try (Stream<Path> s = Files.list(aars)) {
      files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
    for (Path aar : files) {
      // Strips only a trailing .aar, so x.aar unpacks into target/aar/x.
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path dir = unpacked.resolve(name);
      unzip(Files.newInputStream(aar), dir);
      // Only AARs whose file name starts with this prefix have their class files run through
      // remapSupport; classes of all other AARs are copied byte for byte.
      boolean support = name.startsWith("refresh-layout-kernel");
      for (Path jar : jarsOf(dir)) {
        copyClasses(jar, support);
      }
      Path res = dir.resolve("res");
      // A res folder holding only empty directories is skipped: it is not rewritten, not passed to
      // aapt, and its manifest is not read.
      if (Files.isDirectory(res) && hasFiles(res)) {
        fixResources(res);
        libraryRes.put(manifestPackage(dir.resolve("AndroidManifest.xml")), res);
      }
    }
    // Runs only after every AAR is unpacked and its resources rewritten, because aapt reads those
    // folders.
    runAapt(libraryRes);
  }

  /**
   * Returns classes.jar first, then the .jar files directly inside libs in the order Files.list
   * gives; an AAR with neither yields an empty list.
   */
  static List<Path> jarsOf(Path dir) throws IOException {
    List<Path> jars = new ArrayList<>();
    if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
    Path libs = dir.resolve("libs");
    if (Files.isDirectory(libs)) {
      try (Stream<Path> s = Files.list(libs)) {
        s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
      }
    }
    return jars;
  }

  static boolean hasFiles(Path dir) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) {
      return s.anyMatch(Files::isRegularFile);
    }
  }

  static void unzip(InputStream in, Path dir) throws IOException {
    try (ZipInputStream zip = new ZipInputStream(in)) {
      for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
        Path out = dir.resolve(e.getName()).normalize();
        // Directory entries are skipped; folders are created from each file entry's parent path
        // instead.
        if (e.isDirectory()) continue;
        Files.createDirectories(out.getParent());
        // REPLACE_EXISTING lets a rerun overwrite files unpacked by an earlier build.
        Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void copyClasses(Path jar, boolean support) throws IOException {
    try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(jar))) {
      for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
        // META-INF is left out so manifests and signatures of different jars do not land in
        // target/classes; every other entry, resources included, is copied.
        if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
        Path out = CLASSES.resolve(e.getName());
        Files.createDirectories(out.getParent());
        byte[] bytes = zip.readAllBytes();
        if (support && e.getName().endsWith(".class")) bytes = remapSupport(bytes);
        // Files.write truncates an existing file, so when two jars hold the same entry, the jar
        // copied later wins.
        Files.write(out, bytes);
      }
    }
  }

  /** Rewrites the UTF-8 entries of a class file's constant pool that name android.support classes. */
  static byte[] remapSupport(byte[] bytes) throws IOException {
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(buf);
    // Magic number, then minor and major version, copied unchanged.
    out.writeInt(in.readInt());
    out.writeShort(in.readUnsignedShort());
    out.writeShort(in.readUnsignedShort());
    // Entries are numbered from 1, so the count is one more than the slots used; it is written
    // back unchanged because rewriting alters entry contents, not their number.
    int count = in.readUnsignedShort();
    out.writeShort(count);
    for (int i = 1; i < count; i++) {
      int tag = in.readUnsignedByte();
      out.writeByte(tag);
      switch (tag) {
        case 1:
          // Class files store strings in modified UTF-8 behind a two-byte length, which readUTF
          // and writeUTF read and write. Each mapping is a substring replace in table order, so
          // descriptors such as Landroid/support/v4/view/ViewCompat; and inner names such as
          // ViewCompat$X change too, and the annotation row maps a whole package prefix.
          String s = in.readUTF();
          for (String[] m : SUPPORT_NAMES) s = s.replace(m[0], m[1]);
          out.writeUTF(s);
          break;
        // Class, String, MethodType, Module and Package entries hold one two-byte index.
        case 7: case 8: case 16: case 19: case 20:
          out.writeShort(in.readUnsignedShort());
          break;
        // MethodHandle: a one-byte reference kind followed by a two-byte index.
        case 15:
          out.writeByte(in.readUnsignedByte());
          out.writeShort(in.readUnsignedShort());
          break;
        // Integer, Float, the three member references, NameAndType, Dynamic and InvokeDynamic are
        // four bytes each.
        case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
          out.writeInt(in.readInt());
          break;
        case 5: case 6:
          out.writeLong(in.readLong());
          // Long and Double occupy two pool slots, so the index skips the unused second one;
          // without this the loop would read past the pool and misalign the rest.
          i++;
          break;
        default:
          // With an unknown tag the entry length is unknown, so the pool cannot be walked further
          // and the build stops.
          throw new IOException("constant pool tag " + tag);
      }
    }
    // Everything after the pool refers to it by index, not byte offset, so it is copied verbatim
    // even when rewritten strings changed length.
    in.transferTo(out);
    return buf.toByteArray();
  }

  static String manifestPackage(Path manifest) throws IOException {
    // Takes the first package="..." in the manifest text; a manifest without one stops the build.
    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
    if (!m.find()) throw new IOException("no package in " + manifest);
    return m.group(1);
  }

  /** Rewrites the newer resource syntax that aapt v1 (API 29 framework) rejects. */
  static void fixResources(Path res) throws IOException {
    List<Path> dirs;
    try (Stream<Path> s = Files.list(res)) {
      dirs = s.collect(Collectors.toList());
    }
    for (Path d : dirs) {
      Matcher v = Pattern.compile("-v(\\d+)").matcher(d.getFileName().toString());
      // Deletes whole qualifier folders for API 30 and above, e.g. values-v31 goes while
      // values-v29 and drawable-v21 stay; only the first -vN in the folder name is tested.
      if (v.find() && Integer.parseInt(v.group(1)) >= 30) {
        deleteTree(d);
      }
    }
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
        String text = Files.readString(f);
        // Example: <id name="a"/> becomes <item type="id" name="a"/>, and <dimen
        // name="w">50%</dimen> becomes an item of type dimen with format fraction holding 50%.
        String fixed = text
            .replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
            .replaceAll("<dimen name=\"([^\"]+)\">([-0-9.]+%)</dimen>",
                "<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
        // Within each <attr> start tag that names an android: attribute, every format="..." is
        // removed; other attr tags are left alone.
        Matcher attr = Pattern.compile("<attr [^>]*name=\"android:[^>]*>").matcher(fixed);
        StringBuilder out = new StringBuilder();
        while (attr.find()) {
          // quoteReplacement keeps any $ or backslash in the tag text from being read as a group
          // reference.
          attr.appendReplacement(out, Matcher.quoteReplacement(attr.group().replaceAll("\\s*format=\"[^\"]*\"", "")));
        }
        fixed = attr.appendTail(out).toString();
        // A file is written only if some rewrite changed it.
        if (!fixed.equals(text)) Files.writeString(f, fixed);
      }
    }
  }

  static void deleteTree(Path dir) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) {
      // Reverse order puts each path's children before the path itself, so each directory is
      // already empty when deleted.
      for (Path p : s.sorted((a, b) -> b.compareTo(a)).collect(Collectors.toList())) Files.delete(p);
    }
  }

  static void runAapt(Map<String, Path> libraryRes) throws Exception {
    Files.createDirectories(GEN);
    Path ids = predeclaredIds(libraryRes);
    // -m with -J writes R.java into package folders under GEN, -f overwrites existing output, and
    // --auto-add-overlay lets later -S folders add resources the earlier ones lack.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"));
    for (Path res : libraryRes.values()) {
      cmd.add("-S");
      cmd.add(res.toString());
    }
    cmd.add("-S");
    // The predeclared ids folder is the last resource folder, after all library folders.
    cmd.add(ids.toString());
    cmd.addAll(List.of("-I", FRAMEWORK, "-J", GEN.toString(), "-F", TARGET.resolve("resources.ap_").toString()));
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    // aapt prints to this console through inheritIO; a non-zero exit stops the build before any R
    // is rewritten.
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

    // Library code reads its own R classes: each one's inner classes extend the app's.
    Path appR = GEN.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
    // Makes the app's inner R classes non-final so library R classes can extend them; fields are
    // untouched because they read public static final int.
    String r = Files.readString(appR).replace("public static final class", "public static class");
    Files.writeString(appR, r);
    List<String> inner = new ArrayList<>();
    // Collects inner names such as id or layout from the rewritten text; the outer R is not
    // matched since it is declared public final class.
    Matcher m = Pattern.compile("public static class (\\w+) \\{").matcher(r);
    while (m.find()) inner.add(m.group(1));
    for (String pkg : libraryRes.keySet()) {
      // Skipped so the app's own R is not overwritten by a class extending itself.
      if (pkg.equals(APP_PACKAGE)) continue;
      StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
      // For library package a.b this writes lines like public static final class id extends <app
      // package>.R.id {}, so a.b.R.id.x reads the app's constant through inheritance.
      for (String c : inner) {
        src.append("  public static final class ").append(c).append(" extends ")
            .append(APP_PACKAGE).append(".R.").append(c).append(" {}\n");
      }
      src.append("}\n");
      Path out = GEN.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, src.toString());
    }
  }

  /** Ids that library layouts reference as @id before any @+id defines them. */
  static Path predeclaredIds(Map<String, Path> libraryRes) throws IOException {
    // TreeSet drops duplicates and sorts, so ids.xml lists each name once and in the same order on
    // every run.
    TreeSet<String> names = new TreeSet<>();
    List<Path> roots = new ArrayList<>(libraryRes.values());
    // The app's own res is scanned as well, after the library folders.
    roots.add(Paths.get("src/main/res"));
    // Matches both @id/x and @+id/x; group 1 is the bare name.
    Pattern ref = Pattern.compile("@\\+?id/([A-Za-z0-9_]+)");
    for (Path root : roots) {
      try (Stream<Path> s = Files.walk(root)) {
        for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
          Matcher m = ref.matcher(Files.readString(f));
          while (m.find()) names.add(m.group(1));
        }
      }
    }
    Path dir = TARGET.resolve("aapt-ids/values");
    Files.createDirectories(dir);
    StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (String n : names) xml.append("  <item type=\"id\" name=\"").append(n).append("\"/>\n");
    xml.append("</resources>\n");
    Files.writeString(dir.resolve("ids.xml"), xml.toString(), StandardCharsets.UTF_8);
    // Returns target/aapt-ids, the parent of values, because -S expects a res root rather than a
    // values folder.
    return dir.getParent();
  }
}
