package com.evvalor.host;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Host side, not app code. Robolectric makes a new Application for every test but keeps the
 * sandbox's static state. Two libraries cache "already done" in statics:
 *  - androidx.startup's AppInitializer.sInstance remembers which Initializers ran, so the 2nd
 *    test's InitializationProvider runs none of them;
 *  - ARouter's hasInit flags: ARouter.init() of a later test is a no-op and ARouter keeps the 1st
 *    test's Application as its context (activities then start on a dead app).
 * Before each test's application is set up, put both back to "fresh process".
 * Registered by META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin.
 */
public final class FreshProcessReset implements TestEnvironmentLifecyclePlugin {
  @Override
  public void onSetupApplicationState() {
    try {
      set("androidx.startup.AppInitializer", "sInstance", null);
      Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
      clear.setAccessible(true);
      clear.invoke(null);
      set("com.alibaba.android.arouter.launcher.ARouter", "hasInit", false);
      set("com.alibaba.android.arouter.launcher._ARouter", "hasInit", false);
      set("com.alibaba.android.arouter.core.InterceptorServiceImpl", "interceptorHasInit", false);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("cannot reset library statics between tests", e);
    }
  }

  private static void set(String className, String field, Object value) throws ReflectiveOperationException {
    Field f = Class.forName(className).getDeclaredField(field);
    f.setAccessible(true);
    f.set(null, value);
  }
}
