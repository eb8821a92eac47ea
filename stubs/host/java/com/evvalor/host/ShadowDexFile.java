package com.evvalor.host;

import dalvik.system.DexFile;
import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host side, not app code. A JVM has no dex files, so under Robolectric the DexFile that
 * ARouter's ClassUtils opens on applicationInfo.sourceDir lists nothing (entries() throws an NPE).
 * This shadow makes every DexFile list the classes of the class-path roots that hold ARouter's
 * route tables (package com.alibaba.android.arouter.routes), as the app's dex would on a device.
 * Registered for every test by src/test/resources/robolectric.properties (shadows=...).
 */
@Implements(DexFile.class)
public class ShadowDexFile {
  private static final String ROUTES = "com/alibaba/android/arouter/routes";
  private static List<String> classNames;

  @Implementation
  protected void __constructor__(String fileName) {}

  @Implementation
  protected Enumeration<String> entries() {
    return Collections.enumeration(classNames());
  }

  @Implementation
  protected void close() {}

  static synchronized List<String> classNames() {
    if (classNames != null) return classNames;
    List<String> names = new ArrayList<>();
    try {
      Enumeration<URL> roots = ShadowDexFile.class.getClassLoader().getResources(ROUTES);
      while (roots.hasMoreElements()) {
        URL url = roots.nextElement();
        if ("file".equals(url.getProtocol())) {
          Path root = Paths.get(url.toURI()).getParent().getParent().getParent().getParent().getParent();
          try (Stream<Path> files = Files.walk(root)) {
            files.map(p -> root.relativize(p).toString())
                .filter(n -> n.endsWith(".class"))
                .forEach(n -> names.add(n.substring(0, n.length() - 6).replace(File.separatorChar, '.')));
          }
        } else if ("jar".equals(url.getProtocol())) {
          JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
          jar.stream().map(e -> e.getName()).filter(n -> n.endsWith(".class"))
              .forEach(n -> names.add(n.substring(0, n.length() - 6).replace('/', '.')));
        }
      }
    } catch (IOException | java.net.URISyntaxException e) {
      throw new IllegalStateException("cannot list the class path for ARouter", e);
    }
    return classNames = names;
  }
}
