/*
 * Stateless static helpers that each wrap a single platform or library call. They build a file
 * system exception, a relative path or a language range, set autofill flags, and walk a file tree
 * one level deep, with checked exceptions passed through undeclared.
 */
package app.util;

import android.view.ViewStructure;

import io.flutter.embedding.android.FlutterView;

import java.nio.file.FileSystemException;
import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;
import java.util.Set;

public final class ViewFileUtils {

    public static void doNothing() {
    }

    public static FileSystemException createFileException(String s) {
        return new FileSystemException(s);
    }

    /**
     * Joins the parts onto an empty first element, so a call with "a" and "b" gives the relative
     * path a/b on a Unix file system.
     */
    public static Path toPath(String[] strArr) {
        return Paths.get("", strArr);
    }

    /**
     * Locale.LanguageRange throws IllegalArgumentException for an ill-formed range and
     * NullPointerException for null.
     */
    public static Locale.LanguageRange languageRange(String str) {
        return new Locale.LanguageRange(str);
    }

    public static void doNothingElse() {
    }

    public static void setTextAutofill(ViewStructure viewStructure) {
        // 1 is View.AUTOFILL_TYPE_TEXT, so the node is reported as holding text.
        viewStructure.setAutofillType(1);
    }

    public static void markImportantForAutofill(FlutterView flutterView) {
        // 1 is View.IMPORTANT_FOR_AUTOFILL_YES.
        flutterView.setImportantForAutofill(1);
    }

    public static void walkTree(Path path, Set<FileVisitOption> set, FileVisitor<Path> fileVisitor) {
        try {
            // With a depth of 1, only the start path and its direct entries are visited, and
            // entries at that depth, directories included, go to visitFile.
            Files.walkFileTree(path, set, 1, fileVisitor);
        } catch (Throwable thrown) {
            // Written as a throw so the compiler sees the method end here. The call itself throws
            // the original throwable, so nothing is ever returned.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the throwable is rethrown unchanged whatever type T
        // is inferred as.
        throw (T) thrown;
    }
}
