// Android preparation for a plain Maven build (there is no Android Gradle plugin here).
// Run by exec-maven-plugin in generate-sources as:  java -cp asm.jar:asm-commons.jar tools/AndroidPrep.java key=value ...
//
//  aars=FILE          the resolved AAR paths (dependency:build-classpath -DincludeTypes=aar)
//  target=DIR         the build folder
//  manifest=FILE      the app's AndroidManifest.xml
//  res=DIR  assets=DIR  the app's resources and assets
//  framework=APK      framework resources for aapt -I;  frameworkApi=N its API level
//  extraPackages=a:b  the project's other R packages (same ids as the app's R)
//  ownRPackages=a:b   packages whose R class stands in the source tree: no R is made for them
//
// Steps: 1 unzip each AAR into DIR/aar/<name>/ and make its res readable by aapt v1 (Debian, Android 10);
//        2 unzip its classes.jar (and libs/*.jar) into DIR/classes, with the bytecode fixes below;
//        3 aapt: R.java for the app and the extra packages, R.txt, DIR/resources.ap_;
//        4 an R.java for each AAR package, from its R.txt with the app's final ids;
//        5 DIR/test-config/com/android/tools/test_config.properties for Robolectric.
// The aapt command line is written to DIR/aapt-command.txt.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

public class AndroidPrep {
  static final Pattern PKG = Pattern.compile("\\bpackage\\s*=\\s*\"([^\"]+)\"");
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"");
  static final Pattern ANDROID_ATTR_FORMAT2 = Pattern.compile("(<attr)\\s+format=\"[^\"]*\"(\\s+name=\"android:[^\"]+\")");
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
  static final Pattern LSTAR_ATTR = Pattern.compile("\\s*<attr\\s+name=\"android:lStar\"\\s*/>");
  static final Pattern LSTAR_XML = Pattern.compile("\\s+android:lStar=\"[^\"]*\"");
  static final Pattern VDIR = Pattern.compile("-v(\\d+)$");
  static final String PATCH_VERSION = "5"; // raise when the res patches or bytecode fixes change

  /** ARouter 1.5.2's bytecode names the support library; this build has androidx. */
  static final Map<String, String> AROUTER_RELOCATIONS = Map.of(
      "android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat",
      "android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat",
      "android/support/v4/app/Fragment", "androidx/fragment/app/Fragment",
      "android/support/annotation/NonNull", "androidx/annotation/NonNull",
      "android/support/annotation/Nullable", "androidx/annotation/Nullable");

  static Map<String, String> opt = new HashMap<>();
  static String appRStyleable; // the app's R$styleable, made by aapt below

  public static void main(String[] args) throws Exception {
    for (String a : args) { int i = a.indexOf('='); opt.put(a.substring(0, i), a.substring(i + 1)); }
    long t0 = System.currentTimeMillis();
    Path target = Paths.get(req("target")).toAbsolutePath();
    Path manifest = Paths.get(req("manifest")).toAbsolutePath();
    int frameworkApi = Integer.parseInt(opt.getOrDefault("frameworkApi", "29"));
    Set<String> ownR = new HashSet<>(Arrays.asList(opt.getOrDefault("ownRPackages", "").split("[:,\\s]+")));
    appRStyleable = packageOf(manifest).replace('.', '/') + "/R$styleable";

    List<Path> aars = new ArrayList<>();
    for (String s : Files.readString(Paths.get(req("aars"))).split("[" + Pattern.quote(File.pathSeparator) + "\\r\\n]+"))
      if (!s.isBlank()) aars.add(Paths.get(s.trim()));

    Path aarRoot = target.resolve("aar"), classes = target.resolve("classes");
    Path stamps = classes.resolve("META-INF/aar-stamps");
    Files.createDirectories(stamps);
    List<Path> aarDirs = new ArrayList<>();
    for (Path aar : aars) {
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      Path dir = aarRoot.resolve(name);
      Path stamp = dir.resolve(".stamp");
      if (!Files.exists(stamp) || !Files.readString(stamp).equals(PATCH_VERSION)) {
        deleteTree(dir);
        unzip(aar, dir, n -> true);
        Path res = dir.resolve("res");
        if (Files.isDirectory(res)) patchRes(res, frameworkApi);
        Files.writeString(stamp, PATCH_VERSION);
      }
      Path cstamp = stamps.resolve(name);
      if (!Files.exists(cstamp) || !Files.readString(cstamp).equals(PATCH_VERSION)) {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs")))
          try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add); }
        for (Path j : jars) unzipClasses(j, classes, name);
        Files.writeString(cstamp, PATCH_VERSION);
      }
      aarDirs.add(dir);
    }

    // ---- aapt ----
    List<String> cmd = new ArrayList<>(List.of(opt.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
        "--auto-add-overlay", "--no-version-vectors", "-M", manifest.toString()));
    String res = opt.get("res");
    if (res != null && Files.isDirectory(Paths.get(res))) { cmd.add("-S"); cmd.add(res); }
    Map<String, Path> aarPackages = new LinkedHashMap<>();
    for (Path dir : aarDirs) {
      Path r = dir.resolve("res");
      if (Files.isDirectory(r) && hasFiles(r)) { cmd.add("-S"); cmd.add(r.toString()); }
      Path rtxt = dir.resolve("R.txt");
      String pkg = packageOf(dir.resolve("AndroidManifest.xml"));
      if (pkg != null && Files.exists(rtxt) && Files.size(rtxt) > 0) aarPackages.putIfAbsent(pkg, rtxt);
    }
    String assets = opt.get("assets");
    if (assets != null && Files.isDirectory(Paths.get(assets))) { cmd.add("-A"); cmd.add(assets); }
    cmd.add("-I"); cmd.add(req("framework"));
    Path rtmp = target.resolve("r-tmp");
    deleteTree(rtmp);
    Files.createDirectories(rtmp);
    cmd.addAll(List.of("-J", rtmp.toString(), "--output-text-symbols", rtmp.toString(),
        "-F", target.resolve("resources.ap_").toString()));
    String appPkg = packageOf(manifest);
    List<String> extra = Arrays.stream(opt.getOrDefault("extraPackages", "").split("[:,\\s]+"))
        .filter(s -> !s.isBlank() && !s.equals(appPkg) && !ownR.contains(s)).distinct().collect(Collectors.toList());
    if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extra)); }
    StringBuilder shown = new StringBuilder(cmd.get(0) + " " + cmd.get(1));
    for (int i = 2; i < cmd.size(); i++) shown.append(cmd.get(i).startsWith("-") ? " \\\n  " : " ").append(cmd.get(i));
    Files.writeString(target.resolve("aapt-command.txt"), shown + "\n");
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    if (p.waitFor() != 0) { System.err.println("AndroidPrep: aapt failed (command in " + target.resolve("aapt-command.txt") + ")"); System.exit(1); }

    // ---- R for each AAR package, from its R.txt and the app's final ids ----
    Map<String, String> ids = new HashMap<>();
    for (String line : Files.readAllLines(rtmp.resolve("R.txt"))) {
      String[] f = line.split(" ", 4);
      if (f.length == 4) ids.put(f[1] + " " + f[2], f[3]);
    }
    List<String> unresolved = new ArrayList<>();
    for (Map.Entry<String, Path> e : aarPackages.entrySet()) {
      String pkg = e.getKey();
      if (pkg.equals(appPkg) || extra.contains(pkg) || ownR.contains(pkg)) continue;
      Map<String, TreeSet<String>> byType = new TreeMap<>();
      for (String line : Files.readAllLines(e.getValue())) {
        String[] f = line.split(" ", 4);
        if (f.length < 3) continue;
        String v = ids.get(f[1] + " " + f[2]);
        if (v == null) { // a symbol of the AAR's own compile-time deps that this resource table lacks
          unresolved.add(pkg + " " + f[1] + " " + f[2]);
          v = f[0].equals("int[]") ? "{ }" : "0";
        }
        byType.computeIfAbsent(f[1], k -> new TreeSet<>()).add("    public static final " + f[0] + " " + f[2] + " = " + v + ";");
      }
      StringBuilder sb = new StringBuilder("/* made by AndroidPrep from the AAR's R.txt */\npackage " + pkg + ";\n\npublic final class R {\n  private R() {}\n");
      for (Map.Entry<String, TreeSet<String>> t : byType.entrySet())
        sb.append("  public static final class ").append(t.getKey()).append(" {\n    private ").append(t.getKey())
          .append("() {}\n").append(String.join("\n", t.getValue())).append("\n  }\n");
      sb.append("}\n");
      Path out = rtmp.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, sb.toString());
    }
    Files.move(rtmp.resolve("R.txt"), target.resolve("R.txt"), StandardCopyOption.REPLACE_EXISTING);
    Files.write(aarRoot.resolve("unresolved-symbols.txt"), unresolved);
    sync(rtmp, target.resolve("generated-sources/r"));
    deleteTree(rtmp);

    // ---- Robolectric's build-system config (read by DefaultManifestFactory) ----
    Path cfg = target.resolve("test-config/com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Properties props = new Properties();
    props.setProperty("android_merged_manifest", manifest.toString());
    props.setProperty("android_resource_apk", target.resolve("resources.ap_").toString());
    props.setProperty("android_custom_package", appPkg);
    try (Writer w = Files.newBufferedWriter(cfg)) { props.store(w, null); }

    System.out.printf("AndroidPrep: %d AARs, %d AAR R packages, %d extra packages, %d unresolved R.txt symbols, %d ms%n",
        aars.size(), aarPackages.size(), extra.size(), unresolved.size(), System.currentTimeMillis() - t0);
  }

  // ---------- aapt v1 cannot read some of what aapt2 wrote into AAR res ----------
  static void patchRes(Path res, int frameworkApi) throws IOException {
    try (Stream<Path> s = Files.list(res)) {
      for (Path d : s.collect(Collectors.toList())) {
        Matcher m = VDIR.matcher(d.getFileName().toString());
        if (m.find() && Integer.parseInt(m.group(1)) > frameworkApi) deleteTree(d); // needs a newer framework
      }
    }
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
        String t = Files.readString(f, StandardCharsets.UTF_8), o = t;
        if (f.getParent().getFileName().toString().startsWith("values")) {
          t = ID_TAG.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
          t = ANDROID_ATTR_FORMAT.matcher(t).replaceAll("$1");
          t = ANDROID_ATTR_FORMAT2.matcher(t).replaceAll("$1$2");
          t = FRACTION_DIMEN.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
          if (frameworkApi < 31) t = LSTAR_ATTR.matcher(t).replaceAll("");
        } else {
          t = t.replace("\"@id/", "\"@+id/");
          if (frameworkApi < 31) t = LSTAR_XML.matcher(t).replaceAll("");
        }
        if (!t.equals(o)) Files.writeString(f, t, StandardCharsets.UTF_8);
      }
    }
  }

  // ---------- AAR classes, with the bytecode fixes ----------
  static void unzipClasses(Path jar, Path out, String aarName) throws IOException {
    boolean arouter = aarName.startsWith("arouter-api");
    try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        String n = e.getName();
        if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
        Path p = out.resolve(n).normalize();
        if (!p.startsWith(out)) continue;
        Files.createDirectories(p.getParent());
        byte[] bytes = z.readAllBytes();
        if (n.endsWith(".class")) {
          if (arouter) bytes = relocate(bytes, AROUTER_RELOCATIONS);
          if (n.equals("androidx/fragment/app/Fragment.class")) bytes = addLifecycleActivity(bytes);
          if (n.equals("com/luck/picture/lib/PictureSelectionModel.class")) bytes = addVideoTip(bytes);
          // SwipeRecyclerView's own R (in the source tree) has attr ids aapt v1 can't give: its swipe rows
          // read their three attributes through the styleable aapt built from the library's attrs.xml.
          if (n.equals("com/yanzhenjie/recyclerview/SwipeMenuLayout.class"))
            bytes = relocate(bytes, Map.of("com/yanzhenjie/recyclerview/x/R$styleable", appRStyleable));
        }
        Files.write(p, bytes);
      }
    }
  }

  static byte[] relocate(byte[] bytes, Map<String, String> map) {
    ClassReader r = new ClassReader(bytes);
    ClassWriter w = new ClassWriter(0);
    r.accept(new ClassRemapper(w, new SimpleRemapper(map)), 0);
    return w.toByteArray();
  }

  /**
   * The project's fragments call getLifecycleActivity() (Kotlin: lifecycleActivity), which no androidx
   * Fragment has: it answers the fragment's activity, as getActivity() does.
   */
  static byte[] addLifecycleActivity(byte[] bytes) {
    ClassReader r = new ClassReader(bytes);
    ClassWriter w = new ClassWriter(r, ClassWriter.COMPUTE_MAXS);
    r.accept(w, 0);
    MethodVisitor m = w.visitMethod(Opcodes.ACC_PUBLIC | Opcodes.ACC_FINAL, "getLifecycleActivity",
        "()Landroidx/fragment/app/FragmentActivity;", null, null);
    m.visitCode();
    m.visitVarInsn(Opcodes.ALOAD, 0);
    m.visitMethodInsn(Opcodes.INVOKEVIRTUAL, "androidx/fragment/app/Fragment", "getActivity",
        "()Landroidx/fragment/app/FragmentActivity;", false);
    m.visitInsn(Opcodes.ARETURN);
    m.visitMaxs(0, 0);
    m.visitEnd();
    w.visitEnd();
    return w.toByteArray();
  }

  /**
   * The project's pickers call PictureSelectionModel.setVideoTip(String), which the served PictureSelector
   * lacks; the served picker has no place to show such a tip (it warns by videoMaxSecond itself): the call
   * answers the model, so the chain goes on.
   */
  static byte[] addVideoTip(byte[] bytes) {
    ClassReader r = new ClassReader(bytes);
    ClassWriter w = new ClassWriter(r, ClassWriter.COMPUTE_MAXS);
    r.accept(w, 0);
    MethodVisitor m = w.visitMethod(Opcodes.ACC_PUBLIC, "setVideoTip",
        "(Ljava/lang/String;)Lcom/luck/picture/lib/PictureSelectionModel;", null, null);
    m.visitCode();
    m.visitVarInsn(Opcodes.ALOAD, 0);
    m.visitInsn(Opcodes.ARETURN);
    m.visitMaxs(0, 0);
    m.visitEnd();
    w.visitEnd();
    return w.toByteArray();
  }

  // ---------- helpers ----------
  static String req(String k) { String v = opt.get(k); if (v == null) throw new IllegalArgumentException("missing " + k + "="); return v; }
  static String packageOf(Path manifest) throws IOException {
    if (!Files.exists(manifest)) return null;
    Matcher m = PKG.matcher(Files.readString(manifest, StandardCharsets.UTF_8));
    return m.find() ? m.group(1) : null;
  }
  static boolean hasFiles(Path dir) throws IOException { try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); } }
  interface NameFilter { boolean test(String n); }
  static void unzip(Path zip, Path out, NameFilter f) throws IOException {
    try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        if (e.isDirectory() || !f.test(e.getName())) continue;
        Path p = out.resolve(e.getName()).normalize();
        if (!p.startsWith(out)) continue;
        Files.createDirectories(p.getParent());
        Files.copy(z, p, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }
  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) { for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p); }
  }
  /** Copies into the output only what changed, so unchanged R files keep their times. */
  static void sync(Path from, Path to) throws IOException {
    Set<Path> keep = new HashSet<>();
    try (Stream<Path> s = Files.walk(from)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path rel = from.relativize(f), dst = to.resolve(rel);
        keep.add(rel);
        if (Files.exists(dst) && Arrays.equals(Files.readAllBytes(f), Files.readAllBytes(dst))) continue;
        Files.createDirectories(dst.getParent());
        Files.copy(f, dst, StandardCopyOption.REPLACE_EXISTING);
      }
    }
    if (Files.exists(to)) try (Stream<Path> s = Files.walk(to)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) if (!keep.contains(to.relativize(f))) Files.delete(f);
    }
  }
}
