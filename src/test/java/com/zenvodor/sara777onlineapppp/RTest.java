/*
 * Reads every public static int in R's nested classes by reflection and checks that the top byte
 * is 0x7f, that each class owns its own third byte, and that no id repeats.
 */
package com.zenvodor.sara777onlineapppp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachTypeHasOneTypeByteAndNoIdRepeats() throws Exception {
        Map<Integer, String> typeOfByte = new HashMap<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                // For 0x7f0a0003 this yields 0x0a.
                int typeByte = (id >>> 16) & 0xff;
                // The first class seen with a byte claims it, so any other class using that byte
                // fails the next check.
                typeOfByte.putIfAbsent(typeByte, type.getSimpleName());
                assertEquals(name, type.getSimpleName(), typeOfByte.get(typeByte));
                assertTrue(name + " repeats", ids.add(id));
            }
        }
        // This count fails if a class spreads its ids over two bytes or has no fields.
        assertEquals(R.class.getDeclaredClasses().length, typeOfByte.size());
    }
}
