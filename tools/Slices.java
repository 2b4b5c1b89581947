// The slice of sources the build compiles: src/main/java and stubs/ without the files named on
// slices/*.txt (one list per part of the work; a line is a path from the project root, # starts a
// comment). Run by exec-maven-plugin in generate-sources as:  java tools/Slices.java BASEDIR OUT
// It mirrors the kept files as symbolic links under OUT/main and OUT/stubs, and prints how many of
// the first commit's source files are built and how long each list is.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class Slices {
  public static void main(String[] args) throws Exception {
    Path base = Paths.get(args[0]).toAbsolutePath().normalize();
    Path out = Paths.get(args[1]).toAbsolutePath().normalize();
    Map<String, Integer> lengths = new TreeMap<>();
    Set<String> left = new HashSet<>();
    Path lists = base.resolve("slices");
    if (Files.isDirectory(lists)) {
      try (Stream<Path> s = Files.list(lists)) {
        for (Path list : s.filter(p -> p.toString().endsWith(".txt")).sorted().collect(Collectors.toList())) {
          int n = 0;
          for (String line : Files.readAllLines(list, StandardCharsets.UTF_8)) {
            String t = line.replaceFirst("#.*", "").trim();
            if (t.isEmpty()) continue;
            if (!Files.exists(base.resolve(t))) {
              System.err.println("Slices: " + base.relativize(list) + " names a file that is not there: " + t);
              System.exit(1);
            }
            left.add(t);
            n++;
          }
          lengths.put(list.getFileName().toString(), n);
        }
      }
    }
    deleteTree(out);
    int built = mirror(base, "src/main/java", out.resolve("main"), left)
        + mirror(base, "stubs", out.resolve("stubs"), left);

    Set<String> first = firstCommitSources(base);
    long firstBuilt = first.stream().filter(p -> Files.exists(base.resolve(p)) && !left.contains(p)).count();
    System.out.println("Slices: compiled " + firstBuilt + " of " + first.size()
        + " first-commit source files (" + built + " source files in all)");
    for (Map.Entry<String, Integer> e : lengths.entrySet())
      System.out.println("Slices:   left out by slices/" + e.getKey() + ": " + e.getValue());
  }

  static int mirror(Path base, String root, Path out, Set<String> left) throws IOException {
    Path dir = base.resolve(root);
    Files.createDirectories(out);
    if (!Files.isDirectory(dir)) return 0;
    int n = 0;
    try (Stream<Path> s = Files.walk(dir)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        String rel = base.relativize(f).toString().replace(File.separatorChar, '/');
        if (left.contains(rel) || !(rel.endsWith(".java") || rel.endsWith(".kt"))) continue;
        Path link = out.resolve(dir.relativize(f).toString());
        Files.createDirectories(link.getParent());
        Files.createSymbolicLink(link, f);
        n++;
      }
    }
    return n;
  }

  /** The .java and .kt paths under src/main/java in the repository's first commit. */
  static Set<String> firstCommitSources(Path base) throws Exception {
    String root = run(base, "git", "rev-list", "--max-parents=0", "HEAD").trim();
    if (root.isEmpty()) return Set.of();
    root = root.split("\\s+")[root.split("\\s+").length - 1];
    return Arrays.stream(run(base, "git", "ls-tree", "-r", "--name-only", root, "--", "src/main/java").split("\n"))
        .filter(p -> p.endsWith(".java") || p.endsWith(".kt")).collect(Collectors.toCollection(TreeSet::new));
  }

  static String run(Path dir, String... cmd) throws Exception {
    Process p = new ProcessBuilder(cmd).directory(dir.toFile()).redirectError(ProcessBuilder.Redirect.DISCARD).start();
    String text = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    return p.waitFor() == 0 ? text : "";
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d, LinkOption.NOFOLLOW_LINKS)) return;
    try (Stream<Path> s = Files.walk(d)) {
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }
}
