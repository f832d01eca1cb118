// Stand-in for com.ta.a.c.a_2 (UTDID, not served; a plain stand-in: no id file is read, a random id is made for the process); the app calls its shrunk b(path), the text of a stored id file (null without one).
package com.ta.a.c;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class a_2 {
    private a_2() {
    }

    public static String b(String path) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            return null;
        }
    }
}
