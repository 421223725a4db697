/*
 * Checks the resource-id table R: each nested class's static int ids share one upper-16-bit prefix
 * that no other class uses, every id starts with 0x7f and is unique, and there are exactly eight
 * classes.
 */
package com.pritavo.books15533;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsFollowPackageAndTypeLayout() throws Exception {
        Set<Integer> seen = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Field[] fields = kind.getDeclaredFields();
            // Type is the top 16 bits, so 0x7f030001 gives 0x7f03; a nested class without fields
            // would throw here.
            int type = fields[0].getInt(null) >>> 16;
            assertTrue(kind.getSimpleName(), types.add(type));
            for (Field field : fields) {
                int id = field.getInt(null);
                assertEquals(field.getName(), 0x7f, id >>> 24);
                assertEquals(field.getName(), type, id >>> 16);
                assertTrue(field.getName(), seen.add(id));
            }
        }
        // One type per class, so eight classes.
        assertEquals(8, types.size());
    }
}
