/*
 * AndroidPrep: the project's Android resource build step, a JDK 17 single-file program.
 * Run by exec-maven-plugin at generate-sources:
 *   java build-tools/AndroidPrep.java basedir=... androidAll=<android-all jar> [key=value ...]
 * It explodes the resolved AARs (made digestible for Debian's aapt v1), unpacks their classes into
 * target/classes (test-only AARs into target/test-classes), builds a framework extension package for
 * API>29 framework resources, runs aapt once (swapping resource types when public.xml pins attr away
 * from type 0x01) and writes Robolectric's test_config.properties. Each step is skipped while its
 * inputs are unchanged (stamps under target/android). See the keys in the constructor below.
 */
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.function.Function;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidPrep {
    /** Bump when Aapt1Compat or the explode layout changes: every AAR is exploded anew. */
    static final int COMPAT_VERSION = 2;
    static final String INSTALL_HINT = "cannot run aapt: apt-get install -y aapt android-framework-res";

    static final class Fail extends RuntimeException {
        Fail(String m) { super(m); }
    }

    public static void main(String[] args) throws Exception {
        try {
            new AndroidPrep(args).run();
        } catch (Fail f) {
            System.err.println("[android-prep] " + f.getMessage());
            System.exit(1);
        }
    }

    static final List<String> KEYS = List.of("basedir", "androidAll", "mainAars", "testAars", "manifest", "res", "assets",
            "target", "classes", "testClasses", "gen", "aapt", "frameworkRes", "libraryR", "customPackage", "timing");
    final Map<String, String> opts = new HashMap<>();
    final Path base, target, out, manifest, appRes, assets, frameworkRes, classesDir, testClassesDir, genDir;
    final Path androidAll, mainList, testList;
    final String aapt, libraryR, pkg, toolSig;
    final boolean timing;
    long t0 = System.nanoTime();

    AndroidPrep(String[] args) throws IOException {
        for (String a : args) {
            int i = a.indexOf('=');
            if (i > 0) opts.put(a.substring(0, i).trim(), a.substring(i + 1).trim());
        }
        Set<String> unknown = new TreeSet<>(opts.keySet());
        unknown.removeAll(KEYS);
        if (!unknown.isEmpty()) log("warning: unknown keys " + unknown + ", known: " + KEYS);
        base = Paths.get(opt("basedir", null, ".")).toAbsolutePath().normalize();
        target = path("target", null, "target");
        out = target.resolve("android");
        manifest = path("manifest", null, "src/main/AndroidManifest.xml");
        appRes = path("res", null, "src/main/res");
        assets = path("assets", null, "src/main/assets");
        mainList = path("mainAars", null, out + "/main-aars.txt");
        testList = path("testAars", null, out + "/test-aars.txt");
        classesDir = path("classes", null, target + "/classes");
        testClassesDir = path("testClasses", null, target + "/test-classes");
        genDir = path("gen", null, target + "/generated-sources/aapt");
        frameworkRes = path("frameworkRes", "android.framework.res", "/usr/share/android-framework-res/framework-res.apk");
        String all = opt("androidAll", null, null);
        androidAll = all == null ? null : base.resolve(all);
        aapt = opt("aapt", "aapt.executable", "aapt");
        libraryR = opt("libraryR", "android.libraryR", "extra-packages");
        timing = Boolean.parseBoolean(opt("timing", "android.prep.timing", "false"));
        pkg = opt("customPackage", null, manifestPackage());
        String self = System.getProperty("jdk.launcher.sourcefile");
        toolSig = self == null ? "" : fileSig(Paths.get(self));
        Files.createDirectories(out);
    }

    /** A key=value argument, else a system property, else the default; unexpanded ${...} counts as unset. */
    String opt(String key, String sysProp, String def) {
        String v = opts.get(key);
        if (unset(v) && sysProp != null) v = System.getProperty(sysProp);
        return unset(v) ? def : v;
    }

    static boolean unset(String v) { return v == null || v.isBlank() || v.startsWith("${"); }

    Path path(String key, String sysProp, String def) { return base.resolve(opt(key, sysProp, def)).normalize(); }

    String manifestPackage() throws IOException {
        if (!Files.isRegularFile(manifest)) throw new Fail("manifest not found: " + manifest);
        Matcher m = Pattern.compile("\\bpackage\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new Fail("no package attribute in " + manifest);
        return m.group(1);
    }

    void log(String s) { System.out.println("[android-prep] " + s); }

    void time(String step) {
        long now = System.nanoTime();
        if (timing) log(String.format("%-10s %6d ms", step, (now - t0) / 1_000_000));
        t0 = now;
    }

    void run() throws Exception {
        TypeRemap remap = TypeRemap.fromPublic(appRes);
        List<Path> main = readList(mainList), test = readList(testList);
        test.removeAll(main);
        Map<Path, Path> dirs = new LinkedHashMap<>();
        int fresh = 0;
        for (Path aar : concat(main, test)) {
            Path dir = out.resolve("aars").resolve(aarName(aar));
            if (explode(aar, dir)) fresh++;
            dirs.put(aar, dir);
        }
        log("AARs: " + main.size() + " main, " + test.size() + " test-only" + (fresh > 0 ? ", exploded " + fresh : ""));
        time("explode");

        List<Path> mainDirs = main.stream().map(dirs::get).collect(Collectors.toList());
        String extraPackages = unpackClasses("classes-main", mainDirs, classesDir, true);
        unpackClasses("classes-test", test.stream().map(dirs::get).collect(Collectors.toList()), testClassesDir, false);
        time("classes");

        List<Path> aarRes = new ArrayList<>();
        for (Path d : mainDirs)
            if (hasFiles(d.resolve("res"))) aarRes.add(d.resolve("res"));
        String aarSig = mainDirs.stream().map(d -> readOr(d.resolve(".prep-stamp"), "")).collect(Collectors.joining("|"));
        String appSig = treeSig(appRes) + fileSig(manifest);

        checkAapt();
        Path ext = frameworkExt(aarRes, hash(toolSig, aarSig, appSig, fileSig(androidAll), fileSig(frameworkRes)));
        time("ext");

        Path res = appRes;
        if (remap != null) {
            res = out.resolve("app-res");
            if (!upToDate("app-res", hash(toolSig, appSig, remap.t), res)) {
                remap.copyRes(appRes, res);
                stamp("app-res", hash(toolSig, appSig, remap.t));
            }
        }
        time("app-res");

        runAapt(res, aarRes, ext, extraPackages, remap, hash(toolSig, aarSig, appSig, treeSig(assets), fileSig(ext)));
        time("aapt");
        writeTestConfig();
    }

    // ---------------------------------------------------------------- AAR lists and exploding

    List<Path> readList(Path f) throws IOException {
        if (!Files.exists(f)) {
            log("warning: " + f + " missing, no AARs");
            return new ArrayList<>();
        }
        return Arrays.stream(Files.readString(f).trim().split(Pattern.quote(File.pathSeparator)))
                .map(String::trim).filter(s -> !s.isEmpty()).map(s -> base.resolve(s).normalize())
                .distinct().collect(Collectors.toList());
    }

    static <T> List<T> concat(List<T> a, List<T> b) {
        List<T> r = new ArrayList<>(a);
        r.addAll(b);
        return r;
    }

    /** GROUP.ARTIFACT-VERSION from a local-repository path .../repository/g/r/o/u/p/ARTIFACT/VERSION/x.aar */
    static String aarName(Path aar) {
        List<String> p = new ArrayList<>();
        aar.forEach(x -> p.add(x.toString()));
        int r = p.lastIndexOf("repository"), n = p.size();
        if (r < 0 || n - r < 5) return p.get(n - 1).replaceAll("\\.aar$", "");
        return String.join(".", p.subList(r + 1, n - 3)) + "." + p.get(n - 3) + "-" + p.get(n - 2);
    }

    /** Explodes an AAR and applies the aapt1 compatibility pass; returns false when already up to date. */
    boolean explode(Path aar, Path dir) throws IOException {
        String sig = "compat " + COMPAT_VERSION + " " + aar + " " + fileSig(aar);
        Path stampFile = dir.resolve(".prep-stamp");
        if (readOr(stampFile, "").equals(sig)) return false;
        if (!Files.isRegularFile(aar)) throw new Fail("AAR not found: " + aar);
        deleteTree(dir);
        try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                Path f = dir.resolve(e.getName()).normalize();
                if (e.isDirectory() || !f.startsWith(dir)) continue;
                Files.createDirectories(f.getParent());
                Files.copy(zin, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        Aapt1Compat.apply(dir.resolve("res"));
        Files.writeString(stampFile, sig);
        return true;
    }

    // ---------------------------------------------------------------- aapt1 compatibility pass

    /** Rewrites AAPT2-era constructs in an exploded AAR's res/ into forms aapt v1 accepts (same names and R fields). */
    static final class Aapt1Compat {
        static final Pattern ID_TAG = Pattern.compile("<id(\\s[^>]*?)\\s*(/>|>\\s*</id>)");
        static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
        static final Pattern MACRO_REF = Pattern.compile("@macro/([\\w.]+)");
        static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen(\\s[^>]*)>(\\s*-?[\\d.]+%p?\\s*)</dimen>");
        static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable\\b[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
        static final Pattern ATTR = Pattern.compile("<attr\\s[^>]*?\\bname=\"([^\"]+)\"[^>]*?(?:/>|>.*?</attr>)", Pattern.DOTALL);

        static void apply(Path res) throws IOException {
            if (!Files.isDirectory(res)) return;
            List<Path> files;
            try (Stream<Path> s = Files.walk(res)) {
                files = s.filter(f -> f.toString().endsWith(".xml") && Files.isRegularFile(f)).collect(Collectors.toList());
            }
            Map<String, String> macros = new HashMap<>();
            Map<Path, String> text = new LinkedHashMap<>();
            for (Path f : files) {
                String s = Files.readString(f, StandardCharsets.UTF_8);
                text.put(f, s);
                if (isValues(f)) for (Matcher m = MACRO.matcher(s); m.find(); ) macros.put(m.group(1), m.group(2).trim());
            }
            for (Map.Entry<Path, String> e : text.entrySet()) {
                String s = e.getValue(), o = s;
                if (!macros.isEmpty() && s.contains("macro")) {
                    s = MACRO.matcher(s).replaceAll("");
                    s = replace(MACRO_REF, s, m -> resolveMacro(macros, m.group(1), 0));
                }
                if (isValues(e.getKey())) {
                    s = replace(ID_TAG, s, m -> "<item type=\"id\"" + m.group(1) + "/>");
                    s = replace(FRACTION_DIMEN, s,
                            m -> "<item type=\"dimen\" format=\"fraction\"" + m.group(1) + ">" + m.group(2) + "</item>");
                    s = replace(STYLEABLE, s, m -> m.group(1) + fixStyleable(m.group(2)) + m.group(3));
                } else {
                    s = s.replace("\"@id/", "\"@+id/");
                }
                if (!s.equals(o)) Files.writeString(e.getKey(), s, StandardCharsets.UTF_8);
            }
        }

        static boolean isValues(Path f) { return f.getParent().getFileName().toString().startsWith("values"); }

        static String resolveMacro(Map<String, String> macros, String name, int depth) {
            String v = macros.get(name);
            if (v == null || depth > 20) throw new Fail("unresolved @macro/" + name);
            return replace(MACRO_REF, v, m -> resolveMacro(macros, m.group(1), depth + 1));
        }

        /** Inside a declare-styleable: android: attrs lose format/children; repeated attrs are dropped. */
        static String fixStyleable(String body) {
            Set<String> seen = new HashSet<>();
            return replace(ATTR, body, m -> {
                String name = m.group(1);
                if (!seen.add(name)) return "";
                return name.startsWith("android:") ? "<attr name=\"" + name + "\"/>" : m.group();
            });
        }
    }

    static String replace(Pattern p, String s, Function<Matcher, String> f) {
        Matcher m = p.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m)));
        return m.appendTail(sb).toString();
    }

    // ---------------------------------------------------------------- classes and R packages

    /**
     * Unzips classes.jar and libs/*.jar of each AAR into dest. With scan, returns the colon-separated list
     * of packages whose R (or R$x) the classes reference but no jar defines (aapt's --extra-packages).
     */
    String unpackClasses(String name, List<Path> dirs, Path dest, boolean scan) throws IOException {
        List<Path> jars = new ArrayList<>();
        for (Path d : dirs) {
            if (Files.isRegularFile(d.resolve("classes.jar"))) jars.add(d.resolve("classes.jar"));
            Path libs = d.resolve("libs");
            if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
                s.filter(f -> f.toString().endsWith(".jar")).sorted().forEach(jars::add);
            }
        }
        String sig = hash(toolSig, dest, jars.stream().map(j -> j + fileSig(j)).collect(Collectors.joining("|")));
        List<String> st = Files.exists(out.resolve(name + ".stamp")) ? Files.readAllLines(out.resolve(name + ".stamp")) : List.of();
        if (st.size() == 3 && st.get(0).equals(sig) && (st.get(2).isEmpty() || Files.exists(Paths.get(st.get(2)))))
            return st.get(1);
        Set<String> referenced = new TreeSet<>(), defined = new HashSet<>(), madeDirs = new HashSet<>();
        String sample = "";
        for (Path jar : jars) {
            try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
                for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                    String n = e.getName();
                    if (e.isDirectory() || skipEntry(n)) continue;
                    Path f = dest.resolve(n).normalize();
                    if (!f.startsWith(dest)) continue;
                    byte[] data = zin.readAllBytes();
                    if (madeDirs.add(f.getParent().toString())) Files.createDirectories(f.getParent());
                    Files.write(f, data);
                    if (sample.isEmpty()) sample = f.toString();
                    if (!scan || !n.endsWith(".class")) continue;
                    String rPkg = rPackage(n.substring(0, n.length() - 6));
                    if (rPkg != null) defined.add(rPkg);
                    classRefs(data, referenced);
                }
            }
        }
        referenced.removeAll(defined);
        referenced.remove("android");
        referenced.remove(pkg);
        String extra = String.join(":", referenced);
        Files.write(out.resolve(name + ".stamp"), List.of(sig, extra, sample));
        if (!jars.isEmpty()) log("unpacked " + jars.size() + " jars into " + base.relativize(dest));
        return extra;
    }

    static boolean skipEntry(String n) {
        String u = n.toUpperCase(Locale.ROOT);
        return u.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                || (u.startsWith("META-INF/") && u.matches("[^/]*/[^/]*\\.(SF|RSA|DSA|EC)"));
    }

    /** "a/b/R" or "a/b/R$x" -> "a.b", else null. */
    static String rPackage(String internalName) {
        int slash = internalName.lastIndexOf('/');
        if (slash < 0 || internalName.startsWith("[")) return null;
        String simple = internalName.substring(slash + 1);
        return simple.equals("R") || simple.startsWith("R$") ? internalName.substring(0, slash).replace('/', '.') : null;
    }

    /** Adds the packages of all R classes named in the constant pool of a class file. */
    static void classRefs(byte[] c, Set<String> out) {
        ByteBuffer b = ByteBuffer.wrap(c);
        if (c.length < 10 || b.getInt(0) != 0xCAFEBABE) return;
        int n = b.getShort(8) & 0xffff, p = 10, nc = 0;
        int[] utfPos = new int[n], cls = new int[n];
        for (int i = 1; i < n; i++) {
            int tag = c[p++] & 0xff;
            switch (tag) {
                case 1: utfPos[i] = p; p += 2 + (b.getShort(p) & 0xffff); break;
                case 7: cls[nc++] = b.getShort(p) & 0xffff; p += 2; break;
                case 8: case 16: case 19: case 20: p += 2; break;
                case 15: p += 3; break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: p += 4; break;
                case 5: case 6: p += 8; i++; break;
                default: return;
            }
        }
        for (int k = 0; k < nc; k++) {
            int u = utfPos[cls[k]];
            if (u == 0) continue;
            int len = b.getShort(u) & 0xffff;
            if (len < 2 || c[u + 2 + len - 1] != 'R' && indexOf(c, u + 2, len, "/R$") < 0) continue;
            String r = rPackage(new String(c, u + 2, len, StandardCharsets.UTF_8));
            if (r != null) out.add(r);
        }
    }

    static int indexOf(byte[] c, int from, int len, String s) {
        outer:
        for (int i = from; i + s.length() <= from + len; i++) {
            for (int j = 0; j < s.length(); j++) if (c[i + j] != s.charAt(j)) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- resources.arsc reading

    static ByteBuffer le(byte[] d) { return ByteBuffer.wrap(d).order(ByteOrder.LITTLE_ENDIAN); }

    static int u16(ByteBuffer b, int p) { return b.getShort(p) & 0xffff; }

    interface EntryVisitor {
        /** pos is the ResTable_entry's offset in b. */
        void entry(int id, String type, String name, boolean defaultConfig, ByteBuffer b, int pos);
    }

    /** Visits every entry of every configuration of every package in a resources.arsc (plain, sparse or offset16 types). */
    static void readArsc(ByteBuffer b, EntryVisitor v) {
        for (int p = u16(b, 2); p < b.limit(); p += b.getInt(p + 4)) {
            if (u16(b, p) != 0x0200) continue;
            int pkgId = b.getInt(p + 8), end = p + b.getInt(p + 4);
            String[] types = stringPool(b, p + b.getInt(p + 268)), keys = stringPool(b, p + b.getInt(p + 276));
            for (int c = p + u16(b, p + 2); c < end; c += b.getInt(c + 4)) {
                if (u16(b, c) != 0x0201) continue;
                int tid = b.get(c + 8) & 0xff, flags = b.get(c + 9) & 0xff, count = b.getInt(c + 12);
                int start = c + b.getInt(c + 16), offs = c + u16(b, c + 2);
                boolean def = true;
                for (int i = c + 24; i < c + 20 + b.getInt(c + 20); i++) def &= b.get(i) == 0;
                for (int i = 0; i < count; i++) {
                    int idx = i, off;
                    if ((flags & 1) != 0) { idx = u16(b, offs + 4 * i); off = u16(b, offs + 4 * i + 2) * 4; }
                    else if ((flags & 2) != 0) { off = u16(b, offs + 2 * i); if (off == 0xffff) continue; off *= 4; }
                    else { off = b.getInt(offs + 4 * i); if (off == -1) continue; }
                    int e = start + off, ef = u16(b, e + 2);
                    int key = (ef & 8) != 0 ? u16(b, e) : b.getInt(e + 4);
                    v.entry(pkgId << 24 | tid << 16 | idx, types[tid - 1], keys[key], def, b, e);
                }
            }
        }
    }

    static String[] stringPool(ByteBuffer b, int p) {
        int n = b.getInt(p + 8), strings = p + b.getInt(p + 20), offs = p + u16(b, p + 2);
        boolean utf8 = (b.getInt(p + 16) & 0x100) != 0;
        String[] r = new String[n];
        for (int i = 0; i < n; i++) {
            int o = strings + b.getInt(offs + 4 * i);
            if (utf8) {
                o += (b.get(o) & 0x80) != 0 ? 2 : 1;
                int len = b.get(o) & 0xff;
                if ((len & 0x80) != 0) { len = (len & 0x7f) << 8 | (b.get(o + 1) & 0xff); o += 2; } else o++;
                byte[] s = new byte[len];
                b.get(o, s);
                r[i] = new String(s, StandardCharsets.UTF_8);
            } else {
                int len = u16(b, o);
                if ((len & 0x8000) != 0) { len = (len & 0x7fff) << 16 | u16(b, o + 2); o += 4; } else o += 2;
                char[] s = new char[len];
                for (int k = 0; k < len; k++) s[k] = (char) b.getShort(o + 2 * k);
                r[i] = new String(s);
            }
        }
        return r;
    }

    /** {dataType, data} of a simple entry. */
    static int[] simpleValue(ByteBuffer b, int e) {
        int ef = u16(b, e + 2);
        if ((ef & 8) != 0) return new int[]{ef >>> 8, b.getInt(e + 4)};
        int v = e + u16(b, e);
        return new int[]{b.get(v + 3) & 0xff, b.getInt(v + 4)};
    }

    static byte[] zipEntry(Path zip, String name) throws IOException {
        try (ZipFile z = new ZipFile(zip.toFile())) {
            ZipEntry e = z.getEntry(name);
            if (e == null) throw new Fail(name + " not found in " + zip);
            return z.getInputStream(e).readAllBytes();
        }
    }

    // ---------------------------------------------------------------- framework extension

    static final Pattern FW_REF = Pattern.compile("([@?])\\+?android:(?:([a-z]+)/)?([\\w.]+)");
    static final Pattern FW_ATTR = Pattern.compile("(?:\\sandroid:(\\w+)\\s*=\\s*[\"']|\\sname=\"android:(\\w+)\")");
    static final String[] FORMATS = {"reference", "string", "integer", "boolean", "color", "float", "dimension", "fraction"};

    /**
     * Builds target/android/android-ext.apk holding the framework resources (API>29) that the res use but
     * framework-res.apk lacks, pinned at their real ids read from android-all's resources.arsc.
     * Returns null when none is needed.
     */
    Path frameworkExt(List<Path> aarRes, String sig) throws Exception {
        Path apk = out.resolve("android-ext.apk"), dir = out.resolve("android-ext");
        List<String> st = Files.exists(out.resolve("ext.stamp")) ? Files.readAllLines(out.resolve("ext.stamp")) : List.of();
        if (st.size() == 2 && st.get(0).equals(sig) && (st.get(1).equals("none") || Files.exists(apk)))
            return st.get(1).equals("none") ? null : apk;
        Set<String> needed = new TreeSet<>();
        List<Path> files = new ArrayList<>(List.of(manifest));
        for (Path r : concat(List.of(appRes), aarRes))
            if (Files.isDirectory(r)) try (Stream<Path> s = Files.walk(r)) {
                s.filter(f -> f.toString().endsWith(".xml")).forEach(files::add);
            }
        for (Path f : files) {
            String s = Files.readString(f, StandardCharsets.ISO_8859_1);
            if (!s.contains("android:")) continue;
            for (Matcher m = FW_REF.matcher(s); m.find(); ) {
                String type = m.group(2) != null ? m.group(2) : m.group(1).equals("?") ? "attr" : null;
                if (type != null) needed.add(type + "/" + m.group(3));
            }
            for (Matcher m = FW_ATTR.matcher(s); m.find(); ) needed.add("attr/" + (m.group(1) != null ? m.group(1) : m.group(2)));
        }
        readArsc(le(zipEntry(frameworkRes, "resources.arsc")), (id, type, name, def, b, e) -> needed.remove(type + "/" + name));
        String xml = null;
        if (!needed.isEmpty()) {
            if (androidAll == null || !Files.isRegularFile(androidAll))
                throw new Fail("framework resources newer than API 29 are used (" + needed + ") but androidAll= names no android-all jar");
            xml = extXml(needed);
        }
        if (xml == null) {
            Files.write(out.resolve("ext.stamp"), List.of(sig, "none"));
            return null;
        }
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/android-ext.xml"), xml);
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Files.deleteIfExists(apk);
        exec(List.of(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()), "framework extension");
        Files.write(out.resolve("ext.stamp"), List.of(sig, "ext"));
        return apk;
    }

    /** res/values XML defining the needed resources found in android-all's arsc, with <public> pins at their ids. */
    String extXml(Set<String> needed) throws IOException {
        ByteBuffer arsc = le(zipEntry(androidAll, "resources.arsc"));
        Map<String, int[]> found = new TreeMap<>(); // "type/name" -> {id, entry pos, default config ? 1 : 0}
        Map<Integer, String> idNames = new HashMap<>();
        readArsc(arsc, (id, type, name, def, b, e) -> {
            if (type.equals("id")) idNames.put(id, name);
            String k = type + "/" + name;
            int[] old = found.get(k);
            if (needed.contains(k) && (id >>> 24) == 1 && (old == null || def && old[2] == 0)) found.put(k, new int[]{id, e, def ? 1 : 0});
        });
        if (found.isEmpty()) return null;
        StringBuilder defs = new StringBuilder();
        Map<String, Integer> pins = new TreeMap<>();
        Set<String> ids = new TreeSet<>();
        for (Map.Entry<String, int[]> f : found.entrySet()) {
            String type = f.getKey().substring(0, f.getKey().indexOf('/')), name = f.getKey().substring(type.length() + 1);
            int e = f.getValue()[1];
            boolean bag = (u16(arsc, e + 2) & 1) != 0;
            String def;
            if (type.equals("attr") && bag) { // bag keys sorted: ^type (0x01000000) comes before the enum/flag symbols
                int format = 0xffff, count = arsc.getInt(e + 12), m = e + u16(arsc, e);
                StringBuilder kids = new StringBuilder();
                for (int i = 0; i < count; i++, m += 12) {
                    int key = arsc.getInt(m), data = arsc.getInt(m + 8);
                    if (key == 0x01000000) format = data;
                    String sym = idNames.get(key);
                    if ((key >>> 16) == 0x0100 || sym == null) continue;
                    kids.append((format & 0x20000) != 0 ? String.format("<flag name=\"%s\" value=\"0x%08x\"/>", sym, data)
                            : String.format("<enum name=\"%s\" value=\"%d\"/>", sym, data));
                    pins.put("id/" + sym, key);
                    ids.add(sym);
                }
                StringJoiner fmt = new StringJoiner("|", " format=\"", "\"").setEmptyValue("");
                for (int i = 0; i < 8; i++) if (format != 0xffff && (format & 1 << i) != 0) fmt.add(FORMATS[i]);
                def = "<attr name=\"" + name + "\"" + fmt + (kids.length() == 0 ? "/>" : ">" + kids + "</attr>");
            } else if (type.equals("style")) {
                def = "<style name=\"" + name + "\" parent=\"\"/>";
            } else if (type.equals("id")) {
                ids.add(name);
                def = null;
            } else {
                int[] v = bag ? new int[]{0, 0} : simpleValue(arsc, e);
                String val = v[0] >= 0x1c && v[0] <= 0x1f ? String.format("#%08x", v[1]) // colors
                        : v[0] == 0x10 || v[0] == 0x11 ? Integer.toString(v[1]) : v[0] == 0x12 ? Boolean.toString(v[1] != 0)
                        : Map.of("color", "#00000000", "drawable", "#00000000", "dimen", "0dp", "string", "").get(type);
                if (val == null) {
                    log("warning: cannot define @android:" + f.getKey() + " in the extension");
                    continue;
                }
                def = "<item type=\"" + type + "\" name=\"" + name + "\""
                        + (v[0] == 0x10 || v[0] == 0x11 ? " format=\"integer\"" : "") + ">" + val + "</item>";
            }
            if (def != null) defs.append("  ").append(def).append('\n');
            pins.put(f.getKey(), f.getValue()[0]);
        }
        for (String id : ids) defs.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        pins.forEach((k, id) -> defs.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n",
                k.substring(0, k.indexOf('/')), k.substring(k.indexOf('/') + 1), id)));
        log("framework extension: " + found.keySet().stream()
                .collect(Collectors.groupingBy(k -> k.substring(0, k.indexOf('/')), TreeMap::new, Collectors.counting())));
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
                + "<!-- generated by AndroidPrep: framework resources newer than framework-res.apk -->\n<resources>\n" + defs + "</resources>\n";
    }

    // ---------------------------------------------------------------- aapt

    void checkAapt() {
        boolean found = aapt.contains("/") ? Files.isExecutable(Paths.get(aapt))
                : Arrays.stream(System.getenv().getOrDefault("PATH", "").split(File.pathSeparator))
                        .anyMatch(d -> Files.isExecutable(Paths.get(d, aapt)));
        if (!found || !Files.isRegularFile(frameworkRes)) throw new Fail(INSTALL_HINT);
    }

    void runAapt(Path res, List<Path> aarRes, Path ext, String extraPackages, TypeRemap remap, String sig) throws Exception {
        Path apk = out.resolve("resources.ap_");
        boolean subclass = libraryR.equals("subclass");
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString()));
        if (ext != null) cmd.addAll(List.of("-I", ext.toString()));
        cmd.addAll(List.of("-I", frameworkRes.toString()));
        if (Files.isDirectory(res)) cmd.addAll(List.of("-S", res.toString()));
        for (Path r : aarRes) cmd.addAll(List.of("-S", r.toString()));
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        cmd.addAll(List.of("-J", genDir.toString()));
        if (!subclass && !extraPackages.isEmpty()) cmd.addAll(List.of("--extra-packages", extraPackages));
        cmd.addAll(List.of("--output-text-symbols", out.toString(), "-F", apk.toString()));
        String line = cmd.stream().map(s -> s.matches("[\\w/.:=+,@-]+") ? s : "'" + s.replace("'", "'\\''") + "'")
                .collect(Collectors.joining(" "));
        sig = hash(sig, line, subclass);
        if (upToDate("aapt", sig, apk, out.resolve("R.txt"), genDir)) {
            log("resources up to date");
            return;
        }
        Files.deleteIfExists(out.resolve("aapt.stamp"));
        Files.writeString(out.resolve("aapt-command.txt"), line + "\n");
        deleteTree(genDir);
        Files.createDirectories(genDir);
        Files.deleteIfExists(apk);
        try {
            exec(cmd, "aapt");
        } catch (Fail f) {
            throw remap == null ? f : new Fail(f.getMessage() + "\n[android-prep] (" + res + " is a copy of " + appRes
                    + " with types 0x01/0x" + Integer.toHexString(remap.t) + " swapped in public.xml: fix errors in the original)");
        }
        if (remap != null) remap.apply(apk, genDir, out.resolve("R.txt"));
        if (subclass) libraryRSubclasses(Arrays.asList(extraPackages.split(":")));
        stamp("aapt", sig);
        log("aapt: " + base.relativize(apk)
                + (remap != null ? " (types 0x01 and 0x" + Integer.toHexString(remap.t) + " swapped back)" : ""));
    }

    /** Runs a tool; prints its output minus aapt's harmless entry-count noise; fails on a non-zero exit. */
    void exec(List<String> cmd, String what) throws IOException, InterruptedException {
        Process p;
        try {
            p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        } catch (IOException e) {
            throw new Fail(INSTALL_HINT + " (" + e.getMessage() + ")");
        }
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String l; (l = r.readLine()) != null; )
                if (!(l.contains("ResourceType") && (l.contains("ntry count") || l.contains("entryCount")))) System.out.println(l);
        }
        int rc = p.waitFor();
        if (rc != 0) throw new Fail(what + " failed with exit code " + rc + ": " + String.join(" ", cmd));
    }

    /** -Dandroid.libraryR=subclass: library R classes extend the app R's nested classes instead of copying them. */
    void libraryRSubclasses(List<String> packages) throws IOException {
        Path appR = genDir.resolve(pkg.replace('.', '/')).resolve("R.java");
        String r = Files.readString(appR);
        List<String> kinds = new ArrayList<>();
        for (Matcher m = Pattern.compile("public static final class (\\w+)").matcher(r); m.find(); ) kinds.add(m.group(1));
        Files.writeString(appR, r.replace("public static final class ", "public static class "));
        for (String p : packages) {
            if (p.isEmpty()) continue;
            StringBuilder sb = new StringBuilder("/* generated by AndroidPrep (android.libraryR=subclass) */\npackage " + p
                    + ";\n\npublic final class R {\n");
            for (String k : kinds)
                sb.append("    public static final class ").append(k).append(" extends ").append(pkg).append(".R.").append(k).append(" {}\n");
            Path f = genDir.resolve(p.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb.append("}\n").toString());
        }
    }

    void writeTestConfig() throws IOException {
        String props = "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + out.resolve("resources.ap_")
                + "\nandroid_merged_assets=" + assets + "\nandroid_custom_package=" + pkg + "\n";
        Path f = testClassesDir.resolve("com/android/tools/test_config.properties");
        if (!readOr(f, "").equals(props)) {
            Files.createDirectories(f.getParent());
            Files.writeString(f, props);
        }
    }

    // ---------------------------------------------------------------- type swap

    /**
     * aapt v1 aborts ("First type is not attr!") unless attr is type 0x01. When public.xml pins attr to type
     * t != 1, aapt runs on a copy of the res whose public.xml has types 0x01 and t swapped; afterwards the same
     * swap is applied to the resource APK (resources.arsc and every compiled XML), the R.java files and R.txt.
     */
    static final class TypeRemap {
        static final Pattern PUBLIC = Pattern.compile("<public\\s[^>]*>");
        static final Pattern PUBLIC_ID = Pattern.compile("(id\\s*=\\s*\"0[xX]7[fF])([0-9a-fA-F]{2})([0-9a-fA-F]{4}\")");
        static final Pattern HEX_ID = Pattern.compile("0x7f([0-9a-f]{2})([0-9a-f]{4})\\b");
        final int t;

        TypeRemap(int t) { this.t = t; }

        static TypeRemap fromPublic(Path res) throws IOException {
            if (!Files.isDirectory(res)) return null;
            Set<Integer> attrTypes = new TreeSet<>();
            boolean typeOneUsed = false;
            List<Path> values;
            try (Stream<Path> s = Files.list(res)) {
                values = s.filter(d -> d.getFileName().toString().startsWith("values")).collect(Collectors.toList());
            }
            for (Path d : values) for (Path f : list(d)) {
                if (!f.toString().endsWith(".xml")) continue;
                for (Matcher m = PUBLIC.matcher(Files.readString(f)); m.find(); ) {
                    Matcher type = Pattern.compile("type\\s*=\\s*\"(\\w+)\"").matcher(m.group()), id = PUBLIC_ID.matcher(m.group());
                    if (!type.find() || !id.find()) continue;
                    int ty = Integer.parseInt(id.group(2), 16);
                    if (type.group(1).equals("attr")) attrTypes.add(ty);
                    else typeOneUsed |= ty == 1;
                }
            }
            if (attrTypes.size() > 1) throw new Fail("public.xml pins attr to several types: " + attrTypes);
            if (attrTypes.isEmpty() && typeOneUsed)
                throw new Fail("public.xml pins a non-attr type to 0x01 but no attr: aapt v1 needs attr at type 0x01;"
                        + " pin at least one attr");
            return attrTypes.isEmpty() || attrTypes.contains(1) ? null : new TypeRemap(attrTypes.iterator().next());
        }

        int type(int ty) { return ty == 1 ? t : ty == t ? 1 : ty; }

        int id(int v) { return (v >>> 24) == 0x7f ? (v & 0xff00ffff) | type((v >> 16) & 0xff) << 16 : v; }

        /** Copies the app res to dest with types 0x01 and t swapped in every <public> id. */
        void copyRes(Path src, Path dest) throws IOException {
            deleteTree(dest);
            try (Stream<Path> s = Files.walk(src)) {
                for (Path f : (Iterable<Path>) s::iterator) {
                    Path d = dest.resolve(src.relativize(f).toString());
                    if (Files.isDirectory(f)) Files.createDirectories(d);
                    else if (f.toString().endsWith(".xml") && f.getParent().getFileName().toString().startsWith("values")) {
                        String x = Files.readString(f);
                        Files.writeString(d, x.contains("<public") ? replace(PUBLIC, x, p -> replace(PUBLIC_ID, p.group(), m ->
                                m.group(1) + String.format("%02x", type(Integer.parseInt(m.group(2), 16))) + m.group(3))) : x);
                    } else Files.copy(f, d, StandardCopyOption.COPY_ATTRIBUTES);
                }
            }
        }

        void apply(Path apk, Path genDir, Path rTxt) throws IOException {
            Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
            try (ZipFile z = new ZipFile(apk.toFile());
                 ZipOutputStream zo = new ZipOutputStream(new BufferedOutputStream(Files.newOutputStream(tmp)))) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    byte[] d = z.getInputStream(e).readAllBytes();
                    if (e.getName().equals("resources.arsc")) d = arsc(d);
                    else if (e.getName().endsWith(".xml") && d.length > 8 && d[0] == 3 && d[1] == 0) d = xml(d);
                    ZipEntry o = new ZipEntry(e.getName());
                    o.setTime(e.getTime());
                    o.setMethod(e.getMethod());
                    if (e.getMethod() == ZipEntry.STORED) {
                        CRC32 crc = new CRC32();
                        crc.update(d);
                        o.setSize(d.length);
                        o.setCompressedSize(d.length);
                        o.setCrc(crc.getValue());
                    }
                    zo.putNextEntry(o);
                    zo.write(d);
                    zo.closeEntry();
                }
            }
            Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
            List<Path> texts = new ArrayList<>(List.of(rTxt));
            try (Stream<Path> s = Files.walk(genDir)) {
                s.filter(f -> f.toString().endsWith(".java")).forEach(texts::add);
            }
            for (Path f : texts)
                if (Files.exists(f)) Files.writeString(f, replace(HEX_ID, Files.readString(f),
                        m -> String.format("0x7f%02x", type(Integer.parseInt(m.group(1), 16))) + m.group(2)));
        }

        void value(ByteBuffer b, int p) {
            int type = b.get(p + 3) & 0xff;
            if (type == 1 || type == 2 || type == 7 || type == 8) b.putInt(p + 4, id(b.getInt(p + 4)));
        }

        byte[] arsc(byte[] d) {
            ByteBuffer b = le(d);
            for (int p = u16(b, 2); p < d.length; p += b.getInt(p + 4)) {
                if (u16(b, p) != 0x0200 || b.getInt(p + 8) != 0x7f) continue;
                int ts = p + b.getInt(p + 268), offs = ts + u16(b, ts + 2), end = p + b.getInt(p + 4);
                if (b.getInt(ts + 8) < t) throw new Fail("resources.arsc has fewer than " + t + " types");
                int o0 = b.getInt(offs);
                b.putInt(offs, b.getInt(offs + 4 * (t - 1)));
                b.putInt(offs + 4 * (t - 1), o0);
                b.putInt(ts + 16, b.getInt(ts + 16) & ~1); // no longer sorted
                List<int[]> chunks = new ArrayList<>(); // {sort key, start, size}
                for (int c = p + u16(b, p + 2); c < end; c += b.getInt(c + 4)) {
                    int ct = u16(b, c), key = 0;
                    if (ct == 0x0201 || ct == 0x0202) {
                        key = type(b.get(c + 8) & 0xff);
                        b.put(c + 8, (byte) key);
                        if (ct == 0x0201) typeChunk(b, c);
                    }
                    chunks.add(new int[]{key, c, b.getInt(c + 4)});
                }
                chunks.sort(Comparator.comparingInt(x -> x[0])); // stable: pools first, then types in id order
                byte[] copy = Arrays.copyOfRange(d, p, end);
                int w = p + u16(b, p + 2);
                for (int[] c : chunks) {
                    System.arraycopy(copy, c[1] - p, d, w, c[2]);
                    w += c[2];
                }
            }
            return d;
        }

        void typeChunk(ByteBuffer b, int c) {
            int flags = b.get(c + 9) & 0xff, count = b.getInt(c + 12), start = c + b.getInt(c + 16), offs = c + u16(b, c + 2);
            for (int i = 0; i < count; i++) {
                int off;
                if ((flags & 1) != 0) off = u16(b, offs + 4 * i + 2) * 4;
                else if ((flags & 2) != 0) { off = u16(b, offs + 2 * i); if (off == 0xffff) continue; off *= 4; }
                else { off = b.getInt(offs + 4 * i); if (off == -1) continue; }
                int e = start + off, ef = u16(b, e + 2);
                if ((ef & 8) != 0) {
                    int type = ef >>> 8;
                    if (type == 1 || type == 2 || type == 7 || type == 8) b.putInt(e + 4, id(b.getInt(e + 4)));
                } else if ((ef & 1) != 0) {
                    b.putInt(e + 8, id(b.getInt(e + 8)));
                    int n = b.getInt(e + 12), m = e + u16(b, e);
                    List<byte[]> maps = new ArrayList<>();
                    for (int k = 0; k < n; k++) {
                        int q = m + 12 * k;
                        b.putInt(q, id(b.getInt(q)));
                        value(b, q + 4);
                        byte[] x = new byte[12];
                        b.get(q, x);
                        maps.add(x);
                    }
                    maps.sort(Comparator.comparingLong(x -> le(x).getInt(0) & 0xffffffffL));
                    for (int k = 0; k < n; k++) b.put(m + 12 * k, maps.get(k));
                } else value(b, e + u16(b, e));
            }
        }

        byte[] xml(byte[] d) {
            ByteBuffer b = le(d);
            for (int c = u16(b, 2); c + 8 <= d.length; c += b.getInt(c + 4)) {
                int ct = u16(b, c), hs = u16(b, c + 2), size = b.getInt(c + 4);
                if (size <= 0) break;
                if (ct == 0x0180) for (int i = c + hs; i < c + size; i += 4) b.putInt(i, id(b.getInt(i)));
                else if (ct == 0x0102) {
                    int ext = c + hs, start = u16(b, ext + 8), size1 = u16(b, ext + 10), n = u16(b, ext + 12);
                    for (int k = 0; k < n; k++) value(b, ext + start + k * size1 + 12);
                } else if (ct == 0x0104) value(b, c + hs + 4);
            }
            return d;
        }
    }

    // ---------------------------------------------------------------- files, stamps, hashes

    static List<Path> list(Path d) throws IOException {
        try (Stream<Path> s = Files.list(d)) {
            return s.sorted().collect(Collectors.toList());
        }
    }

    static boolean hasFiles(Path d) throws IOException {
        if (!Files.isDirectory(d)) return false;
        try (Stream<Path> s = Files.walk(d)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }

    static String readOr(Path f, String def) {
        try {
            return Files.readString(f);
        } catch (IOException e) {
            return def;
        }
    }

    static String fileSig(Path f) {
        try {
            return f == null || !Files.exists(f) ? "-" : Files.size(f) + "@" + Files.getLastModifiedTime(f).toMillis();
        } catch (IOException e) {
            return "?";
        }
    }

    /** Relative path, size and time of every file under d. */
    static String treeSig(Path d) throws IOException {
        if (!Files.isDirectory(d)) return "-";
        try (Stream<Path> s = Files.walk(d)) {
            return hash(s.filter(Files::isRegularFile).sorted().map(f -> d.relativize(f) + ":" + fileSig(f))
                    .collect(Collectors.joining("|")));
        }
    }

    static String hash(Object... parts) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            for (Object p : parts) md.update((p + "\u0000").getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(md.digest());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    boolean upToDate(String name, String sig, Path... outputs) {
        return readOr(out.resolve(name + ".stamp"), "").equals(sig) && Arrays.stream(outputs).allMatch(Files::exists);
    }

    void stamp(String name, String sig) throws IOException { Files.writeString(out.resolve(name + ".stamp"), sig); }
}
