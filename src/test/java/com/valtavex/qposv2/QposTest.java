/*
 * Checks generated build metadata against fixed values, then walks every nested class of R by
 * reflection, requiring each id to carry the 0x7f package byte, be unique, and share one
 * upper-16-bit type per class.
 */
package com.valtavex.qposv2;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class QposTest {
  @Test
  public void buildConfigDescribesDebugBuild() {
    assertEquals("debug".equals(BuildConfig.BUILD_TYPE), BuildConfig.DEBUG);
    assertEquals(BuildConfig.class.getPackage().getName(), BuildConfig.APPLICATION_ID);
    assertEquals("2.0.1", BuildConfig.VERSION_NAME);
    assertEquals(201, BuildConfig.VERSION_CODE);
  }

  @Test
  public void resourceIdsAreUniqueAppIdsTypedByClass() throws Exception {
    Set<Integer> ids = new HashSet<>();
    Set<Integer> types = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Set<Integer> classTypes = new HashSet<>();
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        assertEquals(field.getName(), 0x7f, id >>> 24);
        assertTrue(field.getName(), ids.add(id));
        // Shifting by 16 keeps package and type bytes, so 0x7f020001 yields 0x7f02.
        classTypes.add(id >>> 16);
      }
      assertEquals(type.getSimpleName(), 1, classTypes.size());
      // addAll fails if another class used this type.
      assertTrue(type.getSimpleName(), types.addAll(classTypes));
    }
    assertEquals(7, types.size());
  }
}
