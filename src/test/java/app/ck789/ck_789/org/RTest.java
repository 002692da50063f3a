/*
 * Runs aapt to regenerate R.java into target, then checks that every field of each nested R class
 * appears there with the same hex value.
 */
package app.ck789.ck_789.org;

import static org.junit.Assert.*;

import java.nio.file.*;
import org.junit.Test;

public class RTest {

    @Test
    public void everyConstantIsItsResourceId() throws Exception {
        // The exit code must be zero, so an aapt failure stops the test before the file is read.
        assertEquals(0, new ProcessBuilder("aapt", "package", "-f", "-J", "target",
                "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res",
                "-I", "/usr/share/android-framework-res/framework-res.apk").inheritIO().start().waitFor());
        String generated = Files.readString(Path.of("target/R.java"));
        for (var type : R.class.getClasses()) {
            for (var field : type.getFields()) {
                // The leading space stops a name from matching the tail of a longer name, and
                // toHexString omits leading zeros.
                String line = " " + field.getName() + "=0x" + Integer.toHexString(field.getInt(null)) + ";";
                assertTrue(line, generated.contains(line));
            }
        }
    }
}
